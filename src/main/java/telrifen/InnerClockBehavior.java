/*
 * Models an inner clock process with one state, run, and one transition that is enabled whenever
 * the process is in run; the transition emits an event on the tock broadcast channel and returns
 * to run. The constructor records tock both as the channel that transition uses and as the
 * behavior's only output channel. Alongside its guard and action, the transition reports tock's id
 * and a fixed synchronisation type. The other methods print the state and read or write it as one
 * short.
 */
package telrifen;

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

public class InnerClockBehavior extends ProcessBehavior {
	
	/**
	 * Shared by all instances of this class: each construction takes the current value as the id
	 * and then increments it, so the first inner clock gets 1.
	 */
	private static short idSeed = 1;


	public InnerClockBehavior(SymbolsTable symbolTable, BroadcastChannel tock) {
		super("innerClock", idSeed++, symbolTable);
		
		this.tock=tock;
		// outputChannels lists tock alone, the same channel whose id the transition reports
		// through getSynchronisationChannelId.
		outputChannels = new Channel[] {this.tock};
	}
	
	// identities of states
	public static final short Run = 1;
	
	// process references
	private final BroadcastChannel tock;

	// identities of states
	private final String[] stateNames = {
		"run"
	};
	
	@Override
	public int getStateId(String stateName) {
		// Ids are array positions plus one, so "run" maps to 1, matching Run; any other name
		// throws.
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name +"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// Id 1 gives "run"; 0 or a larger id falls outside the array and throws.
		return stateNames[stateId-1];
	}
	
	// transitions
	private final Transition transition0 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			InnerClockConfiguration behaviorConfiguration = (InnerClockConfiguration)configuration.behaviorConfigurations[id];
			
			// Run is the only state the action assigns, so this guard holds in every configuration
			// the transition produces.
			if( behaviorConfiguration.state != Run ) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			// Hands this behavior's id and the action list to tock's output; no variables are read
			// or written, and the state is set back to Run, its only value.
			InnerClockConfiguration behaviorConfiguration = (InnerClockConfiguration)configuration.behaviorConfigurations[id];
			// output
			tock.output(id, actions);
			// new state
			behaviorConfiguration.state = Run;
			return true;
		}

				// event sending on the tock channel
				@Override
				public short getSynchronisationType() {
					// The same fixed value is returned on every call and is reported together with
					// the tock channel id below.
					return 2;
				}				

				@Override
				public short getSynchronisationChannelId() {
					return tock.id;
				}	

	};
	/**
	 * A single fixed array is returned for every configuration; the guard decides whether the move
	 * is enabled.
	 */
	private final Transition[] transitions = new Transition[] {
		transition0, 		
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	// create initial configuration
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// The initial configuration starts in Run, the state every guard here requires.
		InnerClockConfiguration behaviorConfiguration = new InnerClockConfiguration();
		// state initialization
		behaviorConfiguration.state = Run;
				
		return behaviorConfiguration;
	}

	// method printing a textual representation of the configuration for given behavior
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		InnerClockConfiguration behaviorConfiguration = (InnerClockConfiguration)configuration;

		StringBuilder buffer = new StringBuilder();
		buffer.append("proc: ");
		buffer.append("'"+name+"'" + " [");

		// state
		switch (behaviorConfiguration.state) {
		// For Run the result is "proc: '<name>' [@run,\n]"; an unknown state leaves the brackets
		// empty apart from the newline.
		case Run:
			buffer.append("@run" + ",");
			break;
		}

		buffer.append("\n]");

		return buffer.toString();
	}

	// method printing a compact textual representation of the configuration for given behavior
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		InnerClockConfiguration behaviorConfiguration = (InnerClockConfiguration)configuration;

		StringBuilder buffer = new StringBuilder();
		buffer.append("'"+name+"'" + " [");

		// state
		switch (behaviorConfiguration.state) {
		case Run:
			buffer.append("@run" + ",");
			break;
		}

		buffer.append("]");

		return buffer.toString();
	}
	
    // method reading a configuration of this behavior
	@Override
	public BehaviorConfiguration readConfiguration(Boost reader) {		
		// Reads one short, matching the single short written by writeConfiguration, so both sides
		// must keep the same format.
		InnerClockConfiguration behaviorConfiguration = new InnerClockConfiguration();
		// read in state
		behaviorConfiguration.state = reader.readShort();

		return behaviorConfiguration;
	}

	// method writing a configuration of this behavior
	@Override
	public void writeConfiguration(Boost writer, BehaviorConfiguration configuration) {
		InnerClockConfiguration behaviorConfiguration = (InnerClockConfiguration)configuration;		
		// write out state
		writer.writeShort(behaviorConfiguration.state);
	}

}
