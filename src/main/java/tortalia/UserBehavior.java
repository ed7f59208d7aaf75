/*
 * Models the user as a process with a single state, Idle, and fifteen send transitions, built once
 * in the constructor and handed out unchanged for every configuration. Each transition's guard
 * only checks that the process is Idle. Its action reads the target pool through poolRef and
 * refuses when the pool is full. Otherwise it appends a freshly made event, records the informal
 * action that labels the step, and writes the pool back. Because the only data that changes lives
 * in another process, updateModifiedBehaviors marks that pool's owner. A configuration is one
 * short, the state, and readConfiguration and writeConfiguration must handle it the same way.
 */
package tortalia;

import java.util.List;
import java.util.function.Supplier;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

/**
 * The environment of the cruise control: at any time the user may press a pedal or a button, set
 * the car's speed or let the car's clock tick, each as one event put into the pool of the process
 * that handles it, when that pool has room. The user sends nothing to SystemCenter or Actuation.
 */
public class UserBehavior extends ProcessBehavior {
	/**
	 * Static and never reset, so it is shared by every UserBehavior built in the JVM: the first
	 * gets instance index 1, and a second load of the model gets 2.
	 */
	private static short idSeed = 1;
	// --------------------------------------------------
	// States id:
	public static final short Idle = 1;

	/**
	 * The transitions do not depend on the configuration. Each one closes over its own pool
	 * reference, pool size and event supplier.
	 */
	private final Transition[] transitions;

	public UserBehavior(SymbolsTable symbolsTable, //
			ReferencedArgument<T_event_HealthMonitoring[]> itsHealthMonitoringRef, //
			ReferencedArgument<T_event_ControlPannel[]> itsControlPannelRef, //
			ReferencedArgument<T_event_Car[]> itsCarRef, //
			ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef, //
			ReferencedArgument<T_event_Actuation[]> itsActuationRef//
	) {
		// The post-increment hands the current seed to the superclass and only then bumps it.
		super("User", idSeed++, symbolsTable);
		// Four events go to HealthMonitoring, six to ControlPannel and five to Car. Each speed
		// value (0, 25, 100, 200) is its own transition, so the user can only ever set these four
		// speeds.
		transitions = new Transition[] {
				sendTransition(symbolsTable, "evtBrakePressed", itsHealthMonitoringRef, TortaLiaRoot.SIZE_eventPool_HealthMonitoring, T_event_HealthMonitoring.EvtBrakePressed::new),
				sendTransition(symbolsTable, "evtClutchDepressed", itsHealthMonitoringRef, TortaLiaRoot.SIZE_eventPool_HealthMonitoring, T_event_HealthMonitoring.EvtClutchDepressed::new),
				sendTransition(symbolsTable, "evtAccelPressed", itsHealthMonitoringRef, TortaLiaRoot.SIZE_eventPool_HealthMonitoring, T_event_HealthMonitoring.EvtAccelPressed::new),
				sendTransition(symbolsTable, "evtAccelReleased", itsHealthMonitoringRef, TortaLiaRoot.SIZE_eventPool_HealthMonitoring, T_event_HealthMonitoring.EvtAccelReleased::new),
				sendTransition(symbolsTable, "evtBtnStart", itsControlPannelRef, TortaLiaRoot.SIZE_eventPool_ControlPannel, T_event_ControlPannel.EvtBtnStart::new),
				sendTransition(symbolsTable, "evtBtnResume", itsControlPannelRef, TortaLiaRoot.SIZE_eventPool_ControlPannel, T_event_ControlPannel.EvtBtnResume::new),
				sendTransition(symbolsTable, "evtBtnSet", itsControlPannelRef, TortaLiaRoot.SIZE_eventPool_ControlPannel, T_event_ControlPannel.EvtBtnSet::new),
				sendTransition(symbolsTable, "evtBtnInc", itsControlPannelRef, TortaLiaRoot.SIZE_eventPool_ControlPannel, T_event_ControlPannel.EvtBtnInc::new),
				sendTransition(symbolsTable, "evtBtnDec", itsControlPannelRef, TortaLiaRoot.SIZE_eventPool_ControlPannel, T_event_ControlPannel.EvtBtnDec::new),
				sendTransition(symbolsTable, "evtBtnDisengage", itsControlPannelRef, TortaLiaRoot.SIZE_eventPool_ControlPannel, T_event_ControlPannel.EvtBtnDisengage::new),
				sendTransition(symbolsTable, "evtSetSpeed 0", itsCarRef, TortaLiaRoot.SIZE_eventPool_Car, () -> new T_event_Car.EvtSetSpeed(0)),
				sendTransition(symbolsTable, "evtSetSpeed 25", itsCarRef, TortaLiaRoot.SIZE_eventPool_Car, () -> new T_event_Car.EvtSetSpeed(25)),
				sendTransition(symbolsTable, "evtSetSpeed 100", itsCarRef, TortaLiaRoot.SIZE_eventPool_Car, () -> new T_event_Car.EvtSetSpeed(100)),
				sendTransition(symbolsTable, "evtSetSpeed 200", itsCarRef, TortaLiaRoot.SIZE_eventPool_Car, () -> new T_event_Car.EvtSetSpeed(200)),
				sendTransition(symbolsTable, "evtTick", itsCarRef, TortaLiaRoot.SIZE_eventPool_Car, T_event_Car.EvtTick::new),
		};
	}

	/**
	 * Index i holds the name of state id i + 1, because ids start at 1; Idle (1) is at index 0.
	 */
	private final String[] stateNames = { "idle" };

	/**
	 * Linear search that returns the index plus one: "idle" gives 1. Any other name throws.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Inverse of getStateId: stateId 1 gives "idle", and 0 or anything above 1 falls outside the
	 * array and throws.
	 */
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}

	/**
	 * The transition that puts the event into the pool of poolSize places, labelled with the
	 * informal action registered for it.
	 */
	private <T> Transition sendTransition(SymbolsTable symbolsTable, String informal, final ReferencedArgument<T[]> poolRef, final int poolSize, final Supplier<T> event) {
		// The informal id is looked up once, when the transition is built, not each time it fires.
		final short informalId = symbolsTable.getInformalId(informal);

		return new Transition(this.id) {

			public boolean guard(Configuration configuration, ExplorationContext context) {

				UserConfiguration self = (UserConfiguration) configuration.behaviorConfigurations[UserBehavior.this.id];

				// Idle is the only state and every action sets it again, so this guard holds
				// whenever the configuration was built by this process. Pool room is checked in
				// the action, so a full pool makes the action refuse rather than the guard.
				if (self.state != Idle){
					return false;}

				return true;
			}

			public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {

				UserConfiguration self = (UserConfiguration) configuration.behaviorConfigurations[UserBehavior.this.id];
				// post_pool starts as the unchanged pool, so the finally block writes back the
				// same array when the action refuses.
				T[] pre_pool = poolRef.get(configuration);
				T[] post_pool = pre_pool;

				try {
					// With poolSize 1, an empty pool (length 0) lets the event in, and a pool
					// already holding one event makes the action return false, which gives no
					// successor.
					if(pre_pool.length >= poolSize){
						return false;
					}
					// enqueue
					post_pool = FiacreQueueUtil.enqueue(UserBehavior.this.id, pre_pool, event.get(), actions);
					// The informal action is what labels the step with the event's name.
					actions.add(new InformalAction(UserBehavior.this.id, informalId));

					// Update postState
					self.state = Idle;
					return true;
				} // end try
				finally{
					// Runs on success, on refusal and if enqueue throws. On success it stores the
					// grown pool; in the other cases it stores the pool as it was.
					poolRef.set(configuration, post_pool);
				}
			}

			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
				// The User's own data never changes (it stays Idle), so only the process that owns
				// the pool is marked.
				modifiedBehaviors[poolRef.ownerId] = true;
			}
		};
	}

	/**
	 * The configuration is ignored; room in the pool is decided inside each action.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}


	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		UserConfiguration cf = new UserConfiguration();

		cf.state = Idle;
		return cf;
	}


	/**
	 * The plain form starts with "proc: " and closes with a line break before "]". A state id
	 * other than Idle prints no state at all.
	 */
	public String toStringConfiguration(BehaviorConfiguration self) {
		UserConfiguration cf=(UserConfiguration)self ;
		StringBuilder sb = new StringBuilder();

		sb.append("proc: ");
		sb.append("'").append(this.name).append("' [");
		switch (cf.state) {
		case Idle:
			sb.append("@idle,");
			break;

		default:
			break;
		}

		sb.append("\n]");
		return sb.toString();
	}


	/**
	 * The dot form has no "proc: " prefix and no line break, so it fits on one label line.
	 */
	public String toDotStringConfiguration(BehaviorConfiguration self) {
		UserConfiguration cf=(UserConfiguration)self;

		StringBuilder sb = new StringBuilder();

		sb.append("'").append(this.name).append("' [");

		switch (cf.state) {
		case Idle:
			sb.append("@idle,");
			break;

		default:
			break;
		}

		sb.append("]");

		return sb.toString();
	}


	/**
	 * Reads exactly the one short that writeConfiguration writes. A field added to
	 * UserConfiguration must be read and written in the same order in both methods.
	 */
	public BehaviorConfiguration readConfiguration(Boost boost) {
		UserConfiguration cf = new UserConfiguration();

		cf.state = boost.readShort();

		return cf;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration self) {
		UserConfiguration cf=(UserConfiguration)self;

		boost.writeShort(cf.state);

	}

}
