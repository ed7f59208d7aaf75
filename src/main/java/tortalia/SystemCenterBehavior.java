/*
 * Runs the SystemCenter process as a four-state machine for the explorer runtime. Each
 * Transition's guard accepts exactly one state, and its action reads the head of the process's own
 * event queue, may append events to the Actuation or HealthMonitoring queues, and picks the next
 * state. The queues live in the shared Configuration and are reached through ReferencedArgument
 * handles. Each action writes its local queue arrays back in a finally block, and
 * updateModifiedBehaviors flags the owners of those queues as changed. The state itself is one
 * short in SystemCenterConfiguration: it starts at Off, is serialized as a single short and is
 * rendered as text or dot.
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

/**
 * The behavior of the process 'SystemCenter'.
 * The process has the following states:
 * <ul>
 * <li>@off</li>
 * <li>@idle</li>
 * <li>@requestingEngagement</li>
 * <li>@engaged</li>
 * </ul>
 */
public class SystemCenterBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances: each constructor takes the current value as its id and then
	 * increments it, so the first instance gets 1 and the second gets 2.
	 */
	private static short idSeed = 1;
	
	/**
	 * State ids start at 1 so that stateNames[id-1] is the matching name; the order here must
	 * match the order of that array.
	 */
	public static final short Off = 1;
	public static final short Idle = 2;
	public static final short RequestingEngagement = 3;
	public static final short Engaged = 4;
	
	// Specific previous declarations
	private final ReferencedArgument<T_event_SystemCenter[]> eventPoolRef;
	/**
	 * The handles read the current queue array from a Configuration with get and store a
	 * replacement with set; ownerId identifies the behavior that owns the queue.
	 */
	private final ReferencedArgument<T_event_HealthMonitoring[]> itsHealthMonitoringRef;
	private final ReferencedArgument<T_event_Actuation[]> itsActuationRef;

	/**
	 * Only the handles are stored here, because the queues belong to each Configuration, so one
	 * instance serves every configuration being explored.
	 */
	public SystemCenterBehavior(final SymbolsTable symbolsTable,final ReferencedArgument<T_event_SystemCenter[]> eventPoolRef, final ReferencedArgument<T_event_HealthMonitoring[]> itsHealthMonitoringRef, final ReferencedArgument<T_event_Actuation[]> itsActuationRef) {
		super("SystemCenter", idSeed++, symbolsTable);
		this.eventPoolRef = eventPoolRef;
		this.itsHealthMonitoringRef = itsHealthMonitoringRef;
		this.itsActuationRef = itsActuationRef;
	}
	
	/**
	 * Index i holds the name of state i+1; the names carry no '@' prefix, unlike the strings the
	 * toString methods produce.
	 */
	private final String[] stateNames = {
		"off",
		"idle",
		"requestingEngagement",
		"engaged",
	};
	
	/**
	 * Gets the state identifier by its name.
	 * @param stateName The name of the state.
	 * @return The state identifier.
	 */
	public int getStateId(String stateName) {
		// Linear, case-sensitive search that returns index+1; for example "requestingEngagement"
		// sits at index 2 and yields 3, which is RequestingEngagement.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i+1;
			}
		}
		
		// An unknown name throws instead of returning a sentinel id.
		throw new IllegalArgumentException(new StringBuilder("State '")
				.append(stateName)
				.append("' doesn't exist in process '")
				.append(name)
				.append("'.")
				.toString());
	}
	
	/**
	 * Gets the state name by its identifier.
	 * @param stateId The identifier of a state.
	 * @return The name of the state.
	 */
	public String getStateName(short stateId) {
		// No range check: 0 or any value above 4 raises ArrayIndexOutOfBoundsException, while
		// Engaged (4) reads index 3, "engaged".
		return stateNames[stateId-1]; 
	}
	
	/**
	 * Handles the Off state: EvtPowerOn moves to Idle, and the other listed events are discarded
	 * without leaving Off.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration currentConfiguration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			// Only the event pool's owner is flagged, since this transition touches no queue but
			// its own.
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			// Updated input parameters
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(Configuration currentConfiguration, ExplorationContext explorationContext) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			// The guard checks only the state; queue contents are examined in action, which
			// returns false when nothing can fire.
			if (myconfiguration.state != Off) {
				return false;
			}
			return true;
		}
		
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration currentConfiguration) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			// The finally block writes the local eventPool back on every return, including the
			// returns of false, so the configuration holds whatever preProcess and dequeue
			// produced.
			try {
				// Action	
				if (eventPool.length == 0) {
					// An empty queue has no head to consume, so the transition does not fire.
					return false;
				} else {
					// Activation condition	
					eventPool = TortaLiaRoot.preProcess_eventPool_SystemCenter(eventPool, new boolean[TortaLiaRoot.NUMBER_OF_EVENT_SystemCenter]);
					// Before this test, preProcess receives a newly allocated boolean array of
					// length NUMBER_OF_EVENT_SystemCenter, and its result replaces the local queue
					// before the head is read.
					if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtPowerOn.class) {
						eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
						myconfiguration.state = Idle;
						return true;
					} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtPowerOff.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtResume.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtAck.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtNAck.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDisengage.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtSet.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtInc.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDec.class) {
						// The other listed event classes are removed and the process stays Off; a
						// head of any other class leads to the final return of false.
						eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
						myconfiguration.state = Off;
						return true;
					} else {
						return false;
					}
				}						
			
			} finally {
				// Without this set, the dequeue above would only change the local array and never
				// reach the configuration.
				eventPoolRef.set(currentConfiguration, eventPool); 
			}
		}
	};
	
	/**
	 * Handles Idle: EvtPowerOff and EvtResume leave the state, Set, Inc and Dec are forwarded to
	 * Actuation, and the other handled events are consumed in place.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration currentConfiguration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_Actuation[] itsActuation = itsActuationRef.get(currentConfiguration);
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			// Updated input parameters
			modifiedBehaviors[itsActuationRef.ownerId] = true;
			// Both queues are flagged because the action can dequeue from its own pool and enqueue
			// into Actuation.
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(Configuration currentConfiguration, ExplorationContext explorationContext) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			if (myconfiguration.state != Idle) {
				return false;
			}
			return true;
		}
		
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration currentConfiguration) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_Actuation[] itsActuation = itsActuationRef.get(currentConfiguration);
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			try {
				// Action	
				if (eventPool.length == 0) {
					return false;
				} else {
					// Activation condition	
					eventPool = TortaLiaRoot.preProcess_eventPool_SystemCenter(eventPool, new boolean[TortaLiaRoot.NUMBER_OF_EVENT_SystemCenter]);
					// A head of EvtPowerOn skips this block and reaches the shared dequeue below,
					// so it is consumed and the process stays Idle.
					if (FiacreQueueUtil.first(eventPool).getClass() != T_event_SystemCenter.EvtPowerOn.class) {
						if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtPowerOff.class) {
							eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
							// The enqueue happens only while the Actuation queue is below
							// SIZE_eventPool_Actuation; when it is full, the action returns false.
							if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) {
								itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtResetActuation(), actions);
								myconfiguration.state = Off;
								return true;
							} else {
								return false;
							}
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtResume.class) {
							eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
							if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) {
								itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtRequestEngagement(), actions);
								// The reset goes to Actuation and the process returns to Off,
								// while EvtResume asks Actuation for engagement and waits in
								// RequestingEngagement.
								myconfiguration.state = RequestingEngagement;
								return true;
							} else {
								return false;
							}
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtAck.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtNAck.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDisengage.class) {
							// Consumed without further effect
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtSet.class) {
							// For Set, Inc and Dec the capacity test runs before any queue is
							// changed; on success, control falls through to the shared dequeue
							// with the state still Idle.
							if(itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation) {
								return false;
							}
							itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtSetA(), actions);
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtInc.class) {
							if(itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation) {
								return false;
							}
							itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtIncA(), actions);
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDec.class) {
							if(itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation) {
								return false;
							}
							itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtDecA(), actions);
						} else {
							// Event classes not listed above leave this transition disabled.
							return false;
						}
					}
					// Shared tail for events that were forwarded, ignored or EvtPowerOn: the head
					// is removed and the state is set back to Idle.
					eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
					myconfiguration.state = Idle;
					return true;
				}						
			
			} finally {
				// Both local arrays are stored back, in the same way as the single write-back in
				// transition0.
				itsActuationRef.set(currentConfiguration, itsActuation); 
				eventPoolRef.set(currentConfiguration, eventPool); 
			}
		}
	};
	
	/**
	 * Handles RequestingEngagement: EvtAck engages, EvtNAck falls back to Idle, and other accepted
	 * events are dropped without a state change.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration currentConfiguration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_HealthMonitoring[] itsHealthMonitoring = itsHealthMonitoringRef.get(currentConfiguration);
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			// Updated input parameters
			modifiedBehaviors[itsHealthMonitoringRef.ownerId] = true;
			// HealthMonitoring is flagged instead of Actuation because this transition only sends
			// to HealthMonitoring.
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(Configuration currentConfiguration, ExplorationContext explorationContext) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			if (myconfiguration.state != RequestingEngagement) {
				return false;
			}
			return true;
		}
		
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration currentConfiguration) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_HealthMonitoring[] itsHealthMonitoring = itsHealthMonitoringRef.get(currentConfiguration);
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			try {
				// Action	
				if (eventPool.length == 0) {
					return false;
				} else {
					// Activation condition	
					eventPool = TortaLiaRoot.preProcess_eventPool_SystemCenter(eventPool, new boolean[]{false,true,false,false,false,true,false,false,false});
					// Unlike the other transitions, preProcess gets a fixed nine-element literal
					// here. EvtPowerOn and EvtResume skip the block and are consumed by the shared
					// tail, with the state unchanged.
					if (FiacreQueueUtil.first(eventPool).getClass() != T_event_SystemCenter.EvtPowerOn.class && FiacreQueueUtil.first(eventPool).getClass() != T_event_SystemCenter.EvtResume.class) {
						// On EvtAck, EvtEngageHM is queued for HealthMonitoring if it has room,
						// and the process becomes Engaged.
						if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtAck.class) {
							eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
							if(itsHealthMonitoring.length < TortaLiaRoot.SIZE_eventPool_HealthMonitoring) {
								itsHealthMonitoring = FiacreQueueUtil.enqueue(id, itsHealthMonitoring, new T_event_HealthMonitoring.EvtEngageHM(), actions);
								myconfiguration.state = Engaged;
								return true;
							} else {
								return false;
							}
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtNAck.class) {
							// EvtNAck sends nothing and just returns the process to Idle.
							eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
							myconfiguration.state = Idle;
							return true;
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtSet.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtInc.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDec.class) {
							// Consumed without further effect
						} else {
							// Any other head, such as EvtPowerOff or EvtDisengage, makes the
							// transition return false.
							return false;
						}
					}
					// Dropped events and EvtPowerOn/EvtResume are removed here and the state stays
					// RequestingEngagement.
					eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
					myconfiguration.state = RequestingEngagement;
					return true;
				}						
			
			} finally {
				// Both arrays are written back even when only the event pool changed.
				itsHealthMonitoringRef.set(currentConfiguration, itsHealthMonitoring); 
				eventPoolRef.set(currentConfiguration, eventPool); 
			}
		}
	};
	
	/**
	 * Handles Engaged: EvtPowerOff and EvtDisengage tear down engagement, Set, Inc and Dec are
	 * forwarded, and the other events are dropped.
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration currentConfiguration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_Actuation[] itsActuation = itsActuationRef.get(currentConfiguration);
			T_event_HealthMonitoring[] itsHealthMonitoring = itsHealthMonitoringRef.get(currentConfiguration);
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			// Updated input parameters
			modifiedBehaviors[itsActuationRef.ownerId] = true;
			// All three queue owners are flagged because EvtPowerOff can change all three queues.
			modifiedBehaviors[itsHealthMonitoringRef.ownerId] = true;
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(Configuration currentConfiguration, ExplorationContext explorationContext) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			if (myconfiguration.state != Engaged) {
				return false;
			}
			return true;
		}
		
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration currentConfiguration) {
			SystemCenterConfiguration myconfiguration = (SystemCenterConfiguration) currentConfiguration.behaviorConfigurations[id];
			T_event_Actuation[] itsActuation = itsActuationRef.get(currentConfiguration);
			T_event_HealthMonitoring[] itsHealthMonitoring = itsHealthMonitoringRef.get(currentConfiguration);
			T_event_SystemCenter[] eventPool = eventPoolRef.get(currentConfiguration);
			
			try {
				// Action	
				if (eventPool.length == 0) {
					return false;
				} else {
					// Activation condition	
					eventPool = TortaLiaRoot.preProcess_eventPool_SystemCenter(eventPool, new boolean[TortaLiaRoot.NUMBER_OF_EVENT_SystemCenter]);
					// EvtPowerOn is not handled by any branch here; it goes to the shared tail and
					// is consumed while the state stays Engaged.
					if (FiacreQueueUtil.first(eventPool).getClass() != T_event_SystemCenter.EvtPowerOn.class) {
						// Power-off sends EvtDisengageHM to HealthMonitoring, then
						// EvtDisengageActuation and EvtResetActuation to Actuation, checking
						// capacity before each enqueue, and ends in Off.
						if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtPowerOff.class) {
							eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
							if(itsHealthMonitoring.length < TortaLiaRoot.SIZE_eventPool_HealthMonitoring) {
								itsHealthMonitoring = FiacreQueueUtil.enqueue(id, itsHealthMonitoring, new T_event_HealthMonitoring.EvtDisengageHM(), actions);
								if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) {
									itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtDisengageActuation(), actions);
									// The length is read again after the first enqueue, so
									// Actuation needs two free slots: with exactly one free slot,
									// the first enqueue fills the queue and this test fails.
									if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) {
										itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtResetActuation(), actions);
										myconfiguration.state = Off;
										return true;
									} else {
										return false;
									}
								} else {
									return false;
								}
							} else {
								return false;
							}
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtResume.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtAck.class || FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtNAck.class) {
							// Consumed without further effect
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDisengage.class) {
							// Disengage sends the same two disengage events as power-off but no
							// reset, and it returns to Idle.
							eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
							if(itsHealthMonitoring.length < TortaLiaRoot.SIZE_eventPool_HealthMonitoring) {
								itsHealthMonitoring = FiacreQueueUtil.enqueue(id, itsHealthMonitoring, new T_event_HealthMonitoring.EvtDisengageHM(), actions);
								if(itsActuation.length < TortaLiaRoot.SIZE_eventPool_Actuation) {
									itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtDisengageActuation(), actions);
									myconfiguration.state = Idle;
									return true;
								} else {
									return false;
								}
							} else {
								return false;
							}
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtSet.class) {
							// The capacity check comes before the enqueue, and the event pool is
							// dequeued by the shared tail.
							if(itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation) {
								return false;
							}
							itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtSetA(), actions);
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtInc.class) {
							if(itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation) {
								return false;
							}
							itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtIncA(), actions);
						} else if (FiacreQueueUtil.first(eventPool).getClass() == T_event_SystemCenter.EvtDec.class) {
							if(itsActuation.length >= TortaLiaRoot.SIZE_eventPool_Actuation) {
								return false;
							}
							itsActuation = FiacreQueueUtil.enqueue(id, itsActuation, new T_event_Actuation.EvtDecA(), actions);
						} else {
							// Event classes not listed above disable the transition.
							return false;
						}
					}
					// Forwarded, dropped and EvtPowerOn events are removed here, and the process
					// stays Engaged.
					eventPool = FiacreQueueUtil.dequeue(id, eventPool, actions);
					myconfiguration.state = Engaged;
					return true;
				}						
			
			} finally {
				// All three local arrays are stored back, whichever branch returned.
				itsActuationRef.set(currentConfiguration, itsActuation); 
				itsHealthMonitoringRef.set(currentConfiguration, itsHealthMonitoring); 
				eventPoolRef.set(currentConfiguration, eventPool); 
			}
		}
	};
	
	/**
	 * Position i handles state i+1, and the same array is returned for every configuration because
	 * each guard filters by state.
	 */
	private final Transition[] transitions = new Transition[]{transition0,transition1,transition2,transition3};
	@Override public Transition[] getTransitions(Configuration conf) { return transitions; }
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration systemConfiguration) {
		// Every exploration starts with the process in Off.
		SystemCenterConfiguration ret = new SystemCenterConfiguration();
		ret.state = Off;
		return ret;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConf) {
		SystemCenterConfiguration c = (SystemCenterConfiguration) behaviorConf;
		StringBuilder b = new StringBuilder();
		b.append("proc: ");
		b.append("'");
		b.append(name);
		b.append("'");
		b.append(" [");
		{
			// A state outside 1..4 appends nothing. For Off with name "SystemCenter" the result is
			// "proc: 'SystemCenter' [@off,\n]".
			switch (c.state) {
			case Off:
				b.append("@off");
				b.append(",");
				break;
			case Idle:
				b.append("@idle");
				b.append(",");
				break;
			case RequestingEngagement:
				b.append("@requestingEngagement");
				b.append(",");
				break;
			case Engaged:
				b.append("@engaged");
				b.append(",");
				break;
			}
		}
		b.append("\n]");
		return b.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConf) {
		SystemCenterConfiguration c = (SystemCenterConfiguration) behaviorConf;
		StringBuilder b = new StringBuilder();
		
		b.append("'");
		b.append(name);
		b.append("'");
		b.append(" [");
		{
			// Same format without the "proc: " prefix or newline, for example "'SystemCenter'
			// [@engaged,]".
			switch (c.state) {
			case Off:
				b.append("@off");
				b.append(",");
				break;
			case Idle:
				b.append("@idle");
				b.append(",");
				break;
			case RequestingEngagement:
				b.append("@requestingEngagement");
				b.append(",");
				break;
			case Engaged:
				b.append("@engaged");
				b.append(",");
				break;
			}
		}
		b.append("]");
		return b.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		SystemCenterConfiguration ret = new SystemCenterConfiguration();
		// Reads exactly the one short that writeConfiguration writes, with no validation; the two
		// methods must stay in step.
		ret.state = boost.readShort();
		return ret;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		SystemCenterConfiguration c = (SystemCenterConfiguration) behaviorConfiguration;
		// The state short is the whole serialized form of this behavior's configuration.
		boost.writeShort(c.state);
	}
}
