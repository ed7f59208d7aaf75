/*
 * Models a single-state process p0 whose one transition waits on its own WaitChannel, resets that
 * channel's clock and stays in s0. The constructor registers one clock index for the process and
 * builds the channel, which collectChannels hands to the caller. The transition reads and writes
 * only the P0Configuration at behaviorConfigurations[id].
 */
package test_minmax;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class P0Behavior extends ProcessBehavior {
	/**
	 * Per-class counter: the first P0Behavior gets id 1, independent of the counters kept by other
	 * behavior classes.
	 */
	private static short idSeed = 1;
	
	public static final short S0 = (short)1;
	
	
	private final WaitChannel wait0;
	private final Channel[] channels;
	
	
	@Override
	public void collectChannels(List<Channel> channels) {
		// Appends this process's channels to the caller's list rather than replacing what it
		// already holds.
		channels.addAll(Arrays.asList(this.channels));
	}
	public P0Behavior(SymbolsTable symbolsTable) {
		super("p0", idSeed++, symbolsTable);
		symbolsTable.registerClockIndexes(this.getId(), (short)1);
		wait0= new WaitChannel(null, symbolsTable, this.getId(), (short)0, 2, true, 5, true);
		channels = new Channel[]{
			wait0
		};
		
	}
	
	private final String[] stateNames = new String[]{
		"s0"
	};
	
	@Override
	public int getStateId(String name) {
		// With one state, "s0" maps to 1 and any other name throws.
		for(short i = 0; i < stateNames.length; i++) {
			if(stateNames[i].equals(name))
				return i + (short)1;
		}
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
	}
	@Override
	public String getStateName(short id) {
		return stateNames[id - 1];
	}
	
	
	/**
	 * Built during field initialization, before the constructor assigns wait0; it reads wait0 only
	 * inside its methods, after construction has finished.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			P0Configuration configuration1 = (P0Configuration)configuration.behaviorConfigurations[P0Behavior.this.id];
			if(configuration1.state != S0) {
				return false;
			}
			
			return true;
		}
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> interactiveActions, Configuration configuration) {
			P0Configuration configuration1 = (P0Configuration)configuration.behaviorConfigurations[P0Behavior.this.id];
			// Zeroes the wait channel's clock in the DBM and queues a DelayAction tagged with this
			// process id; the state stays S0, so the transition is a self-loop that restarts the
			// wait each time it fires.
			DBM.set(configuration.dbm, wait0.clockId, 0);
			interactiveActions.add(new DelayAction(P0Behavior.this.id));
			
			configuration1.state = S0;
			
			return true;
		}
		
	};
	
	/**
	 * Declared after transition0 so that this initializer sees it as non-null.
	 */
	private final Transition[] transitions = {
		transition0
	};
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		
		P0Configuration behaviorConfiguration = new P0Configuration();
		behaviorConfiguration.state = S0;
		return behaviorConfiguration;
	}
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		P0Configuration behaviorConfiguration = (P0Configuration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		
		sb.append("'"); sb.append(name); sb.append("' [");
		
		// Only S0 produces text: state 1 gives proc: '<name>' [@s0, followed by a newline and ],
		// and any other value leaves the brackets empty.
		switch(behaviorConfiguration.state) {
		case S0:
			sb.append("@s0,");
			break;
		}
		sb.append("\n]");
		return sb.toString();
	}
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		P0Configuration behaviorConfiguration = (P0Configuration)configuration;
		StringBuilder sb = new StringBuilder();
		
		sb.append("'"); sb.append(name); sb.append("' [");
		
		switch(behaviorConfiguration.state) {
		case S0:
			sb.append("@s0,");
			break;
		}
		sb.append("]");
		return sb.toString();
	}
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		P0Configuration behaviorConfiguration = new P0Configuration();
		// Reads one short, matching the single short that writeConfiguration writes.
		behaviorConfiguration.state = boost.readShort(); 
		return behaviorConfiguration;
	}
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		P0Configuration behaviorConfiguration = (P0Configuration)configuration;
		boost.writeShort(behaviorConfiguration.state); 
	}
}
