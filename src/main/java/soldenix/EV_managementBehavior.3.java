/*
 * Runs one process as a set of guarded transitions, each reading and updating this process's
 * EV_managementConfiguration, found at index id in configuration.behaviorConfigurations. A
 * transition is enabled only while the state field holds one value (17, 18, 19 or 20). Firing it
 * may store a received channel value in a param_ field, and it then sets state to a new value.
 * Type 1 transitions take a value with input and read it back with value. Type 2 transitions
 * either restart a wait channel's clock and record a delay, or output true on general. The
 * param_handle value stored by the handle transitions is what the switch_ and pressure transitions
 * later test to choose between their target states.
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

public class EV_managementBehavior extends ProcessBehavior {
	/**
	 * Channels this process synchronises on. Each transition returns one of their ids from
	 * getSynchronisationChannelId, and the input transitions read the value carried on that
	 * channel.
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
	private final BroadcastChannel general;
	/**
	 * Wait channels used only by the type 2 transitions leaving states 18 and 20. Their clockId is
	 * used directly as an index into dbm, so it must name a real clock.
	 */
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	/**
	 * Takes a value from front_gear_position while in state 17 and moves to state 52. transition31
	 * and transition32 do the same for the left and right gear channels, so any of the three gear
	 * inputs leads from 17 to 52.
	 */
	private final Transition transition30 = new Transition(id) {
		// Every type 1 action in this class takes a value from its channel with input. The type 2
		// transitions instead reset a wait clock or output on general.
		public short getSynchronisationType() {
			return 1;
		}
		
		// Names the channel this transition synchronises on, by the channel's id.
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}
		
		// Enabled only when the state is 17. The context argument is never consulted, so the state
		// field alone decides the guard.
		public boolean guard(Configuration configuration, ExplorationContext context) {
			// Each process's configuration sits at its own id in behaviorConfigurations, so this
			// cast selects this process's entry. Guard and action both work on that entry.
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 17) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			// input registers this process on the channel and adds to actions. value(int.class, 0)
			// then reads the first carried value as an Integer for param_front_gear_position.
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
			// A clockId of -1 marks a channel without a clock. Otherwise the channel's clock is
			// set to 0 in the configuration's dbm when the value is received.
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = 52;
			
			// The action always returns true, so whether this transition fires is decided by guard
			// alone.
			return true;
		}
	};
	/**
	 * Same shape as transition30 but for left_gear_position: from state 17 the received value goes
	 * into param_left_gear_position and state becomes 52.
	 */
	private final Transition transition31 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 17) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	 * Same shape as transition30 but for right_gear_position: from state 17 the value goes into
	 * param_right_gear_position and state becomes 52.
	 */
	private final Transition transition32 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 17) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	 * Identifier given to the InformalAction that transition34 records after its delay.
	 */
	private final short informal152;
	/**
	 * From state 18, receives a boolean on switch_ and branches on it together with the stored
	 * param_handle.
	 */
	private final Transition transition33 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return switch_.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			switch_.input(EV_managementBehavior.this.id, actions);
			// value(boolean.class, 0) reads the first carried value as a Boolean, and the branch
			// below uses it immediately.
			behaviorConfiguration.param_switch = (Boolean) switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			// Example: receiving true while param_handle holds true gives 19, receiving true while
			// param_handle holds false gives 16, and receiving false gives 18 whatever
			// param_handle is.
			if (behaviorConfiguration.param_switch) {
				if (behaviorConfiguration.param_handle) {
					behaviorConfiguration.state = 19;
				} else {
					behaviorConfiguration.state = 16;
				}
			} else {
				// Staying in 18 keeps every state-18 transition enabled, so the process can take
				// another input on any of those channels.
				behaviorConfiguration.state = 18;
			}
			
			return true;
		}
	};
	/**
	 * Type 2 transition on wait0 from state 18. It restarts wait0's clock at 0, records a
	 * DelayAction and an InformalAction tagged informal152, and moves to 52.
	 */
	private final Transition transition34 = new Transition(id) {
		public short getSynchronisationType() {
			return 2;
		}
		
		public short getSynchronisationChannelId() {
			return wait0.id;
		}
		
		// State 18 is shared by the switch_, wait0, handle, pressure, door and gear transitions,
		// so which one fires depends on the channel that synchronises.
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			// No -1 check is made here, unlike the broadcast inputs, so wait0.clockId is written
			// into dbm as is.
			DBM.set(configuration.dbm, wait0.clockId, 0);
			// The DelayAction is added before the InformalAction, so the delay comes first in
			// actions.
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal152));
			behaviorConfiguration.state = 52;
			
			return true;
		}
	};
	/**
	 * From state 18, stores the boolean received on handle in param_handle and returns to 18.
	 * transition33 tests this value when switch_ is true.
	 */
	private final Transition transition35 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return handle.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			handle.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_handle = (Boolean) handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// Returning to 18 lets a later switch_ input in the same state branch on the handle
			// value just stored.
			behaviorConfiguration.state = 18;
			
			return true;
		}
	};
	/**
	 * From state 18, a pressure input is stored in param_pressure and the process moves to 52.
	 * Unlike transition44, nothing branches on the value here.
	 */
	private final Transition transition36 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return pressure.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			pressure.input(EV_managementBehavior.this.id, actions);
			// The Boolean read here is kept in param_pressure but not tested in this transition.
			behaviorConfiguration.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			behaviorConfiguration.state = 52;
			
			return true;
		}
	};
	/**
	 * From state 18, a front_door_position input sets param_front_door_position and moves to 52.
	 * transition38 and transition39 handle the left and right door channels the same way.
	 */
	private final Transition transition37 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	/**
	 * Left door counterpart of transition37: from state 18, the value goes into
	 * param_left_door_position and state becomes 52.
	 */
	private final Transition transition38 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	/**
	 * Right door counterpart of transition37: from state 18, the value goes into
	 * param_right_door_position and state becomes 52.
	 */
	private final Transition transition39 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	/**
	 * Repeats transition30's front gear input, but guarded on state 18 instead of 17. With
	 * transition41 and transition42, every gear channel leads to 52 from state 18 as well.
	 */
	private final Transition transition40 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	/**
	 * Left gear input from state 18 into param_left_gear_position, then state 52. This mirrors
	 * transition31, which is guarded on 17.
	 */
	private final Transition transition41 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	 * Right gear input from state 18 into param_right_gear_position, then state 52. This mirrors
	 * transition32, which is guarded on 17.
	 */
	private final Transition transition42 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 18) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	 * The only transition leaving state 19. It outputs true on general, records an InformalAction
	 * tagged informal153, and moves to 20. State 19 is reached only through transition33 with both
	 * switch_ and param_handle true.
	 */
	private final Transition transition43 = new Transition(id) {
		public short getSynchronisationType() {
			return 2;
		}
		
		public short getSynchronisationChannelId() {
			return general.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Enabled only in state 19, which no other transition here guards on.
			if (behaviorConfiguration.state != 19) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			// Here this process sends rather than receives: the Object array holds the single
			// value, true, passed to receivers of general.
			general.output(EV_managementBehavior.this.id, actions, new Object[]{true});
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal153));
			behaviorConfiguration.state = 20;
			
			return true;
		}
	};
	/**
	 * Identifier given to the InformalAction recorded by transition43 after its output on general.
	 */
	private final short informal153;
	/**
	 * From state 20, receives a boolean on pressure and branches on it together with param_handle,
	 * in the same way transition33 does on switch_.
	 */
	private final Transition transition44 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return pressure.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// State 20 is shared by the pressure, wait1, handle, switch_ and front_door_position
			// transitions.
			if (behaviorConfiguration.state != 20) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			pressure.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_pressure = (Boolean) pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			// Example: after transition43 sets state 20, a handle input of false through
			// transition46 followed by pressure true gives 46. With param_handle true the same
			// pressure input gives 21, and pressure false leaves state at 20 for another input.
			if (behaviorConfiguration.param_pressure) {
				if (behaviorConfiguration.param_handle) {
					behaviorConfiguration.state = 21;
				} else {
					behaviorConfiguration.state = 46;
				}
			} else {
				behaviorConfiguration.state = 20;
			}
			
			return true;
		}
	};
	/**
	 * The wait1 counterpart of transition34, guarded on state 20. It restarts wait1's clock,
	 * records a DelayAction and an InformalAction tagged informal154, and moves to 52.
	 */
	private final Transition transition45 = new Transition(id) {
		public short getSynchronisationType() {
			return 2;
		}
		
		public short getSynchronisationChannelId() {
			return wait1.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 20) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			// As with wait0, clockId is used without a -1 check, so wait1 must carry a real clock
			// index.
			DBM.set(configuration.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal154));
			behaviorConfiguration.state = 52;
			
			return true;
		}
	};
	/**
	 * Identifier given to the InformalAction that transition45 records after its delay.
	 */
	private final short informal154;
	/**
	 * From state 20, updates param_handle and stays in 20, so a later pressure input in
	 * transition44 branches on the new value.
	 */
	private final Transition transition46 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return handle.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 20) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			handle.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_handle = (Boolean) handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// Remaining in 20 keeps the pressure transition enabled, so it can use the updated
			// param_handle.
			behaviorConfiguration.state = 20;
			
			return true;
		}
	};
	/**
	 * From state 20, a switch_ input is stored in param_switch but not branched on, and state goes
	 * to 52. In contrast, transition33 tests the value in state 18.
	 */
	private final Transition transition47 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return switch_.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 20) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	 * From state 20, a front_door_position input updates param_front_door_position and moves to
	 * 52. This is the only door input guarded on 20; the left and right door channels have
	 * transitions only from 18.
	 */
	private final Transition transition48 = new Transition(id) {
		public short getSynchronisationType() {
			return 1;
		}
		
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}
		
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (behaviorConfiguration.state != 20) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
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
	
}
