/*
 * Defines the two-state main_proc process for the explorer runtime. It receives on two broadcast
 * channels and owns two wait channels of its own, and the runtime reaches its four transitions
 * through getTransitions. Each guard reads this process's slot in
 * configuration.behaviorConfigurations, indexed by id, and each action changes that same
 * Main_procConfiguration, so that configuration is the state the transitions share. In State1 the
 * process can take an input on state1_wait11 and stay, or take wait0 and move to State2. In State2
 * it can take an input on state2_wait11 and stay, or take wait1 and move back to State1.
 */
package welvirio;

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
	 * Shared by every instance: each construction takes the current value and then increments it,
	 * so the first main_proc gets id 1 and a second one would get 2.
	 */
	private static short idSeed = 1;

	/**
	 * State ids start at 1 so that they match getStateId, which returns the stateNames index plus
	 * one.
	 */
	public final static short State1 = 1;

	public final static short State2 = 2;

	private final BroadcastChannel state1_wait11;
	private final BroadcastChannel state2_wait11;

	private final WaitChannel wait0;

	private final WaitChannel wait1;

	/**
	 * Holds only the wait channels this process creates, exposed through collectChannels; the
	 * broadcast channels belong to the composition and are listed here only as inputs.
	 */
	private final Channel[] channels;

	@Override
	public void collectChannels(final List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	public Main_procBehavior(final SymbolsTable symbols, final BroadcastChannel state1_wait11, final BroadcastChannel state2_wait11) {
		super("main_proc", idSeed++, symbols);
		this.state1_wait11 = state1_wait11;
		this.state2_wait11 = state2_wait11;
		// Lists the same channel objects that Wait_procBehavior lists as outputs, which is how the
		// two processes are connected.
		inputChannels = new Channel[] { this.state1_wait11, this.state2_wait11 };
		symbols.registerClockIndexes(getId(), (short)1);
		this.wait0 = new WaitChannel(null, symbols, getId(), (short)0, 3, false, 3, false);
		// wait1 is built with the same arguments as wait0; they differ only in which transition
		// uses them.
		this.wait1 = new WaitChannel(null, symbols, getId(), (short)0, 3, false, 3, false);
		this.channels = new Channel[] { this.wait0, this.wait1 };
	}

	/**
	 * Index i holds the name of state i + 1, so this order must match State1 and State2.
	 */
	private final String[] stateNames = { "state1", "state2" };

	@Override
	public int getStateId(final String stateName) {
		// Linear search, for example "state2" matches at i = 1 and returns 2; an unknown or
		// differently cased name throws instead of returning a default.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(final short stateId) {
		// There is no range check, so stateId 0 or any value above 2 makes the array access throw
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Self-loop on State1 that takes an input on state1_wait11.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return state1_wait11.id;
		}
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			if (pConfiguration.state != State1) {
				return false;
			}
			return true;
		}
		@Override
		@SuppressWarnings({ "cast", "unused" })
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> actions, final Configuration configuration) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			state1_wait11.input(id, actions);
			// The clock reset is skipped when clockId is -1, whereas the wait-channel transitions
			// below reset their clocks without this check.
			if (state1_wait11.clockId != -1) {
				DBM.set(configuration.dbm, state1_wait11.clockId, 0);
			}
			// The guard already required State1, so this assignment leaves the state unchanged.
			pConfiguration.state = State1;
			return true;
		}
	};

	/**
	 * Leaves State1 through wait0: it resets wait0's clock to 0, records a DelayAction for this
	 * process, and switches to State2.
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
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			if (pConfiguration.state != State1) {
				return false;
			}
			return true;
		}
		@Override
		@SuppressWarnings({ "cast", "unused" })
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> actions, final Configuration configuration) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(id));
			pConfiguration.state = State2;
			return true;
		}
	};

	/**
	 * Mirrors transition0 for State2 and state2_wait11.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return state2_wait11.id;
		}
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			if (pConfiguration.state != State2) {
				return false;
			}
			return true;
		}
		@Override
		@SuppressWarnings({ "cast", "unused" })
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> actions, final Configuration configuration) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			state2_wait11.input(id, actions);
			if (state2_wait11.clockId != -1) {
				DBM.set(configuration.dbm, state2_wait11.clockId, 0);
			}
			pConfiguration.state = State2;
			return true;
		}
	};

	/**
	 * Mirrors transition1, leaving State2 through wait1 and returning to State1, which closes the
	 * cycle.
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
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			if (pConfiguration.state != State2) {
				return false;
			}
			return true;
		}
		@Override
		@SuppressWarnings({ "cast", "unused" })
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> actions, final Configuration configuration) {
			final Main_procConfiguration pConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(id));
			pConfiguration.state = State1;
			return true;
		}
	};

	/**
	 * Must be declared after the four transition fields, because field initializers run in textual
	 * order and an earlier declaration would store nulls.
	 */
	private final Transition[] transitions = {
		transition0, transition1, transition2, transition3
	};

	/**
	 * Returns the same array for every configuration; each transition's guard decides whether it
	 * is enabled.
	 */
	public Transition[] getTransitions(final Configuration configuration) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {
		final Main_procConfiguration pConfiguration = new Main_procConfiguration();
		// Exploration starts in State1.
		pConfiguration.state = State1;
		return pConfiguration;
	}

	@Override
	public String toStringConfiguration(final BehaviorConfiguration _pConfiguration) {
		final Main_procConfiguration pConfiguration = (Main_procConfiguration) _pConfiguration;
		final StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append('\'');
		sb.append(name);
		sb.append("' [");
		// For example, a State2 configuration prints proc: 'main_proc' [@state2, followed by a
		// newline and ], while an unknown state prints only the brackets.
		switch (pConfiguration.state) {
			case State1:
				sb.append("@state1,");
				break;
			case State2:
				sb.append("@state2,");
				break;
			default:
				break;
		}
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(final BehaviorConfiguration _pConfiguration) {
		final Main_procConfiguration pConfiguration = (Main_procConfiguration) _pConfiguration;
		final StringBuilder sb = new StringBuilder();
		sb.append('\'');
		sb.append(name);
		sb.append("' [");
		switch (pConfiguration.state) {
			case State1:
				sb.append("@state1,");
				break;
			case State2:
				sb.append("@state2,");
				break;
			default:
				break;
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(final Boost serializer) {
		final Main_procConfiguration pConfiguration = new Main_procConfiguration();
		// Reads exactly the one short that writeConfiguration writes, so the two methods must
		// change together.
		pConfiguration.state = serializer.readShort();
		return pConfiguration;
	}

	@Override
	public void writeConfiguration(final Boost serializer, final BehaviorConfiguration pConfiguration) {
		serializer.writeShort(((Main_procConfiguration) pConfiguration).state);
	}
}
