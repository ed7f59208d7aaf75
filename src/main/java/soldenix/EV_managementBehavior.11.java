/*
 * Defines the transitions of one process in a timed model that is explored state by state. Each
 * anonymous Transition pairs a guard with an action: the guard tests the process's state number in
 * the source configuration, and the action writes the destination configuration. Receiving
 * transitions take a value from a broadcast channel, store it in a param_ field and reset the
 * channel clock if it has one; emitting transitions send a fixed boolean, or start a wait by
 * resetting that wait channel's clock. Stored gear positions decide when state 39 moves on to 40,
 * and the stored handle value picks the branch out of states 40 and 42. States 21, 43, 49 and 52
 * are reached here, but no transition in this class leaves them.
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
 * Every transition is built with this behaviour's id, which also indexes behaviorConfigurations
 * and tags every action added, so all of them read and write this process's own slot.
 */
public class EV_managementBehavior extends ProcessBehavior {
  
  // LTS Declaration
  private final BroadcastChannel handle;
  /**
   * Named switch_ because switch is a Java keyword; the value received on it is stored in
   * param_switch.
   */
  private final BroadcastChannel switch_;
  /**
   * pressure is received in two states, 37 and 39, by separate transitions that both lead to 52.
   */
  private final BroadcastChannel pressure;
  private final BroadcastChannel front_door_position;
  private final BroadcastChannel left_door_position;
  private final BroadcastChannel right_door_position;
  /**
   * Gear position channels carry an int; they are read in states 37 and 39, and only in 39 does
   * the value received steer the next state.
   */
  private final BroadcastChannel front_gear_position;
  private final BroadcastChannel left_gear_position;
  private final BroadcastChannel right_gear_position;
  /**
   * open and extend are used only for output, each with a single boolean: extend true from 38,
   * extend false from 40, open false from 41.
   */
  private final BroadcastChannel open;
  private final BroadcastChannel extend;
  /**
   * Wait channels carry no data; transitions on them only reset the channel clock and add a
   * DelayAction.
   */
  private final WaitChannel wait14;
  private final WaitChannel wait15;
  /**
   * Codes passed to InformalAction: informal167 follows the extend true output, informal168
   * follows starting wait14, informal169 marks the extend false branch taken when handle is false,
   * and informal160 follows the open output.
   */
  private final short informal160;
  private final short informal167;
  private final short informal168;
  private final short informal169;
  /**
   * From state 37, a pressure value moves the process straight to 52. Type 1 is the
   * synchronisation type of every transition here that reads with input; type 2 belongs to those
   * that output or wait.
   */
  private final Transition transition179 = new Transition(id) {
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
      // Guards read only the source configuration; any state other than 37 disables this
      // transition, so the same channel can be handled by a different transition in another state,
      // as transition190 does for state 39.
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 37 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      pressure.input(id, actions);
      // value is read after input so that it sees the data just received; index 0 is the single
      // field this channel carries, unboxed into the boolean param. The clock reset follows, and a
      // clockId of -1 means the channel has no clock to reset.
      conf.param_pressure = (Boolean) pressure.value(boolean.class,0);
      // Reset clocks
      if( pressure.clockId != -1 ) DBM.set(destinations.dbm, pressure.clockId, 0);
      // Update configurations
      conf.state = 52;
      // Every action in this class returns true, so the guard alone decides whether a transition
      // fires.
      return(true);
    }
  };
  /**
   * Same shape as transition179 but for the front gear position in state 37; transitions 181 and
   * 182 repeat it for the left and right gear, each storing only its own param and leaving the
   * other two as they are.
   */
  private final Transition transition180 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 37 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      front_gear_position.input(id, actions);
      conf.param_front_gear_position = (Integer) front_gear_position.value(int.class,0);
      // Reset clocks
      if( front_gear_position.clockId != -1 ) DBM.set(destinations.dbm, front_gear_position.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  private final Transition transition181 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 37 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      left_gear_position.input(id, actions);
      conf.param_left_gear_position = (Integer) left_gear_position.value(int.class,0);
      // Reset clocks
      if( left_gear_position.clockId != -1 ) DBM.set(destinations.dbm, left_gear_position.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  private final Transition transition182 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 37 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      right_gear_position.input(id, actions);
      conf.param_right_gear_position = (Integer) right_gear_position.value(int.class,0);
      // Reset clocks
      if( right_gear_position.clockId != -1 ) DBM.set(destinations.dbm, right_gear_position.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  /**
   * Output in state 38: broadcasts true on extend, records informal167 and moves to 39, where
   * gear, door, handle, switch, pressure and wait14 events are all accepted.
   */
  private final Transition transition183 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }
    @Override
    public short getSynchronisationChannelId() {
      return extend.id;
    }
    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 38 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      extend.output(id, actions, new Object[]{true});
      // The informal action is added after the output, so it follows the extend emission in the
      // action list.
      actions.add(new InformalAction(id, informal167));
      // Update configurations
      conf.state = 39;
      return(true);
    }
  };
  /**
   * In state 39 a front gear value either keeps the process in 39 or, once every gear param reads
   * zero, moves it to 40.
   */
  private final Transition transition184 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      front_gear_position.input(id, actions);
      conf.param_front_gear_position = (Integer) front_gear_position.value(int.class,0);
      // Reset clocks
      if( front_gear_position.clockId != -1 ) DBM.set(destinations.dbm, front_gear_position.clockId, 0);
      // Update configurations
      if( conf.param_front_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else if( conf.param_left_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else if( conf.param_right_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else {
        conf.state = 40;
        return(true);
      }
    }
  };
  /**
   * Mirror of transition184 for the left gear: the fresh left value is tested first, then front
   * and right, and the process reaches 40 only when all three are zero.
   */
  private final Transition transition185 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      left_gear_position.input(id, actions);
      conf.param_left_gear_position = (Integer) left_gear_position.value(int.class,0);
      // Reset clocks
      if( left_gear_position.clockId != -1 ) DBM.set(destinations.dbm, left_gear_position.clockId, 0);
      // Update configurations
      if( conf.param_left_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else if( conf.param_front_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else if( conf.param_right_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else {
        conf.state = 40;
        return(true);
      }
    }
  };
  /**
   * Mirror of transition184 for the right gear, testing right, then front, then left; all zero
   * moves to 40, anything else keeps 39.
   */
  private final Transition transition186 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      right_gear_position.input(id, actions);
      conf.param_right_gear_position = (Integer) right_gear_position.value(int.class,0);
      // Reset clocks
      if( right_gear_position.clockId != -1 ) DBM.set(destinations.dbm, right_gear_position.clockId, 0);
      // Update configurations
      if( conf.param_right_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else if( conf.param_front_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else if( conf.param_left_gear_position != (int)0 ) {
        conf.state = 39;
        return(true);
      }
      else {
        conf.state = 40;
        return(true);
      }
    }
  };
  /**
   * Leaves state 39 with no gear condition: starting wait14 sends the process to 52, so this path
   * competes with the gear inputs that would reach 40.
   */
  private final Transition transition187 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }
    @Override
    public short getSynchronisationChannelId() {
      return wait14.id;
    }
    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      DBM.set(destinations.dbm, wait14.clockId, 0);
      actions.add(new DelayAction(id));
      actions.add(new InformalAction(id, informal168));
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  /**
   * A handle input in state 39 is stored and the process stays in 39, so the latest handle value
   * received here is the one transition194 tests once state 40 is reached.
   */
  private final Transition transition188 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      handle.input(id, actions);
      conf.param_handle = (Boolean) handle.value(boolean.class,0);
      // Reset clocks
      if( handle.clockId != -1 ) DBM.set(destinations.dbm, handle.clockId, 0);
      // Update configurations
      conf.state = 39;
      return(true);
    }
  };
  /**
   * A switch value in state 39 is stored and moves the process to 52, ending the wait for all-zero
   * gear positions, like the pressure and door inputs that follow.
   */
  private final Transition transition189 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      switch_.input(id, actions);
      conf.param_switch = (Boolean) switch_.value(boolean.class,0);
      // Reset clocks
      if( switch_.clockId != -1 ) DBM.set(destinations.dbm, switch_.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  /**
   * Same pressure input as transition179 but enabled from state 39; both lead to 52.
   */
  private final Transition transition190 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      pressure.input(id, actions);
      conf.param_pressure = (Boolean) pressure.value(boolean.class,0);
      // Reset clocks
      if( pressure.clockId != -1 ) DBM.set(destinations.dbm, pressure.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  /**
   * Door position inputs in state 39 (front here, left and right in transitions 192 and 193) each
   * store their int and move to 52; no guard or branch in this class tests these params.
   */
  private final Transition transition191 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      front_door_position.input(id, actions);
      conf.param_front_door_position = (Integer) front_door_position.value(int.class,0);
      // Reset clocks
      if( front_door_position.clockId != -1 ) DBM.set(destinations.dbm, front_door_position.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  private final Transition transition192 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      left_door_position.input(id, actions);
      conf.param_left_door_position = (Integer) left_door_position.value(int.class,0);
      // Reset clocks
      if( left_door_position.clockId != -1 ) DBM.set(destinations.dbm, left_door_position.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  private final Transition transition193 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 39 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      right_door_position.input(id, actions);
      conf.param_right_door_position = (Integer) right_door_position.value(int.class,0);
      // Reset clocks
      if( right_door_position.clockId != -1 ) DBM.set(destinations.dbm, right_door_position.clockId, 0);
      // Update configurations
      conf.state = 52;
      return(true);
    }
  };
  /**
   * Reached only after all three gear params read zero in state 39; emits false on extend and then
   * branches on the stored handle value.
   */
  private final Transition transition194 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }
    @Override
    public short getSynchronisationChannelId() {
      return extend.id;
    }
    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 40 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      extend.output(id, actions, new Object[]{false});
      // Example: if the last handle value received was true, the process goes to 49 with no
      // informal action; if it was false, it records informal169 and goes to 41 to emit on open.
      // The extend output comes before the branch, so both paths emit it.
      if( conf.param_handle != (boolean)false ) {
        conf.state = 49;
        return(true);
      }
      else {
        actions.add(new InformalAction(id, informal169));
        conf.state = 41;
        return(true);
      }
    }
  };
  /**
   * State 41 broadcasts false on open, records informal160 and enters 42, where the process either
   * waits on wait15 or takes handle updates.
   */
  private final Transition transition195 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }
    @Override
    public short getSynchronisationChannelId() {
      return open.id;
    }
    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 41 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      open.output(id, actions, new Object[]{false});
      actions.add(new InformalAction(id, informal160));
      // Update configurations
      conf.state = 42;
      return(true);
    }
  };
  /**
   * Ends state 42 through wait15: resets that clock, adds a DelayAction and picks state 21 when
   * the handle param is true, else 43.
   */
  private final Transition transition196 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      return 2;
    }
    @Override
    public short getSynchronisationChannelId() {
      return wait15.id;
    }
    @Override
    public boolean guard(Configuration configuration, ExplorationContext context) {
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 42 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      DBM.set(destinations.dbm, wait15.clockId, 0);
      actions.add(new DelayAction(id));
      // The handle value tested here may have been replaced by transition197 while in 42, so a
      // handle change during the wait alters the target state.
      if( conf.param_handle != (boolean)false ) {
        conf.state = 21;
        return(true);
      }
      else {
        conf.state = 43;
        return(true);
      }
    }
  };
  /**
   * A handle input in state 42 keeps the state at 42, so the handle can change any number of times
   * before wait15 fires, and only the last value counts in transition196.
   */
  private final Transition transition197 = new Transition(id) {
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != 42 )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration destinations) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) destinations.behaviorConfigurations[id];
      // Compute actions and receive data
      handle.input(id, actions);
      conf.param_handle = (Boolean) handle.value(boolean.class,0);
      // Reset clocks
      if( handle.clockId != -1 ) DBM.set(destinations.dbm, handle.clockId, 0);
      // Update configurations
      conf.state = 42;
      return(true);
    }
  };

}
