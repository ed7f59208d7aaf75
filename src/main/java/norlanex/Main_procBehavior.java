/*
 * Defines a two-state process that the explorer drives through Transition objects. Each guard
 * tests only the process's current state in the shared Configuration, and each action changes that
 * state and the clock matrix in place. In State1 it can take input on state1_wait13 or
 * state1_wait24 and stay in State1, or fire on its own wait0 channel to move to State2. In State2
 * it can take input on state2_wait13 and stay, or fire on wait1 to return to State1. Its state is
 * a Main_procConfiguration at behaviorConfigurations[id], read and written as a single short. The
 * caller supplies the three broadcast channels; the two wait channels are created and held here.
 */
package norlanex;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

// --------------------------------------------------------------------------
// Main_proc process behavior
// --------------------------------------------------------------------------

public class Main_procBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances in the JVM: each constructor call takes the current value and
	 * increments it, so the first Main_procBehavior is built with 1, the second with 2.
	 */
	private static short idSeed = 1;

	/**
	 * State ids are 1-based so that id - 1 indexes stateNames, for example State2 maps to
	 * "state2".
	 */
	public static final short State1        = 1;
	public static final short State2        = 2;

	/**
	 * Passed in by the constructor's caller and shared with other components; this class only
	 * takes input from them in its transition actions.
	 */
	private final BroadcastChannel state1_wait13;
	private final BroadcastChannel state1_wait24;
	private final BroadcastChannel state2_wait13;
	/**
	 * Created in the constructor: transition2 fires on wait0 from State1 and transition4 fires on
	 * wait1 from State2, each setting that channel's clock to 0.
	 */
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	/**
	 * Holds only the two wait channels; the broadcast channels are recorded in inputChannels
	 * instead.
	 */
	private final Channel[] channels;

	/**
	 * Appends only wait0 and wait1 to the caller's list; the three broadcast channels are not
	 * added here, since ProcComposition reports them through getChannels.
	 */
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	public Main_procBehavior(SymbolsTable st, BroadcastChannel state1_wait13, BroadcastChannel state1_wait24, BroadcastChannel state2_wait13) {
		// Java runs the field initializers below, stateNames and the transition objects, after
		// this super call and before the rest of the body. The transitions therefore take whatever
		// this.id holds once the superclass constructor returns. They read the channel fields only
		// when their methods run, and by then this body has assigned them.
		super("main_proc", Main_procBehavior.idSeed++, st);

		this.state1_wait13 = state1_wait13;
		this.state1_wait24 = state1_wait24;
		this.state2_wait13 = state2_wait13;
		// inputChannels is inherited; listing the three broadcast channels here records them as
		// inputs of this process.
		inputChannels = new Channel[] { this.state1_wait13, this.state1_wait24, this.state2_wait13 };

		// Clock indexes are registered for this process id before the two wait channels, which are
		// built with the same id, are created.
		st.registerClockIndexes(getId(), (short)1);
		this.wait0 = new WaitChannel(null, st, getId(), (short)0, 3, false, 5, false);
		this.wait1 = new WaitChannel(null, st, getId(), (short)0, 2, false, 4, false);
		this.channels = new Channel[] { this.wait0, this.wait1 };
	}

	// State names, indexed by state id - 1
	private final String[] stateNames = { "state1", "state2" };

	@Override
	public int getStateId(String stateName) {
		// Linear scan that returns a 1-based id: "state2" matches at i = 1 and returns 2. A name
		// not found by the case-sensitive equals falls through to the exception.
		for(short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;

		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// No range check is made: stateId 0, or any value above 2, makes the array access throw
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Input on state1_wait13 that keeps the process in State1. Synchronisation type 1 is used by
	 * every transition here that takes a broadcast input; type 2 by those that fire on this
	 * process's own wait channels.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 1; }
		@Override
		public short getSynchronisationChannelId() { return state1_wait13.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			// The process's own configuration is found by indexing behaviorConfigurations with
			// this behavior's id.
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			if (cfg.state != State1)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			// Hands the input to the channel along with outputActions, then sets the channel's
			// clock to 0. A clockId of -1 means the channel has no clock, so the reset is skipped.
			state1_wait13.input(Main_procBehavior.this.id, outputActions);
			if (state1_wait13.clockId != -1)
				DBM.set(c.dbm, state1_wait13.clockId, 0);

			// Update destination state
			cfg.state = State1;

			return true;
		}
	};

	/**
	 * Same shape as transition0 but for state1_wait24; it is also a self-loop on State1.
	 */
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 1; }
		@Override
		public short getSynchronisationChannelId() { return state1_wait24.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			if (cfg.state != State1)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			state1_wait24.input(Main_procBehavior.this.id, outputActions);
			if (state1_wait24.clockId != -1)
				DBM.set(c.dbm, state1_wait24.clockId, 0);

			// Update destination state
			cfg.state = State1;

			return true;
		}
	};

	/**
	 * Leaves State1 for State2 through wait0 and adds a DelayAction for this process to
	 * outputActions.
	 */
	private final Transition transition2 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 2; }
		@Override
		public short getSynchronisationChannelId() { return wait0.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			if (cfg.state != State1)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			// Sets wait0's clock to 0 as the process enters State2; no -1 check is made here,
			// unlike the broadcast inputs.
			DBM.set(c.dbm, wait0.clockId, 0);
			outputActions.add(new DelayAction(Main_procBehavior.this.id));

			// Update destination state
			cfg.state = State2;

			return true;
		}
	};

	/**
	 * Input on state2_wait13 while in State2; a self-loop that stays in State2.
	 */
	private final Transition transition3 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 1; }
		@Override
		public short getSynchronisationChannelId() { return state2_wait13.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			if (cfg.state != State2)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			state2_wait13.input(Main_procBehavior.this.id, outputActions);
			if (state2_wait13.clockId != -1)
				DBM.set(c.dbm, state2_wait13.clockId, 0);

			// Update destination state
			cfg.state = State2;

			return true;
		}
	};

	/**
	 * Mirror of transition2: fires on wait1 from State2, sets wait1's clock to 0, adds a
	 * DelayAction and returns to State1, closing the State1 → State2 → State1 cycle.
	 */
	private final Transition transition4 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() { return 2; }
		@Override
		public short getSynchronisationChannelId() { return wait1.id; }

		@Override
		public boolean guard(Configuration c, ExplorationContext ec) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			if (cfg.state != State2)
				return false;

			return true;
		}
		@Override
		public boolean action(ExplorationContext ec, List<AtomicAction> outputActions, Configuration c) {
			final Main_procConfiguration cfg = (Main_procConfiguration)c.behaviorConfigurations[Main_procBehavior.this.id];

			DBM.set(c.dbm, wait1.clockId, 0);
			outputActions.add(new DelayAction(Main_procBehavior.this.id));

			// Update destination state
			cfg.state = State1;

			return true;
		}
	};

	/**
	 * Fixed order transition0 to transition4; which ones can fire depends only on each guard,
	 * since getTransitions does no filtering.
	 */
	private final Transition[] transitions = new Transition[] {
		this.transition0,
		this.transition1,
		this.transition2,
		this.transition3,
		this.transition4,
	};

	/**
	 * Returns the same shared array for every configuration, not a copy, so callers must not
	 * modify it.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	// Returns initial configuration for this process behavior
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration mainConfiguration) {
		// Every exploration starts with this process in State1.
		final Main_procConfiguration initialConfiguration = new Main_procConfiguration();
		initialConfiguration.state = State1;

		return initialConfiguration;
	}

	// Returns a printable string of the process configuration
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// For State1 and a process named main_proc this builds "proc: 'main_proc' [@state1,\n]".
		// An unknown state value leaves only the newline inside the brackets.
		final Main_procConfiguration cfg = (Main_procConfiguration)behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();
		final String crlf = "\n";

		sb.append("proc: ");
		sb.append("'"); sb.append(name);    sb.append("' [");
		switch (cfg.state) {
			case State1: sb.append("@state1,"); break;
			case State2: sb.append("@state2,"); break;
			default: break;
		}
		sb.append(crlf);
		sb.append("]");
			
		return sb.toString();
	}

	// Returns a printable string of the process configuration
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// Same text without the "proc: " prefix and the newline, for example "'main_proc'
		// [@state2,]".
		final Main_procConfiguration cfg = (Main_procConfiguration)behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();

		sb.append("'"); sb.append(name);    sb.append("' [");
		switch (cfg.state) {
			case State1: sb.append("@state1,"); break;
			case State2: sb.append("@state2,"); break;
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
		// Reads back exactly one short, matching writeConfiguration. The value is not checked, so
		// an out-of-range state is stored as it is.
		final Main_procConfiguration rc = new Main_procConfiguration();

		rc.state = br.readShort();

		return rc;
	}

	/**
	 * Serializes a process configuration.
	 */
	@Override
	public void writeConfiguration(Boost bw, BehaviorConfiguration configuration) {
		final Main_procConfiguration cfg = (Main_procConfiguration)configuration;

		// The state is the only serialized field; any field added to Main_procConfiguration must
		// be written here and read in readConfiguration in the same order.
		bw.writeShort(cfg.state);
	}
}
