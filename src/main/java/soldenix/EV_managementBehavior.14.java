/*
 * Defines how the EV_management process behaves inside the obp explorer runtime, as a state
 * machine. Its current location is the short `state` in EV_managementConfiguration and its data
 * are the nine param_ fields. The explorer gets the fixed transition table from getTransitions,
 * tests each transition's guard against a global Configuration, and calls its action to update
 * that configuration. The four transitions defined here each receive on one broadcast channel
 * while in state 53 and leave the state at 53. createInitialConfiguration seeds the state, the two
 * string methods print the state label and parameters, and readConfiguration and
 * writeConfiguration serialize the same fields in one fixed order that must stay matched.
 */
package soldenix;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

//<editor-fold defaultstate="collapsed" desc="Behavior for EV_management">
public class EV_managementBehavior extends ProcessBehavior {
    /**
     * Broadcast channels that the transitions below receive on, one channel per transition. Each
     * transition reports the channel's id from getSynchronisationChannelId, reads the channel's
     * value in its action and, if the channel has a clock, uses the channel's clockId.
     */
    private final BroadcastChannel right_door_position;
    private final BroadcastChannel front_gear_position;
    private final BroadcastChannel left_gear_position;
    private final BroadcastChannel right_gear_position;
    
    /**
     * Self-loop on state 53 that receives on right_door_position: the guard admits only state 53,
     * and the action consumes the channel input, may reset the channel's clock and writes 53 back.
     * Transitions 236 to 238 repeat this shape exactly with a different channel each.
     */
    private final Transition transition235 = new Transition(id) {

        @Override
        public short getSynchronisationType() {
            // Synchronisation type 1 is the value shared by all four receiving transitions in this
            // class, each of which calls input on its channel in its action.
            return 1;
        }

        @Override
        public short getSynchronisationChannelId() {
            // The returned channel id tells the explorer which channel this transition
            // synchronises on, so this one is matched only against right_door_position.
            return right_door_position.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // The behavior's own slot in the global configuration is found by this behavior's id.
            // The cast assumes the slot holds an EV_managementConfiguration; any other type there
            // throws ClassCastException.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // only enabled in the DEAD state (53)
            if (conf.state != 53) {
                return false;
            }
            // Every state other than 53 returns false above. For example, a fresh configuration
            // starts at 7, so this transition stays disabled until the machine reaches 53.
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> list, Configuration configuration) {
            // The action changes the EV_managementConfiguration found in the configuration passed
            // in, fetched the same way as in guard, rather than building a new one.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
        	// Records the receive on right_door_position for this behavior's id in the list of
        	// atomic actions for this step. It runs before value() is read, so the value below is
        	// the one delivered by this input.
        	right_door_position.input(EV_managementBehavior.this.id, list);
            // the received value is read but not stored
            ((Integer) right_door_position.value(int.class, 0)).intValue();
            // A clockId of -1 means the channel carries no clock. Otherwise that clock is set to 0
            // in the configuration's DBM, so timing constraints on it count from this receive.
            if (right_door_position.clockId != -1) {
                DBM.set(configuration.dbm, right_door_position.clockId, 0);
            }
            // Writing 53 again keeps the machine in the state the guard requires, so after firing,
            // all four receiving transitions remain enabled for the next step.
            conf.state = 53;
            // No path in this action returns false, so a firing that passed the guard always
            // reports success.
            return true;
        }
    };

    /**
     * Same self-loop on state 53 as transition235, but receiving on front_gear_position.
     */
    private final Transition transition236 = new Transition(id) {

        @Override
        public short getSynchronisationType() {
            // Same synchronisation type as the other receiving transitions in this class.
            return 1;
        }

        @Override
        public short getSynchronisationChannelId() {
            // Ties this transition to front_gear_position.
            return front_gear_position.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Same cast on this behavior's own slot as in transition235; any other configuration
            // type in that slot throws.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // only enabled in the DEAD state (53)
            if (conf.state != 53) {
                return false;
            }
            // Reached only when state is 53.
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> list, Configuration configuration) {
            // Works on the configuration passed in.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
        	// Consumes the front_gear_position input for this behavior's id, before the value is
        	// read below.
        	front_gear_position.input(EV_managementBehavior.this.id, list);
            // the received value is read but not stored
            ((Integer) front_gear_position.value(int.class, 0)).intValue();
            // The clock is reset only when the channel carries one, that is when clockId is not
            // -1.
            if (front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            // Stays in 53, so the transition can fire again on the next broadcast.
            conf.state = 53;
            // This action always reports success.
            return true;
        }
    };

    /**
     * Same self-loop on state 53, receiving on left_gear_position.
     */
    private final Transition transition237 = new Transition(id) {

        @Override
        public short getSynchronisationType() {
            // Same synchronisation type as the other receiving transitions.
            return 1;
        }

        @Override
        public short getSynchronisationChannelId() {
            // Ties this transition to left_gear_position.
            return left_gear_position.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Looks up this behavior's slot by id; any other configuration type in that slot
            // throws.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // only enabled in the DEAD state (53)
            if (conf.state != 53) {
                return false;
            }
            // Reached only when state is 53.
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> list, Configuration configuration) {
            // Works on the configuration passed in.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
        	// Consumes the left_gear_position input for this behavior's id, before the value is
        	// read.
        	left_gear_position.input(EV_managementBehavior.this.id, list);
            // the received value is read but not stored
            ((Integer) left_gear_position.value(int.class, 0)).intValue();
            // Resets the channel's clock only if it has one.
            if (left_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, left_gear_position.clockId, 0);
            }
            // Keeps state 53 so all receivers stay enabled.
            conf.state = 53;
            // This action always reports success.
            return true;
        }
    };

    /**
     * Same self-loop on state 53, receiving on right_gear_position; it is the last entry in the
     * transitions array.
     */
    private final Transition transition238 = new Transition(id) {

        @Override
        public short getSynchronisationType() {
            // Same synchronisation type as the other receiving transitions.
            return 1;
        }

        @Override
        public short getSynchronisationChannelId() {
            // Ties this transition to right_gear_position.
            return right_gear_position.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Looks up this behavior's slot by id; any other configuration type in that slot
            // throws.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // only enabled in the DEAD state (53)
            if (conf.state != 53) {
                return false;
            }
            // Reached only when state is 53.
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> list, Configuration configuration) {
            // Works on the configuration passed in.
            EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
        	// Consumes the right_gear_position input for this behavior's id, before the value is
        	// read.
        	right_gear_position.input(EV_managementBehavior.this.id, list);
            // the received value is read but not stored
            ((Integer) right_gear_position.value(int.class, 0)).intValue();
            // Resets the channel's clock only if it has one.
            if (right_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, right_gear_position.clockId, 0);
            }
            // Keeps state 53 so all receivers stay enabled.
            conf.state = 53;
            // This action always reports success.
            return true;
        }
    };

    /**
     * The transition table, in index order, with the four receivers defined above as its final
     * entries. Java runs field initializers in textual order, so transition235 to transition238
     * are already built when this array is filled. Declaring the array above them would put nulls
     * in their slots. Reordering entries changes each transition's index in the table.
     */
    private final Transition[] transitions = {
        transition0,
        transition1,
        transition2,
        transition3,
        transition4,
        transition5,
        transition6,
        transition7,
        transition8,
        transition9,
        transition10,
        transition11,
        transition12,
        transition13,
        transition14,
        transition15,
        transition16,
        transition17,
        transition18,
        transition19,
        transition20,
        transition21,
        transition22,
        transition23,
        transition24,
        transition25,
        transition26,
        transition27,
        transition28,
        transition29,
        transition30,
        transition31,
        transition32,
        transition33,
        transition34,
        transition35,
        transition36,
        transition37,
        transition38,
        transition39,
        transition40,
        transition41,
        transition42,
        transition43,
        transition44,
        transition45,
        transition46,
        transition47,
        transition48,
        transition49,
        transition50,
        transition51,
        transition52,
        transition53,
        transition54,
        transition55,
        transition56,
        transition57,
        transition58,
        transition59,
        transition60,
        transition61,
        transition62,
        transition63,
        transition64,
        transition65,
        transition66,
        transition67,
        transition68,
        transition69,
        transition70,
        transition71,
        transition72,
        transition73,
        transition74,
        transition75,
        transition76,
        transition77,
        transition78,
        transition79,
        transition80,
        transition81,
        transition82,
        transition83,
        transition84,
        transition85,
        transition86,
        transition87,
        transition88,
        transition89,
        transition90,
        transition91,
        transition92,
        transition93,
        transition94,
        transition95,
        transition96,
        transition97,
        transition98,
        transition99,
        transition100,
        transition101,
        transition102,
        transition103,
        transition104,
        transition105,
        transition106,
        transition107,
        transition108,
        transition109,
        transition110,
        transition111,
        transition112,
        transition113,
        transition114,
        transition115,
        transition116,
        transition117,
        transition118,
        transition119,
        transition120,
        transition121,
        transition122,
        transition123,
        transition124,
        transition125,
        transition126,
        transition127,
        transition128,
        transition129,
        transition130,
        transition131,
        transition132,
        transition133,
        transition134,
        transition135,
        transition136,
        transition137,
        transition138,
        transition139,
        transition140,
        transition141,
        transition142,
        transition143,
        transition144,
        transition145,
        transition146,
        transition147,
        transition148,
        transition149,
        transition150,
        transition151,
        transition152,
        transition153,
        transition154,
        transition155,
        transition156,
        transition157,
        transition158,
        transition159,
        transition160,
        transition161,
        transition162,
        transition163,
        transition164,
        transition165,
        transition166,
        transition167,
        transition168,
        transition169,
        transition170,
        transition171,
        transition172,
        transition173,
        transition174,
        transition175,
        transition176,
        transition177,
        transition178,
        transition179,
        transition180,
        transition181,
        transition182,
        transition183,
        transition184,
        transition185,
        transition186,
        transition187,
        transition188,
        transition189,
        transition190,
        transition191,
        transition192,
        transition193,
        transition194,
        transition195,
        transition196,
        transition197,
        transition198,
        transition199,
        transition200,
        transition201,
        transition202,
        transition203,
        transition204,
        transition205,
        transition206,
        transition207,
        transition208,
        transition209,
        transition210,
        transition211,
        transition212,
        transition213,
        transition214,
        transition215,
        transition216,
        transition217,
        transition218,
        transition219,
        transition220,
        transition221,
        transition222,
        transition223,
        transition224,
        transition225,
        transition226,
        transition227,
        transition228,
        transition229,
        transition230,
        transition231,
        transition232,
        transition233,
        transition234,
        transition235,
        transition236,
        transition237,
        transition238
    };

    @Override
    public Transition[] getTransitions(Configuration configuration) {
        // Returns the same shared array on every call and ignores the configuration. Enabling
        // depends only on each transition's guard, and a caller that wrote into the array would
        // change it for every later call.
        return this.transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
    	// Builds a new per-process configuration. Only the state is set here; the param_ fields
    	// keep whatever EV_managementConfiguration's construction gives them.
    	EV_managementConfiguration conf = new EV_managementConfiguration();
        // starts in the INIT_handle state
        conf.state = 7;
        // The returned object becomes this behavior's slot, read later by the guards through
        // behaviorConfigurations at this behavior's id.
        return conf;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration configuration) {
    	// Multi-line form. It prints the behavior name in quotes, the state label in brackets,
    	// then one tab-indented line per parameter, and closes the bracket on its own line.
    	EV_managementConfiguration conf = (EV_managementConfiguration) configuration;
        // For example, a configuration in state 53 starts as "proc: '" + name + "' [@DEAD,"
        // followed by "\n\t- param_handle=" and that boolean's text.
        StringBuilder builder = new StringBuilder();
        builder.append("proc: ");
        builder.append("'");
        builder.append(this.name);
        builder.append("'");
        builder.append(" [");
        // Maps each state number from 1 to 53 to its label, ending in a comma. There is no default
        // case, so a state outside that range, such as 0 or 54, prints no label and " [" runs
        // straight into the parameter lines.
        switch (conf.state) {
            case 1:
                builder.append("@INIT_front_door,");
                break;
            case 2:
                builder.append("@INIT_left_door,");
                break;
            case 3:
                builder.append("@INIT_right_door,");
                break;
            case 4:
                builder.append("@INIT_front_gear,");
                break;
            case 5:
                builder.append("@INIT_left_gear,");
                break;
            case 6:
                builder.append("@INIT_right_gear,");
                break;
            case 7:
                builder.append("@INIT_handle,");
                break;
            case 8:
                builder.append("@INIT_switch,");
                break;
            case 9:
                builder.append("@INIT_pressure,");
                break;
            case 10:
                builder.append("@end_INIT,");
                break;
            case 11:
                builder.append("@INIT_general,");
                break;
            case 12:
                builder.append("@INIT_open,");
                break;
            case 13:
                builder.append("@INIT_retract,");
                break;
            case 14:
                builder.append("@INIT_close,");
                break;
            case 15:
                builder.append("@INIT_extend,");
                break;
            case 16:
                builder.append("@start_unpressurized_down,");
                break;
            case 17:
                builder.append("@start_unpressurized_up,");
                break;
            case 18:
                builder.append("@UP_wait_switch_on,");
                break;
            case 19:
                builder.append("@UP_generalEV_ON,");
                break;
            case 20:
                builder.append("@UP_wait_pressure,");
                break;
            case 21:
                builder.append("@UP_openEV_ON,");
                break;
            case 22:
                builder.append("@UP_wait_door_opened,");
                break;
            case 23:
                builder.append("@UP_retractEV_ON,");
                break;
            case 24:
                builder.append("@UP_wait_gear_retracted,");
                break;
            case 25:
                builder.append("@UP_retractEV_OFF,");
                break;
            case 26:
                builder.append("@UP_openEV_OFF,");
                break;
            case 27:
                builder.append("@UP_wait_before_closing_doors,");
                break;
            case 28:
                builder.append("@UP_closeEV_ON,");
                break;
            case 29:
                builder.append("@UP_wait_door_closed,");
                break;
            case 30:
                builder.append("@UP_closeEV_OFF,");
                break;
            case 31:
                builder.append("@UP_generalEV_OFF,");
                break;
            case 32:
                builder.append("@UP_wait_end_pressure,");
                break;
            case 33:
                builder.append("@DOWN_wait_switch_on,");
                break;
            case 34:
                builder.append("@DOWN_generalEV_ON,");
                break;
            case 35:
                builder.append("@DOWN_wait_pressure,");
                break;
            case 36:
                builder.append("@DOWN_openEV_ON,");
                break;
            case 37:
                builder.append("@DOWN_wait_door_opened,");
                break;
            case 38:
                builder.append("@DOWN_extendEV_ON,");
                break;
            case 39:
                builder.append("@DOWN_wait_gear_extended,");
                break;
            case 40:
                builder.append("@DOWN_extendEV_OFF,");
                break;
            case 41:
                builder.append("@DOWN_openEV_OFF,");
                break;
            case 42:
                builder.append("@DOWN_wait_before_closing_doors,");
                break;
            case 43:
                builder.append("@DOWN_closeEV_ON,");
                break;
            case 44:
                builder.append("@DOWN_wait_door_closed,");
                break;
            case 45:
                builder.append("@DOWN_closeEV_OFF,");
                break;
            case 46:
                builder.append("@DOWN_generalEV_OFF,");
                break;
            case 47:
                builder.append("@DOWN_wait_end_pressure,");
                break;
            case 48:
                builder.append("@UP2DOWN_wait_before_extending_gears,");
                break;
            case 49:
                builder.append("@DOWN2UP_wait_before_retracting_gears,");
                break;
            case 50:
                builder.append("@UP2DOWN_wait_before_opening_doors,");
                break;
            case 51:
                builder.append("@DOWN2UP_wait_before_opening_doors,");
                break;
            case 52:
                builder.append("@ANOMALY,");
                break;
            case 53:
                builder.append("@DEAD,");
                break;
        }
        // Parameters are printed in the same order that writeConfiguration uses, which keeps this
        // dump easy to compare with the serialized form.
        builder.append("\n\t- param_handle=");
        builder.append(Boolean.toString(conf.param_handle));
        builder.append("\n\t- param_switch=");
        builder.append(Boolean.toString(conf.param_switch));
        builder.append("\n\t- param_pressure=");
        builder.append(Boolean.toString(conf.param_pressure));
        builder.append("\n\t- param_front_door_position=");
        builder.append(Integer.toString(conf.param_front_door_position));
        builder.append("\n\t- param_left_door_position=");
        builder.append(Integer.toString(conf.param_left_door_position));
        builder.append("\n\t- param_right_door_position=");
        builder.append(Integer.toString(conf.param_right_door_position));
        builder.append("\n\t- param_front_gear_position=");
        builder.append(Integer.toString(conf.param_front_gear_position));
        builder.append("\n\t- param_left_gear_position=");
        builder.append(Integer.toString(conf.param_left_gear_position));
        builder.append("\n\t- param_right_gear_position=");
        builder.append(Integer.toString(conf.param_right_gear_position));
        // The closing bracket is on its own line, matching the newline-and-tab layout of the
        // parameter lines above.
        builder.append("\n]");
        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration configuration) {
    	// Single-line variant of toStringConfiguration. It has no "proc: " prefix and separates
    	// fields with spaces instead of newlines and tabs, so the result fits on one label line.
    	EV_managementConfiguration conf = (EV_managementConfiguration) configuration;
        // For state 7 the output begins "'" + name + "' [@INIT_handle, param_handle=" followed by
        // that boolean's text.
        StringBuilder builder = new StringBuilder();
        builder.append("'");
        builder.append(this.name);
        builder.append("'");
        builder.append(" [");
        // Repeats the label table of toStringConfiguration case for case. Adding or renaming a
        // state means editing both switches, or the two renderings will disagree. An unknown state
        // again prints no label.
        switch (conf.state) {
            case 1:
                builder.append("@INIT_front_door,");
                break;
            case 2:
                builder.append("@INIT_left_door,");
                break;
            case 3:
                builder.append("@INIT_right_door,");
                break;
            case 4:
                builder.append("@INIT_front_gear,");
                break;
            case 5:
                builder.append("@INIT_left_gear,");
                break;
            case 6:
                builder.append("@INIT_right_gear,");
                break;
            case 7:
                builder.append("@INIT_handle,");
                break;
            case 8:
                builder.append("@INIT_switch,");
                break;
            case 9:
                builder.append("@INIT_pressure,");
                break;
            case 10:
                builder.append("@end_INIT,");
                break;
            case 11:
                builder.append("@INIT_general,");
                break;
            case 12:
                builder.append("@INIT_open,");
                break;
            case 13:
                builder.append("@INIT_retract,");
                break;
            case 14:
                builder.append("@INIT_close,");
                break;
            case 15:
                builder.append("@INIT_extend,");
                break;
            case 16:
                builder.append("@start_unpressurized_down,");
                break;
            case 17:
                builder.append("@start_unpressurized_up,");
                break;
            case 18:
                builder.append("@UP_wait_switch_on,");
                break;
            case 19:
                builder.append("@UP_generalEV_ON,");
                break;
            case 20:
                builder.append("@UP_wait_pressure,");
                break;
            case 21:
                builder.append("@UP_openEV_ON,");
                break;
            case 22:
                builder.append("@UP_wait_door_opened,");
                break;
            case 23:
                builder.append("@UP_retractEV_ON,");
                break;
            case 24:
                builder.append("@UP_wait_gear_retracted,");
                break;
            case 25:
                builder.append("@UP_retractEV_OFF,");
                break;
            case 26:
                builder.append("@UP_openEV_OFF,");
                break;
            case 27:
                builder.append("@UP_wait_before_closing_doors,");
                break;
            case 28:
                builder.append("@UP_closeEV_ON,");
                break;
            case 29:
                builder.append("@UP_wait_door_closed,");
                break;
            case 30:
                builder.append("@UP_closeEV_OFF,");
                break;
            case 31:
                builder.append("@UP_generalEV_OFF,");
                break;
            case 32:
                builder.append("@UP_wait_end_pressure,");
                break;
            case 33:
                builder.append("@DOWN_wait_switch_on,");
                break;
            case 34:
                builder.append("@DOWN_generalEV_ON,");
                break;
            case 35:
                builder.append("@DOWN_wait_pressure,");
                break;
            case 36:
                builder.append("@DOWN_openEV_ON,");
                break;
            case 37:
                builder.append("@DOWN_wait_door_opened,");
                break;
            case 38:
                builder.append("@DOWN_extendEV_ON,");
                break;
            case 39:
                builder.append("@DOWN_wait_gear_extended,");
                break;
            case 40:
                builder.append("@DOWN_extendEV_OFF,");
                break;
            case 41:
                builder.append("@DOWN_openEV_OFF,");
                break;
            case 42:
                builder.append("@DOWN_wait_before_closing_doors,");
                break;
            case 43:
                builder.append("@DOWN_closeEV_ON,");
                break;
            case 44:
                builder.append("@DOWN_wait_door_closed,");
                break;
            case 45:
                builder.append("@DOWN_closeEV_OFF,");
                break;
            case 46:
                builder.append("@DOWN_generalEV_OFF,");
                break;
            case 47:
                builder.append("@DOWN_wait_end_pressure,");
                break;
            case 48:
                builder.append("@UP2DOWN_wait_before_extending_gears,");
                break;
            case 49:
                builder.append("@DOWN2UP_wait_before_retracting_gears,");
                break;
            case 50:
                builder.append("@UP2DOWN_wait_before_opening_doors,");
                break;
            case 51:
                builder.append("@DOWN2UP_wait_before_opening_doors,");
                break;
            case 52:
                builder.append("@ANOMALY,");
                break;
            case 53:
                builder.append("@DEAD,");
                break;
        }
        // Same parameter order as the multi-line form, with a leading space before each name
        // instead of a newline and tab.
        builder.append(" param_handle=");
        builder.append(Boolean.toString(conf.param_handle));
        builder.append(" param_switch=");
        builder.append(Boolean.toString(conf.param_switch));
        builder.append(" param_pressure=");
        builder.append(Boolean.toString(conf.param_pressure));
        builder.append(" param_front_door_position=");
        builder.append(Integer.toString(conf.param_front_door_position));
        builder.append(" param_left_door_position=");
        builder.append(Integer.toString(conf.param_left_door_position));
        builder.append(" param_right_door_position=");
        builder.append(Integer.toString(conf.param_right_door_position));
        builder.append(" param_front_gear_position=");
        builder.append(Integer.toString(conf.param_front_gear_position));
        builder.append(" param_left_gear_position=");
        builder.append(Integer.toString(conf.param_left_gear_position));
        builder.append(" param_right_gear_position=");
        builder.append(Integer.toString(conf.param_right_gear_position));
        // Closes the bracket on the same line, so the whole rendering stays one line.
        builder.append("]");
        return builder.toString();
    }
    
    @Override
    public BehaviorConfiguration readConfiguration(Boost b) {
        // Rebuilds a configuration from the stream in exactly the order writeConfiguration emits
        // it: one short, three booleans, then six ints. Changing the order or the type on one side
        // only would shift every later field, for example reading a door position's bytes as a
        // gear position.
        EV_managementConfiguration conf = new EV_managementConfiguration();
        // The state is stored as a short; the labels used in this class span 1 to 53, well inside
        // that range.
        conf.state = b.readShort();
        // The three booleans come next, in the order handle, switch, pressure.
        conf.param_handle = b.readBoolean();
        conf.param_switch = b.readBoolean();
        conf.param_pressure = b.readBoolean();
        // The six position ints follow, doors before gears and front, left, right within each
        // group.
        conf.param_front_door_position = b.readInt();
        conf.param_left_door_position = b.readInt();
        conf.param_right_door_position = b.readInt();
        conf.param_front_gear_position = b.readInt();
        conf.param_left_gear_position = b.readInt();
        conf.param_right_gear_position = b.readInt();
		// The returned object is a new instance, filled only from the stream.
		return conf;
    }

    @Override
    public void writeConfiguration(Boost b, BehaviorConfiguration bc) {
        // The cast throws ClassCastException if it is handed another behavior's configuration.
        EV_managementConfiguration conf = (EV_managementConfiguration) bc;
        // State first, as a short, because readConfiguration reads it first with readShort.
        b.writeShort(conf.state);
        // The booleans are written in the same handle, switch, pressure order that
        // readConfiguration reads them.
        b.writeBoolean(conf.param_handle);
        b.writeBoolean(conf.param_switch);
        b.writeBoolean(conf.param_pressure);
        // The position ints are written door then gear, front, left, right, mirroring the reads.
        b.writeInt(conf.param_front_door_position);
        b.writeInt(conf.param_left_door_position);
        b.writeInt(conf.param_right_door_position);
        b.writeInt(conf.param_front_gear_position);
        b.writeInt(conf.param_left_gear_position);
        b.writeInt(conf.param_right_gear_position);
    }
}
// </editor-fold>
