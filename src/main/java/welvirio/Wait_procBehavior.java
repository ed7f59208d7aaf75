/*
 * Defines the single-state wait_proc process, which declares both broadcast channels as outputs
 * and offers one transition for each. Both transitions are enabled only in Waiting, add an output
 * with an empty payload to the actions list, and keep the state at Waiting. Because the initial
 * state is Waiting and neither transition changes it, both outputs stay enabled. Main_procBehavior
 * takes state1_wait11 only in State1 and state2_wait11 only in State2. The remaining methods map
 * the one state id to its name, print it, and serialize it as one short.
 */
package welvirio;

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
	 * This counter is separate from Main_procBehavior's, so the first wait_proc also gets id 1.
	 */
	private static short idSeed = 1;

	public final static short Waiting = 1;

	private final BroadcastChannel state1_wait11;
	private final BroadcastChannel state2_wait11;

	public Wait_procBehavior(final SymbolsTable symbols, final BroadcastChannel state1_wait11, final BroadcastChannel state2_wait11) {
		super("wait_proc", idSeed++, symbols);
		this.state1_wait11 = state1_wait11;
		this.state2_wait11 = state2_wait11;
		// Both channels are declared as outputs, matching the input list in Main_procBehavior.
		outputChannels = new Channel[] { this.state1_wait11, this.state2_wait11 };
	}

	private final String[] stateNames = { "waiting" };

	@Override
	public int getStateId(final String stateName) {
		// Only "waiting" resolves, to 1; any other name throws.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(final short stateId) {
		// Only stateId 1 is valid here; any other value throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Output on state1_wait11. No clock is reset on this side, unlike the receiving transition in
	 * Main_procBehavior.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return state1_wait11.id;
		}
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final Wait_procConfiguration pConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[id];
			if (pConfiguration.state != Waiting) {
				return false;
			}
			return true;
		}
		@Override
		@SuppressWarnings({ "cast", "unused" })
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> actions, final Configuration configuration) {
			final Wait_procConfiguration pConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[id];
			// The empty Object array means no values are sent with the output.
			state1_wait11.output(id, actions, new Object[] {});
			pConfiguration.state = Waiting;
			return true;
		}
	};

	/**
	 * Same as transition0, but on state2_wait11.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return state2_wait11.id;
		}
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final Wait_procConfiguration pConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[id];
			if (pConfiguration.state != Waiting) {
				return false;
			}
			return true;
		}
		@Override
		@SuppressWarnings({ "cast", "unused" })
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> actions, final Configuration configuration) {
			final Wait_procConfiguration pConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[id];
			state2_wait11.output(id, actions, new Object[] {});
			pConfiguration.state = Waiting;
			return true;
		}
	};

	/**
	 * Like Main_procBehavior, this must follow the transition fields so the initializers see them
	 * already assigned.
	 */
	private final Transition[] transitions = {
		transition0, transition1
	};

	public Transition[] getTransitions(final Configuration configuration) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {
		final Wait_procConfiguration pConfiguration = new Wait_procConfiguration();
		pConfiguration.state = Waiting;
		return pConfiguration;
	}

	@Override
	public String toStringConfiguration(final BehaviorConfiguration _pConfiguration) {
		final Wait_procConfiguration pConfiguration = (Wait_procConfiguration) _pConfiguration;
		final StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append('\'');
		sb.append(name);
		sb.append("' [");
		// For example, a Waiting configuration prints proc: 'wait_proc' [@waiting, followed by a
		// newline and ].
		switch (pConfiguration.state) {
			case Waiting:
				sb.append("@waiting,");
				break;
			default:
				break;
		}
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(final BehaviorConfiguration _pConfiguration) {
		final Wait_procConfiguration pConfiguration = (Wait_procConfiguration) _pConfiguration;
		final StringBuilder sb = new StringBuilder();
		sb.append('\'');
		sb.append(name);
		sb.append("' [");
		switch (pConfiguration.state) {
			case Waiting:
				sb.append("@waiting,");
				break;
			default:
				break;
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(final Boost serializer) {
		final Wait_procConfiguration pConfiguration = new Wait_procConfiguration();
		// Must stay in step with writeConfiguration, which writes this same single short.
		pConfiguration.state = serializer.readShort();
		return pConfiguration;
	}

	@Override
	public void writeConfiguration(final Boost serializer, final BehaviorConfiguration pConfiguration) {
		serializer.writeShort(((Wait_procConfiguration) pConfiguration).state);
	}
}
