/*
 * Models one process as guarded transitions, each checking the process's integer state in its own
 * configuration slot, synchronising on one channel and then writing a new state. In state 24 the
 * process takes handle, switch, pressure, door and gear inputs or a wait3 delay. A left or right
 * gear input moves it to 25 once all three stored gear positions equal 2. From 25 it sends on
 * retract and goes to 26 or 48 by the stored handle flag, then sends on open to reach 27. In 27 it
 * takes inputs or waits on wait4, leaving for 28 or 36 by that flag.
 */
package soldenix;
import java.util.List;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

/**
 * Every guard and action reads and writes only behaviorConfigurations[id] cast to
 * EV_managementConfiguration, so that slot must hold that type for this process's id; any other
 * type there makes every guard throw ClassCastException.
 */
public class EV_managementBehavior extends ProcessBehavior {
	/**
	 * Identifiers handed to InformalAction: informal158 on the wait3 transition, informal159 when
	 * retract is taken with the handle flag set, and informal160 after sending on open.
	 */
	private final short informal158;
	private final short informal159;
	private final short informal160;

	
	// channel collections 
	private final BroadcastChannel handle;

	/**
	 * Like handle above, these input channels store their received value in the matching param_
	 * field of the configuration; handle, switch_ and pressure carry booleans, while the door and
	 * gear channels carry ints.
	 */
	private final BroadcastChannel switch_ ;

	private final BroadcastChannel pressure;

	private final BroadcastChannel front_door_position;

	private final BroadcastChannel left_door_position;

	private final BroadcastChannel right_door_position;

	private final BroadcastChannel front_gear_position;

	private final BroadcastChannel left_gear_position;

	private final BroadcastChannel right_gear_position;

	/**
	 * In this class open and retract are only sent on, each time with the single payload false,
	 * and never received from.
	 */
	private final BroadcastChannel open;
	private final BroadcastChannel retract;
	/**
	 * The wait channels are used only as delay points: taking one sets its clock to zero in the
	 * DBM and appends a DelayAction, and no value is read from them.
	 */
	private final WaitChannel wait4;
	private final WaitChannel wait3;
	
	
	// transitions collection 
	private final Transition transition67 = new Transition(id) {
		// Synchronisation type 1 goes with every transition here that receives on a channel, and
		// type 2 with every transition that sends or waits.
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			// The guard is a pure state test: only state 24 enables this transition, and neither
			// the channel value nor the stored gear positions are looked at until action runs.
			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			// thisProcessConfiguration refers to the object inside configuration, so the field
			// writes below change the configuration that was passed in.
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				left_gear_position.input(EV_managementBehavior.this.id, arrayList);
				
					// The received value at index 0 is cast to Integer and unboxed, so a null
					// there would throw NullPointerException before any state is written.
					thisProcessConfiguration.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
				
				// The clock reset is skipped when clockId is -1; for any other id that clock is
				// set to zero in configuration.dbm on every reception.
				if (left_gear_position.clockId != -1) {
					DBM.set(configuration.dbm, left_gear_position.clockId, 0);
				}
				
			
			
			// All three gear positions must equal 2 to leave state 24: the left one was just
			// received, while front and right are values stored earlier. Example: left 2, front 2,
			// right 1 fails the third test and the state stays 24; left, front and right all 2
			// reach state 25.
			if (((int) thisProcessConfiguration.param_left_gear_position != (int) 2)) {
				thisProcessConfiguration.state = 24;
				return true;
			}
			
			// Within this class param_front_gear_position is written only by transition85, which
			// needs state 27, so in state 24 it still holds the value from an earlier pass or the
			// configuration's initial value.
			if (((int) thisProcessConfiguration.param_front_gear_position != (int) 2)) {
				thisProcessConfiguration.state = 24;
				return true;
			}
			
			if (((int) thisProcessConfiguration.param_right_gear_position != (int) 2)) {
				thisProcessConfiguration.state = 24;
				return true;
			}
			
				// Reached only when left, front and right all equal 2; state 25 enables only the
				// retract transition.
				thisProcessConfiguration.state = 25;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Counterpart of transition67 for the right gear input: same guard and same test that all
	 * three positions equal 2. The checks run in a different order, which does not change the
	 * outcome because every failed check leads to state 24.
	 */
	private final Transition transition68 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				right_gear_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
				
				if (right_gear_position.clockId != -1) {
					DBM.set(configuration.dbm, right_gear_position.clockId, 0);
				}
				
			
			
			// The right position was just received; front and left are whatever earlier inputs
			// stored.
			if (((int) thisProcessConfiguration.param_right_gear_position != (int) 2)) {
				thisProcessConfiguration.state = 24;
				return true;
			}
			
			if (((int) thisProcessConfiguration.param_front_gear_position != (int) 2)) {
				thisProcessConfiguration.state = 24;
				return true;
			}
			
			if (((int) thisProcessConfiguration.param_left_gear_position != (int) 2)) {
				thisProcessConfiguration.state = 24;
				return true;
			}
			
				thisProcessConfiguration.state = 25;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Delay transition from state 24: it reads no channel value, resets wait3's clock, records a
	 * delay and an informal action, and moves to 52.
	 */
	private final Transition transition69 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait3.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// WAIT SYNCHRO
				DBM.set(configuration.dbm, wait3.clockId, 0);
				// The DelayAction is appended before the InformalAction, so whoever reads
				// arrayList sees the delay first.
				arrayList.add(new DelayAction(EV_managementBehavior.this.id));
			
			arrayList.add(new InformalAction(EV_managementBehavior.this.id, informal158));
			thisProcessConfiguration.state = 52;
				return true;
		}

		
	}; 
	
	
	/**
	 * A handle input in state 24 only updates param_handle and keeps the state at 24; that stored
	 * flag later decides between 26 and 48 in transition76 and between 28 and 36 in transition78.
	 */
	private final Transition transition70 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				handle.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_handle = (Boolean) handle.value(boolean.class, 0);
				
				if (handle.clockId != -1) {
					DBM.set(configuration.dbm, handle.clockId, 0);
				}
				
			
			
				// Staying in 24 keeps every state-24 transition enabled, so several handle inputs
				// may arrive in a row, and only the last value is kept.
				thisProcessConfiguration.state = 24;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Any switch input in state 24 moves to 52 whatever boolean arrives, though the value is still
	 * stored in param_switch.
	 */
	private final Transition transition71 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_ .id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				switch_ .input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_switch = (Boolean) switch_ .value(boolean.class, 0);
				
				if (switch_ .clockId != -1) {
					DBM.set(configuration.dbm, switch_ .clockId, 0);
				}
				
			
			
				// No test on param_switch is made, so true and false both end in state 52.
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A pressure input in state 24 is stored in param_pressure and moves to 52 whatever its value.
	 */
	private final Transition transition72 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				pressure.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_pressure = (Boolean) pressure.value(boolean.class, 0);
				
				if (pressure.clockId != -1) {
					DBM.set(configuration.dbm, pressure.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * In state 24 a front door input is stored and leads to 52 unconditionally, unlike the state
	 * 27 door transitions, which go to 52 only on the value 4.
	 */
	private final Transition transition73 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				front_door_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
				
				if (front_door_position.clockId != -1) {
					DBM.set(configuration.dbm, front_door_position.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same behaviour as transition73, for the left door input: the value is stored and the state
	 * becomes 52 unconditionally.
	 */
	private final Transition transition74 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				left_door_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
				
				if (left_door_position.clockId != -1) {
					DBM.set(configuration.dbm, left_door_position.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same behaviour as transition73, for the right door input: the value is stored and the state
	 * becomes 52 unconditionally.
	 */
	private final Transition transition75 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 24
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				right_door_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
				
				if (right_door_position.clockId != -1) {
					DBM.set(configuration.dbm, right_door_position.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Enabled only in state 25, which is reached after all three gear positions read 2. It sends
	 * false on retract before branching, so the send is recorded on both branches.
	 */
	private final Transition transition76 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return retract.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 25
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// send
				
					retract.output(EV_managementBehavior.this.id, arrayList, new Object[]{false});
					
			
			
			// param_handle holds the value last stored by transition70 or transition79, or its
			// initial value. True records informal159 and moves to 26; false moves to 48 with no
			// informal action.
			if (thisProcessConfiguration.param_handle) {
			
			arrayList.add(new InformalAction(EV_managementBehavior.this.id, informal159));
				thisProcessConfiguration.state = 26;
				return true;
			}
			
			thisProcessConfiguration.state = 48;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * This is the only transition here that enters state 27: from 26 it sends false on open,
	 * records informal160, and moves to 27.
	 */
	private final Transition transition77 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 26
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// send
				
					open.output(EV_managementBehavior.this.id, arrayList, new Object[]{false});
					
			
			
			// The InformalAction is appended after the output on open, so the send comes first in
			// arrayList.
			arrayList.add(new InformalAction(EV_managementBehavior.this.id, informal160));
				thisProcessConfiguration.state = 27;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * From 27 the wait4 delay resets its clock, records a DelayAction and branches on the stored
	 * handle flag. No input is taken here, so the branch uses whatever the last handle input
	 * stored.
	 */
	private final Transition transition78 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait4.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// WAIT SYNCHRO
				DBM.set(configuration.dbm, wait4.clockId, 0);
				arrayList.add(new DelayAction(EV_managementBehavior.this.id));
			
			
			// True leads to 28 and false to 36; neither of these states is tested by any guard in
			// this class.
			if (thisProcessConfiguration.param_handle) {
			thisProcessConfiguration.state = 28;
				return true;
			}
			
			thisProcessConfiguration.state = 36;
				return true;
		}

		
	}; 
	
	
	/**
	 * A handle input in state 27 stores the new flag and stays in 27, so a later wait4 transition
	 * sees it. Example: receiving false here and then taking wait4 leads to 36 instead of 28.
	 */
	private final Transition transition79 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				handle.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_handle = (Boolean) handle.value(boolean.class, 0);
				
				if (handle.clockId != -1) {
					DBM.set(configuration.dbm, handle.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 27;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A switch input in state 27 is stored and moves to 52 whatever its value, as in state 24.
	 */
	private final Transition transition80 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_ .id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				switch_ .input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_switch = (Boolean) switch_ .value(boolean.class, 0);
				
				if (switch_ .clockId != -1) {
					DBM.set(configuration.dbm, switch_ .clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A pressure input in state 27 is stored and moves to 52 whatever its value, as in state 24.
	 */
	private final Transition transition81 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				pressure.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_pressure = (Boolean) pressure.value(boolean.class, 0);
				
				if (pressure.clockId != -1) {
					DBM.set(configuration.dbm, pressure.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * In state 27 a front door input moves to 52 only when the received value is exactly 4. Any
	 * other value, for example 3, is stored and the state stays 27, so the wait4 and input
	 * transitions remain enabled.
	 */
	private final Transition transition82 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				front_door_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
				
				if (front_door_position.clockId != -1) {
					DBM.set(configuration.dbm, front_door_position.clockId, 0);
				}
				
			
			
			// The value just received is compared, so the test always sees the current input and
			// never an older one.
			if (((int) thisProcessConfiguration.param_front_door_position == (int) 4)) {
				thisProcessConfiguration.state = 52;
				return true;
			}
			
				thisProcessConfiguration.state = 27;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same test as transition82 for the left door: the value 4 leads to 52, and any other value is
	 * stored while the state stays 27.
	 */
	private final Transition transition83 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				left_door_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
				
				if (left_door_position.clockId != -1) {
					DBM.set(configuration.dbm, left_door_position.clockId, 0);
				}
				
			
			
			if (((int) thisProcessConfiguration.param_left_door_position == (int) 4)) {
				thisProcessConfiguration.state = 52;
				return true;
			}
			
				thisProcessConfiguration.state = 27;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same test as transition82 for the right door: the value 4 leads to 52, and any other value
	 * is stored while the state stays 27.
	 */
	private final Transition transition84 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				right_door_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
				
				if (right_door_position.clockId != -1) {
					DBM.set(configuration.dbm, right_door_position.clockId, 0);
				}
				
			
			
			if (((int) thisProcessConfiguration.param_right_door_position == (int) 4)) {
				thisProcessConfiguration.state = 52;
				return true;
			}
			
				thisProcessConfiguration.state = 27;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A front gear input in state 27 is stored and leads to 52 whatever its value. It is the only
	 * transition here that writes param_front_gear_position, which transition67 and transition68
	 * later compare with 2.
	 */
	private final Transition transition85 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != 27
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> arrayList, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				front_gear_position.input(EV_managementBehavior.this.id, arrayList);
				
					thisProcessConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
				
				if (front_gear_position.clockId != -1) {
					DBM.set(configuration.dbm, front_gear_position.clockId, 0);
				}
				
			
			
				// No comparison is made on the front gear value here; its effect shows only when
				// the process is back in state 24 and a left or right gear input tests it.
				thisProcessConfiguration.state = 52;
				return true;
			
		}

		
	}; 
}
