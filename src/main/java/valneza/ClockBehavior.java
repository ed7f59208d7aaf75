/*
 * Models a process with one state and one transition that keeps emitting on the shared broadcast
 * channel tick while staying in its run state. The constructor declares tick as its only output
 * channel. The transition reports output synchronisation on tick's id, which lets the runtime pair
 * it with processes that receive on tick. The state is kept in a ClockConfiguration found by this
 * behavior's id, and the other methods create, print, read and write it.
 */
package valneza;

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

public class ClockBehavior extends ProcessBehavior {
	/**
	 * Each new instance takes the current counter value as its id and then increments it, so the
	 * first instance gets 1.
	 */
	private static short idSeed = 1;
	
	/**
	 * Matches the 1-based mapping in getStateId, where "run" at index 0 yields 1.
	 */
	public static final short Run = (short)1;

	
	private final BroadcastChannel tick;
	
	public ClockBehavior(SymbolsTable symbolsTable, BroadcastChannel tick) {
		super("clock", idSeed++, symbolsTable);
		this.tick = tick;
		// Declares tick as this process's only output channel, consistent with the output
		// synchronisation the transition reports.
		this.outputChannels = new Channel[] {this.tick};
	}
	
	
	private final String[] stateNames = new String[] {
		"run"
	};
	
	@Override
	public int getStateId(String stateName) {
		// Linear search; for example "run" is found at index 0 and 1 is returned, and an unknown
		// name throws.
		for(short i=0;i<this.stateNames.length;i++) {
			if(this.stateNames[i].equals(stateName))
				return i + 1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// Id 1 gives "run"; any other id is out of range and throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}


	private final Transition transition0 = new Transition(this.id) {


		@Override
		public short getSynchronisationType() {
			return 2;	// output synchronisation
		}
		
		@Override
		public short getSynchronisationChannelId() {
			// The runtime uses this id to match this output with inputs on the same channel, such
			// as ProcBehavior's receiving transition.
			return ClockBehavior.this.tick.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext runtimeContext) {
			ClockConfiguration clockConfiguration = (ClockConfiguration)configuration.behaviorConfigurations[ClockBehavior.this.id];
			// Run is the only state, so the transition is enabled whenever the state still holds
			// its initial value.
			if(clockConfiguration.state != ClockBehavior.Run) 
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext runtimeContext, List<AtomicAction> actions, Configuration configuration) {
			ClockConfiguration clockConfiguration = (ClockConfiguration)configuration.behaviorConfigurations[ClockBehavior.this.id];
			// Emits on tick with an empty argument array and records the emission in actions.
			ClockBehavior.this.tick.output(ClockBehavior.this.id, actions, new Object[0]);
			clockConfiguration.state = ClockBehavior.Run;
			return true;
		}

	};

	private final Transition[] transitions = new Transition[] {
		this.transition0
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {	// TODO : Optimize by using the state value to select transitions
		return this.transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration sharedAmongBehaviors) {
		ClockConfiguration clockConfiguration = new ClockConfiguration();
		// The clock starts in run, its only state.
		clockConfiguration.state = ClockBehavior.Run;
		return clockConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		ClockConfiguration clockConfiguration = (ClockConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");

		// Renders, for example, "proc: 'clock' [@run,\n]"; any other state value adds nothing
		// between the brackets.
		switch(clockConfiguration.state) {
		case Run:
			sb.append("@run,");break;
		}
		sb.append("\n]");
		return sb.toString();	
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		ClockConfiguration clockConfiguration = (ClockConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("'");
		sb.append(" [");

		switch(clockConfiguration.state) {
		case Run:
			sb.append("@run,");break;
		}
		sb.append("]");
		return sb.toString();	
	}
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		ClockConfiguration clockConfiguration = new ClockConfiguration();
		// Reads exactly one short, matching the single short that writeConfiguration writes.
		clockConfiguration.state = boost.readShort();
		return clockConfiguration;
	}
	
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		boost.writeShort(((ClockConfiguration)configuration).state);
	}


	
}
