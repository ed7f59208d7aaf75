/*
 * Defines a one-state process that stays in Waiting and, from there, can send on any of the three
 * broadcast channels it shares with Main_proc. Each of its three transitions has a guard that
 * checks only that its Wait_procConfiguration, at behaviorConfigurations[id], holds Waiting. Each
 * action then outputs an empty payload on one channel and writes Waiting back. It has no clocks or
 * wait channels, and its read and write methods serialize the state as a single short.
 */
package norlanex;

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

// --------------------------------------------------------------------------
// Wait_proc process behavior
// --------------------------------------------------------------------------

public class Wait_procBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances: each constructor call takes the current value and increments it, so
	 * the first Wait_procBehavior is built with 1.
	 */
	private static short idSeed = 1;

	/**
	 * The only state id; stateNames[0] holds its name.
	 */
	public static final short Waiting       = 1;

	private final BroadcastChannel state1_wait13;
	private final BroadcastChannel state1_wait24;
	private final BroadcastChannel state2_wait13;

	public Wait_procBehavior(SymbolsTable st, BroadcastChannel state1_wait13, BroadcastChannel state1_wait24, BroadcastChannel state2_wait13) {
		// As in Main_procBehavior, the field initializers below run after this super call and
		// before the rest of the body; the transitions read the channel fields only when their
		// methods run.
		super("wait_proc", Wait_procBehavior.idSeed++, st);

		this.state1_wait13 = state1_wait13;
		this.state1_wait24 = state1_wait24;
		this.state2_wait13 = state2_wait13;
		// outputChannels is inherited; listing the channels here makes this process the sender on
		// the same channel objects that Main_procBehavior lists as inputs.
		outputChannels = new Channel[] { this.state1_wait13, this.state1_wait24, this.state2_wait13 };
	}

	// State names, indexed by state id - 1
	private final String[] stateNames = { "waiting" };

	@Override
	public int getStateId(String stateName) {
		// Only "waiting" matches, returning 1; any other name throws IllegalArgumentException.
		for(short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;

		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// Only stateId 1 is valid; any other value makes the array access throw.
		return stateNames[stateId - 1];
	}

	/**
	 * Sends on state1_wait13; Main_procBehavior's transition0 takes input on the same channel
	 * while in State1.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 2; }
		@Override
		public short getSynchronisationChannelId() { return state1_wait13.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Wait_procConfiguration cfg = (Wait_procConfiguration)c.behaviorConfigurations[Wait_procBehavior.this.id];

			if (cfg.state != Waiting)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Wait_procConfiguration cfg = (Wait_procConfiguration)c.behaviorConfigurations[Wait_procBehavior.this.id];

			// An empty Object array means the output carries no values.
			state1_wait13.output(Wait_procBehavior.this.id, outputActions, new Object[0]);

			// Update destination state
			cfg.state = Waiting;

			return true;
		}
	};

	/**
	 * Sends on state1_wait24, the channel Main_procBehavior's transition1 reads in State1.
	 */
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 2; }
		@Override
		public short getSynchronisationChannelId() { return state1_wait24.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Wait_procConfiguration cfg = (Wait_procConfiguration)c.behaviorConfigurations[Wait_procBehavior.this.id];

			if (cfg.state != Waiting)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Wait_procConfiguration cfg = (Wait_procConfiguration)c.behaviorConfigurations[Wait_procBehavior.this.id];

			state1_wait24.output(Wait_procBehavior.this.id, outputActions, new Object[0]);

			// Update destination state
			cfg.state = Waiting;

			return true;
		}
	};

	/**
	 * Sends on state2_wait13, the channel Main_procBehavior's transition3 reads in State2.
	 */
	private final Transition transition2 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 2; }
		@Override
		public short getSynchronisationChannelId() { return state2_wait13.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Wait_procConfiguration cfg = (Wait_procConfiguration)c.behaviorConfigurations[Wait_procBehavior.this.id];

			if (cfg.state != Waiting)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Wait_procConfiguration cfg = (Wait_procConfiguration)c.behaviorConfigurations[Wait_procBehavior.this.id];

			state2_wait13.output(Wait_procBehavior.this.id, outputActions, new Object[0]);

			// Update destination state
			cfg.state = Waiting;

			return true;
		}
	};

	/**
	 * getTransitions returns this same array for every configuration, so each guard alone decides
	 * whether its transition can fire.
	 */
	private final Transition[] transitions = new Transition[] {
		this.transition0,
		this.transition1,
		this.transition2,
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	// Returns initial configuration for this process behavior
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration mainConfiguration) {
		final Wait_procConfiguration initialConfiguration = new Wait_procConfiguration();
		// The process starts, and remains, in Waiting.
		initialConfiguration.state = Waiting;

		return initialConfiguration;
	}

	// Returns a printable string of the process configuration
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// For the Waiting state this builds "proc: 'wait_proc' [@waiting,\n]"; any other value
		// leaves only the newline inside the brackets.
		final Wait_procConfiguration cfg = (Wait_procConfiguration)behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();
		final String crlf = "\n";

		sb.append("proc: ");
		sb.append("'"); sb.append(name);    sb.append("' [");
		switch (cfg.state) {
			case Waiting: sb.append("@waiting,"); break;
			default: break;
		}
		sb.append(crlf);
		sb.append("]");
			
		return sb.toString();
	}

	// Returns a printable string of the process configuration
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// Same text without the prefix and newline: "'wait_proc' [@waiting,]".
		final Wait_procConfiguration cfg = (Wait_procConfiguration)behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();

		sb.append("'"); sb.append(name);    sb.append("' [");
		switch (cfg.state) {
			case Waiting: sb.append("@waiting,"); break;
			default: break;
		}
		sb.append("]");
			
		return sb.toString();
	}

	/**
	 * Deserializes a process configuration.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost br) {
		final Wait_procConfiguration rc = new Wait_procConfiguration();

		// Reads one short, matching writeConfiguration; the value is not checked against Waiting.
		rc.state = br.readShort();

		return rc;
	}

	/**
	 * Serializes a process configuration.
	 */
	@Override
	public void writeConfiguration(Boost bw, BehaviorConfiguration configuration) {
		final Wait_procConfiguration cfg = (Wait_procConfiguration)configuration;

		// The state is the only serialized field, so the write and read must stay in the same
		// order as fields are added.
		bw.writeShort(cfg.state);
	}
}
