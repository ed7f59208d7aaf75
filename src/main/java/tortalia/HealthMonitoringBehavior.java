/*
 * Models the HealthMonitoring process as a three-state machine for the explorer runtime. Each
 * state has one transition: its guard tests the current state, and its action preprocesses the
 * process's incoming event queue, consumes the head event and picks the next state. In the engaged
 * state, brake, clutch and out-of-range speed events post a disengage event to the SystemCenter
 * queue, and accelerator events post pause events to the Actuation queue, but only while the
 * target queue is below its size bound. The only per-process state is a short kept in
 * HealthMonitoringConfiguration. The queues are reached through ReferencedArgument handles that
 * are read from and written back to the shared Configuration.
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

public class HealthMonitoringBehavior extends ProcessBehavior {


	/*
	 * Constants to access HealthMonitoring locations
	 */
	public static final short Disengaged = 1;
	public static final short Engaged = 2;
	/**
	 * Each constant equals its name's index in stateNames plus one, so no location uses 0 and
	 * getStateName(DisengageRequested) yields "disengageRequested".
	 */
	public static final short DisengageRequested = 3;


	/*
	 * Port/variable hierarchy
	 */
	private final ReferencedArgument<T_event_HealthMonitoring[]> eventPoolRef;
	/**
	 * Holds the SystemCenter input queue, to which only the engaged transition appends
	 * EvtDisengage events.
	 */
	private final ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef;
	/**
	 * Holds the Actuation input queue, to which the engaged transition appends EvtPause or
	 * EvtPauseEnd.
	 */
	private final ReferencedArgument<T_event_Actuation[]> itsActuationRef;

	public HealthMonitoringBehavior(SymbolsTable symbolsTable, ReferencedArgument<T_event_HealthMonitoring[]> eventPoolRef, ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef, ReferencedArgument<T_event_Actuation[]> itsActuationRef) {
		// The post-increment hands the current seed to the superclass and then bumps it, so the
		// first instance gets 1 and the second gets 2.
		super("HealthMonitoring", idSeed++, symbolsTable);
		this.eventPoolRef = eventPoolRef;
		this.itsSystemCenterRef = itsSystemCenterRef;
		this.itsActuationRef = itsActuationRef;
	}

	/**
	 * The static initializer runs when the class is loaded, before any constructor, so placing it
	 * after the constructor still gives the first instance the value 1.
	 */
	private static short idSeed = 1;


	/*
	 * Process states
	 */
	private final String[] stateNames = {"disengaged","engaged","disengageRequested"};

	@Override
	public int getStateId(String locationShortName) {
		// Case-sensitive linear search, so "engaged" matches index 1 and returns 2, which equals
		// Engaged.
		for(short id = 0; id < stateNames.length; id++)
			if(stateNames[id].equals(locationShortName))
				return id + 1;
		// A name not found among the three, including one with different letter case, ends up
		// here.
		throw new IllegalArgumentException("State '" + locationShortName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// Inverse of getStateId, e.g. 3 maps to stateNames[2]; 0 or any value above 3 throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/*
	 * Transitions
	 */
	
	// Transition disengagedTransition
	private final Transition disengagedTransition = new Transition(id) {

		/*
		 * Guard
		 */
		@Override
		public final boolean guard(Configuration configuration, ExplorationContext context) {
			// The guard reads only this process's own slot of the global configuration, selected
			// by id.
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];
		
			// Guard
			if(hPrivateData.state != Disengaged) {
				// Each of the three guards accepts exactly one state, so for states 1 to 3 exactly
				// one transition is enabled.
				return false;
			}
		
			// Guard on properties
			return true;
		}
		
		/*
		 * Action
		 */
		@Override  
		public final boolean action(ExplorationContext context, List<AtomicAction> atomicActions, Configuration configuration) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];		
			// The pool is reread from the configuration on each call, because the transition
			// objects are shared across all configurations.
			T_event_HealthMonitoring[] eventPool = eventPoolRef.get(configuration);
			T_event_HealthMonitoring[] q=eventPool;
			
			try {		
				// Tests the raw pool, so an empty pool returns false without calling the
				// preprocessor.
				if(eventPool.length == 0) {
					return false;
				}	
			
				// preprocess the queue before inspecting its head
				boolean ready[] = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_HealthMonitoring];
				// The preprocessed queue, not the raw pool, is inspected from here on and written
				// back in finally; ready is a fresh array on each call.
				q = TortaLiaRoot.preProcess_eventPool_HealthMonitoring(q, ready);
			
				// getClass() == compares exact classes, so a subclass of an event type would match
				// none of these branches.
				if(FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtEngageHM.class){
					q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
					// EvtEngageHM is the only event that leaves the disengaged state; e.g. a queue
					// headed by EvtEngageHM ends with that event removed and state 2.
					hPrivateData.state = Engaged;
					return true;
					
				} else { // all other known events are consumed and the state is kept
					if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtDisengageHM.class)||
					   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtBrakePressed.class)||
					   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtClutchDepressed.class)||
					   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtAccelPressed.class)||
					   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtAccelReleased.class)){
						q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
						hPrivateData.state = Disengaged;
						return true;
					} else { // speed, consume and stay
						// In this state a speed event is dropped whatever its value.
						if(FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtSpeed.class) {
							final int locInt = ((T_event_HealthMonitoring.EvtSpeed)(FiacreQueueUtil.first(q))).value;
							q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
							hPrivateData.state = Disengaged;
							return true;
						} else {
						    // An unrecognised head event is left in place and the transition
						    // reports itself as not fired.
						    return false;
						}
					}
				}
			} finally {
				// Runs on every exit, so a consumed head event, or the preprocessed queue on a
				// false return, is stored in the configuration.
				eventPoolRef.set(configuration, q);
			}
		}	
		
		/*
		 * Runtime optimization (Partial Order Reduction)
		 */
		@Override
		public final void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] isModifiedBehaviors) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];	
			T_event_HealthMonitoring[] eventPool = eventPoolRef.get(configuration);
			
			// This transition writes only the event pool, so only that queue's owner is flagged
			// for partial order reduction.
			isModifiedBehaviors[eventPoolRef.ownerId] = true;
		}
	};

	// Transition engagedTransition
	private final Transition engagedTransition = new Transition(id) {

		/*
		 * Guard
		 */
		@Override
		public final boolean guard(Configuration configuration, ExplorationContext context) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];
		
			// Guard
			if(hPrivateData.state != Engaged) {
				// Only the engaged transition may emit events to other processes.
				return false;
			}
		
			// Guard on properties
			return true;
		}
		
		/*
		 * Action
		 */
		@Override  
		public final boolean action(ExplorationContext context, List<AtomicAction> atomicActions, Configuration configuration) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];		
			T_event_SystemCenter[] itsSystemCenter =itsSystemCenterRef.get(configuration);
			T_event_Actuation[] itsActuation =itsActuationRef.get(configuration);
			T_event_HealthMonitoring[] eventPool = eventPoolRef.get(configuration);
			T_event_Actuation createdEvt;
			T_event_SystemCenter outEvt;
			// q is the working copy that finally stores back; the two output arrays are likewise
			// stored back from their locals.
			T_event_HealthMonitoring[] q=eventPool;
			
			try {		
				if(eventPool.length == 0) {
					return false;
				}	
			
				// preprocess the queue before inspecting its head
				boolean ready[] = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_HealthMonitoring];
				q = TortaLiaRoot.preProcess_eventPool_HealthMonitoring(q, ready);
			
				// Re-engaging while engaged is consumed and keeps state 2.
				if(FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtEngageHM.class){
					q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
					hPrivateData.state = Engaged;
					return true;
					
				} else {
					if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtDisengageHM.class)){
						q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
						hPrivateData.state = Disengaged;
						return true;
					} else {
						// Brake and clutch branches remove the head event before checking
						// SystemCenter capacity, then post EvtDisengage and move to
						// DisengageRequested.
						if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtBrakePressed.class)){
							q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
							if(itsSystemCenter.length < TortaLiaRoot.SIZE_eventPool_SystemCenter){ // NQ:2
								outEvt = new T_event_SystemCenter.EvtDisengage();
								itsSystemCenter = FiacreQueueUtil.enqueue(HealthMonitoringBehavior.this.id,itsSystemCenter,outEvt,atomicActions);
							} else {
								return false;
							}
							// Reached only after the disengage event was queued.
							hPrivateData.state = DisengageRequested;
							return true;
						} else {
							if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtClutchDepressed.class)){
								q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
								if(itsSystemCenter.length < TortaLiaRoot.SIZE_eventPool_SystemCenter) { // NQ:2
									outEvt = new T_event_SystemCenter.EvtDisengage();
									itsSystemCenter = FiacreQueueUtil.enqueue(HealthMonitoringBehavior.this.id,itsSystemCenter,outEvt,atomicActions);
								} else {
									return false;
								}
								hPrivateData.state = DisengageRequested;
								return true;
							} else {
								// Accelerator branches check Actuation capacity and enqueue before
								// dequeuing, so a full Actuation queue leaves the accelerator
								// event at the head and returns false.
								if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtAccelPressed.class)){
									if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) { // NQ:3
										createdEvt = new T_event_Actuation.EvtPause();
										itsActuation = FiacreQueueUtil.enqueue(HealthMonitoringBehavior.this.id,itsActuation,createdEvt,atomicActions);
									} else {
										return false;
									}
									// The state stays Engaged; pausing is signalled only through
									// the Actuation queue.
									q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
									hPrivateData.state = Engaged;
									return true;
								} else {
									if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtAccelReleased.class)){
										if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) { // NQ:3
											createdEvt = new T_event_Actuation.EvtPauseEnd();
											itsActuation = FiacreQueueUtil.enqueue(HealthMonitoringBehavior.this.id,itsActuation,createdEvt,atomicActions);
										} else {
											return false;
										}
										q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
										hPrivateData.state = Engaged;
										return true;
									} else {
										if(FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtSpeed.class) {
											final int locInt = ((T_event_HealthMonitoring.EvtSpeed)(FiacreQueueUtil.first(q))).value;
											q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions); // consumed whether in range or not
											// The bounds are inclusive: speed 40 or 180 keeps
											// Engaged, while 39 or 181 posts EvtDisengage when
											// SystemCenter has room and moves to
											// DisengageRequested.
											if((locInt >= 40) && (locInt <= 180)) {
												hPrivateData.state = Engaged;
												return true;
											} else {
												if(itsSystemCenter.length < TortaLiaRoot.SIZE_eventPool_SystemCenter) { // NQ:2
													outEvt = new T_event_SystemCenter.EvtDisengage();
													itsSystemCenter = FiacreQueueUtil.enqueue(HealthMonitoringBehavior.this.id,itsSystemCenter,outEvt,atomicActions);
												} else {
													return false;
												}
												hPrivateData.state = DisengageRequested;
												return true;
											}
										} else {
							    		    // Unknown head event: nothing consumed or posted, and
							    		    // the transition does not fire.
							    		    return false;
										}
									}
								}
							}
						}
					}
				}
			} finally {
				// All three queues are stored back on every exit, so a removed head or a posted
				// event becomes part of the configuration even on the false-return paths reached
				// after a dequeue.
				itsSystemCenterRef.set(configuration, itsSystemCenter);
				itsActuationRef.set(configuration, itsActuation);
				eventPoolRef.set(configuration, q);
			}
		}	
		
		/*
		 * Runtime optimization (Partial Order Reduction)
		 */
		@Override
		public final void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] isModifiedBehaviors) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];	
			T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(configuration);
			T_event_Actuation[] itsActuation = itsActuationRef.get(configuration);
			T_event_HealthMonitoring[] eventPool = eventPoolRef.get(configuration);
			
			// The engaged action may write all three queues, so all three owners are flagged.
			isModifiedBehaviors[itsSystemCenterRef.ownerId] = true;
			isModifiedBehaviors[itsActuationRef.ownerId] = true;
			isModifiedBehaviors[eventPoolRef.ownerId] = true;
		}
	};

	// Transition disengageRequestedTransition
	private final Transition disengageRequestedTransition = new Transition(id) {

		/*
		 * Guard
		 */
		@Override
		public final boolean guard(Configuration configuration, ExplorationContext context) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];
		
			// Guard
			if(hPrivateData.state != DisengageRequested) {
				// In this state the process only waits for EvtDisengageHM and drops everything
				// else it knows.
				return false;
			}
		
			// Guard on properties
			return true;
		}
		
		/*
		 * Action
		 */
		@Override  
		public final boolean action(ExplorationContext context, List<AtomicAction> atomicActions, Configuration configuration) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];		
			T_event_HealthMonitoring[] eventPool = eventPoolRef.get(configuration);
			T_event_HealthMonitoring[] q=eventPool;
			
			try {		
				if(eventPool.length == 0) {
					return false;
				}	
			
				// preprocess the queue before inspecting its head
				boolean ready[] = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_HealthMonitoring];
				q = TortaLiaRoot.preProcess_eventPool_HealthMonitoring(q, ready);
			
				if(FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtEngageHM.class){
					q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
					// Engage requests do not cancel a pending disengage; the event is dropped and
					// the state kept.
					hPrivateData.state = DisengageRequested;
					return true;
					
				} else {
					if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtDisengageHM.class)){
						q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
						// The only way out of DisengageRequested.
						hPrivateData.state = Disengaged;
						return true;
					} else { // other known events are consumed and the state is kept
						if((FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtBrakePressed.class)||
						   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtClutchDepressed.class)||
						   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtAccelPressed.class)||
						   (FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtAccelReleased.class)){
							q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
							hPrivateData.state = DisengageRequested;
							return true;
						} else { // speed, consume and stay
							// As in the disengaged state, the speed value is not compared here.
							if(FiacreQueueUtil.first(q).getClass() == T_event_HealthMonitoring.EvtSpeed.class) {
								final int locInt = ((T_event_HealthMonitoring.EvtSpeed)(FiacreQueueUtil.first(q))).value;
								q = FiacreQueueUtil.dequeue(HealthMonitoringBehavior.this.id,q,atomicActions);
								hPrivateData.state = DisengageRequested;
								return true;
							} else {
							    return false;
							}
						}
					}
				}
			} finally {
				// Stores back only the event pool, since this transition posts nothing to other
				// queues.
				eventPoolRef.set(configuration, q);
			}
		}	
		
		/*
		 * Runtime optimization (Partial Order Reduction)
		 */
		@Override
		public final void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] isModifiedBehaviors) {
			final HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)configuration.behaviorConfigurations[id];	
			T_event_HealthMonitoring[] eventPool = eventPoolRef.get(configuration);
			
			// Matches the action's single written queue.
			isModifiedBehaviors[eventPoolRef.ownerId] = true;
		}
	};
	

	/*
	 * Behavior content
	 */	
	private final Transition transitions[] = {
		disengagedTransition,engagedTransition,disengageRequestedTransition	};

	// Transitions for a given configuration
	@Override
	public final Transition[] 
	getTransitions(Configuration configuration) {
		// all transitions are returned, each guard filters itself
		return transitions;
	}

	/*
	 * Configuration accessors
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final HealthMonitoringConfiguration hPrivateData = new HealthMonitoringConfiguration();
		// Every exploration starts disengaged; the queues are set up by whoever owns them, not
		// here.
		hPrivateData.state = Disengaged;

		return hPrivateData;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// The cast assumes the configuration came from this behavior's createInitialConfiguration
		// or readConfiguration.
		HealthMonitoringConfiguration hBehConfig = (HealthMonitoringConfiguration) behaviorConfiguration;

		final StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("proc: ");

		stringBuilder.append("'");
		stringBuilder.append(name);
		stringBuilder.append("' [");

		// Process state
		switch(hBehConfig.state) {
		case Disengaged:
			stringBuilder.append("@");
			stringBuilder.append("disengaged");
			stringBuilder.append(",");
			break;
		case Engaged:
			stringBuilder.append("@");
			stringBuilder.append("engaged");
			stringBuilder.append(",");
			break;
		case DisengageRequested:
			stringBuilder.append("@");
			stringBuilder.append("disengageRequested");
			stringBuilder.append(",");
			break;
		}
		// A state outside 1 to 3 falls through the switch and prints only the brackets; state 2
		// prints proc: '<name>' [@engaged, then a newline and ].
		stringBuilder.append("\n]");

		return stringBuilder.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		HealthMonitoringConfiguration hBehConfig = (HealthMonitoringConfiguration) behaviorConfiguration;

		final StringBuilder stringBuilder = new StringBuilder();

		// Same layout as toStringConfiguration but without the "proc: " prefix.
		stringBuilder.append("'");
		stringBuilder.append(name);
		stringBuilder.append("' [");

		// Process state
		switch(hBehConfig.state) {
		case Disengaged:
			stringBuilder.append("@");
			stringBuilder.append("disengaged");
			stringBuilder.append(",");
			break;
		case Engaged:
			stringBuilder.append("@");
			stringBuilder.append("engaged");
			stringBuilder.append(",");
			break;
		case DisengageRequested:
			stringBuilder.append("@");
			stringBuilder.append("disengageRequested");
			stringBuilder.append(",");
			break;
		}
		// No newline here, unlike the text form, so the label stays on one line in the dot output.
		stringBuilder.append("]");

		return stringBuilder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		final HealthMonitoringConfiguration hPrivateData = new HealthMonitoringConfiguration();
		// Read the state
		hPrivateData.state = boost.readShort();
		// The short is not range-checked, so a stored value outside 1 to 3 is accepted and later
		// matches no guard.
		return hPrivateData;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		// Writes exactly the one short that readConfiguration reads, so any field added to the
		// configuration must be written and read in the same order.
		HealthMonitoringConfiguration hPrivateData = (HealthMonitoringConfiguration)behaviorConfiguration;
		// Write the state
		boost.writeShort(hPrivateData.state);
	}
}
