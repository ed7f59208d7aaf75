/*
 * Defines the moves of one timed process as anonymous Transition objects. Each pairs a guard on
 * the process's control state with an action that rewrites that state inside a Configuration.
 * Every guard and action finds the process's own EV_managementConfiguration at index id of
 * configuration.behaviorConfigurations, so all transitions share that one record. Most transitions
 * take a value from a BroadcastChannel, copy it into the matching param_ field, zero that
 * channel's clock in configuration.dbm when it has one, and move to state 52. Two transitions on
 * wait channels instead zero the wait clock, record a DelayAction and branch on param_handle.
 * Handle inputs in states 48 and 49 loop back to the same state, so the later wait sees the newest
 * handle value.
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

/**
 * The transitions fall into groups by the state their guard accepts: 104–110 accept 32, 111–120
 * accept 48, and 121–122 accept 49. Each guard checks nothing but the state, so in states 32, 48
 * and 49 several transitions are enabled at once, and nothing in this class chooses between them.
 */
public class EV_managementBehavior extends ProcessBehavior {
  
  /**
   * Input channel whose boolean value goes into param_handle. It is the only input that leaves the
   * state unchanged (48 stays 48, 49 stays 49), and both wait transitions branch on the last value
   * it delivered.
   */
  private final BroadcastChannel handle;
  
  /**
   * Boolean input channel read both from state 32 (transition104) and from state 48
   * (transition113). In both cases it stores into param_switch and moves to state 52.
   */
  private final BroadcastChannel switch_;
  
  /**
   * Wait channel for the timed step out of state 48. Its clockId is zeroed without a -1 test, so
   * it must always carry a valid clock index.
   */
  private final WaitChannel wait7;
  
  /**
   * Boolean input channel stored into param_pressure; only transition114, from state 48, reads it.
   */
  private final BroadcastChannel pressure;
  
  /**
   * Wait channel for the timed step out of state 49, used the same way as wait7: the clock is
   * zeroed unconditionally, then the transition branches on param_handle.
   */
  private final WaitChannel wait8;
  
  /**
   * The six position channels carry int values, read as value(int.class, 0) into the param_ field
   * of the same name. Each is accepted from both state 32 and state 48 and always leads to 52.
   */
  private final BroadcastChannel front_door_position;
  
  private final BroadcastChannel left_door_position;
  
  private final BroadcastChannel right_door_position;
  
  private final BroadcastChannel front_gear_position;
  
  private final BroadcastChannel left_gear_position;
  
  private final BroadcastChannel right_gear_position;
  
  /**
   * Accepts a switch_ input in state 32. The anonymous class reads switch_ only when guard or
   * action runs, so it sees the field's value at call time. The id given to the Transition
   * constructor is read while this field is initialized, which in Java happens after the
   * superclass constructor has returned.
   */
  private final Transition transition104 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
          // Type 1 is returned by every transition whose action calls input on a BroadcastChannel;
          // type 2 only by the two built on WaitChannels.
          return 1;
        }
        @Override
        public short getSynchronisationChannelId() {
          // Must name the same channel that action reads below; keep the two in step when changing
          // either one.
          return switch_.id;
        }
        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
          // Any state other than 32, including 48 and 49, disables this transition.
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          // Changes are written straight into the record held by the configuration passed in; no
          // copy is made here.
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          // input is called with this process's id and the actions list before value is read.
          // Every input transition in this class keeps that order.
          switch_.input(EV_managementBehavior.this.id, actions);
          // Slot 0 holds the received value; the Boolean cast throws ClassCastException if the
          // channel delivers another type.
          managementConfig.param_switch = (Boolean) switch_.value(boolean.class,0);
          // A clockId of -1 marks a channel with no clock. Otherwise that clock is set to 0 in
          // configuration.dbm, so time is measured from this input.
          if (switch_.clockId != -1) {
            DBM.set(configuration.dbm, switch_.clockId, 0);
          }
          // Every input other than handle leads to state 52, whatever value was received; the
          // value survives only in the param_ field.
          managementConfig.state = 52;
          // Always returns true once reached; the guard alone decides whether the step can happen.
          return true;
        }
  };
  
  /**
   * Same pattern as transition104, on front_door_position, storing an int into
   * param_front_door_position.
   */
  private final Transition transition105 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_door_position.input(EV_managementBehavior.this.id, actions);
          // The Integer cast throws ClassCastException for a non-Integer payload. For example, a
          // value of 2 on the channel leaves param_front_door_position at 2 and the state at 52.
          managementConfig.param_front_door_position = (Integer) front_door_position.value(int.class,0);
          if (front_door_position.clockId != -1) {
            DBM.set(configuration.dbm, front_door_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * left_door_position counterpart of transition105, from state 32 to 52.
   */
  private final Transition transition106 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_door_position = (Integer) left_door_position.value(int.class,0);
          if (left_door_position.clockId != -1) {
            DBM.set(configuration.dbm, left_door_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * right_door_position counterpart of transition105, from state 32 to 52.
   */
  private final Transition transition107 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_door_position = (Integer) right_door_position.value(int.class,0);
          if (right_door_position.clockId != -1) {
            DBM.set(configuration.dbm, right_door_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * front_gear_position input from state 32, stored as an int, then on to state 52.
   */
  private final Transition transition108 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_front_gear_position = (Integer) front_gear_position.value(int.class,0);
          if (front_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, front_gear_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * left_gear_position input from state 32, stored as an int, then on to state 52.
   */
  private final Transition transition109 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_gear_position = (Integer) left_gear_position.value(int.class,0);
          if (left_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, left_gear_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * right_gear_position input from state 32, stored as an int, then on to state 52; this closes
   * the group guarded by state 32.
   */
  private final Transition transition110 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 32) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_gear_position = (Integer) right_gear_position.value(int.class,0);
          if (right_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, right_gear_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Timed step out of state 48 on wait7. It reads no channel value, only param_handle as last
   * written; in this class only transitions 112 and 122 write that field.
   */
  private final Transition transition111 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
          // Type 2 pairs this transition with a WaitChannel rather than a BroadcastChannel input.
          return 2;
        }
        @Override
        public short getSynchronisationChannelId() {
          return wait7.id;
        }
        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
          // Shares state 48 with transitions 112–120, and is the only one of them that leaves 48
          // without receiving a value.
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          // The wait clock is zeroed with no -1 test, unlike the clock resets in the input
          // transitions.
          DBM.set(configuration.dbm, wait7.clockId, 0);
          // Adds a DelayAction for this process to actions. The input transitions instead pass
          // actions into input and add nothing here themselves.
          actions.add(new DelayAction(EV_managementBehavior.this.id));
          // Worked case: in state 48, a handle input of false keeps the state at 48 with
          // param_handle false, and this branch then moves to 38. With true, execution falls
          // through to 26.
          if (!managementConfig.param_handle) {
            managementConfig.state = 38;
            return true;
          }
          // Reached only when param_handle is true.
          managementConfig.state = 26;
          return true;
        }
  };
  
  /**
   * Handle input from state 48 that returns to 48. Handle can change any number of times before
   * wait7 fires or another input moves the process to 52.
   */
  private final Transition transition112 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          handle.input(EV_managementBehavior.this.id, actions);
          // This value is what the next wait7 branch tests; any earlier handle value is
          // overwritten.
          managementConfig.param_handle = (Boolean) handle.value(boolean.class,0);
          if (handle.clockId != -1) {
            DBM.set(configuration.dbm, handle.clockId, 0);
          }
          // Staying in 48 keeps transitions 111–120 enabled after this step.
          managementConfig.state = 48;
          return true;
        }
  };
  
  /**
   * Identical to transition104 except that its guard accepts state 48 instead of 32.
   */
  private final Transition transition113 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
          return 1;
        }
        @Override
        public short getSynchronisationChannelId() {
          return switch_.id;
        }
        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          switch_.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_switch = (Boolean) switch_.value(boolean.class,0);
          if (switch_.clockId != -1) {
            DBM.set(configuration.dbm, switch_.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Pressure input, available only from state 48, leading to 52 like the other inputs that are not
   * handle.
   */
  private final Transition transition114 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          pressure.input(EV_managementBehavior.this.id, actions);
          // Boolean cast as for switch_; param_pressure is written nowhere else in this class.
          managementConfig.param_pressure = (Boolean) pressure.value(boolean.class,0);
          if (pressure.clockId != -1) {
            DBM.set(configuration.dbm, pressure.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Counterpart of transition105 with its guard on state 48.
   */
  private final Transition transition115 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_front_door_position = (Integer) front_door_position.value(int.class,0);
          if (front_door_position.clockId != -1) {
            DBM.set(configuration.dbm, front_door_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Counterpart of transition106 with its guard on state 48.
   */
  private final Transition transition116 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_door_position = (Integer) left_door_position.value(int.class,0);
          if (left_door_position.clockId != -1) {
            DBM.set(configuration.dbm, left_door_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Counterpart of transition107 with its guard on state 48.
   */
  private final Transition transition117 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_door_position = (Integer) right_door_position.value(int.class,0);
          if (right_door_position.clockId != -1) {
            DBM.set(configuration.dbm, right_door_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Counterpart of transition108 with its guard on state 48.
   */
  private final Transition transition118 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_front_gear_position = (Integer) front_gear_position.value(int.class,0);
          if (front_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, front_gear_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Counterpart of transition109 with its guard on state 48.
   */
  private final Transition transition119 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_gear_position = (Integer) left_gear_position.value(int.class,0);
          if (left_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, left_gear_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Counterpart of transition110 with its guard on state 48; it closes the group guarded by state
   * 48.
   */
  private final Transition transition120 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 48) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_gear_position = (Integer) right_gear_position.value(int.class,0);
          if (right_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, right_gear_position.clockId, 0);
          }
          managementConfig.state = 52;
          return true;
        }
  };
  
  /**
   * Timed step out of state 49 on wait8. It mirrors transition111 with the branch test reversed
   * and different target states.
   */
  private final Transition transition121 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
          return 2;
        }
        @Override
        public short getSynchronisationChannelId() {
          return wait8.id;
        }
        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
          // Only transitions 121 and 122 accept state 49, so in this class a handle input or the
          // wait are the only moves from there.
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 49) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          // As with wait7, the clock is zeroed with no -1 test, so wait8 must have a valid clock
          // index.
          DBM.set(configuration.dbm, wait8.clockId, 0);
          actions.add(new DelayAction(EV_managementBehavior.this.id));
          // Here true is tested first: param_handle true goes to 23, false to 41. For example,
          // handle delivers true in state 49, the state stays 49, then wait8 fires and the state
          // becomes 23.
          if (managementConfig.param_handle) {
            managementConfig.state = 23;
            return true;
          }
          managementConfig.state = 41;
          return true;
        }
  };
  
  /**
   * Handle input from state 49 that loops back to 49, so param_handle can be updated repeatedly
   * before wait8 fires.
   */
  private final Transition transition122 = new Transition(id) {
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 49) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          handle.input(EV_managementBehavior.this.id, actions);
          // The field is shared with the state-48 path. A handle value set while in 48 is still
          // present on reaching 49 unless this transition overwrites it.
          managementConfig.param_handle = (Boolean) handle.value(boolean.class,0);
          if (handle.clockId != -1) {
            DBM.set(configuration.dbm, handle.clockId, 0);
          }
          // Keeping state 49 leaves both transition121 and transition122 enabled after this step.
          managementConfig.state = 49;
          return true;
        }
  };
}
