/*
 * Defines one process of a timed model as a set of guarded transitions that an exploration engine
 * evaluates against a shared Configuration. Each transition finds this process's
 * EV_managementConfiguration by its id, enables itself only when that record's state field holds
 * one exact value, and on firing appends AtomicAction records to the caller's list, updates the
 * record's param_ fields and sets a new state. Input transitions copy a channel value into a
 * param_ field and, when the channel has a clock, reset that clock to zero in the configuration's
 * DBM. Later transitions branch on those stored values. So the order in which inputs arrive
 * decides which state is reached, for example the move from state 29 to 30 and the branches out of
 * state 32.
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
 * The transition fields are built by instance initializers, which Java runs after the superclass
 * constructor, so the id captured by each new Transition(id) is whatever value id holds at that
 * point.
 */
public class EV_managementBehavior extends ProcessBehavior {

	/**
	 * Short ids passed to InformalAction; each one tags a specific step (closing, both wait
	 * timeouts, the handle branch after closing, the general output) in the action list.
	 */
	private final short informal161;
	private final short informal162;
	private final short informal163;
	private final short informal164;
	private final short informal165;

	/**
	 * Channels this process reads with input; the value each one carries is stored in the matching
	 * param_ field of the configuration record.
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
	 * Channels this process writes to or waits on: close and general carry a boolean payload, and
	 * wait5 and wait6 only supply a clock that is reset when the wait fires.
	 */
	private final BroadcastChannel general;
	private final BroadcastChannel close;
	private final WaitChannel wait5;
	private final WaitChannel wait6;

	/**
	 * Receives left_gear_position while in state 27 and moves to state 52. The anonymous methods
	 * read the outer channel fields each time they are called, not when the Transition object is
	 * built.
	 */
	private final Transition transition86 = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			// Type 1 is used by every transition here that calls input on its channel; type 2 by
			// those that call output or reset a wait clock.
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			// behaviorConfigurations is indexed by this behavior's id; the cast requires that slot
			// to hold an EV_managementConfiguration.
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The guard looks only at the control state, so any value arriving on the channel is
			// accepted while in state 27.
			if (cfg.state != 27) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// input records the receive in the action list before value is read; the value is then
			// stored so that later branches can test it.
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
			// A clockId of -1 means the channel has no clock, so the DBM is left untouched;
			// otherwise that clock restarts at zero.
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * Same as the left gear input from state 27, but for right_gear_position; both lead to state
	 * 52.
	 */
	private final Transition transition87 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 27) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * In state 28, sends true on close, tags the step with informal161 and enters state 29, where
	 * door, handle, switch, pressure, gear and timeout events all compete.
	 */
	private final Transition transition88 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 28) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			close.output(EV_managementBehavior.this.id, actions, new Object[]{true});
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal161));
			cfg.state = 29;
			return true;
		}
			};
	/**
	 * Receives the front door position in state 29. The process moves to state 30 only when all
	 * three stored door positions equal 4; any other combination keeps it in 29, waiting for more
	 * door inputs.
	 */
	private final Transition transition89 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			// The double negation reads as "equals 4". Example: stored left and right are 4 and
			// front arrives as 4, so the state becomes 30. If front arrives as 2, the state stays
			// 29. The two other doors use values stored by earlier inputs.
			if (!(cfg.param_front_door_position != 4)) {
				if (!(cfg.param_left_door_position != 4)) {
					if (!(cfg.param_right_door_position != 4)) {
						cfg.state = 30;
						return true;
					}
					cfg.state = 29;
					return true;
				}
				cfg.state = 29;
				return true;
			}
			cfg.state = 29;
			return true;
		}
			};
	/**
	 * Mirror of the front door transition for left_door_position; the three door fields are tested
	 * in a different order, which does not change the outcome.
	 */
	private final Transition transition90 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			if (!(cfg.param_left_door_position != 4)) {
				if (!(cfg.param_front_door_position != 4)) {
					if (!(cfg.param_right_door_position != 4)) {
						cfg.state = 30;
						return true;
					}
					cfg.state = 29;
					return true;
				}
				cfg.state = 29;
				return true;
			}
			cfg.state = 29;
			return true;
		}
			};
	/**
	 * Mirror of the front door transition for right_door_position; the last door to report 4,
	 * whichever it is, completes the move to state 30.
	 */
	private final Transition transition91 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			if (!(cfg.param_right_door_position != 4)) {
				if (!(cfg.param_front_door_position != 4)) {
					if (!(cfg.param_left_door_position != 4)) {
						cfg.state = 30;
						return true;
					}
					cfg.state = 29;
					return true;
				}
				cfg.state = 29;
				return true;
			}
			cfg.state = 29;
			return true;
		}
			};
	/**
	 * Timeout branch out of state 29: resets the wait5 clock without a -1 check, so wait5 must
	 * always have a clock. It then logs a DelayAction and informal162 and goes to state 52.
	 */
	private final Transition transition92 = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait5.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The clock is reset before the actions are appended, so a reader of the DBM after
			// this call sees wait5 at zero.
			DBM.set(configuration.dbm, wait5.clockId, 0);
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal162));
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * Records the latest handle value while in state 29 without leaving the state; transition99
	 * reads it later to choose its branch.
	 */
	private final Transition transition93 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			cfg.param_handle = (Boolean) handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// Staying in 29 keeps the door, timeout and other inputs enabled, so handle may change
			// any number of times before the doors close.
			cfg.state = 29;
			return true;
		}
			};
	/**
	 * A switch input in state 29 stores the value and leaves for state 52. Unlike handle, it does
	 * not keep the process waiting in 29.
	 */
	private final Transition transition94 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			cfg.param_switch = (Boolean) switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * A pressure input in state 29 stores the value and leaves for state 52. Compare
	 * transition101, where pressure is the input that drives the branching.
	 */
	private final Transition transition95 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			cfg.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * A front gear input in state 29 stores the position and leaves for state 52; no gear value is
	 * tested here.
	 */
	private final Transition transition96 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * Same effect as transition86 but enabled from state 29 instead of 27, so the left gear input
	 * is accepted in both states.
	 */
	private final Transition transition97 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * Right gear counterpart of transition97, enabled from state 29 and leading to state 52.
	 */
	private final Transition transition98 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 29) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * Once all doors report 4, sends false on close, then branches on the handle value stored by
	 * earlier inputs.
	 */
	private final Transition transition99 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 30) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			close.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			// With handle true the step is tagged informal163 and the process continues to state
			// 31, where it emits on general.
			if (cfg.param_handle) {
				actions.add(new InformalAction(EV_managementBehavior.this.id, informal163));
				cfg.state = 31;
				return true;
			}
			// With handle false no informal action is added, and the process goes straight to
			// state 50.
			cfg.state = 50;
			return true;
		}
			};
	/**
	 * In state 31, sends false on general, tags the step with informal164 and enters state 32,
	 * where pressure, handle and the wait6 timeout compete.
	 */
	private final Transition transition100 = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return general.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 31) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			general.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal164));
			cfg.state = 32;
			return true;
		}
			};
	/**
	 * Receives pressure in state 32 and uses it with the stored handle and switch values to pick
	 * the next state.
	 */
	private final Transition transition101 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 32) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			cfg.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			// Each negated test reads as "is false". Pressure false, handle false, switch false
			// gives 33. Pressure false, handle false, switch true gives 34. Pressure false, handle
			// true gives 17. Pressure true stays in 32.
			if (!(cfg.param_pressure != false)) {
				if (!(cfg.param_handle != false)) {
					if (!(cfg.param_switch != false)) {
						cfg.state = 33;
						return true;
					}
					cfg.state = 34;
					return true;
				}
				cfg.state = 17;
				return true;
			}
			// Remaining in 32 keeps this transition and the handle and wait6 ones enabled, so a
			// later pressure input can still resolve the branch.
			cfg.state = 32;
			return true;
		}
			};
	/**
	 * Timeout branch out of state 32: resets wait6 with no -1 check, logs a DelayAction and
	 * informal165, and goes to state 52, as the wait5 branch does from 29.
	 */
	private final Transition transition102 = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait6.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 32) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			DBM.set(configuration.dbm, wait6.clockId, 0);
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal165));
			cfg.state = 52;
			return true;
		}
			};
	/**
	 * Updates the stored handle value in state 32, which changes how a later pressure input
	 * branches in transition101.
	 */
	private final Transition transition103 = new Transition(id) {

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
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (cfg.state != 32) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			cfg.param_handle = (Boolean) handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// The state does not change, so only param_handle differs after this transition fires.
			cfg.state = 32;
			return true;
		}
			};

}
