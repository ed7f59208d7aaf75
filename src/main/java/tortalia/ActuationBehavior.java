/*
 * Models the "Actuation" process as an eight-state machine that consumes events from its own FIFO
 * event pool. Each of the eight transitions is guarded on exactly one state code. Its action takes
 * the first event after pre-processing the pool, dequeues it, updates the state and setPointSpeed,
 * and sometimes enqueues an acknowledgement into the system-center pool or a speed correction into
 * the car pool. Pools are read from the shared Configuration through ReferencedArgument objects
 * and written back in a finally block. Per-process state is kept in an ActuationConfiguration and
 * serialized as a short state followed by an int setpoint.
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

public class ActuationBehavior extends ProcessBehavior{

	/**
	 * Static counter shared by every instance in the JVM; each constructor call takes the current
	 * value as its id and increments it, so the first instance gets 1, the second 2, and so on.
	 */
	private static short idSeed = 1;

	/**
	 * State codes run from 1 to 8 and must stay in the same order as stateNames, because
	 * getStateId returns index+1 and getStateName subtracts 1.
	 */
	public static final short UnSet = 1;
	public static final short UnsetSetting = 2;
	public static final short Set = 3;
	public static final short SetSetting = 4;
	public static final short Engaged = 5;
	public static final short EngagedSetting = 6;
	public static final short Paused = 7;
	public static final short PausedSetting = 8;

	//parameters
	private final ReferencedArgument<T_event_Actuation[]> eventPoolRef;
	/**
	 * Reference to the system-center event pool, which receives EvtAck or EvtNAck replies to
	 * engagement requests.
	 */
	private final ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef;
	/**
	 * Reference to the car event pool, which receives EvtIncreaseSpeed and EvtDecreaseSpeed
	 * corrections while engaged.
	 */
	private final ReferencedArgument<T_event_Car[]> itsCarRef;

	/**
	 * The three references are only stored here; they are resolved against a Configuration each
	 * time a transition runs, so one behavior object serves every explored configuration.
	 */
	public ActuationBehavior(
		SymbolsTable symbolsTable,
		ReferencedArgument<T_event_Actuation[]> eventPoolRef,
		ReferencedArgument<T_event_SystemCenter[]> itsSystemCenterRef,
		ReferencedArgument<T_event_Car[]> itsCarRef){

		// Passes the fixed process name "Actuation" and takes the next id from the static seed
		// before incrementing it.
		super("Actuation",idSeed++,symbolsTable);
		this.eventPoolRef = eventPoolRef;
		this.itsSystemCenterRef = itsSystemCenterRef;
		this.itsCarRef = itsCarRef;
	}

	/**
	 * Index i holds the name of state code i+1, e.g. "engaged" sits at index 4 and matches Engaged
	 * = 5.
	 */
	private final String[] stateNames = {
		 "unSet",
		 "unsetSetting",
		 "set",
		 "setSetting",
		 "engaged",
		 "engagedSetting",
		 "paused",
		 "pausedSetting",
	};

	@Override
	public int getStateId(final String stateName){
		// Linear search over the eight names; the match is exact and case-sensitive, so "unSet"
		// gives 1 while "unset" finds nothing.
		for(short i = 0 ; i < stateNames.length ; i++)
			if(stateNames[i].equals(stateName))
				return i+1;
		// A name not in the table throws instead of returning a sentinel id.
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}

	@Override
	public String getStateName(final short stateId){
		// Expects a code from 1 to 8; 0 or 9 would fall outside the array and raise
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId-1];
	}

	/**
	 * Handles the unSet state, where the only meaningful inputs are EvtRequestEngagement (refused
	 * with a NAck) and EvtSetA (starts setting); every other event is consumed without effect.
	 */
	private final Transition transition0 = new Transition(id){

		// Marks the owners of both pools this action can write, the own event pool and the
		// system-center pool, so the explorer knows which behaviors a firing of this transition
		// touched.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			final T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
			modifiedBehaviors[itsSystemCenterRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Each guard compares against a different state code, so at most one of the eight
			// transitions is enabled in any configuration.
			if(lcfg.state != UnSet)//"unSet"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(cfg);

			// The finally block writes the local pool arrays back into the configuration on every
			// exit path, including the early return false cases.
			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					// All flags are left false here; only the unsetSetting transition sets the
					// first flag before pre-processing.
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					// The pool used from here on is whatever the pre-processing returns, not the
					// array read from the configuration.
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				// An engagement request in unSet is answered with EvtNAck. The capacity check
				// comes before the dequeue, so a full system-center pool disables the transition
				// without consuming the request.
				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					if(itsSystemCenter.length >= TortaLiaRoot.SIZE_eventPool_SystemCenter)
						return false;
					// enqueue and dequeue return new arrays and record their effect in
					// atomicActions, which is why the locals are reassigned.
					itsSystemCenter = FiacreQueueUtil.enqueue(ActuationBehavior.this.id,itsSystemCenter,new T_event_SystemCenter.EvtNAck(),atomicActions);
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnSet;

				}else if(
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class ||
					 false){// tau
					// These events have no effect in unSet: each is dequeued and the state stays
					// the same.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnSet;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class){
					// EvtSetA does not change the setpoint yet; it moves to unsetSetting, where
					// the next EvtSpeedA supplies the value.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnsetSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class){//tau
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnSet;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class){//tau
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnSet;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// The reported speed is read but not used while unset, so the event is only
					// consumed.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnSet;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
				itsSystemCenterRef.set(cfg,itsSystemCenter);
			}
		}
	};

	/**
	 * Handles unsetSetting, where the process waits for an EvtSpeedA carrying the setpoint to
	 * store.
	 */
	private final Transition transition1 = new Transition(id){

		// Only the own event pool is marked, since this action never enqueues into another pool.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals UnsetSetting (2).
			if(lcfg.state != UnsetSetting)//"unsetSetting"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];
			// This initial value is always overwritten by the event value before it is compared,
			// in the only branch that reads it.
			int variable_speedValue_Actuation = 0xFFFFFFFF;

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					// This transition is the only one that sets the first flag before
					// pre-processing the pool.
					modifiedRefs[0] = true;
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				// Pause, SetA, increment and decrement requests are consumed and the process stays
				// in unsetSetting.
				if(
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class ||
					 false){// tau
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  UnsetSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					// A reset clears the setpoint to UNINITIALIZED and returns to unSet,
					// abandoning the setting in progress.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.setPointSpeed = TortaLiaRoot.UNINITIALIZED;

					lcfg.state =  UnSet;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// Accepts a speed from 40 to 180 inclusive. For example, 100 stores
					// setPointSpeed=100 and moves to set, while 30 or 181 clears the setpoint and
					// falls back to unSet.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					variable_speedValue_Actuation = value;
					if(variable_speedValue_Actuation < 40 || variable_speedValue_Actuation > 180){
						lcfg.setPointSpeed = TortaLiaRoot.UNINITIALIZED;
						lcfg.state =  UnSet;
						// The early return still runs the finally block, so the dequeued pool is
						// written back.
						return true;
					}
					lcfg.setPointSpeed = variable_speedValue_Actuation;

					lcfg.state =  Set;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
			}
		}
	};

	/**
	 * Handles the set state: a setpoint exists but nothing is engaged. It can acknowledge
	 * engagement, start a new setting, reset, or step the setpoint up or down.
	 */
	private final Transition transition2 = new Transition(id){

		// Marks the event pool and the system-center pool, the two pools this action can write.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			final T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
			modifiedBehaviors[itsSystemCenterRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals Set (3).
			if(lcfg.state != Set)//"set"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				// An engagement request is answered with EvtAck into the system-center pool and
				// the process becomes engaged.
				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					// The transition is disabled when the system-center pool already holds
					// SIZE_eventPool_SystemCenter or more events.
					if(itsSystemCenter.length >= TortaLiaRoot.SIZE_eventPool_SystemCenter)
						return false;
					itsSystemCenter = FiacreQueueUtil.enqueue(ActuationBehavior.this.id,itsSystemCenter,new T_event_SystemCenter.EvtAck(),atomicActions);

					lcfg.state =  Engaged;

				}else if(
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class ||
					 false){// tau
					// Disengage, pause and pause-end have no effect in set: the event is consumed
					// and the state is kept.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Set;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					// A reset clears the setpoint and goes back to unSet.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.setPointSpeed = TortaLiaRoot.UNINITIALIZED;

					lcfg.state =  UnSet;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class){
					// Starts a new setting; the current setpoint is kept until a valid EvtSpeedA
					// arrives in setSetting.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  SetSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class){//tau
					// Raises the setpoint by SPEED_INCREMENT and clamps it at 180; for example, a
					// sum of 185 becomes 180.
					lcfg.setPointSpeed += TortaLiaRoot.SPEED_INCREMENT;
					if(lcfg.setPointSpeed>180)
						lcfg.setPointSpeed=180;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Set;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class){//tau
					// Lowers the setpoint by SPEED_INCREMENT and clamps it at 40; for example, a
					// result of 35 becomes 40.
					lcfg.setPointSpeed -= TortaLiaRoot.SPEED_INCREMENT;
					if(lcfg.setPointSpeed<40)
						lcfg.setPointSpeed=40;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Set;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// Speed reports are consumed without effect while not engaged.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Set;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
				itsSystemCenterRef.set(cfg,itsSystemCenter);
			}
		}
	};

	/**
	 * Handles setSetting: a new setpoint is being entered while a previous one is kept as a
	 * fallback.
	 */
	private final Transition transition3 = new Transition(id){

		// Marks the event pool and the system-center pool, the two pools this action can write.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			final T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
			modifiedBehaviors[itsSystemCenterRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals SetSetting (4).
			if(lcfg.state != SetSetting)//"setSetting"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];
			// Overwritten by the event value before the range check in the EvtSpeedA branch.
			int variable_speedValue_Actuation = 0xFFFFFFFF;

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			T_event_SystemCenter[] itsSystemCenter = itsSystemCenterRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				// Engagement during setting is acknowledged with EvtAck and moves to
				// engagedSetting, so the pending setting continues in the engaged mode.
				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					// The transition is disabled when the system-center pool already holds
					// SIZE_eventPool_SystemCenter or more events.
					if(itsSystemCenter.length >= TortaLiaRoot.SIZE_eventPool_SystemCenter)
						return false;
					itsSystemCenter = FiacreQueueUtil.enqueue(ActuationBehavior.this.id,itsSystemCenter,new T_event_SystemCenter.EvtAck(),atomicActions);

					lcfg.state =  EngagedSetting;

				}else if(
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class ||
					 false){// tau
					// These events are consumed and leave the process in setSetting.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  SetSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					// A reset clears the setpoint and returns to unSet.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.setPointSpeed = TortaLiaRoot.UNINITIALIZED;

					lcfg.state =  UnSet;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// In range (40 to 180) the new value replaces the setpoint. Out of range,
					// unlike in unsetSetting, the old setpoint is kept and the process still
					// returns to set. For example, 200 leaves a previous 90 in place.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					variable_speedValue_Actuation = value;
					if(variable_speedValue_Actuation < 40 || variable_speedValue_Actuation > 180){
						lcfg.state =  Set;
						return true;
					}
					lcfg.setPointSpeed = variable_speedValue_Actuation;

					lcfg.state =  Set;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
				itsSystemCenterRef.set(cfg,itsSystemCenter);
			}
		}
	};

	/**
	 * Handles the engaged state: setpoint adjustments and speed regulation, the only place where
	 * commands are sent to the car pool.
	 */
	private final Transition transition4 = new Transition(id){

		// Marks the event pool and the car pool, the two pools this action can write.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			final T_event_Car[] itsCar = itsCarRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
			modifiedBehaviors[itsCarRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals Engaged (5).
			if(lcfg.state != Engaged)//"engaged"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];
			int variable_speedValue_Actuation = 0xFFFFFFFF;

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);
			T_event_Car[] itsCar = itsCarRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				// A repeated engagement request is consumed without a reply, and the state is
				// kept.
				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Engaged;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  Set;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					// Unlike in set or setSetting, a reset while engaged only consumes the event;
					// the setpoint is kept and the state does not change.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Engaged;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  Paused;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Engaged;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  EngagedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class){//tau
					// Same step and clamp as in set: SPEED_INCREMENT is added and the result is
					// capped at 180.
					lcfg.setPointSpeed += TortaLiaRoot.SPEED_INCREMENT;
					if(lcfg.setPointSpeed>180)
						lcfg.setPointSpeed=180;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Engaged;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class){//tau
					// SPEED_INCREMENT is subtracted and the result is floored at 40.
					lcfg.setPointSpeed -= TortaLiaRoot.SPEED_INCREMENT;
					if(lcfg.setPointSpeed<40)
						lcfg.setPointSpeed=40;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Engaged;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// Compares the reported speed with the setpoint and sends the difference to
					// the car. With setpoint 100, a value of 90 enqueues EvtIncreaseSpeed(10), 120
					// enqueues EvtDecreaseSpeed(20), and 100 sends nothing.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					if(value < lcfg.setPointSpeed){
						// The transition is disabled when the car pool already holds
						// SIZE_eventPool_Car or more events.
						if(itsCar.length >= TortaLiaRoot.SIZE_eventPool_Car)
							return false;
						// The amount is always positive here, since this branch runs only when the
						// value is below the setpoint.
						itsCar = FiacreQueueUtil.enqueue(ActuationBehavior.this.id,itsCar,new T_event_Car.EvtIncreaseSpeed(lcfg.setPointSpeed - value),atomicActions);

					}else if(value > lcfg.setPointSpeed){
						if(itsCar.length >= TortaLiaRoot.SIZE_eventPool_Car)
							return false;
						// The amount is always positive here, since this branch runs only when the
						// value exceeds the setpoint.
						itsCar = FiacreQueueUtil.enqueue(ActuationBehavior.this.id,itsCar,new T_event_Car.EvtDecreaseSpeed(value - lcfg.setPointSpeed),atomicActions);

					}
					// The state stays engaged whether or not a correction was sent.
					lcfg.state =  Engaged;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
				itsCarRef.set(cfg,itsCar);
			}
		}
	};

	/**
	 * Handles engagedSetting: engaged while a new setpoint is being entered. Speed reports here
	 * update the setpoint instead of producing car commands.
	 */
	private final Transition transition5 = new Transition(id){

		// Only the own event pool is marked, since this action never enqueues into another pool.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals EngagedSetting (6).
			if(lcfg.state != EngagedSetting)//"engagedSetting"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];
			int variable_speedValue_Actuation = 0xFFFFFFFF;

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				// Engagement and reset requests are consumed and the state is kept.
				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  EngagedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  SetSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  EngagedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  PausedSetting;

				}else if(
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class ||
					 FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class ||
					 false){// tau
					// Pause end, SetA and step requests are ignored while a value is being
					// entered.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  EngagedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// A value from 40 to 180 becomes the setpoint; an out-of-range value keeps the
					// previous setpoint. Either way the process returns to engaged, and no
					// correction is sent for this report.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					variable_speedValue_Actuation = value;
					if(variable_speedValue_Actuation < 40 || variable_speedValue_Actuation > 180){
						lcfg.state =  Engaged;
						return true;
					}
					lcfg.setPointSpeed = variable_speedValue_Actuation;

					lcfg.state =  Engaged;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
			}
		}
	};

	/**
	 * Handles paused: engaged but not regulating. Speed reports are ignored, while the setpoint
	 * can still be stepped or re-entered.
	 */
	private final Transition transition6 = new Transition(id){

		// Only the own event pool is marked, since this action never enqueues into another pool.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals Paused (7).
			if(lcfg.state != Paused)//"paused"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Paused;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  Set;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Paused;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Paused;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  Engaged;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class){
					// Moves to pausedSetting, keeping the pause while a new value is entered.
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class){//tau
					// SPEED_INCREMENT is added and the result is capped at 180, the same as in set
					// and engaged.
					lcfg.setPointSpeed += TortaLiaRoot.SPEED_INCREMENT;
					if(lcfg.setPointSpeed>180)
						lcfg.setPointSpeed=180;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Paused;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class){//tau
					// SPEED_INCREMENT is subtracted and the result is floored at 40.
					lcfg.setPointSpeed -= TortaLiaRoot.SPEED_INCREMENT;
					if(lcfg.setPointSpeed<40)
						lcfg.setPointSpeed=40;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Paused;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// Speed reports are only consumed while paused, so no car command is produced.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  Paused;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
			}
		}
	};

	/**
	 * Handles pausedSetting: paused while a new setpoint is being entered.
	 */
	private final Transition transition7 = new Transition(id){

		// Only the own event pool is marked, since this action never enqueues into another pool.
		@Override
		public void updateModifiedBehaviors(final Configuration cfg, final ExplorationContext ctx, final boolean[] modifiedBehaviors){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			//refs
			final T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			//update owner
			modifiedBehaviors[eventPoolRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration cfg, final ExplorationContext ctx){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];

			// Enabled only while the state code equals PausedSetting (8).
			if(lcfg.state != PausedSetting)//"pausedSetting"
				return false;

			//ok
			return true;
		}

		@Override
		public boolean action(final ExplorationContext ctx,final List<AtomicAction> atomicActions,Configuration cfg){

			//local config
			final ActuationConfiguration lcfg = (ActuationConfiguration)cfg.behaviorConfigurations[ActuationBehavior.this.id];
			int variable_speedValue_Actuation = 0xFFFFFFFF;

			//refs
			T_event_Actuation[] eventPool = eventPoolRef.get(cfg);

			try{
				// Start
				if(eventPool.length == 0)
					return false;

				{
					final boolean[] modifiedRefs = new boolean[TortaLiaRoot.NUMBER_OF_EVENT_Actuation];
					eventPool = TortaLiaRoot.preProcess_eventPool_Actuation(eventPool,modifiedRefs);

				}

				if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtRequestEngagement.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDisengageActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);

					lcfg.state =  SetSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtResetActuation.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPause.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtPauseEnd.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  EngagedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSetA.class){
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtIncA.class){//tau
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtDecA.class){//tau
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					lcfg.state =  PausedSetting;

				}else if(FiacreQueueUtil.first(eventPool).getClass() == T_event_Actuation.EvtSpeedA.class){
					// A value from 40 to 180 becomes the setpoint, and the process returns to
					// paused either way. For example, 50 stores 50, while 20 keeps the old
					// setpoint.
					final int value = ((T_event_Actuation.EvtSpeedA)FiacreQueueUtil.first(eventPool)).value;
					eventPool = FiacreQueueUtil.dequeue(ActuationBehavior.this.id,eventPool,atomicActions);
					variable_speedValue_Actuation = value;
					if(variable_speedValue_Actuation < 40 || variable_speedValue_Actuation > 180){
						lcfg.state =  Paused;
						return true;
					}
					lcfg.setPointSpeed = variable_speedValue_Actuation;

					lcfg.state =  Paused;

				}else
					return false;

				return true;
			}finally{
				eventPoolRef.set(cfg,eventPool);
			}
		}
	};

	/**
	 * Holds one transition per state, listed in state-code order; enabling is decided by each
	 * guard, not by position.
	 */
	private final Transition[] transitions = new Transition[]{
		transition0,transition1,transition2,transition3,transition4,transition5,transition6,transition7,
	};

	/**
	 * Returns the same array for every configuration, since every transition filters on state in
	 * its own guard.
	 */
	@Override
	public Transition[] getTransitions(Configuration cfg){return transitions;}

	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration cfg){
		// A fresh process starts in unSet with no setpoint, matching what a reset produces.
		final ActuationConfiguration lcfg = new ActuationConfiguration();
		lcfg.setPointSpeed = TortaLiaRoot.UNINITIALIZED;
		lcfg.state =  UnSet;
		return lcfg;
	}

	@Override
	public String toStringConfiguration(final BehaviorConfiguration behavCfg){

		//local config
		final ActuationConfiguration lcfg = (ActuationConfiguration)behavCfg;

		final StringBuilder buf = new StringBuilder();
		buf.append("proc: ").append("'").append(name).append("'").append(" [");

		// An unknown state code matches no case, so nothing is appended for the state and the
		// setpoint line still follows.
		switch(lcfg.state){
		case UnSet:
			buf.append("@unSet,");
			break;
		case UnsetSetting:
			buf.append("@unsetSetting,");
			break;
		case Set:
			buf.append("@set,");
			break;
		case SetSetting:
			buf.append("@setSetting,");
			break;
		case Engaged:
			buf.append("@engaged,");
			break;
		case EngagedSetting:
			buf.append("@engagedSetting,");
			break;
		case Paused:
			buf.append("@paused,");
			break;
		case PausedSetting:
			buf.append("@pausedSetting,");
			break;
		}

		// Multi-line text form; the dot form below puts the same fields on one line.
		buf.append("\n\t- setPointSpeed=").append(Integer.toString(lcfg.setPointSpeed));

		buf.append("\n]");
		return buf.toString();
	}

	@Override
	public String toDotStringConfiguration(final BehaviorConfiguration behavCfg){

		//local config
		final ActuationConfiguration lcfg = (ActuationConfiguration)behavCfg;

		final StringBuilder buf = new StringBuilder();
		buf.append("'"+name+"'"+" [");

		switch(lcfg.state){
		case UnSet:
			buf.append("@unSet,");
			break;
		case UnsetSetting:
			buf.append("@unsetSetting,");
			break;
		case Set:
			buf.append("@set,");
			break;
		case SetSetting:
			buf.append("@setSetting,");
			break;
		case Engaged:
			buf.append("@engaged,");
			break;
		case EngagedSetting:
			buf.append("@engagedSetting,");
			break;
		case Paused:
			buf.append("@paused,");
			break;
		case PausedSetting:
			buf.append("@pausedSetting,");
			break;
		}

		// Same content as the text form but single-line, for use as a node label.
		buf.append(" setPointSpeed=").append(Integer.toString(lcfg.setPointSpeed));

		buf.append("]");
		return buf.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(final Boost b){
		// Create new config
		final ActuationConfiguration lcfg = new ActuationConfiguration();

		// Reads the fields in the order writeConfiguration writes them, a short state then an int
		// setpoint; changing one order without the other corrupts every stored configuration.
		lcfg.state = b.readShort();

		lcfg.setPointSpeed = b.readInt();

		return lcfg;
	}
	@Override
	public void writeConfiguration(final Boost b, final BehaviorConfiguration behavCfg){

		//local config
		final ActuationConfiguration lcfg = (ActuationConfiguration)behavCfg;

		// Must stay in step with readConfiguration: the state as a short first, then setPointSpeed
		// as an int.
		b.writeShort(lcfg.state);

		b.writeInt(lcfg.setPointSpeed);

	}
}
