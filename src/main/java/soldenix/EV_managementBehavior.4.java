/*
 * Models one process of a state-machine explorer as a set of guarded transitions over an integer
 * state held in an EV_managementConfiguration, which is looked up in
 * configuration.behaviorConfigurations by this behavior's id. Each Transition's guard only
 * compares that state with one fixed number, and its action changes the state and records values
 * in the same per-process configuration object. Synchronisation type 1 transitions call input on
 * their channel, copy the first received value into a param_ field and reset the channel clock
 * when it has one. Type 2 transitions call output or start a wait. The path runs 21 to 22 through
 * an open output, 22 to 23 once all three door values equal 3 and handle is true, 23 to 24 through
 * a retract output, and 24 to 25 once all three gear values equal 2.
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
 * Holds no state of its own beyond channel handles and informal ids; every transition reads and
 * writes the shared configuration object, so the same behavior instance can serve any
 * configuration passed in.
 */
public class EV_managementBehavior extends ProcessBehavior {

    /**
     * Ids handed to InformalAction when an output or a wait fires, one per such step: informal155
     * for open, informal156 for wait2, informal157 for retract.
     */
    private final short informal155;
    private final short informal156;
    private final short informal157;

    /**
     * Channels used by type 1 transitions as inputs (handle through right_gear_position), and by
     * type 2 transitions as outputs (open and retract); a channel's clockId of -1 means no clock
     * is reset on input.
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
    private final BroadcastChannel open;
    private final BroadcastChannel retract;

    /**
     * Used only by transition58, which resets its clock and adds a DelayAction instead of
     * exchanging a value.
     */
    private final WaitChannel wait2;

    /**
     * Input on left_door_position while in state 20; stores the received value and moves to 52
     * whatever the value is.
     */
    private final Transition transition49 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return left_door_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            // The guard reads the state without changing it, so it can be evaluated for every
            // transition before any action runs; here it holds only in state 20.
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 20)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // input must run before value, since value reads the first received item (index 0)
            // that the input step makes available for this process id.
            left_door_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
            // Channels without a clock report clockId -1, and resetting index -1 in the DBM is
            // skipped; otherwise the channel's clock is set to zero in this configuration's DBM.
            if(left_door_position.clockId != -1) {
                DBM.set(configuration.dbm, left_door_position.clockId, 0);
            }
            // State 52 is set without looking at the stored value, so a door value of 3 here does
            // not lead toward the open or retract path.
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Same as transition49 but for right_door_position, also from state 20 to 52.
     */
    private final Transition transition50 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return right_door_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 20)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_door_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
            if(right_door_position.clockId != -1) {
                DBM.set(configuration.dbm, right_door_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on front_gear_position in state 20; records the value in param_front_gear_position,
     * which transition66 later compares with 2, and moves to 52.
     */
    private final Transition transition51 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return front_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 20)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
            if(front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on left_gear_position in state 20, stored in param_left_gear_position and then state
     * 52.
     */
    private final Transition transition52 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return left_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 20)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            left_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
            if(left_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, left_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on right_gear_position in state 20, stored in param_right_gear_position and then state
     * 52.
     */
    private final Transition transition53 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return right_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 20)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
            if(right_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, right_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * The only way shown out of state 21: emits open and moves to 22, where the door and handle
     * inputs are collected.
     */
    private final Transition transition54 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        // Type 2 with this channel means the action sends rather than receives.
        @Override
        public short getSynchronisationChannelId() { return open.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 21)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Sends a single value, true, on open; nothing is read back and no clock is reset on
            // this side.
            open.output(EV_managementBehavior.this.id, possibleActions, new Object[]{true});
            // The informal step is added after the output, so possibleActions lists the send
            // before informal155.
            possibleActions.add(new InformalAction(EV_managementBehavior.this.id, informal155));
            // State 22 enables transitions55 to 61 at once; which of those guards fires is decided
            // by whoever calls guard and action, not by this class.
            behaviorConfiguration.state = 22;
            return true;
        }
    };

    /**
     * Input on front_door_position in state 22; after storing the value it checks all three door
     * values and the handle flag to pick the next state.
     */
    private final Transition transition55 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return front_door_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_door_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_front_door_position = (Integer) front_door_position.value(int.class, 0);
            if(front_door_position.clockId != -1) {
                DBM.set(configuration.dbm, front_door_position.clockId, 0);
            }
            // A front door value other than 3 keeps the process in 22 so that more inputs can
            // arrive; for example front 1 gives 22 even if left and right are already 3.
            if (behaviorConfiguration.param_front_door_position != 3) {
                behaviorConfiguration.state = 22;
                    return true;
                } else {
                // Left and right door values come from earlier inputs in 20 or 22; they are not
                // refreshed here, so a stale value keeps the process in 22.
                if (behaviorConfiguration.param_left_door_position != 3) {
                    behaviorConfiguration.state = 22;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_right_door_position != 3) {
                        behaviorConfiguration.state = 22;
                            return true;
                        } else {
                        // With front, left and right all equal to 3, handle decides: true gives
                        // 23, where retract can be sent; false gives 41.
                        if (behaviorConfiguration.param_handle) {
                            behaviorConfiguration.state = 23;
                                return true;
                            } else {
                            // For example front 3, left 3, right 3 and param_handle false leads to
                            // 41; no transition shown has 41 in its guard.
                            behaviorConfiguration.state = 41;
                                return true;
                            }
                    }
                }
            }
        }
    };

    /**
     * Mirror of transition55 for left_door_position: the freshly received left value is checked
     * first, then front and right, and handle picks 23 or 41.
     */
    private final Transition transition56 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return left_door_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            left_door_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class, 0);
            if(left_door_position.clockId != -1) {
                DBM.set(configuration.dbm, left_door_position.clockId, 0);
            }
            // The order of the three checks differs from transition55, but every path gives the
            // same result: 22 unless all three equal 3.
            if (behaviorConfiguration.param_left_door_position != 3) {
                behaviorConfiguration.state = 22;
                    return true;
                } else {
                if (behaviorConfiguration.param_front_door_position != 3) {
                    behaviorConfiguration.state = 22;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_right_door_position != 3) {
                        behaviorConfiguration.state = 22;
                            return true;
                        } else {
                        // Same handle test as in transition55; param_handle is only written by
                        // transition59, so its value is whatever the last handle input in state 22
                        // delivered, or the configuration's starting value.
                        if (behaviorConfiguration.param_handle) {
                            behaviorConfiguration.state = 23;
                                return true;
                            } else {
                            behaviorConfiguration.state = 41;
                                return true;
                            }
                    }
                }
            }
        }
    };

    /**
     * Mirror of transition55 for right_door_position, checking right first, then front and left.
     */
    private final Transition transition57 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return right_door_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_door_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class, 0);
            if(right_door_position.clockId != -1) {
                DBM.set(configuration.dbm, right_door_position.clockId, 0);
            }
            // For example right 3 with front 3 and left 2 fails the left check and keeps state 22.
            if (behaviorConfiguration.param_right_door_position != 3) {
                behaviorConfiguration.state = 22;
                    return true;
                } else {
                if (behaviorConfiguration.param_front_door_position != 3) {
                    behaviorConfiguration.state = 22;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_left_door_position != 3) {
                        behaviorConfiguration.state = 22;
                            return true;
                        } else {
                        // All three doors at 3 here: handle true gives 23 and handle false gives
                        // 41, exactly as in the other two door transitions.
                        if (behaviorConfiguration.param_handle) {
                            behaviorConfiguration.state = 23;
                                return true;
                            } else {
                            behaviorConfiguration.state = 41;
                                return true;
                            }
                    }
                }
            }
        }
    };

    /**
     * Wait step in state 22: it exchanges no value, resets wait2's clock, records a delay and
     * moves to 52.
     */
    private final Transition transition58 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { return wait2.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            // The clock reset has no clockId check, unlike the input transitions, so wait2.clockId
            // must be a valid clock index in configuration.dbm.
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Reset the clock
            DBM.set(configuration.dbm, wait2.clockId, 0);
            // The delay is listed before the informal step, so possibleActions shows the wait
            // before informal156.
            possibleActions.add(new DelayAction(EV_managementBehavior.this.id));
            possibleActions.add(new InformalAction(EV_managementBehavior.this.id, informal156));
            // Like the switch, pressure and gear inputs in state 22, the wait leaves the door
            // collection loop and goes to 52.
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on handle in state 22; the process stays in 22, so handle can be updated any number of
     * times before the last door value arrives.
     */
    private final Transition transition59 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return handle.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            handle.input(EV_managementBehavior.this.id, possibleActions);
            // This is the only write to param_handle shown, and it is what the door transitions
            // read when all three doors equal 3.
            behaviorConfiguration.param_handle = (Boolean) handle.value(boolean.class, 0);
            if(handle.clockId != -1) {
                DBM.set(configuration.dbm, handle.clockId, 0);
            }
            // Staying in 22 keeps every state 22 transition enabled, including the three door
            // checks that read the value just stored.
            behaviorConfiguration.state = 22;
            return true;
        }
    };

    /**
     * Input on switch_ in state 22; the value goes into param_switch, which no transition shown
     * reads, and the state becomes 52.
     */
    private final Transition transition60 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return switch_.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            switch_.input(EV_managementBehavior.this.id, possibleActions);
            // value(boolean.class, 0) gives the first received item as a Boolean, which is then
            // stored in param_switch.
            behaviorConfiguration.param_switch = (Boolean) switch_.value(boolean.class, 0);
            if(switch_.clockId != -1) {
                DBM.set(configuration.dbm, switch_.clockId, 0);
            }
            // Leaving 22 for 52 means the door checks and the open-retract path are no longer
            // reachable from this step.
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on pressure in state 22; stores the value and moves to 52, as the switch input does.
     */
    private final Transition transition61 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return pressure.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            pressure.input(EV_managementBehavior.this.id, possibleActions);
            // param_pressure is written here but not read by any transition shown.
            behaviorConfiguration.param_pressure = (Boolean) pressure.value(boolean.class, 0);
            if(pressure.clockId != -1) {
                DBM.set(configuration.dbm, pressure.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on front_gear_position in state 22; the value is stored, but the state goes to 52
     * instead of staying in the door loop.
     */
    private final Transition transition62 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return front_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
            if(front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on left_gear_position in state 22, stored in param_left_gear_position and then state
     * 52.
     */
    private final Transition transition63 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return left_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            left_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_left_gear_position = (Integer) left_gear_position.value(int.class, 0);
            if(left_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, left_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Input on right_gear_position in state 22, stored in param_right_gear_position and then state
     * 52.
     */
    private final Transition transition64 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return right_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 22)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class, 0);
            if(right_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, right_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = 52;
            return true;
        }
    };

    /**
     * Reached only from 23, which needs all three doors at 3 and handle true; emits retract and
     * moves to 24 to wait for gear values.
     */
    private final Transition transition65 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { return retract.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 23)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Sends a single value, true, on retract, then adds informal157 after the send.
            retract.output(EV_managementBehavior.this.id, possibleActions, new Object[]{true});
            possibleActions.add(new InformalAction(EV_managementBehavior.this.id, informal157));
            // Only front_gear_position is accepted in state 24 among the transitions shown; left
            // and right gear values must already be in the configuration from earlier states.
            behaviorConfiguration.state = 24;
            return true;
        }
    };

    /**
     * Input on front_gear_position in state 24; stores the value and checks all three gear values
     * to decide between staying in 24 and moving to 25.
     */
    private final Transition transition66 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return front_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != 24)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> possibleActions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_gear_position.input(EV_managementBehavior.this.id, possibleActions);
            behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class, 0);
            if(front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            // A front gear value other than 2 keeps state 24, so the process waits for the next
            // front gear input.
            if (behaviorConfiguration.param_front_gear_position != 2) {
                behaviorConfiguration.state = 24;
                    return true;
                } else {
                // Left and right gear values are not refreshed in state 24; they keep what
                // transitions51, 52, 63 or 64 stored, so a left or right value other than 2 keeps
                // the process in 24 whatever front value arrives.
                if (behaviorConfiguration.param_left_gear_position != 2) {
                    behaviorConfiguration.state = 24;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_right_gear_position != 2) {
                        behaviorConfiguration.state = 24;
                            return true;
                        } else {
                        // For example front 2, left 2 and right 2 give 25; any one of them
                        // different from 2 gives 24.
                        behaviorConfiguration.state = 25;
                            return true;
                        }
                }
            }
        }
    };


}
