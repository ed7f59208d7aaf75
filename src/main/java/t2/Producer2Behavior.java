/*
 * Models a two-state producer that starts in s0 and has one transition: while in s0 it broadcasts
 * true on chan1 and moves to s1, after which it has no enabled transition. Its guard and action
 * work on the Producer2Configuration found in the global configuration at this process's id. The
 * other methods translate state names, print the configuration and serialise it.
 */
package t2;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class Producer2Behavior extends ProcessBehavior {
	/**
	 * Counts instances of this class only: each constructor call passes the current value to the
	 * superclass and then increments it, starting from 1.
	 */
	private static short idSeed = 1;
	
	/**
	 * Ids begin at 1 so that id n corresponds to stateNames[n-1] in both lookup methods.
	 */
	public static final short S0 = 1;
	public static final short S1 = 2;
	
	private final BroadcastChannel chan1;
	
	public Producer2Behavior(SymbolsTable symbolsTable, BroadcastChannel chan1) {
		super("Producer2", idSeed++, symbolsTable);
		
		// plumbery connection
		this.chan1 = chan1;
		
		// plumbery self declaration
		this.outputChannels = new Channel[]{this.chan1};
	}
	
	
	private final String[] stateNames = {
		"s0", // 1
		"s1", // 2
	};
	
	@Override
	public int getStateId(String name) {
		for(short i = 0; i < stateNames.length; i++) {
			if(stateNames[i].equals(name)) {
				// Adds one to the index, so "s0" gives 1 (S0); a name not in the array ends in the
				// exception below.
				return i+1;
			}
		}
		throw new IllegalArgumentException("State '"+name+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// stateId 0 or anything above 2 falls outside the array and throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId-1];
	}
	
	/**
	 * Built after the superclass constructor has run, so id is available; chan1 is only read at
	 * call time, once the constructor body has assigned it.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			// output synchronisation
			return 2;
		}
		
		@Override
		public short getSynchronisationChannelId() {
			return chan1.id;
		}
		
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			Producer2Configuration behaviorConfiguration = (Producer2Configuration) configuration.behaviorConfigurations[Producer2Behavior.this.id];
			// The transition is enabled in S0 alone; the action moves to S1, so it cannot fire
			// again.
			if (behaviorConfiguration.state != S0) return false;
			
			return true;
		}
		
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration configuration) {
			Producer2Configuration behaviorConfiguration = (Producer2Configuration) configuration.behaviorConfigurations[Producer2Behavior.this.id];
			
			// synchronized output!!
			chan1.output(Producer2Behavior.this.id /*fromId*/, actions, new Object[]{ true });
		
			behaviorConfiguration.state = S1;
			return true;
		}
	};
	
	private final Transition[] transitions = {
		transition0,
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Producer2Configuration behaviorConfiguration = new Producer2Configuration();
		
		behaviorConfiguration.state = S0;
		
		return behaviorConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration1) {
		final Producer2Configuration c = (Producer2Configuration) behaviorConfiguration1;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'").append(name).append("'");
		builder.append(" [");
		// With no default case, an unexpected state prints nothing inside the brackets; S0 yields
		// proc: '…' [@s0, followed by a newline and ].
		switch (c.state) {
			case S0: builder.append("@s0,"); break;
			case S1: builder.append("@s1,"); break;
		}
		builder.append("\n]");
		return builder.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration1) {
		final Producer2Configuration c = (Producer2Configuration) behaviorConfiguration1;
		StringBuilder builder = new StringBuilder();
		builder.append("'").append(name).append("'");
		builder.append(" [");
		switch (c.state) {
			case S0: builder.append("@s0,"); break;
			case S1: builder.append("@s1,"); break;
		}
		builder.append("]");
		return builder.toString();
	}
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Producer2Configuration c = new Producer2Configuration();
		// Mirrors writeConfiguration: the single state short is the only stored value.
		c.state = boost.readShort();
		return c;
	}
	
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration1) {
		final Producer2Configuration c = (Producer2Configuration) behaviorConfiguration1;
		boost.writeShort(c.state);
	}
	
}
