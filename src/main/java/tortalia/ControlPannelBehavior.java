/*
 * Models a control panel process that turns button events from its own queue into power and cruise
 * commands for the system center queue. Its one transition is enabled in the idle state. The
 * transition consumes one head event per firing and appends exactly one matching system center
 * event when the handling succeeds. Both queues are reached through referenced arguments: they are
 * read from the global configuration at the start of the action and written back in a finally
 * block. The panel itself keeps only a state id, which is also the whole of its printed and
 * serialized form.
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

public class ControlPannelBehavior extends ProcessBehavior {
	/**
	 * Each construction takes the current value as its id and then increments it, so the first
	 * panel created gets id 1.
	 */
	private static short idSeed = 1;
	// --------------------------------------------------
	// States id:
	public static final short Idle = 1;

	// --------------------------------------------------
	// proc behavior ref arguments declaration:
	private final ReferencedArgument<T_event_ControlPannel[]> eventPoolRef;
	private final ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef;

	public ControlPannelBehavior(SymbolsTable symbolsTable, //
			ReferencedArgument<T_event_ControlPannel[]> eventPoolRef, //
			ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef//
	) {
		super("ControlPannel", idSeed++, symbolsTable);
		this.eventPoolRef = eventPoolRef;
		this.itsSystemCenterRef = itsSystemCenterRef;
	}

	private final String[] stateNames = { "idle" };

	/**
	 * Returns the 1-based position of the name, so "idle" maps to Idle (1); an unknown name throws
	 * IllegalArgumentException.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'."); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Id 1 reads index 0; an id outside 1..stateNames.length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}


	
	private final Transition transition0 = new Transition(this.id) {

		// Checks only the state; whether the queues are empty or full is tested inside action.
		public boolean guard(Configuration configuration, ExplorationContext context) {
			
			ControlPannelConfiguration self = (ControlPannelConfiguration) configuration.behaviorConfigurations[ControlPannelBehavior.this.id];

			if (self.state != Idle){
				return false;}
			
			return true;
		}

		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {

			ControlPannelConfiguration self = (ControlPannelConfiguration) configuration.behaviorConfigurations[ControlPannelBehavior.this.id];
			T_event_ControlPannel[] pre_eventPool = null;
			T_event_ControlPannel[] post_eventPool = null;

			T_event_SystemCenter[] pre_itsSystemCenter = null;
			T_event_SystemCenter[] post_itsSystemCenter = null;

			pre_itsSystemCenter = itsSystemCenterRef.get(configuration);
			pre_eventPool = eventPoolRef.get(configuration);
			post_eventPool = pre_eventPool;
			// Starting the post_ arrays as the pre_ arrays lets the finally block store the queues
			// unchanged on any early return.
			post_itsSystemCenter = pre_itsSystemCenter;

			try {
				// in + out
				if(pre_eventPool.length == 0){
					// An empty panel queue has no button to translate.
					return false;
				}

				// Checked before dispatch because every handled button enqueues one system center
				// event; when the queue is already at SIZE_eventPool_SystemCenter, the button
				// stays queued.
				if(pre_itsSystemCenter.length >= TortaLiaRoot.SIZE_eventPool_SystemCenter){
					return false;
				}

				// Dispatch and the later dequeue both work on the array returned here rather than
				// on the raw pool.
				post_eventPool = TortaLiaRoot.preProcess_eventPool_ControlPannel(pre_eventPool, new boolean[TortaLiaRoot.NUMBER_OF_EVENT_ControlPannel]);

				// Buttons map one to one onto system center events with no payload: start to power
				// on, stop to power off, and resume, disengage, set, inc and dec to events of the
				// same names. The exact class comparison sends subclasses to the no-handler
				// branch, which returns false.
				if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnStart.class){						
						// enqueue
						post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtPowerOn(), actions);

				}
				else 
					if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnStop.class){						
							// enqueue
							post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtPowerOff(), actions);

					}
					else 
						if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnResume.class){						
								// enqueue
								post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtResume(), actions);

						}
						else 
							if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnDisengage.class){						
									// enqueue
									post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtDisengage(), actions);

							}
							else 
								if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnSet.class){						
										// enqueue
										post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtSet(), actions);

								}
								else 
									if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnInc.class){						
											// enqueue
											post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtInc(), actions);

									}
									else 
										if(FiacreQueueUtil.first(post_eventPool).getClass() == T_event_ControlPannel.EvtBtnDec.class){						
												// enqueue
												post_itsSystemCenter = FiacreQueueUtil.enqueue(ControlPannelBehavior.this.id, pre_itsSystemCenter, new T_event_SystemCenter.EvtDec(), actions);

										}
										else{
												// no handler for this event
												return false;
										}

				// in 
				post_eventPool = FiacreQueueUtil.dequeue(ControlPannelBehavior.this.id, post_eventPool, actions);

				// Update postState
				self.state = Idle;
				return true;
			} // end try
			finally{
				// Runs on success and on every early false, writing whatever the post_ arrays hold
				// back into the configuration.
				itsSystemCenterRef.set(configuration, post_itsSystemCenter);
				eventPoolRef.set(configuration, post_eventPool);

			}

		}

		// Flags the owners of both referenced queues as modified on every call; the local arrays
		// fetched here are not consulted.
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			
			ControlPannelConfiguration self = (ControlPannelConfiguration) configuration.behaviorConfigurations[ControlPannelBehavior.this.id];
			T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(configuration);
			T_event_ControlPannel[] eventPool = eventPoolRef.get(configuration);

			
			modifiedBehaviors[itsSystemCenterRef.ownerId] = true;								
			
			modifiedBehaviors[eventPoolRef.ownerId] = true;								
			
			 
		}

	};

	private final Transition[] transitions = { transition0 };

	/**
	 * Returns one shared array with a single transition, whatever the configuration.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}


	/**
	 * A new panel starts in Idle and has no other data.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		ControlPannelConfiguration cf = new ControlPannelConfiguration();
		 
		cf.state = Idle;
		return cf;
	}


	public String toStringConfiguration(BehaviorConfiguration self) {
		ControlPannelConfiguration cf=(ControlPannelConfiguration)self ;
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


	public String toDotStringConfiguration(BehaviorConfiguration self) {
		ControlPannelConfiguration cf=(ControlPannelConfiguration)self;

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
	 * Reads exactly the single short that writeConfiguration emits; adding a field means changing
	 * both methods in the same order.
	 */
	public BehaviorConfiguration readConfiguration(Boost boost) {
		ControlPannelConfiguration cf = new ControlPannelConfiguration();

		cf.state = boost.readShort();
		 
		return cf;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration self) {
		ControlPannelConfiguration cf=(ControlPannelConfiguration)self;

		boost.writeShort(cf.state);
		 
	}

}
