/*
 * Models a single-state process that repeatedly sends on the broadcast channel wait13, which it
 * shares with Main_procBehavior. Its one transition is guarded on Waiting, outputs an empty
 * payload on wait13 and leaves the state at Waiting, so it stays enabled in every configuration
 * this behavior reaches. Its configuration is one short kept in Wait_procConfiguration, which the
 * printers and the read/write pair convert.
 */
package ralvator;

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

public class Wait_procBehavior extends ProcessBehavior {
	
	/**
	 * Static and shared by every instance, and separate from Main_procBehavior's counter, so the
	 * first instance of each class gets id 1.
	 */
	private static short idSeed = 1;
	public static final short Waiting = 1;
	
	private final BroadcastChannel wait13;
	
	public Wait_procBehavior(SymbolsTable st ,BroadcastChannel wait13) {
		super("wait_proc", idSeed++, st);
		// channels
		this.wait13 = wait13;
		// Registers wait13 as an output, the counterpart of its registration as an input in
		// Main_procBehavior.
		this.outputChannels = new Channel[] { this.wait13 };
	}
	
	
	private final String[] stateNames = new String[] {"waiting"};
	public int getStateId(String stateName) {
		for(short i=0; i<stateNames.length; i++) { if(stateNames[i].equals(stateName)) return i+1; }
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}
	public String getStateName(short id) {
		// Only id 1 is valid; any other id throws ArrayIndexOutOfBoundsException.
		return stateNames[id - 1];
	}
	
	
	// -----transition 0-----
	private final Transition transition0 = new Transition(id) {

		public short getSynchronisationType() {
			// Returns 2, whereas the transition in Main_procBehavior that receives on wait13
			// returns 1.
			return 2;
		}

		public short getSynchronisationChannelId() {
			return wait13.id;
		}


		public boolean guard(Configuration currentConfiguration, ExplorationContext context) {
			final Wait_procConfiguration b = (Wait_procConfiguration) currentConfiguration.behaviorConfigurations[Wait_procBehavior.this.id];
			if(b.state != Waiting) return false;
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final Wait_procConfiguration b = (Wait_procConfiguration) config.behaviorConfigurations[Wait_procBehavior.this.id];
			// The payload array is empty, matching the receiving side in Main_procBehavior, which
			// reads no values.
			wait13.output(Wait_procBehavior.this.id, actions, new Object [] {});
			// Writing Waiting back keeps the guard true, so this output can repeat indefinitely.
			b.state = Waiting;
			return true;
		}
	};
	/**
	 * Holds only transition0, returned as the same array for every configuration.
	 */
	private final Transition[] transitions = new Transition[] {transition0};
	
	
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final Wait_procConfiguration b = new Wait_procConfiguration();
		b.state = Waiting;
		return b;
	}
	
	// -----printer-----
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		final Wait_procConfiguration b = (Wait_procConfiguration) configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: "); sb.append("'"); sb.append(this.name); sb.append("'");
		sb.append(" [");
		// Any state other than Waiting appends nothing between the brackets.
		switch(b.state) {
		case Waiting: sb.append("@waiting,"); break;
	
		}
		sb.append("\n]");
		return sb.toString();
	}
	
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		final Wait_procConfiguration b = (Wait_procConfiguration) configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'"); sb.append(this.name); sb.append("'");
		sb.append(" [");
		switch(b.state) {
		case Waiting: sb.append("@waiting,"); break;
	
		}
		sb.append("]");
		return sb.toString();
	}


	public BehaviorConfiguration readConfiguration(Boost boost) {
		final Wait_procConfiguration configuration = new Wait_procConfiguration();
		// Reads the one short written by writeConfiguration without checking it against Waiting.
		configuration.state = boost.readShort();
		return configuration;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		final Wait_procConfiguration c = (Wait_procConfiguration) configuration;
		boost.writeShort(c.state);
	}
	
	
}
