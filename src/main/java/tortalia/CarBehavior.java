/*
 * Models a car process with one idle state and one transition that, each time it fires, takes the
 * head event of the car's own queue and acts on it. The event can set, increase or decrease the
 * current speed, or, on a tick, report that speed by appending events to the health monitoring and
 * actuation queues. The action reads those three queues from the global configuration through
 * referenced arguments and writes them back in a finally block. The car's own speed and state live
 * in the CarConfiguration stored at this behavior's id. Configurations are printed, and are read
 * and written as a state short followed by a speed int.
 */
package tortalia;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class CarBehavior extends ProcessBehavior {
	/**
	 * Each construction takes the current value as its id and then increments it, so the first car
	 * created gets id 1.
	 */
	private static short idSeed = 1;
	// --------------------------------------------------
	// States id:
	public static final short Idle = 1;

	// --------------------------------------------------
	// proc behavior ref arguments declaration:
	private final ReferencedArgument<T_event_Car[]> eventPoolRef;
	private final ReferencedArgument<T_event_HealthMonitoring[]> itsHealthMonitoringRef;
	private final ReferencedArgument<T_event_Actuation[]> itsActuationRef;

	public CarBehavior(SymbolsTable symbolsTable, //
			ReferencedArgument<T_event_Car[]> eventPoolRef, //
			ReferencedArgument<T_event_HealthMonitoring[]> itsHealthMonitoringRef, //
			ReferencedArgument<T_event_Actuation[]> itsActuationRef//
	) {
		super("Car", idSeed++, symbolsTable);
		this.eventPoolRef = eventPoolRef;
		this.itsHealthMonitoringRef = itsHealthMonitoringRef;
		this.itsActuationRef = itsActuationRef;
	}

	private final String[] stateNames = { "idle" };

	/**
	 * Maps a name to its 1-based position, so "idle" gives 1, which equals Idle; an unknown name
	 * throws.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Reverses getStateId: id 1 reads index 0, and an id outside 1..stateNames.length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}


	
	private final Transition transition0 = new Transition(this.id) {

		// Enabled only while the car is Idle; whether the queue is empty or full is checked in
		// action instead.
		public boolean guard(Configuration configuration, ExplorationContext context) {
			
			CarConfiguration self = (CarConfiguration) configuration.behaviorConfigurations[CarBehavior.this.id];

			if (self.state != Idle){
				return false;}
			
			return true;
		}

		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {

			CarConfiguration self = (CarConfiguration) configuration.behaviorConfigurations[CarBehavior.this.id];
			T_event_Car[] pre_eventPool = null;
			T_event_Car[] post_eventPool = null;

			T_event_HealthMonitoring[] pre_itsHealthMonitoring = null;
			T_event_HealthMonitoring[] post_itsHealthMonitoring = null;

			T_event_Actuation[] pre_itsActuation = null;
			T_event_Actuation[] post_itsActuation = null;

			pre_itsActuation = itsActuationRef.get(configuration);
			pre_eventPool = eventPoolRef.get(configuration);
			pre_itsHealthMonitoring = itsHealthMonitoringRef.get(configuration);
			// The post_ arrays start as the pre_ arrays, so the finally block writes back the
			// untouched queues whenever a branch returns before replacing them.
			post_eventPool = pre_eventPool;
			post_itsActuation = pre_itsActuation;
			post_itsHealthMonitoring = pre_itsHealthMonitoring;

			try {
				int payload = -1;
				
				// in + out
				if(pre_eventPool.length == 0){
					// With nothing to consume the action fails and leaves the speed unchanged.
					return false;
				}

				// The dispatch below reads the head of this returned array, not of the raw pool,
				// and the later dequeue also works on it.
				post_eventPool = TortaLiaRoot.preProcess_eventPool_Car(pre_eventPool, new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Car]);

				// Branches compare exact classes, so a subclass of an event type matches none of
				// them and falls through to the no-handler return.
				if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_Car.EvtSetSpeed.class){		
					// update
					self.currentSpeed = ((T_event_Car.EvtSetSpeed)((FiacreQueueUtil.first(post_eventPool)))).value;
								
				}
				else 
					if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_Car.EvtTick.class){
						// A full health monitoring queue blocks the tick; the capacity test uses
						// the length of the queue before this step.
						if(pre_itsHealthMonitoring.length >= TortaLiaRoot.SIZE_eventPool_HealthMonitoring){
							return false;
						}
						// enqueue
						post_itsHealthMonitoring = FiacreQueueUtil.enqueue(CarBehavior.this.id, pre_itsHealthMonitoring, new T_event_HealthMonitoring.EvtSpeed(self.currentSpeed), actions);

						// A full actuation queue also blocks the tick; both reported events carry
						// the same currentSpeed.
						if(pre_itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation){
							return false;
						}
						// enqueue
						post_itsActuation = FiacreQueueUtil.enqueue(CarBehavior.this.id, pre_itsActuation, new T_event_Actuation.EvtSpeedA(self.currentSpeed), actions);

				}
				else 
					if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_Car.EvtIncreaseSpeed.class){						
						// The payload is added in int arithmetic, so 50 plus 10 gives 60, and a
						// sum beyond Integer.MAX_VALUE wraps around.
						payload= ((T_event_Car.EvtIncreaseSpeed)((FiacreQueueUtil.first(post_eventPool)))).value;
						// increment

						self.currentSpeed += payload;
			
				}
				else 
					if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_Car.EvtDecreaseSpeed.class){						
							// No lower bound is applied, so 10 minus 15 gives -5.
							payload= ((T_event_Car.EvtDecreaseSpeed)((FiacreQueueUtil.first(post_eventPool)))).value;
							// decrement

							self.currentSpeed -= payload;
						
				}
				else{
						// no handler for this event
						return false;
				}

				// in 
				post_eventPool = FiacreQueueUtil.dequeue(CarBehavior.this.id, post_eventPool, actions);

				// Update postState
				self.state = Idle;
				return true;
			} // end try
			finally{
				// Runs on every exit, success or early false, and stores whatever the post_ arrays
				// hold back into the configuration.
				itsActuationRef.set(configuration, post_itsActuation);
				eventPoolRef.set(configuration, post_eventPool);
				itsHealthMonitoringRef.set(configuration, post_itsHealthMonitoring);

			}

		}

		// Marks the owners of all three referenced queues as modified whichever branch ran; the
		// fetched arrays are not inspected.
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			
			CarConfiguration self = (CarConfiguration) configuration.behaviorConfigurations[CarBehavior.this.id];
			T_event_Actuation[] itsActuation = itsActuationRef.get(configuration);
			T_event_Car[] eventPool = eventPoolRef.get(configuration);
			T_event_HealthMonitoring[] itsHealthMonitoring = itsHealthMonitoringRef.get(configuration);

			
			modifiedBehaviors[itsActuationRef.ownerId] = true;								
			
			modifiedBehaviors[eventPoolRef.ownerId] = true;								
			
			modifiedBehaviors[itsHealthMonitoringRef.ownerId] = true;								
			
			 
		}

	};

	private final Transition[] transitions = { transition0 };

	/**
	 * Returns the same one-transition array for every configuration.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}


	/**
	 * A new car starts idle at speed 0.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		CarConfiguration cf = new CarConfiguration();
				cf.currentSpeed = 0;
				 
		cf.state = Idle;
		return cf;
	}


	public String toStringConfiguration(BehaviorConfiguration self) {
		CarConfiguration cf=(CarConfiguration)self ;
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
		 

		sb.append("\n\t- currentSpeed=");
		sb.append(Integer.toString(cf.currentSpeed));
		 
		sb.append("\n]");
		return sb.toString();
	}


	public String toDotStringConfiguration(BehaviorConfiguration self) {
		CarConfiguration cf=(CarConfiguration)self;

		StringBuilder sb = new StringBuilder();

		sb.append("'").append(this.name).append("' [");

		switch (cf.state) {
		case Idle:
			sb.append("@idle,");
			break;
		 
		default:
			break;
		}
		

		sb.append(" currentSpeed=");
		sb.append(Integer.toString(cf.currentSpeed));
		 
		sb.append("]");

		return sb.toString();
	}


	/**
	 * The field order must mirror writeConfiguration, a short state then an int speed; changing
	 * only one side misreads the stream.
	 */
	public BehaviorConfiguration readConfiguration(Boost boost) {
		CarConfiguration cf = new CarConfiguration();

		cf.state = boost.readShort();
		cf.currentSpeed = boost.readInt();
		 
		return cf;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration self) {
		CarConfiguration cf=(CarConfiguration)self;

		boost.writeShort(cf.state);
		boost.writeInt(cf.currentSpeed);
		 
	}

}
