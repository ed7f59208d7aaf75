/*
 * Drives one process of a state-machine model during state-space exploration. Each Transition
 * field is an edge: its guard tests the integer state kept in this behavior's
 * EV_managementConfiguration, and its action rewrites that state. Channel-bound edges read a
 * broadcast value and copy it into a param_ field. They reset the channel's clock in the
 * configuration's DBM when one is attached, then pick the next state. The process reads the three
 * gear positions in a fixed order through states 4, 5 and 6, reaches 10, and posts into a one-slot
 * int queue shared through toContextRef. It then waits in state 16 or 17 for sensor inputs; all
 * changing data lives in the Configuration passed in, not in this object.
 */
package soldenix;
import java.util.List;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.obs.AtomicAction;

/**
 * Every guard and action casts curConfiguration.behaviorConfigurations[id] to
 * EV_managementConfiguration, so the slot at this behavior's id must hold that type or a
 * ClassCastException follows. The transition fields below are built with the inherited id;
 * instance initializers run after the superclass constructor, so they capture whatever id that
 * constructor left.
 */
@SuppressWarnings({"unused", "RedundantIfStatement"})
public class EV_managementBehavior extends ProcessBehavior {

    // Channels this process reads. Each supplies the id used for synchronisation, an input call
    // for the read, the received value, and a clockId that the actions treat as "no clock" when it
    // is -1.
    private final BroadcastChannel handle;
    // Named with a trailing underscore because switch is a Java keyword. Its boolean is kept in
    // param_switch and only consulted when a handle value arrives in state 16 or 17.
    private final BroadcastChannel switch_;
    // Read in state 16 or 17; any pressure value, true or false, moves the process to 52 because
    // the value is stored but never tested.
    private final BroadcastChannel pressure;
    // The three door channels carry ints and, like pressure, send state 16 or 17 to 52 whatever
    // value they hold.
    private final BroadcastChannel front_door_position;
    private final BroadcastChannel left_door_position;
    private final BroadcastChannel right_door_position;
    // Gear channels are read on two paths: in the fixed order front, left, right from states 4 to
    // 6, and again from state 16, where any one of them leads to 52. State 17 has no gear edge.
    private final BroadcastChannel front_gear_position;
    private final BroadcastChannel left_gear_position;
    private final BroadcastChannel right_gear_position;
    // Reference to an int array held in a Configuration under the behavior numbered
    // toContextRef.ownerId, not under this one. Transition14 uses it as a queue bounded at one
    // element.
    private final ReferencedArgument<int[]> toContextRef;

    // Edge 4 -> 5 on front_gear_position, the first of three fixed-order reads. The left and right
    // gear edges stay disabled until it fires, because their guards require states 5 and 6.
    private final Transition transition11 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            // Same synchronisation type code as every channel read in this class. Only
            // transition14 leaves these methods to the Transition defaults.
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return front_gear_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            // The guard looks only at the control state, never at channel data, so the edge is
            // offered in state 4 whatever value the channel will carry.
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 4) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_gear_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
    
            // move to next state
            if (front_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_gear_position.clockId, 0);
            }
            // The action never refuses a fired read and returns true on every path; the guard is
            // the only filter.
            behaviorConfiguration.state = 5;
            return true;
        }
    };
    // Edge 5 -> 6 on left_gear_position, the second fixed-order gear read, shaped like
    // transition11.
    private final Transition transition12 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return left_gear_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 5) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_gear_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
    
            // move to next state
            if (left_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_gear_position.clockId, 0);
            }
            // In state 6 the only edge enabled in this class is transition13.
            behaviorConfiguration.state = 6;
            return true;
        }
    };
    // Edge 6 -> 10, the last fixed-order gear read. After it the process waits on transition14
    // instead of a channel.
    private final Transition transition13 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return right_gear_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 6) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_gear_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
    
            // move to next state
            if (right_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_gear_position.clockId, 0);
            }
            // State 10 is entered only here and from transition14's own full-queue branch.
            behaviorConfiguration.state = 10;
            return true;
        }
    };
    // Edge from state 10 with no channel. It writes into the int array behind toContextRef, which
    // is treated as a queue bounded at one element.
    private final Transition transition14 = new Transition(id) {
        @Override
        public void updateModifiedBehaviors(Configuration curConfiguration, ExplorationContext context, boolean[] modified) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            int[] context_ = toContextRef.get(curConfiguration);
    
            // Flags the behavior that owns the referenced array, because the action changes data
            // stored under that owner and not only this behavior's configuration.
            modified[toContextRef.ownerId] = true;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 10) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            // The local is reassigned by enqueue, which returns an array. The finally block below
            // writes back whichever array the local holds.
            int[] context_ = toContextRef.get(curConfiguration);
    
            // no read action
            try {
                // move to next state
                if (context_.length < (0 + 1)) {
                    // FiacreQueueUtil.enqueue receives this id, the current array, the value 0 and
                    // the output list, and its result replaces the local reference.
                    context_ = FiacreQueueUtil.enqueue(EV_managementBehavior.this.id, context_, 0, output);
                    behaviorConfiguration.state = 16;
                } else {
                    // Full queue: the edge still fires and returns true but loops on 10 without
                    // changing the array. The process can only leave 10 once the array's length
                    // drops below 1.
                    behaviorConfiguration.state = 10;
                    return true;
                }
            } finally {
                // Runs on both branches, including the early return, so the reference is always
                // rewritten. In the full case it stores the same array it read.
                toContextRef.set(curConfiguration, context_);
            }
            return true;
        }
    };
    // Handle read in state 16, the only edge out of 16 that can lead to 18 or 19.
    private final Transition transition15 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return handle.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Nine edges share this guard on state 16: handle, switch, pressure, three doors and
            // three gears. In that state the process therefore offers a read on every one of its
            // channels.
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            handle.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_handle = handle.value(boolean.class, 0);
    
            // move to next state
            if (handle.clockId != -1) {
                DBM.set(curConfiguration.dbm, handle.clockId, 0);
            }
            // Branches on the handle just read and the stored switch. Handle true with switch true
            // gives 19; handle true with switch false gives 18; handle false stays in 16. For
            // example, handle=true after a switch=false read lands in 18.
            if (behaviorConfiguration.param_handle == true) {
                // param_switch holds the value from the last transition16 or transition25, or the
                // configuration's initial value if neither has fired.
                if (behaviorConfiguration.param_switch == true) {
                    behaviorConfiguration.state = 19;
                    return true;
                }
                behaviorConfiguration.state = 18;
                return true;
            }
            behaviorConfiguration.state = 16;
            return true;
        }
    };
    // Self-loop on 16 that only records the switch value, so a later handle read in 16 can branch
    // on it.
    private final Transition transition16 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return switch_.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            switch_.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
    
            // move to next state
            if (switch_.clockId != -1) {
                DBM.set(curConfiguration.dbm, switch_.clockId, 0);
            }
            // Staying in 16 keeps all nine state-16 edges enabled, this one included, so switch
            // may be read any number of times before handle.
            behaviorConfiguration.state = 16;
            return true;
        }
    };
    // Pressure read from state 16. The boolean is stored and the process moves to 52 whether it is
    // true or false.
    private final Transition transition17 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return pressure.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            pressure.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
    
            // move to next state
            if (pressure.clockId != -1) {
                DBM.set(curConfiguration.dbm, pressure.clockId, 0);
            }
            // State 52 is the target of the pressure, door and gear edges from 16 and of the
            // pressure and door edges from 17. The state alone therefore does not say which input
            // arrived.
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Front door read from state 16. The int is stored without any check and the next state is 52.
    private final Transition transition18 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return front_door_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_door_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
    
            // move to next state
            if (front_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_door_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Left door read from state 16, identical in effect to transition18 apart from the channel and
    // field.
    private final Transition transition19 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return left_door_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_door_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
    
            // move to next state
            if (left_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_door_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Right door read from state 16, again leading to 52 with the value unchecked.
    private final Transition transition20 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return right_door_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_door_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
    
            // move to next state
            if (right_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_door_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Second reader of front_gear_position. Unlike transition11 it is enabled in state 16 and
    // leads to 52 instead of 5; because the two guards test different states, they are never
    // enabled together.
    private final Transition transition21 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return front_gear_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_gear_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
    
            // move to next state
            if (front_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Second reader of left_gear_position, enabled in 16 rather than 5 and leading to 52.
    private final Transition transition22 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return left_gear_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_gear_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
    
            // move to next state
            if (left_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Second reader of right_gear_position, enabled in 16 rather than 6 and leading to 52 instead
    // of 10, so it never reaches the queue step.
    private final Transition transition23 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return right_gear_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 16) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_gear_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
    
            // move to next state
            if (right_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Handle read in state 17, the only edge out of 17 that can lead to 33 or 34.
    private final Transition transition24 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return handle.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Six edges test state 17: handle, switch, pressure and the three doors. Gear channels
            // are not offered here.
            if (behaviorConfiguration.state != 17) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            handle.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_handle = handle.value(boolean.class, 0);
    
            // move to next state
            if (handle.clockId != -1) {
                DBM.set(curConfiguration.dbm, handle.clockId, 0);
            }
            // Mirror of transition15: here a false handle leaves 17, going to 34 when the stored
            // switch is true and to 33 otherwise, while a true handle loops on 17. For example,
            // handle=false with param_switch=true gives 34.
            if (behaviorConfiguration.param_handle != true) {
                if (behaviorConfiguration.param_switch == true) {
                    behaviorConfiguration.state = 34;
                    return true;
                }
                behaviorConfiguration.state = 33;
                return true;
            }
            behaviorConfiguration.state = 17;
            return true;
        }
    };
    // Self-loop on 17 that only records the switch value for the next handle read in 17.
    private final Transition transition25 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return switch_.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 17) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            switch_.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
    
            // move to next state
            if (switch_.clockId != -1) {
                DBM.set(curConfiguration.dbm, switch_.clockId, 0);
            }
            // Staying in 17 keeps its six edges enabled, so switch may change several times before
            // handle decides the branch.
            behaviorConfiguration.state = 17;
            return true;
        }
    };
    // Pressure read from state 17. As in state 16, the value is stored untested and the next state
    // is 52.
    private final Transition transition26 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return pressure.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 17) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            pressure.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
    
            // move to next state
            if (pressure.clockId != -1) {
                DBM.set(curConfiguration.dbm, pressure.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Front door read from state 17, leading to 52 with the int value unchecked.
    private final Transition transition27 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return front_door_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 17) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_door_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
    
            // move to next state
            if (front_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_door_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Left door read from state 17, same effect as transition27 apart from the channel and field.
    private final Transition transition28 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return left_door_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 17) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_door_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
    
            // move to next state
            if (left_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_door_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };
    // Right door read from state 17, the last of the edges into 52.
    private final Transition transition29 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
    
        @Override
        public short getSynchronisationChannelId() {
            return right_door_position.id;
        }
    
        @Override
        public boolean guard(Configuration curConfiguration, ExplorationContext context) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            if (behaviorConfiguration.state != 17) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> output, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_door_position.input(EV_managementBehavior.this.id, output);
    
            // parameters
            behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
    
            // move to next state
            if (right_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_door_position.clockId, 0);
            }
            // As on every channel edge, only the control state changes besides the stored
            // parameter and the optional clock reset.
            behaviorConfiguration.state = 52;
            return true;
        }
    };
}
