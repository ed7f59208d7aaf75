/*
 * Drives one process of a state-machine model during exploration. Each Transition field pairs a
 * guard with an action. The guard checks the process's current state number. The action performs
 * the channel step, stores any received value in the process's own configuration and sets the next
 * state. All transitions read and write the same EV_managementConfiguration slot in
 * configuration.behaviorConfigurations at this behavior's id, so a door position stored by one
 * reception is later compared by another. In states 42 and 44 the process listens on the switch,
 * pressure, door and gear channels; from 43 it sends true on close and moves to 44; in 44 it also
 * takes handle readings and a timed wait.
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

// Transitions that handle door, gear, pressure, switch and handle events.
public class EV_managementBehavior extends ProcessBehavior {

	/**
	 * Channels this process receives from. Each reception reads payload element 0 into the
	 * matching param_ field of the configuration. When the channel carries a clock (clockId not
	 * -1), that clock is reset to 0 in the DBM.
	 */
	private final BroadcastChannel handle;
	private final BroadcastChannel switch_;
	private final BroadcastChannel pressure;
	private final BroadcastChannel front_door_position;
	private final BroadcastChannel left_door_position;
	private final BroadcastChannel right_door_position;
	private final BroadcastChannel front_gear_position;
	private final BroadcastChannel left_gear_position;
	private final BroadcastChannel right_gear_position;
	/**
	 * Wait channel, used by transition210 in state 44; its clockId is used there without the -1
	 * check the broadcast channels get.
	 */
	private final WaitChannel wait16;
	/**
	 * Channel this process sends on: transition206 outputs the single value true on it.
	 */
	private final BroadcastChannel close;

	/**
	 * Ids handed to the InformalAction entries appended to the action list: informal161 after the
	 * close output in transition206, informal170 after the wait in transition210.
	 */
	private final short informal161;
	private final short informal170;

	/**
	 * In state 42, receives a boolean on switch_, keeps it in param_switch and moves to state 52.
	 * Synchronisation type 1 is what every receiving transition here reports; the sending and
	 * waiting transitions report 2.
	 */
	private final Transition transition198 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			// Looks up this process's own configuration by the enclosing behavior's id. The guard
			// depends on nothing but the state number, so the transition is enabled whenever the
			// process sits in state 42.
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Receiving comes first, with the process id and the actions list;
			// value(boolean.class, 0) then reads payload element 0 as a Boolean.
			switch_.input(EV_managementBehavior.this.id, actions);
			c.param_switch = (Boolean) switch_.value(boolean.class, 0);
			// A channel whose clockId is -1 has no clock and is left alone; otherwise its clock
			// restarts at 0 on every reception.
			if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * Same shape as transition198 but on pressure: from state 42 it stores the received boolean in
	 * param_pressure and moves to 52.
	 */
	private final Transition transition199 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			c.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * In state 42, receives the front door position. A value other than 4 keeps the process in 42
	 * so it can take further readings. A 4 moves it to 52 without looking at the other two doors.
	 * For example, receiving 2 leaves the state at 42, then receiving 4 goes to 52.
	 */
	private final Transition transition200 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) DBM.set(configuration.dbm, front_door_position.clockId, 0);
			// The new value is stored even when the state does not change, so the state-44 door
			// checks later see the latest reading.
			if (!(c.param_front_door_position == (4))) {
				c.state = 42;
				return true;
			}
			c.state = 52;
			return true;
		}
	};

	/**
	 * Left-door counterpart of transition200: only param_left_door_position decides between
	 * staying in 42 (anything but 4) and moving to 52 (exactly 4).
	 */
	private final Transition transition201 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) DBM.set(configuration.dbm, left_door_position.clockId, 0);
			if (!(c.param_left_door_position == (4))) {
				c.state = 42;
				return true;
			}
			c.state = 52;
			return true;
		}
	};

	/**
	 * Right-door counterpart of transition200, with the same rule on the value 4.
	 */
	private final Transition transition202 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) DBM.set(configuration.dbm, right_door_position.clockId, 0);
			if (!(c.param_right_door_position == (4))) {
				c.state = 42;
				return true;
			}
			c.state = 52;
			return true;
		}
	};

	/**
	 * In state 42, any front gear reading is stored and moves the process to 52; unlike the door
	 * transitions, the value itself is never tested.
	 */
	private final Transition transition203 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * Left gear reading in state 42: stored in param_left_gear_position, then state 52 whatever
	 * the value.
	 */
	private final Transition transition204 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * Right gear reading in state 42, handled like transition203 and transition204.
	 */
	private final Transition transition205 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 42) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * The only transition here guarded on state 43. It sends true on close, appends an informal
	 * action tagged informal161 and moves to 44. Type 2 marks it as a sending step, matching the
	 * output call below.
	 */
	private final Transition transition206 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 43) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			close.output(EV_managementBehavior.this.id, actions, new Object[]{true});
			// Appended after the output call, so it comes after anything output puts in the list.
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal161));
			c.state = 44;
			return true;
		}
	};

	/**
	 * In state 44, a front door reading moves the process to 45 only when all three stored door
	 * positions equal 4; otherwise it stays in 44. The new front value is tested first, then the
	 * left and right values kept in the configuration from earlier receptions.
	 */
	private final Transition transition207 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) DBM.set(configuration.dbm, front_door_position.clockId, 0);
			// Every failed check leads to 44, so the order only changes which one returns. The
			// result equals requiring front, left and right all to be 4. Example: left stored as
			// 4, right as 3, front arrives as 4; the right check fails, so the process stays in 44
			// until transition209 receives a right reading of 4.
			if (!(c.param_front_door_position == (4))) {
				c.state = 44;
				return true;
			}
			if (!(c.param_left_door_position == (4))) {
				c.state = 44;
				return true;
			}
			if (!(c.param_right_door_position == (4))) {
				c.state = 44;
				return true;
			}
			c.state = 45;
			return true;
		}
	};

	/**
	 * Left-door version of transition207: the new left value is tested first, then front and right
	 * from the configuration, and 45 is reached only when all three are 4.
	 */
	private final Transition transition208 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) DBM.set(configuration.dbm, left_door_position.clockId, 0);
			if (!(c.param_left_door_position == (4))) {
				c.state = 44;
				return true;
			}
			if (!(c.param_front_door_position == (4))) {
				c.state = 44;
				return true;
			}
			if (!(c.param_right_door_position == (4))) {
				c.state = 44;
				return true;
			}
			c.state = 45;
			return true;
		}
	};

	/**
	 * Right-door version of transition207. Whichever door reading completes the set of three 4s is
	 * the one that moves the process from 44 to 45.
	 */
	private final Transition transition209 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) DBM.set(configuration.dbm, right_door_position.clockId, 0);
			if (!(c.param_right_door_position == (4))) {
				c.state = 44;
				return true;
			}
			if (!(c.param_front_door_position == (4))) {
				c.state = 44;
				return true;
			}
			if (!(c.param_left_door_position == (4))) {
				c.state = 44;
				return true;
			}
			c.state = 45;
			return true;
		}
	};

	/**
	 * Timed exit from state 44 through wait16. It resets the wait clock, records a delay and an
	 * informal170 action, and goes to 52. Its guard checks only the state, nothing here compares
	 * the clock value, and no payload is read.
	 */
	private final Transition transition210 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait16.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Unlike the receptions, the clock is reset with no clockId != -1 check.
			DBM.set(configuration.dbm, wait16.clockId, 0);
			// The delay action is added before the informal one, which fixes their order in the
			// actions list.
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal170));
			c.state = 52;
			return true;
		}
	};

	/**
	 * Handle reading in state 44: stored in param_handle while the process stays in 44, so a
	 * handle reading alone never ends this state.
	 */
	private final Transition transition211 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			c.param_handle = (Boolean) handle.value(boolean.class, 0);
			if (handle.clockId != -1) DBM.set(configuration.dbm, handle.clockId, 0);
			// Staying in 44 keeps every other state-44 transition enabled after a handle reading.
			c.state = 44;
			return true;
		}
	};

	/**
	 * Switch reading in state 44: same steps as transition198, but from state 44; the process
	 * leaves for 52 on any value.
	 */
	private final Transition transition212 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			c.param_switch = (Boolean) switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * Pressure reading in state 44, moving to 52 whatever the boolean, as transition199 does from
	 * 42.
	 */
	private final Transition transition213 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			c.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * Front gear reading in state 44: stored, then state 52 without testing the value.
	 */
	private final Transition transition214 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			c.state = 52;
			return true;
		}
	};

	/**
	 * Left gear reading in state 44, handled like transition214: the value is stored in
	 * param_left_gear_position and the process moves to 52.
	 */
	private final Transition transition215 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != 44) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			c.state = 52;
			return true;
		}
	};

}
