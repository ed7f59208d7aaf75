/*
 * Drives one process of a timed state-machine exploration through a fixed set of guarded
 * transitions over a shared per-process configuration. Each Transition looks up this behavior's
 * EV_managementConfiguration in configuration.behaviorConfigurations at this behavior's id, and
 * its guard checks only the integer state. Its action then receives a value, resets a clock in the
 * configuration's DBM and writes the next state. In state 49 or 50, any of eight broadcast inputs
 * stores its value in a param_ field and moves to 52, while a handle input in 50 stores
 * param_handle and stays in 50. Two wait channels leave states 50 and 51 by recording a
 * DelayAction and branching on whatever param_handle last held.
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
 * Guards test nothing but ownConfig.state, so every transition whose state matches is enabled at
 * the same time. In state 49, for example, all eight input transitions 123 to 130 are candidates,
 * and no guard narrows the choice between them.
 */
public class EV_managementBehavior extends ProcessBehavior {
  /**
   * Broadcast channels this behavior receives on. Each carries one value that is read at index 0,
   * and a channel with a clock has a clockId other than -1.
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
   * Wait channels that act as timed exits from states 50 and 51. Their clocks are reset without
   * the -1 check the broadcast channels get, so each must have a real clockId.
   */
  private final WaitChannel wait9;
  private final WaitChannel wait10;

  /**
   * Receives on switch_ in state 49, stores the boolean in param_switch and moves to 52.
   */
  private final Transition transition123 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      // Every broadcast-input transition in this class returns 1 here, and only the two wait
      // transitions return 2. A new input or timed exit follows the same split.
      return 1;
    }

    @Override
    public short getSynchronisationChannelId() {
      // This id must name the same channel that action() calls input() and value() on. Otherwise
      // the transition would synchronise on one channel but store the value of another.
      return switch_.id;
    }

    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      // The slot at this behavior's id is cast to EV_managementConfiguration, and a different
      // configuration type in that slot throws ClassCastException.
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      // The state is the only condition, so this transition is disabled in every state except 49.
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // The action edits ownConfig in place, which is the same object the guard read, so the new
      // parameter and state land directly in the configuration passed in.
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      switch_.input(EV_managementBehavior.this.id, actions);
      // input() gets this behavior's id and the actions list before value() is read. The value at
      // index 0 is taken as a Boolean, and afterwards the channel clock, when there is one, is set
      // to 0 so timing from this input starts fresh.
      ownConfig.param_switch = (Boolean) switch_.value(boolean.class, 0);
      // update
      if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
      // tail
      ownConfig.state = 52;

      // Every action here returns true unconditionally, so no transition is rejected once its
      // guard has passed.
      return true;
    }
  };

  /**
   * Follows the pattern of transition123 but on pressure: in state 49 it overwrites param_pressure
   * with the received boolean and moves to 52.
   */
  private final Transition transition124 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      pressure.input(EV_managementBehavior.this.id, actions);
      // The class requested from value() and the cast must agree. pressure is read as boolean,
      // while the position channels are read as int.
      ownConfig.param_pressure = (Boolean) pressure.value(boolean.class, 0);
      // update
      if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Stores the front door position received in state 49 as an Integer and moves to 52. The
   * position inputs differ from the boolean ones only in the requested class and the field
   * written.
   */
  private final Transition transition125 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      front_door_position.input(EV_managementBehavior.this.id, actions);
      // The position is stored as received, with no range check, so whatever int the sender
      // broadcast ends up in param_front_door_position.
      ownConfig.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
      // update
      if (front_door_position.clockId != -1)
        DBM.set(configuration.dbm, front_door_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Left door input from state 49. Once it has moved to 52, a second left door value cannot be
   * taken here, because the guard requires 49 again.
   */
  private final Transition transition126 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      left_door_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
      // update
      if (left_door_position.clockId != -1)
        DBM.set(configuration.dbm, left_door_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Right door input from state 49. Each door transition writes only its own field, so the earlier
   * door values survive when another door is received later.
   */
  private final Transition transition127 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      right_door_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
      // update
      if (right_door_position.clockId != -1)
        DBM.set(configuration.dbm, right_door_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Front gear input from state 49, stored in param_front_gear_position. The front_gear_position
   * clock is reset only when the channel has one.
   */
  private final Transition transition128 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      front_gear_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
      // update
      if (front_gear_position.clockId != -1)
        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Left gear input from state 49. Like every input, it ends in state 52 whatever value arrives.
   */
  private final Transition transition129 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      left_gear_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
      // update
      if (left_gear_position.clockId != -1)
        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Right gear input from state 49. For example, in state 49 a right gear value of 3 sets
   * param_right_gear_position to 3, zeroes the channel clock if present and leaves the state at
   * 52.
   */
  private final Transition transition130 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 49) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      right_gear_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
      // update
      if (right_gear_position.clockId != -1)
        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Timed exit from state 50 over wait9, marked with synchronisation type 2. The action zeroes
   * wait9's clock, records a DelayAction for this behavior and then picks the next state from
   * param_handle.
   */
  private final Transition transition131 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }

    @Override
    public short getSynchronisationChannelId() {
      return wait9.id;
    }

    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      // State 50 is shared with the handle input and eight other inputs, so this exit competes
      // with all of them whenever the process is in 50.
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // update
      DBM.set(configuration.dbm, wait9.clockId, 0);
      // tail
      actions.add(new DelayAction(EV_managementBehavior.this.id));
      // The DelayAction is added before the branch, so it is recorded on both paths. For example,
      // if handle last carried true the state becomes 31, and if it carried false it becomes 36.
      if (ownConfig.param_handle) ownConfig.state = 31;
      else ownConfig.state = 36;

      return true;
    }
  };

  /**
   * Receives handle in state 50 and stays in 50. Handle can therefore arrive any number of times
   * before wait9 fires, and each arrival overwrites param_handle.
   */
  private final Transition transition132 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      handle.input(EV_managementBehavior.this.id, actions);
      // Only the last handle value counts. For example, true then false while in state 50 leaves
      // param_handle false, so wait9 then leads to 36.
      ownConfig.param_handle = (Boolean) handle.value(boolean.class, 0);
      // update
      if (handle.clockId != -1) DBM.set(configuration.dbm, handle.clockId, 0);
      // tail
      ownConfig.state = 50;

      return true;
    }
  };

  /**
   * Same switch_ input as transition123, but from state 50. The two differ only in their source
   * state, so changing how switch_ is handled means editing both.
   */
  private final Transition transition133 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      switch_.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_switch = (Boolean) switch_.value(boolean.class, 0);
      // update
      if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Pressure input from state 50 to 52, mirroring transition124.
   */
  private final Transition transition134 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      pressure.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_pressure = (Boolean) pressure.value(boolean.class, 0);
      // update
      if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Front door input from state 50 to 52, mirroring transition125. The same
   * param_front_door_position field is written in both.
   */
  private final Transition transition135 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      front_door_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
      // update
      if (front_door_position.clockId != -1)
        DBM.set(configuration.dbm, front_door_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Left door input from state 50 to 52, mirroring transition126.
   */
  private final Transition transition136 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      left_door_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
      // update
      if (left_door_position.clockId != -1)
        DBM.set(configuration.dbm, left_door_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Right door input from state 50 to 52, mirroring transition127.
   */
  private final Transition transition137 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      right_door_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
      // update
      if (right_door_position.clockId != -1)
        DBM.set(configuration.dbm, right_door_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Front gear input from state 50 to 52, mirroring transition128.
   */
  private final Transition transition138 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      front_gear_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
      // update
      if (front_gear_position.clockId != -1)
        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Left gear input from state 50 to 52, mirroring transition129.
   */
  private final Transition transition139 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      left_gear_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
      // update
      if (left_gear_position.clockId != -1)
        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Right gear input from state 50 to 52, the last of the state-50 inputs, mirroring
   * transition130.
   */
  private final Transition transition140 = new Transition(id) {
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
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      if (ownConfig.state != 50) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // read
      right_gear_position.input(EV_managementBehavior.this.id, actions);
      ownConfig.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
      // update
      if (right_gear_position.clockId != -1)
        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
      // tail
      ownConfig.state = 52;

      return true;
    }
  };

  /**
   * Timed exit from state 51 over wait10. Like transition131, it zeroes its wait clock without a
   * -1 check, records a DelayAction and branches on param_handle.
   */
  private final Transition transition141 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }

    @Override
    public short getSynchronisationChannelId() {
      return wait10.id;
    }

    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
      // This is the only transition in this class whose guard accepts state 51.
      if (ownConfig.state != 51) {
        return false;
      }

      return true;
    }

    @Override
    public boolean action(
        ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      EV_managementConfiguration ownConfig =
          (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];

      // update
      DBM.set(configuration.dbm, wait10.clockId, 0);
      // tail
      actions.add(new DelayAction(EV_managementBehavior.this.id));
      // The branch reads param_handle as it was last written, and transition132 writes it only in
      // state 50. For example, a true stored there gives 21 here, and a false gives 46.
      if (ownConfig.param_handle) ownConfig.state = 21;
      else ownConfig.state = 46;

      return true;
    }
  };
}
