/*
 * Defines one timed process with two states and four transitions, each tied to its own wait
 * channel. Every transition finds this process's slot in the system configuration by its id,
 * checks the current state in its guard, and in its action resets the channel's clock, queues a
 * delay action and sets the next state. State1 can loop on wait0 or move to State2 on wait1, and
 * State2 can loop on wait2 or return to State1 on wait3. ProcConfiguration holds the state, and
 * readConfiguration and writeConfiguration move it to and from a Boost stream.
 */
package double02;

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

public class ProcBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances of this class: each constructor call takes the current value as its
	 * id and then increments it, so the first process gets id 1 and a second gets 2.
	 */
	private static short idSeed = 1;

	/**
	 * State ids start at 1 so that getStateName can index stateNames with stateId - 1.
	 */
	public final static short State1 = 1;
	public final static short State2 = 2;
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final WaitChannel wait2;
	private final WaitChannel wait3;

	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> channelsList) {
		channelsList.addAll(Arrays.asList(channels));
	}

	public ProcBehavior(SymbolsTable symbolsTable) {
		super("proc", idSeed++, symbolsTable);
		// Must come after super(...) because it uses the id assigned there, and before the wait
		// channels are built with that same id.
		symbolsTable.registerClockIndexes(getId(), (short) 2);

		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false, 3, false);
		this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 2, false, 4, false);
		// wait2 and wait3 are built with the same arguments as wait0 and wait1; only the
		// transitions that use them tell them apart.
		this.wait2 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false, 3, false);
		this.wait3 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 2, false, 4, false);
		// collectChannels hands the channels out in this order.
		this.channels = new Channel[] { wait0, wait1, wait2, wait3 };
	}

	private final String stateNames[] = new String[] { "state1", "state2" };

	@Override
	public int getStateId(String stateName) {
		// Linear search over stateNames: "state2" matches at i = 1 and yields id 2, and an unknown
		// name falls through to the exception.
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// There is no range check, so an id of 0 or above 2 raises ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Self-loop on State1: the state is written back unchanged, so only the clock reset and the
	 * queued delay action alter anything.
	 */
	private final Transition transition0 = new Transition(id) {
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
			// The configuration array is indexed by process id, so each process reads and changes
			// only its own slot.
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			if (configuration2.state != State1)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			// The action zeroes wait0's clock in the shared DBM before the delay action is added
			// to the list.
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// reset clocks
				DBM.set(configuration.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id)); // After reseting clocks

			// update process local configuration
			configuration2.state = State1;
			return true;
		}
	};

	/**
	 * Moves from State1 to State2 and restarts wait1's clock.
	 */
	private final Transition transition1 = new Transition(id) {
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
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			if (configuration2.state != State1)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// reset clocks
				DBM.set(configuration.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id)); // After reseting clocks

			// update process local configuration
			configuration2.state = State2;
			return true;
		}
	};

	/**
	 * Self-loop on State2 through wait2, with the same steps as transition0.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait2.id;
		}

		@Override
		public boolean guard(final Configuration configuration, ExplorationContext explorationContext) {
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			if (configuration2.state != State2)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// reset clocks
				DBM.set(configuration.dbm, wait2.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id)); // After reseting clocks

			// update process local configuration
			configuration2.state = State2;
			return true;
		}
	};

	/**
	 * Moves from State2 back to State1 through wait3, closing the cycle that transition1 opens.
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait3.id;
		}

		@Override
		public boolean guard(final Configuration configuration, ExplorationContext explorationContext) {
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			if (configuration2.state != State2)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, final List<AtomicAction> actions,
				final Configuration configuration) {
			final ProcConfiguration configuration2 = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// reset clocks
				DBM.set(configuration.dbm, wait3.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id)); // After reseting clocks

			// update process local configuration
			configuration2.state = State1;
			return true;
		}
	};

	/**
	 * Field initialisers run in declaration order, so this array must stay after the four
	 * transitions or it would hold nulls.
	 */
	private final Transition[] transitions = { transition0, transition1, transition2, transition3 };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// The same array is returned for any configuration; the guards decide which transitions
		// are enabled.
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration systemConfiguration) {
		ProcConfiguration initialConfiguration = new ProcConfiguration();
		// Every run starts in State1.
		initialConfiguration.state = State1;
		return initialConfiguration;
	}

	@Override
	public String toStringConfiguration(final BehaviorConfiguration behaviorConfiguration) {
		final ProcConfiguration configuration = (ProcConfiguration) behaviorConfiguration;

		final StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append('\'').append(name).append("' [");
		// State1 gives "proc: '<name>' [@state1,\n]", and a state other than 1 or 2 adds nothing,
		// leaving "proc: '<name>' [\n]".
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
		final ProcConfiguration configuration = (ProcConfiguration) behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();
		// Same content without the "proc: " prefix or the newline, so a process in State2 prints
		// as '<name>' [@state2,].
		sb.append('\'').append(name).append("' [");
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
		ProcConfiguration procConfiguration = new ProcConfiguration();
		// Reads exactly the one short that writeConfiguration writes; the two must stay in the
		// same order and format.
		procConfiguration.state = boost.readShort();

		return procConfiguration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		final ProcConfiguration configuration = (ProcConfiguration) behaviorConfiguration;
		// The state is the only field ProcConfiguration has, so it is all that gets written.
		boost.writeShort(configuration.state);
	}
}
