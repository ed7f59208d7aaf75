/*
 * Defines the main process of the composition: two states, two input transitions on broadcast
 * channels supplied by the composition, and two timed transitions on its own wait channels. In
 * State1 it can receive on state1_wait13 and stay, or take wait0 to State2. In State2 it can
 * receive on state2_wait13 and stay, or take wait1 back to State1. Each transition finds its state
 * through this process's id in the system configuration, and Main_procConfiguration stores that
 * state for copying and serialisation.
 */
package lorvitec;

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

public class Main_procBehavior extends ProcessBehavior {
	/**
	 * Counts instances of this class only; each constructor call takes the current value as its id
	 * and then increments it.
	 */
	private static short idSeed = 1;

	public final static short State1 = 1;
	public final static short State2 = 2;
	private final BroadcastChannel state1_wait13;
	private final BroadcastChannel state2_wait13;
	private final WaitChannel wait0;
	private final WaitChannel wait1;

	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> channelsList) {
		channelsList.addAll(Arrays.asList(channels));
	}

	/**
	 * Both broadcast channels come from ProcComposition, which passes the same two objects to
	 * Wait_procBehavior as well.
	 */
	public Main_procBehavior(SymbolsTable symbolsTable, final BroadcastChannel state1_wait13,
			final BroadcastChannel state2_wait13) {
		super("main_proc", idSeed++, symbolsTable);
		this.state1_wait13 = state1_wait13;
		this.state2_wait13 = state2_wait13;
		// The broadcast channels are declared as inputs and left out of channels, so
		// collectChannels reports only wait0 and wait1.
		inputChannels = new Channel[] { this.state1_wait13, this.state2_wait13 };
		// Registers one clock index under the id that super assigned just above.
		symbolsTable.registerClockIndexes(getId(), (short) 1);

		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 2, false, 4, false);
		// wait0 and wait1 are built with identical arguments; only the transitions that use them
		// tell them apart.
		this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 2, false, 4, false);
		this.channels = new Channel[] { wait0, wait1 };
	}

	private final String stateNames[] = new String[] { "state1", "state2" };

	@Override
	public int getStateId(String stateName) {
		// For example, "state1" matches at i = 0 and returns 1, and an unknown name reaches the
		// exception.
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// There is no range check, so 0 or any id above 2 raises ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Receives on state1_wait13 while in State1 and stays there, using synchronisation type 1
	 * where the wait transitions use 2.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return state1_wait13.id;
		}

		@Override
		public boolean guard(final Configuration configuration, ExplorationContext explorationContext) {
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			if (configuration2.state != State1)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			// The action reads the channel's input into actions, then zeroes the channel's clock
			// unless its clockId is -1; unlike the wait transitions, it queues no DelayAction.
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			// Get input value
			state1_wait13.input(Main_procBehavior.this.id, actions);
			// reset clocks
			if (state1_wait13.clockId != -1)
				DBM.set(configuration.dbm, state1_wait13.clockId, 0);

			// update process local configuration
			configuration2.state = State1;
			return true;
		}
	};

	/**
	 * Moves from State1 to State2 once wait0 fires, resetting wait0's clock and then queuing a
	 * delay action.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}

		@Override
		public boolean guard(final Configuration configuration, ExplorationContext explorationContext) {
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			if (configuration2.state != State1)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			// reset clocks
				DBM.set(configuration.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(Main_procBehavior.this.id)); // After reseting clocks

			// update process local configuration
			configuration2.state = State2;
			return true;
		}
	};

	/**
	 * State2 counterpart of transition0: receives on state2_wait13 and stays in State2.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return state2_wait13.id;
		}

		@Override
		public boolean guard(final Configuration configuration, ExplorationContext explorationContext) {
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			if (configuration2.state != State2)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			// Same steps as transition0's action on state2_wait13, with the clock reset skipped
			// when its clockId is -1.
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			// Get input value
			state2_wait13.input(Main_procBehavior.this.id, actions);
			// reset clocks
			if (state2_wait13.clockId != -1)
				DBM.set(configuration.dbm, state2_wait13.clockId, 0);

			// update process local configuration
			configuration2.state = State2;
			return true;
		}
	};

	/**
	 * Moves from State2 back to State1 through wait1, closing the cycle that transition1 opens.
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait1.id;
		}

		@Override
		public boolean guard(final Configuration configuration, ExplorationContext explorationContext) {
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			if (configuration2.state != State2)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			final Main_procConfiguration configuration2 = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
			// reset clocks
				DBM.set(configuration.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(Main_procBehavior.this.id)); // After reseting clocks

			// update process local configuration
			configuration2.state = State1;
			return true;
		}
	};

	/**
	 * Declared after the four transitions because field initialisers run in order; any earlier and
	 * its entries would be null.
	 */
	private final Transition[] transitions = { transition0, transition1, transition2, transition3 };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// Returns the same array for every configuration; the guards select which transitions are
		// enabled.
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration systemConfiguration) {
		Main_procConfiguration initialConfiguration = new Main_procConfiguration();
		// The process always starts in State1.
		initialConfiguration.state = State1;
		return initialConfiguration;
	}

	@Override
	public String toStringConfiguration(final BehaviorConfiguration behaviorConfiguration) {
		final Main_procConfiguration configuration = (Main_procConfiguration) behaviorConfiguration;

		final StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append('\'').append(name).append("' [");
		// State1 gives "proc: '<name>' [@state1,\n]", and an unknown state leaves the brackets
		// empty; the prefix reads "proc" even though this process is named main_proc.
		switch (configuration.state) {
		case State1:
			sb.append("@state1,");
			break;
		case State2:
			sb.append("@state2,");
			break;
		}
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final Main_procConfiguration configuration = (Main_procConfiguration) behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();
		sb.append('\'').append(name).append("' [");
		// The dot form drops the prefix and the newline, for example '<name>' [@state2,].
		switch (configuration.state) {
		case State1:
			sb.append("@state1,");
			break;
		case State2:
			sb.append("@state2,");
			break;
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Main_procConfiguration mainProcConfiguration = new Main_procConfiguration();
		// Reads back exactly the single short that writeConfiguration writes.
		mainProcConfiguration.state = boost.readShort();

		return mainProcConfiguration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		final Main_procConfiguration configuration = (Main_procConfiguration) behaviorConfiguration;
		boost.writeShort(configuration.state);
	}
}
