package quanedor;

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
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

/**
 * @generated
 */
public class InPBehavior extends ProcessBehavior {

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
	 * Special state identifier for the state: s1 of a behavior. according his
	 * position inside the definition model.
	 * 
	 * @generated
	 */
	public static final short S1 = (short) 2;

	/**
	 * @generated
	 */
	private final BroadcastChannel cha;

	/**
	 * @generated
	 */
	private final BroadcastChannel blo;

	/**
	 * @generated
	 */
	public InPBehavior(SymbolsTable symbolsTable, BroadcastChannel cha,
			BroadcastChannel blo) {
		super("inP", idSeed++, symbolsTable);
		this.cha = cha;
		this.blo = blo;
		inputChannels = new Channel[] { this.cha, this.blo };
	}

	/**
	 * Contains the state name of this behavior. At index 0, is the name of state 1.
	 * <p>
	 * At index 1, is the name of state 2. So on and so forth.
	 */
	private final String[] stateNames = new String[] { "s0", "s1" };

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
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return blo.id;
		}

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext evaluationContext) {
			final InPConfiguration behaviorConfiguration = (InPConfiguration) configuration.behaviorConfigurations[id];

			// Is valid state?
			if (behaviorConfiguration.state != S0) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext evaluationContext, List<AtomicAction> observableActions,
				Configuration configuration) {
			final InPConfiguration behaviorConfiguration = (InPConfiguration) configuration.behaviorConfigurations[id];

			blo.input(id, observableActions);
			if (blo.clockId != -1) {
				DBM.set(configuration.dbm, blo.clockId, 0);
			}

			// Goto state 2
			behaviorConfiguration.state = S1;
			return true;
		}
	};

	/**
	 * @generated
	 */
	private final Transition transition1 = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return cha.id;
		}

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext evaluationContext) {
			final InPConfiguration behaviorConfiguration = (InPConfiguration) configuration.behaviorConfigurations[id];

			// Is valid state?
			if (behaviorConfiguration.state != S1) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext evaluationContext, List<AtomicAction> observableActions,
				Configuration configuration) {
			final InPConfiguration behaviorConfiguration = (InPConfiguration) configuration.behaviorConfigurations[id];

			cha.input(id, observableActions);
			if (cha.clockId != -1) {
				DBM.set(configuration.dbm, cha.clockId, 0);
			}

			// Goto state 1
			behaviorConfiguration.state = S0;
			return true;
		}
	};

	/**
	 * @generated
	 */
	private final Transition[] transitions = new Transition[] {
			transition0,
			transition1,
	};

	/**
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
		final InPConfiguration behaviorConfiguration = new InPConfiguration();

		behaviorConfiguration.state = S0;
		return behaviorConfiguration;
	}

	/**
	 * @generated
	 */
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final InPConfiguration _configuration = (InPConfiguration) behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();

		sb.append("proc: ")
				.append("'").append(name).append("' [");

		switch (_configuration.state) {
		case S0:
			sb.append("@s0,");
			break;
		case S1:
			sb.append("@s1,");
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
		InPConfiguration _configuration = (InPConfiguration) behaviorConfiguration;
		final StringBuilder sb = new StringBuilder();

		// Label
		sb.append("'").append(name).append("' [");
		switch (_configuration.state) {
		case S0:
			sb.append("@s0,");
			break;
		case S1:
			sb.append("@s1,");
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
		final InPConfiguration runtimeConfiguration = new InPConfiguration();
		runtimeConfiguration.state = boost.readShort();
		return runtimeConfiguration;
	}

	/**
	 * @generated
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration runtimeConfiguration) {
		final InPConfiguration cfg = (InPConfiguration) runtimeConfiguration;
		boost.writeShort(cfg.state);
	}
}
