/*
 * Runs one process of a state-machine explorer as a set of guarded transitions over a per-process
 * configuration record. Each transition finds this process's EV_managementConfiguration in
 * configuration.behaviorConfigurations by id and is enabled only when its state field holds one
 * source value. Its action then exchanges a message on a channel, stores any received value in a
 * param_ field, resets the channel's clock when it has one, and writes the next state. The path
 * runs 45 to 46 to 47 by sending on close and general, then waits at 47 for an input or a timeout
 * that leads to 52. From 52 a step sets a boolean owned by another process through red_lightRef
 * and moves to 53, where later inputs are received and discarded.
 */
package soldenix;
import java.util.List;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

/**
 * Every guard compares only the state field, so the set of enabled transitions depends on that one
 * number. Several may be enabled at once: ten guard on 47 and five on 53, and the explorer picks
 * among them. Every action returns true and mutates the configuration passed in.
 */
public class EV_managementBehavior extends ProcessBehavior {
	/**
	 * Identifiers handed to InformalAction. informal163 is emitted on the 45 to 46 step,
	 * informal164 on 46 to 47, and informal165 on the timeout out of 47.
	 */
	private final short informal163;
	private final short informal164;
	private final short informal165;
	/**
	 * Received at 47 into param_handle. transition217 and transition219 read that stored value to
	 * choose their next state.
	 */
	private final BroadcastChannel handle;
	/**
	 * Received at 47 into param_switch. transition219 reads it only when pressure is false and
	 * handle is true.
	 */
	private final BroadcastChannel switch_;
	/**
	 * Carries a boolean. At 47, false leaves for 16, 18 or 19 and true stays at 47; at 53 the
	 * value is discarded.
	 */
	private final BroadcastChannel pressure;
	/**
	 * The door and gear channels carry int values. Receiving any of them at 47 stores the value in
	 * the matching param_ field and moves to 52.
	 */
	private final BroadcastChannel front_door_position;
	private final BroadcastChannel left_door_position;
	private final BroadcastChannel right_door_position;
	private final BroadcastChannel front_gear_position;
	private final BroadcastChannel left_gear_position;
	private final BroadcastChannel right_gear_position;
	/**
	 * general and close are only sent on, each time with a single false in the payload.
	 */
	private final BroadcastChannel general;
	private final BroadcastChannel close;
	/**
	 * Points at a boolean held in another behavior's configuration, whose index is ownerId. Only
	 * transition229 writes through it.
	 */
	private final ReferencedArgumentBoolean red_lightRef;
	/**
	 * Its clock is zeroed unconditionally when the timeout transition out of 47 fires.
	 */
	private final WaitChannel wait17;

	/**
	 * From 44, receives on right_gear_position and goes to 52. This has the same effect as
	 * transition228 from 47.
	 */
	private final Transition transition216 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// Transitions that receive with input return 1. Those that send with output, or that
			// synchronise on wait17, return 2.
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The action does not recheck the state, so it relies on running only where this guard
			// held.
			if (behaviorConfiguration.state != 44) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// input must come before value, because value reads slot 0 of the message just
			// received.
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			
			// Slot 0 is cast to Integer. A payload of any other type there would throw
			// ClassCastException.
			behaviorConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
			// Channels whose clockId is -1 are skipped. For the others, the clock at clockId is
			// set to 0 in configuration.dbm at the moment of receipt.
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}

			// Only transition229 guards on state 52.
			behaviorConfiguration.state = 52;
			return true;
		}
	};

	/**
	 * Runs from 45. It sends false on close, then branches on whichever param_handle value is
	 * already stored; transition221 is the only one that writes it, at 47.
	 */
	private final Transition transition217 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 45) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The send comes before the branch, so both outcomes emit it.
			close.output(EV_managementBehavior.this.id, actions, new Object[]{
					false
					});
			// Example: if param_handle is false, informal163 is added and the state becomes 46,
			// where transition218 continues. If it is true, the state becomes 51, which no
			// transition in this class guards on.
			if (!behaviorConfiguration.param_handle) {
				actions.add(new InformalAction(EV_managementBehavior.this.id, informal163));
				behaviorConfiguration.state = 46;
				return true;
			} else {
				behaviorConfiguration.state = 51;
				return true;
			}
		}
	};

	/**
	 * Runs from 46. It sends false on general, records informal164 and enters 47, where every
	 * waiting transition is enabled.
	 */
	private final Transition transition218 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return general.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 46) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			general.output(EV_managementBehavior.this.id, actions, new Object[]{
					false
					});
			// The informal action is appended after the output, so the actions list holds the send
			// first.
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal164));
			behaviorConfiguration.state = 47;
			return true;
		}
	};

	/**
	 * Runs from 47. It receives a boolean on pressure and stores it, then combines it with the
	 * stored handle and switch values to pick the next state.
	 */
	private final Transition transition219 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}

			// Trace: pressure false and handle false goes to 16. Pressure false, handle true and
			// switch true goes to 19. Pressure false, handle true and switch false goes to 18.
			if (!behaviorConfiguration.param_pressure) {
				if (!behaviorConfiguration.param_handle) {
					behaviorConfiguration.state = 16;
					return true;
				} else if (behaviorConfiguration.param_switch){
					behaviorConfiguration.state = 19;
					return true;
				} else {
					behaviorConfiguration.state = 18;
					return true;
				}
			} else {
				// When pressure is true the state stays at 47, so pressure may be received any
				// number of times while waiting.
				behaviorConfiguration.state = 47;
				return true;
			}
		}
	};

	/**
	 * Timeout out of 47. It synchronises on wait17 rather than a broadcast channel and goes to 52.
	 */
	private final Transition transition220 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait17.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The wait clock is reset before the actions are appended. The list then holds a
			// DelayAction followed by informal165, in that order.
			DBM.set(configuration.dbm, wait17.clockId, 0);
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal165));
			behaviorConfiguration.state = 52;
			return true;
		}
	};

	/**
	 * Runs from 47. It stores the received handle and stays at 47, so its only effect is on which
	 * branch transition219 or transition217 takes later.
	 */
	private final Transition transition221 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			
			// A null from value would throw NullPointerException when it is unboxed, if
			// param_handle is a primitive field.
			behaviorConfiguration.param_handle = (Boolean) handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}

			behaviorConfiguration.state = 47;
			return true;
		}
	};

	/**
	 * Runs from 47. Unlike handle, a switch reading ends the waiting and moves to 52.
	 */
	private final Transition transition222 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_switch = (Boolean) switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	/**
	 * The five position transitions that follow all guard on 47. Each stores its int and moves to
	 * 52, so any single position update ends the wait.
	 */
	private final Transition transition223 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	private final Transition transition224 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	private final Transition transition225 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	private final Transition transition226 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	private final Transition transition227 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	/**
	 * Same channel and effect as transition216, but from 47 instead of 44.
	 */
	private final Transition transition228 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 47) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}

			behaviorConfiguration.state = 52;
			return true;
		}
	};

	/**
	 * Internal step with no channel overrides, going from 52 to 53. It sets the red_light boolean
	 * owned by another behavior to true.
	 */
	private final Transition transition229 = new Transition(this.id) {
		// The action writes into the configuration of behavior ownerId, not only into this one.
		// This therefore sets modified[ownerId]; this behavior's own slot is not set here.
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modified) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			red_lightRef.get(configuration);
			modified[red_lightRef.ownerId] = true;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 52) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The current value is read first and written back in finally after the state change.
			// The write therefore runs even though the try returns. Example: false at 52 becomes
			// true at 53, and a value that is already true stays true.
			boolean red_light = red_lightRef.get(configuration);
			try {
				red_light = true; 
				behaviorConfiguration.state = 53;
				return true;
			} finally {
				red_lightRef.set(configuration, red_light);
			}
		}
	};

	/**
	 * Runs from 53. It receives on handle but keeps the value only in a local, so param_handle
	 * keeps its earlier value. The state stays at 53, so the channel is drained without effect.
	 */
	private final Transition transition230 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 53) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			
			// The local is a primitive boolean, so a null from value would throw
			// NullPointerException here.
			final boolean param_handle = (Boolean) handle.value(boolean.class, 0);
			// The clock is still reset even though the value is discarded, so timing keeps
			// following this receipt.
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}

			behaviorConfiguration.state = 53;
			return true;
		}
	};

	/**
	 * Runs from 53. It receives on switch_ and discards the value; param_switch is unchanged.
	 */
	private final Transition transition231 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 53) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			
			final boolean param_switch = (Boolean) switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}

			behaviorConfiguration.state = 53;
			return true;
		}
	};

	/**
	 * Runs from 53. It receives on pressure and discards it, so unlike the 47 handler it never
	 * branches to 16, 18 or 19.
	 */
	private final Transition transition232 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 53) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			
			final boolean param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}

			behaviorConfiguration.state = 53;
			return true;
		}
	};

	/**
	 * Runs from 53. It receives front_door_position and discards it; param_front_door_position is
	 * unchanged.
	 */
	private final Transition transition233 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 53) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			
			final int param_front_door_position = (Integer) front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}

			behaviorConfiguration.state = 53;
			return true;
		}
	};

	/**
	 * Runs from 53. It receives left_door_position and discards it, then remains at 53 like the
	 * other handlers for that state.
	 */
	private final Transition transition234 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}

		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 53) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			
			// The value is unboxed from Integer into an int local that is never read. A null would
			// throw NullPointerException here.
			final int param_left_door_position = (Integer) left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}

			behaviorConfiguration.state = 53;
			return true;
		}
	};

}
