package quanedor;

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

/**
 * @generated
 */
public class AllowBloBehavior extends ProcessBehavior {

	/**
	 * @generated
	 */
	private static short idSeed = (short) 1;

	/**
	 * Special state identifier for the initial state of a behavior. So the first
	 * or initial state of this behavior will identified by 1 in all referential
	 * related to runtime.
	 * 
	 * @generated
	 */
	public static final short S0 = (short) 1;

	/**
	 * @generated
	 */
	private final BroadcastChannel blo;

	/**
	 * @generated
	 */
	public AllowBloBehavior(SymbolsTable symbolsTable, BroadcastChannel blo) {
		super("allowBlo", idSeed++, symbolsTable);
		this.blo = blo;
		outputChannels = new Channel[] { this.blo };
	}

	/**
	 * Contains the state name of this behavior. At index 0, is the name of state 1.
	 * <p>
	 * At index 1, is the name of state 2. So on and so forth.
	 */
	private final String[] stateNames = new String[] { "s0" };

	/**
	 * @generated
	 */
	@Override
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				// We return here the state id and not his idx: so +1
				return i+1;
			}
		}
		throw new IllegalArgumentException(
				"State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	/**
	 * @generated
	 */
	@Override
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}

	/**
	 * @generated
	 */
	private final Transition transition0 = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return blo.id;
		}

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext evaluationContext) {
			final AllowBloConfiguration behaviorConfiguration = (AllowBloConfiguration) configuration.behaviorConfigurations[id];

			// Is valid state?
			if (behaviorConfiguration.state != S0) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext evaluationContext, List<AtomicAction> observableActions,
				Configuration configuration) {
			final AllowBloConfiguration behaviorConfiguration = (AllowBloConfiguration) configuration.behaviorConfigurations[id];

			blo.output(id, observableActions);

			// Goto state 1
			behaviorConfiguration.state = S0;
			return true;
		}
	};

	/**
	 * Shall be OUTPUT + LOCAL actions.
	 * 
	 * @generated
	 */
	private final Transition[] transitions = new Transition[] {
			transition0,
	};

	/**
	 * Shall be OUTPUT + LOCAL actions.
	 * 
	 * @generated
	 */
	@Override
	public Transition[] getTransitions(Configuration runtimeConfiguration) {
		return transitions;
	}

	/**
	 * @generated
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration runtimeConfiguration) {
		final AllowBloConfiguration behaviorConfiguration = new AllowBloConfiguration();

		behaviorConfiguration.state = S0;
		return behaviorConfiguration;
	}

	/**
	 * @generated
	 */
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final AllowBloConfiguration _configuration = (AllowBloConfiguration) behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();

		sb.append("proc: ")
				.append("'").append(name).append("' [");

		switch (_configuration.state) {
		case S0:
			sb.append("@s0,");
			break;
		}

		sb.append("\n]");
		return sb.toString();
	}

	/**
	 * @generated
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		AllowBloConfiguration _configuration = (AllowBloConfiguration) behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();

		// Label
		sb.append("'").append(name).append("' [");
		switch (_configuration.state) {
		case S0:
			sb.append("@s0,");
			break;
		}

		sb.append("]");
		return sb.toString();
	}

	/**
	 * @generated
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		final AllowBloConfiguration runtimeConfiguration = new AllowBloConfiguration();
		runtimeConfiguration.state = boost.readShort();
		return runtimeConfiguration;
	}

	/**
	 * @generated
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration runtimeConfiguration) {
		final AllowBloConfiguration cfg = (AllowBloConfiguration) runtimeConfiguration;
		boost.writeShort(cfg.state);
	}
}
