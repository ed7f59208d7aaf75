/*
 * Models a Fiacre dispatcher process as a state machine that the obp explorer runtime can step
 * through. In WaitCmdEnv the receive transition takes the head of an integer queue reached through
 * fromEnvRef. It records informal actions, may toggle the handleUp flag, stores an outgoing value
 * in sent, and moves to one of twelve To* states. Each To* state enables exactly one send
 * transition, which broadcasts sent on its own channel and returns to WaitCmdEnv. The per-process
 * data lives in the DispatcherConfiguration slot at this behavior's id, and the print, read and
 * write methods all handle the fields of that slot.
 */
package galdevel;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

/* Semantic Behavior of a given Fiacre Process */
public class DispatcherBehavior extends ProcessBehavior {

	/**
	 * Shared by every instance. Each construction takes the current value and then increments it,
	 * so the first DispatcherBehavior gets id 1, the second gets 2, and so on. Every transition
	 * uses that id as the index into configuration.behaviorConfigurations, so it must match the
	 * slot where this behavior's configuration is stored.
	 */
	private static short idSeed = 1;

	/** Declared states in the process **/
	public static final short WaitCmdEnv = 1;
	/**
	 * State codes run from 1 (WaitCmdEnv) to 13 with no gaps. getStateId and getStateName rely on
	 * code n sitting at stateNames[n - 1], and both printing switches list the same thirteen
	 * codes, so adding a state means updating all of these places together.
	 */
	public static final short ToAlnalog = 2;
	public static final short ToGeneralEV = 3;
	public static final short ToRetractEV = 4;
	public static final short ToExtendEV = 5;
	public static final short ToCloseEV = 6;
	public static final short ToOpenEV = 7;
	public static final short ToFrontGear = 8;
	public static final short ToFrontDoor = 9;
	public static final short ToLeftGear = 10;
	public static final short ToLeftDoor = 11;
	public static final short ToRightGear = 12;
	public static final short ToRightDoor = 13;

	/** Informal actions **/
	private final short informalHandleRecu;
	/**
	 * These ids are looked up by label in the constructor. The receive transition attaches them to
	 * InformalAction entries in the observation list, at most two per receive, and two only when
	 * code 1 sets handleUp to true.
	 */
	private final short informalHandleUpTrue;
	private final short informalHandleUpFalse;
	private final short informalAnalogSwitchOpenErrRecu;
	private final short informalAnalogSwitchCloseErrRecu;
	private final short informalGeneralEvOpenErrRecu;
	private final short informalGeneralEvClosedErrRecu;
	private final short informalRetractEvOpenErrRecu;
	private final short informalRetractEvClosedErrRecu;
	private final short informalExtendEvOpenErrRecu;
	private final short informalExtendEvClosedErrRecu;
	private final short informalCloseEvOpenErrRecu;
	private final short informalCloseEvClosedErrRecu;
	private final short informalOpenEvOpenErrRecu;
	private final short informalOpenEvClosedErrRecu;
	private final short informalFrontGearFailureRecu;
	private final short informalFrontDoorFailureRecu;
	private final short informalLeftGearFailureRecu;
	private final short informalLeftDoorFailureRecu;
	private final short informalRightGearFailureRecu;
	private final short informalRightDoorFailureRecu;

	/** Gates **/
	private final BroadcastChannel to_analogswitch;
	/**
	 * One broadcast channel per target state. Each send transition both reports its channel's id
	 * as its synchronisation channel and outputs sent on that same channel.
	 */
	private final BroadcastChannel to_general_EV;
	private final BroadcastChannel to_retract_EV;
	private final BroadcastChannel to_extend_EV;
	private final BroadcastChannel to_close_EV;
	private final BroadcastChannel to_open_EV;
	private final BroadcastChannel to_front_gear;
	private final BroadcastChannel to_front_door;
	private final BroadcastChannel to_left_gear;
	private final BroadcastChannel to_left_door;
	private final BroadcastChannel to_right_gear;
	private final BroadcastChannel to_right_door;

	/**
	 * Field initialisers, including every transition object, run after the super call and before
	 * this body. The transitions therefore capture id right away, but they read the channel fields
	 * only when invoked, by which time the assignments below have happened.
	 */
	public DispatcherBehavior(SymbolsTable table, BroadcastChannel to_analogswitch, BroadcastChannel to_general_EV,
			BroadcastChannel to_retract_EV, BroadcastChannel to_extend_EV, BroadcastChannel to_close_EV,
			BroadcastChannel to_open_EV, BroadcastChannel to_front_gear, BroadcastChannel to_front_door,
			BroadcastChannel to_left_gear, BroadcastChannel to_left_door, BroadcastChannel to_right_gear,
			BroadcastChannel to_right_door, ReferencedArgument<int[]> fromEnvRef, ReferencedArgumentBoolean handleUpRef) {
		// idSeed++ passes the value before the increment, so the super constructor receives the
		// old seed and the next instance gets one more.
		super("Dispatcher", idSeed++, table);

		this.to_analogswitch = to_analogswitch;
		this.to_general_EV = to_general_EV;
		this.to_retract_EV = to_retract_EV;
		this.to_extend_EV = to_extend_EV;
		this.to_close_EV = to_close_EV;
		this.to_open_EV = to_open_EV;
		this.to_front_gear = to_front_gear;
		this.to_front_door = to_front_door;
		this.to_left_gear = to_left_gear;
		this.to_left_door = to_left_door;
		this.to_right_gear = to_right_gear;
		this.to_right_door = to_right_door;

		// Lists the same twelve channels in the same order as the send transitions appear in the
		// transitions array, from the analog switch first to the right door last.
		this.outputChannels = new Channel[] { this.to_analogswitch, this.to_general_EV, this.to_retract_EV,
				this.to_extend_EV, this.to_close_EV, this.to_open_EV, this.to_front_gear, this.to_front_door,
				this.to_left_gear, this.to_left_door, this.to_right_gear, this.to_right_door };

		// Both references carry an ownerId. The receive transition reads the queue and the flag
		// through them and writes both back, and updateModifiedBehaviors flags those owners.
		this.fromEnvRef = fromEnvRef;
		this.handleUpRef = handleUpRef;

		// Each label is a key into the symbols table. The returned short is the value that later
		// appears in InformalAction observations for that event.
		informalHandleRecu = table.getInformalId("HANDLE recu");
		informalHandleUpTrue = table.getInformalId("handleUp true");
		informalHandleUpFalse = table.getInformalId("handleUp false");
		informalAnalogSwitchOpenErrRecu = table.getInformalId("ANALOG_SWITCH_OPEN_ERR recu");
		informalAnalogSwitchCloseErrRecu = table.getInformalId("ANALOG_SWITCH_CLOSE_ERR recu");
		informalGeneralEvOpenErrRecu = table.getInformalId("GENERAL_EV_OPEN_ERR recu");
		informalGeneralEvClosedErrRecu = table.getInformalId("GENERAL_EV_CLOSED_ERR recu");
		informalRetractEvOpenErrRecu = table.getInformalId("RETRACT_EV_OPEN_ERR recu");
		informalRetractEvClosedErrRecu = table.getInformalId("RETRACT_EV_CLOSED_ERR recu");
		informalExtendEvOpenErrRecu = table.getInformalId("EXTEND_EV_OPEN_ERR recu");
		informalExtendEvClosedErrRecu = table.getInformalId("EXTEND_EV_CLOSED_ERR recu");
		informalCloseEvOpenErrRecu = table.getInformalId("CLOSE_EV_OPEN_ERR recu");
		informalCloseEvClosedErrRecu = table.getInformalId("CLOSE_EV_CLOSED_ERR recu");
		informalOpenEvOpenErrRecu = table.getInformalId("OPEN_EV_OPEN_ERR recu");
		informalOpenEvClosedErrRecu = table.getInformalId("OPEN_EV_CLOSED_ERR recu");
		informalFrontGearFailureRecu = table.getInformalId("FRONT_GEAR_FAILURE recu");
		informalFrontDoorFailureRecu = table.getInformalId("FRONT_DOOR_FAILURE recu");
		informalLeftGearFailureRecu = table.getInformalId("LEFT_GEAR_FAILURE recu");
		informalLeftDoorFailureRecu = table.getInformalId("LEFT_DOOR_FAILURE recu");
		informalRightGearFailureRecu = table.getInformalId("RIGHT_GEAR_FAILURE recu");
		informalRightDoorFailureRecu = table.getInformalId("RIGHT_DOOR_FAILURE recu");
	}

	private final String[] stateNames = { "waitCmdEnv", "ToAlnalog", "ToGeneralEV", "ToRetractEV", "ToExtendEV",
			"ToCloseEV", "ToOpenEV", "ToFrontGear", "ToFrontDoor", "ToLeftGear", "ToLeftDoor", "ToRightGear",
			"ToRightDoor" };

	/**
	 * Searches stateNames in order and returns index + 1, so the result equals the state constant;
	 * for example, "ToGeneralEV" is found at index 2 and yields 3. The comparison is
	 * case-sensitive, so "WaitCmdEnv" is not found and the method throws IllegalArgumentException.
	 */
	public int getStateId(String s) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(s))
				return i + 1;
		}
		throw new IllegalArgumentException("State '" + s + "' doesn't exist in process '" + name + "'.");
	}

	/**
	 * Inverse of getStateId: getStateName(3) reads stateNames[2], which is "ToGeneralEV". A code
	 * of 0, a negative code or one above 13 falls outside the array and throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short s) {
		return stateNames[s - 1];
	}

	/** Referenced variables **/
	private final ReferencedArgument<int[]> fromEnvRef;
	/**
	 * The shared boolean that command code 1 toggles inside the receive action.
	 */
	private final ReferencedArgumentBoolean handleUpRef;

	/**
	 * The only transition enabled in WaitCmdEnv. Unlike the send transitions, it does not override
	 * the synchronisation methods.
	 */
	private final Transition receiveTransition = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context,
				boolean[] modified) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];
			boolean handleUp = handleUpRef.get(configuration);
			int[] fromEnv = fromEnvRef.get(configuration);
			// Both owners are flagged because the receive action writes the queue and the flag
			// back through their references on every exit, even when the values are unchanged.
			modified[handleUpRef.ownerId] = true;
			modified[fromEnvRef.ownerId] = true;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			// The guard depends only on the control state, not on whether the queue holds
			// anything; an empty queue is handled inside action instead.
			if (dispatcherConfig.state != WaitCmdEnv)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			// Works on local copies of the flag and the queue. The finally block below writes them
			// back once, whichever branch ends the action.
			boolean handleUp = handleUpRef.get(configuration);
			int[] fromEnv = fromEnvRef.get(configuration);
			try {

				// With nothing queued the transition still fires, staying in WaitCmdEnv and
				// leaving sent and received untouched, while the finally block writes back the
				// unchanged values.
				if (fromEnv.length == 0) { // Empty queue: stay in waitCmdEnv without receiving
					dispatcherConfig.state = WaitCmdEnv;
					return true;
				}
				// Receive val
				dispatcherConfig.received = FiacreQueueUtil.first(fromEnv);
				// Dequeue
				fromEnv = FiacreQueueUtil.dequeue(DispatcherBehavior.this.id, fromEnv, observation);

				// Dispatches on the dequeued value; for a queue [6, 1], received becomes 6 and
				// fromEnv becomes [1]. Code 1 toggles handleUp and forwards 1 to the analog switch
				// state, and the informal actions record which way the flag went.
				if (dispatcherConfig.received == 1) {

					// Going from false to true adds two observations, "HANDLE recu" and then
					// "handleUp true"; going from true to false adds only "handleUp false".
					if (!handleUp) {
						observation.add(new InformalAction(DispatcherBehavior.this.id, informalHandleRecu));
						observation.add(new InformalAction(DispatcherBehavior.this.id, informalHandleUpTrue));
						handleUp = true;
					} else {
						observation.add(new InformalAction(DispatcherBehavior.this.id, informalHandleUpFalse));
						handleUp = false;
					}
					dispatcherConfig.sent = 1;
					dispatcherConfig.state = ToAlnalog;
				} else if (dispatcherConfig.received == 2) {
					// Codes 2 and 3 are forwarded unchanged as sent, and both lead to the analog
					// switch state, like code 1.
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalAnalogSwitchOpenErrRecu));
					dispatcherConfig.sent = 2;
					dispatcherConfig.state = ToAlnalog;
				} else if (dispatcherConfig.received == 3) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalAnalogSwitchCloseErrRecu));
					dispatcherConfig.sent = 3;
					dispatcherConfig.state = ToAlnalog;
				}

				else if (dispatcherConfig.received == 4) {
					// Codes 4 to 13 come in pairs, one pair per valve target. The even code of
					// each pair sends 10 and the odd code sends 11, whatever the target. For
					// example, received 6 gives sent 10 and state ToRetractEV, and received 9
					// gives sent 11 and state ToExtendEV.
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalGeneralEvOpenErrRecu));
					dispatcherConfig.sent = 10;
					dispatcherConfig.state = ToGeneralEV;
				} else if (dispatcherConfig.received == 5) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalGeneralEvClosedErrRecu));
					dispatcherConfig.sent = 11;
					dispatcherConfig.state = ToGeneralEV;
				}

				else if (dispatcherConfig.received == 6) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalRetractEvOpenErrRecu));
					dispatcherConfig.sent = 10;
					dispatcherConfig.state = ToRetractEV;
				} else if (dispatcherConfig.received == 7) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalRetractEvClosedErrRecu));
					dispatcherConfig.sent = 11;
					dispatcherConfig.state = ToRetractEV;
				}

				else if (dispatcherConfig.received == 8) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalExtendEvOpenErrRecu));
					dispatcherConfig.sent = 10;
					dispatcherConfig.state = ToExtendEV;
				} else if (dispatcherConfig.received == 9) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalExtendEvClosedErrRecu));
					dispatcherConfig.sent = 11;
					dispatcherConfig.state = ToExtendEV;
				}

				else if (dispatcherConfig.received == 10) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalCloseEvOpenErrRecu));
					dispatcherConfig.sent = 10;
					dispatcherConfig.state = ToCloseEV;
				} else if (dispatcherConfig.received == 11) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalCloseEvClosedErrRecu));
					dispatcherConfig.sent = 11;
					dispatcherConfig.state = ToCloseEV;
				}

				else if (dispatcherConfig.received == 12) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalOpenEvOpenErrRecu));
					dispatcherConfig.sent = 10;
					dispatcherConfig.state = ToOpenEV;
				} else if (dispatcherConfig.received == 13) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalOpenEvClosedErrRecu));
					dispatcherConfig.sent = 11;
					dispatcherConfig.state = ToOpenEV;
				}

				else if (dispatcherConfig.received == 14) {
					// Codes 14 to 19 are forwarded unchanged as sent, each to its own state: 14
					// front gear, 17 front door, 15 left gear, 19 left door, 16 right gear and 18
					// right door. The order of the tests does not matter, since each value matches
					// only one branch.
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalFrontGearFailureRecu));
					dispatcherConfig.sent = 14;
					dispatcherConfig.state = ToFrontGear;
				}

				else if (dispatcherConfig.received == 17) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalFrontDoorFailureRecu));
					dispatcherConfig.sent = 17;
					dispatcherConfig.state = ToFrontDoor;
				}

				else if (dispatcherConfig.received == 15) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalLeftGearFailureRecu));
					dispatcherConfig.sent = 15;
					dispatcherConfig.state = ToLeftGear;
				}

				else if (dispatcherConfig.received == 19) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalLeftDoorFailureRecu));
					dispatcherConfig.sent = 19;
					dispatcherConfig.state = ToLeftDoor;
				}

				else if (dispatcherConfig.received == 16) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalRightGearFailureRecu));
					dispatcherConfig.sent = 16;
					dispatcherConfig.state = ToRightGear;
				}

				else if (dispatcherConfig.received == 18) {
					observation.add(new InformalAction(DispatcherBehavior.this.id, informalRightDoorFailureRecu));
					dispatcherConfig.sent = 18;
					dispatcherConfig.state = ToRightDoor;
				}

				else {
					// Any other value, such as 0, a negative value or one above 19, ends the
					// action with false. By then the head has already been dequeued and stored in
					// received, and the finally block still writes the shortened queue and
					// handleUp back.
					return false;
				}
			} finally {
				// Runs on every exit, including the empty-queue return, the false return and any
				// exception thrown inside the try, so the referenced variables always receive the
				// final values of the locals.
				handleUpRef.set(configuration, handleUp);
				fromEnvRef.set(configuration, fromEnv);
			}
			return true;
		}
	};

	/**
	 * Send transition for the analog switch, enabled in ToAlnalog after codes 1, 2 or 3. It
	 * broadcasts the stored sent value and returns to WaitCmdEnv. The eleven send transitions
	 * below have the same shape, each with its own state and channel.
	 */
	private final Transition sendAnalogSwitchTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			// The same synchronisation type is returned by all twelve send transitions; the
			// receive transition does not override this method.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			// The field is read at call time, so this returns the id of the channel assigned in
			// the constructor.
			return to_analogswitch.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			// Every guard in this class tests a different state code, so at most one of the
			// thirteen transitions is enabled for a given configuration.
			if (dispatcherConfig.state != ToAlnalog)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_analogswitch.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			// Returning to WaitCmdEnv enables receiveTransition again. sent and received keep
			// their values until the next command overwrites them.
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToGeneralEV, which the receive action enters on code 4 or 5, setting sent to 10
	 * or 11 respectively.
	 */
	private final Transition sendGeneralEvTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_general_EV.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToGeneralEV)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_general_EV.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToRetractEV, entered on code 6 or 7 with sent set to 10 or 11 respectively.
	 */
	private final Transition sendRetractEvTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_retract_EV.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToRetractEV)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_retract_EV.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToExtendEV, entered on code 8 or 9 with sent set to 10 or 11 respectively.
	 */
	private final Transition sendExtendEvTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_extend_EV.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToExtendEV)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_extend_EV.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToCloseEV, entered on code 10 or 11, and here sent equals the received code.
	 */
	private final Transition sendCloseEvTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_close_EV.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToCloseEV)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_close_EV.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToOpenEV, entered on code 12 or 13 with sent set to 10 or 11 respectively.
	 */
	private final Transition sendOpenEvTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_open_EV.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToOpenEV)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_open_EV.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToFrontGear, entered on code 14, which is forwarded unchanged as sent.
	 */
	private final Transition sendFrontGearTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_front_gear.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToFrontGear)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_front_gear.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToFrontDoor, entered on code 17, which is forwarded unchanged as sent.
	 */
	private final Transition sendFrontDoorTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_front_door.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToFrontDoor)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_front_door.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToLeftGear, entered on code 15, which is forwarded unchanged as sent.
	 */
	private final Transition sendLeftGearTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_left_gear.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToLeftGear)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_left_gear.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToLeftDoor, entered on code 19, which is forwarded unchanged as sent.
	 */
	private final Transition sendLeftDoorTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_left_door.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToLeftDoor)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_left_door.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToRightGear, entered on code 16, which is forwarded unchanged as sent.
	 */
	private final Transition sendRightGearTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_right_gear.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToRightGear)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_right_gear.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * Enabled in ToRightDoor, entered on code 18, which is forwarded unchanged as sent.
	 */
	private final Transition sendRightDoorTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return to_right_door.id;
		}

		/** Guard of the Transition **/
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			if (dispatcherConfig.state != ToRightDoor)
				return false;

			return true;
		}

		/** Action of the Transition **/
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> observation, Configuration configuration) {
			DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration.behaviorConfigurations[DispatcherBehavior.this.id];

			/* Send variables */
			to_right_door.output(DispatcherBehavior.this.id, observation, new Object[] { dispatcherConfig.sent });
			dispatcherConfig.state = WaitCmdEnv;
			return true;
		}
	};

	/**
	 * The receive transition comes first, then the send transitions in the same order as
	 * outputChannels. The array is built once per instance, after all the transition fields above
	 * it.
	 */
	private final Transition[] transitions = new Transition[] { receiveTransition, sendAnalogSwitchTransition,
			sendGeneralEvTransition, sendRetractEvTransition, sendExtendEvTransition, sendCloseEvTransition,
			sendOpenEvTransition, sendFrontGearTransition, sendFrontDoorTransition, sendLeftGearTransition,
			sendLeftDoorTransition, sendRightGearTransition, sendRightDoorTransition };

	/**
	 * Ignores the configuration and returns the same array on every call, relying on the guards to
	 * select the enabled transition. Any change a caller makes to the array would be seen by all
	 * later calls.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	/**
	 * Every exploration starts in WaitCmdEnv. sent and received keep whatever values the
	 * DispatcherConfiguration constructor gives them.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		DispatcherConfiguration dispatcherConfig = new DispatcherConfiguration();

		dispatcherConfig.state = WaitCmdEnv;

		return dispatcherConfig;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration;

		StringBuilder s = new StringBuilder();

		s.append("proc: ");
		s.append("'");
		s.append(name);
		s.append("' [");

		// A state outside 1 to 13 matches no case and adds no label. For ToGeneralEV with sent 10
		// and received 4, the text is the bracketed header with @ToGeneralEV, then "- sent=10" and
		// "- received=4" on their own tab-indented lines, then a closing bracket on a last line.
		switch (dispatcherConfig.state) {
		case WaitCmdEnv:
			s.append("@waitCmdEnv,");
			break;
		case ToAlnalog:
			s.append("@ToAlnalog,");
			break;
		case ToGeneralEV:
			s.append("@ToGeneralEV,");
			break;
		case ToRetractEV:
			s.append("@ToRetractEV,");
			break;
		case ToExtendEV:
			s.append("@ToExtendEV,");
			break;
		case ToCloseEV:
			s.append("@ToCloseEV,");
			break;
		case ToOpenEV:
			s.append("@ToOpenEV,");
			break;
		case ToFrontGear:
			s.append("@ToFrontGear,");
			break;
		case ToFrontDoor:
			s.append("@ToFrontDoor,");
			break;
		case ToLeftGear:
			s.append("@ToLeftGear,");
			break;
		case ToLeftDoor:
			s.append("@ToLeftDoor,");
			break;
		case ToRightGear:
			s.append("@ToRightGear,");
			break;
		case ToRightDoor:
			s.append("@ToRightDoor,");
			break;
		}

		s.append("\n\t- sent=");
		s.append(Integer.toString(dispatcherConfig.sent));
		s.append("\n\t- received=");
		s.append(Integer.toString(dispatcherConfig.received));

		s.append("\n]");
		return s.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration;

		StringBuilder sb = new StringBuilder();

		sb.append("'");
		sb.append(name);
		sb.append("'");

		sb.append(" [");
		// Uses the same labels as toStringConfiguration but keeps everything on one line for graph
		// output, for example [@ToGeneralEV, sent=10 received=4] after the quoted name.
		switch (dispatcherConfig.state) {
		case WaitCmdEnv:
			sb.append("@waitCmdEnv,");
			break;
		case ToAlnalog:
			sb.append("@ToAlnalog,");
			break;
		case ToGeneralEV:
			sb.append("@ToGeneralEV,");
			break;
		case ToRetractEV:
			sb.append("@ToRetractEV,");
			break;
		case ToExtendEV:
			sb.append("@ToExtendEV,");
			break;
		case ToCloseEV:
			sb.append("@ToCloseEV,");
			break;
		case ToOpenEV:
			sb.append("@ToOpenEV,");
			break;
		case ToFrontGear:
			sb.append("@ToFrontGear,");
			break;
		case ToFrontDoor:
			sb.append("@ToFrontDoor,");
			break;
		case ToLeftGear:
			sb.append("@ToLeftGear,");
			break;
		case ToLeftDoor:
			sb.append("@ToLeftDoor,");
			break;
		case ToRightGear:
			sb.append("@ToRightGear,");
			break;
		case ToRightDoor:
			sb.append("@ToRightDoor,");
			break;
		}
		sb.append(" sent=");
		sb.append(Integer.toString(dispatcherConfig.sent));
		sb.append(" received=");
		sb.append(Integer.toString(dispatcherConfig.received));

		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		final DispatcherConfiguration dispatcherConfig = new DispatcherConfiguration();
		// Reads fields in exactly the order writeConfiguration writes them: state as a short, then
		// sent and received as ints.
		dispatcherConfig.state = boost.readShort();
		dispatcherConfig.sent = boost.readInt();
		dispatcherConfig.received = boost.readInt();

		return dispatcherConfig;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		DispatcherConfiguration dispatcherConfig = (DispatcherConfiguration) configuration;

		// Writes in the order readConfiguration reads. Reordering or adding a field here needs the
		// same change there, or stored configurations decode into the wrong fields.
		boost.writeShort(dispatcherConfig.state);
		boost.writeInt(dispatcherConfig.sent);
		boost.writeInt(dispatcherConfig.received);
	}
}
