/*
 * Models a door as a state machine for a state-space explorer. It has twenty short state codes,
 * three input ports (close_pressure, open_pressure, port_from_dispatch) and two output ports
 * (sensor_open, sensor_locked_closed). Each of the 48 anonymous Transition objects has two parts.
 * Its guard tests only the current state, kept in the DoorConfiguration stored at this process's
 * id in the shared Configuration. Its action receives or emits one port value, may reset a clock
 * in the configuration's DBM, appends informal or delay actions, and writes the next state. From
 * INITfromCloseEV, a fixed four-step start-up reaches Final_locked_closed; after that the door
 * moves among locked, unlocked, intermediate and suspended states, with timed moves on four local
 * wait channels. That state code is the only per-configuration data, so it is all the text
 * renderers and the Boost read and write methods handle.
 */
package soldenix;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class DoorBehavior extends ProcessBehavior {

    /**
     * Shared counter for process ids. Each constructor passes the current value to super and then
     * increments it, so the first Door built gets id 1 and the second gets id 2.
     */
    private static short idSeed = 1;


    /**
     * State codes run from 1 to 20 with no gaps. Each code is one more than the index of its label
     * in stateNames, which getStateId and getStateName depend on. For example, Open is 5 and its
     * label sits at stateNames[4]. Adding a state means extending this list, stateNames and both
     * switch statements together.
     */
    public static final short INIT1 = 1;
    public static final short INIT2 = 2;
    /**
     * This is the state returned by createInitialConfiguration. The start-up chain is
     * INITfromCloseEV, then INITfromOpenEV, then INIT1, then INIT2, then Final_locked_closed.
     */
    public static final short INITfromCloseEV = 3;
    public static final short INITfromOpenEV = 4;
    public static final short Open = 5;
    public static final short Suspended_open = 6;
    public static final short Intermediate_from_open_to_closed = 7;
    public static final short Intermediate_from_closed_to_open = 8;
    public static final short Suspended_Intermediate = 9;
    public static final short Final_locked_closed = 10;
    public static final short Locked_closed = 11;
    public static final short Temp_Locked_closed = 12;
    public static final short Unlocked_closed = 13;
    public static final short Suspended_Unlocked_closed = 14;
    public static final short Blocked_after_failure = 15;
    public static final short Broken_after_contrary_orders = 16;
    /**
     * The four Emit_ states are staging states. An input or wait step first moves here, and a
     * separate output transition then broadcasts the sensor value and moves on. Sending the sensor
     * report is therefore a step of its own in the explored graph.
     */
    public static final short Emit_sensor_open = 17;
    public static final short Emit_suspended_open = 18;
    public static final short Emit_sensor_unlocked_closed = 19;
    public static final short Emit_sensor_locked_closed = 20;

    /**
     * Symbol-table ids for informal action labels. The constructor looks each one up once by its
     * label string, and transitions attach them to InformalAction entries as they fire. Some ids
     * are shared by several transitions: informal113 is added by both the close and the open
     * self-loop on Open, and informal126 by four transitions.
     */
    private final short informal111;
    private final short informal112;
    private final short informal113;
    private final short informal114;
    private final short informal115;
    private final short informal116;
    private final short informal117;
    private final short informal118;
    private final short informal119;
    private final short informal120;
    private final short informal121;
    private final short informal122;
    private final short informal123;
    private final short informal124;
    private final short informal125;
    private final short informal126;
    private final short informal127;
    private final short informal128;
    private final short informal129;
    private final short informal130;
    private final short informal131;
    private final short informal132;
    private final short informal133;
    private final short informal134;
    private final short informal135;
    private final short informal136;
    private final short informal137;
    private final short informal138;
    private final short informal139;
    private final short informal140;
    private final short informal141;
    private final short informal142;
    private final short informal143;
    private final short informal144;
    private final short informal145;
    private final short informal146;
    private final short informal147;
    private final short informal148;
    private final short informal149;
    private final short informal150;
    private final short informal151;

    // Ports Declaration
    private final BroadcastChannel close_pressure;
    /**
     * The constructor assigns these port references. The transitions read them only inside their
     * methods, never while the Transition fields are being initialised.
     */
    private final BroadcastChannel open_pressure;
    private final BroadcastChannel port_from_dispatch;
    private final BroadcastChannel sensor_open;
    private final BroadcastChannel sensor_locked_closed;

    // Local Channels Declaration
    private final WaitChannel wait0;
    /**
     * Local timing channels, built in the constructor and reported by collectChannels. Each one is
     * used by exactly one transition: wait0 leaves Intermediate_from_open_to_closed, wait1 leaves
     * Intermediate_from_closed_to_open, wait2 leaves temp_Locked_closed, and wait3 leaves
     * Unlocked_closed.
     */
    private final WaitChannel wait1;
    private final WaitChannel wait2;
    private final WaitChannel wait3;


    /**
     * Holds only the four wait channels, not the five ports the constructor receives. The ports
     * are listed separately in inputChannels and outputChannels.
     */
    private final Channel[] channels;

    /**
     * Appends this process's local wait channels to the caller's list, in order wait0 to wait3,
     * and leaves existing entries in place. Calling it twice adds the same four channels twice,
     * because nothing here checks for duplicates.
     */
    public void collectChannels(List<Channel> channels) {
        // Arrays.asList wraps the array without copying it, and addAll then copies the four
        // references into the target list. Later changes to the caller's list do not affect
        // this.channels.
        channels.addAll(Arrays.asList(this.channels));
    }

    /**
     * Receives the five shared ports from the enclosing model. Java runs the instance field
     * initialisers, including stateNames and all 48 Transition objects, right after the super call
     * and before this body runs. That ordering is why the transitions read the ports only inside
     * their methods and not while they are being built.
     */
    public DoorBehavior(SymbolsTable symbolsTable, BroadcastChannel close_pressure, BroadcastChannel open_pressure
            , BroadcastChannel port_from_dispatch
            , BroadcastChannel sensor_open
            , BroadcastChannel sensor_locked_closed

    ) {
        // The id is taken from the static counter, then the counter is incremented. The resulting
        // id indexes configuration.behaviorConfigurations in every transition.
        super("Door", idSeed++, symbolsTable);

        this.close_pressure = close_pressure;
        this.open_pressure = open_pressure;
        this.port_from_dispatch = port_from_dispatch;
        this.sensor_open = sensor_open;
        this.sensor_locked_closed = sensor_locked_closed;

        // Lists the three ports this process receives on. All transitions with synchronisation
        // type 1 use exactly these channels.
        this.inputChannels = new Channel[]{close_pressure, open_pressure, port_from_dispatch};
        // Lists the two ports this process writes to. The type-2 transitions that call output use
        // only these channels.
        this.outputChannels = new Channel[]{sensor_open, sensor_locked_closed};

        // Each lookup maps a fixed label string to a short id in the symbols table. A transition
        // then only stores that id in its InformalAction and never handles the text.
        informal111 = symbolsTable.getInformalId("Door Open -> Blocked_after_failure");
        informal112 = symbolsTable.getInformalId("Door Open -> Broken_after_contrary_orders");
        informal113 = symbolsTable.getInformalId("Door Open : unexpected order");
        informal114 = symbolsTable.getInformalId("Door Open -> suspended_Unlocked_open");
        informal115 = symbolsTable.getInformalId("Door suspended_open -> Blocked_after_failure");
        informal116 = symbolsTable.getInformalId("Door suspended_open -> Intermediate_e2r");
        informal117 = symbolsTable.getInformalId("Door suspended_open : unexpected order");
        informal118 = symbolsTable.getInformalId("Door suspended_Unlocked_open -> Open");
        informal119 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed -> Blocked_after_failure");
        informal120 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed : unexpected order");
        informal121 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed  -> suspended_Intermediate");
        informal122 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed -> Broken_after_contrary_orders");
        informal123 = symbolsTable.getInformalId("Door temp_Locked_open : unexpected order");
        informal124 = symbolsTable.getInformalId("Door suspended_Intermediate -> Blocked_after_failure");
        informal125 = symbolsTable.getInformalId("Door suspended_Intermediate -> Intermediate_from_open_to_closed");
        informal126 = symbolsTable.getInformalId("Door suspended_Intermediate : unexpected orders");
        informal127 = symbolsTable.getInformalId("Door suspended_Intermediate -> Intermediate_from_closed_to_open");
        informal128 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> Blocked_after_failure");
        informal129 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> Broken_after_contrary_orders");
        informal130 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> suspended_Intermediate");
        informal131 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> Unlocked_open");
        informal132 = symbolsTable.getInformalId("Door Final_locked_closed -> Blocked_after_failure");
        informal133 = symbolsTable.getInformalId("Door Final_locked_closed -> temp_Locked_closed");
        informal134 = symbolsTable.getInformalId("Door Final_locked_closed : unexpected order");
        informal135 = symbolsTable.getInformalId("Door temp_Locked_closed -> Blocked_after_failure");
        informal136 = symbolsTable.getInformalId("Door temp_Locked_closed : unexpected order");
        informal137 = symbolsTable.getInformalId("Door temp_Locked_closed  -> Final_locked_closed");
        informal138 = symbolsTable.getInformalId("Door temp_Locked_closed -> Broken_after_contrary_orders");
        informal139 = symbolsTable.getInformalId("Door temp_Locked_closed -> Intermediate_r2e");
        informal140 = symbolsTable.getInformalId("Door Locked_closed -> Blocked_after_failure");
        informal141 = symbolsTable.getInformalId("Door Locked_closed -> Broken_after_contrary_orders");
        informal142 = symbolsTable.getInformalId("Door Locked_closed : unexpected order");
        informal143 = symbolsTable.getInformalId("Door Locked_closed -> Final_locked_closed");
        informal144 = symbolsTable.getInformalId("Door Unlocked_closed -> Blocked_after_failure");
        informal145 = symbolsTable.getInformalId("Door Unlocked_closed -> Broken_after_contrary_orders");
        informal146 = symbolsTable.getInformalId("Door Unlocked_closed : unexpected order");
        informal147 = symbolsTable.getInformalId("Door Unlocked_closed -> suspended_Unlocked_closed");
        informal148 = symbolsTable.getInformalId("Door suspended_Unlocked_closed -> Blocked_after_failure");
        informal149 = symbolsTable.getInformalId("Door suspended_Unlocked_closed -> Intermediate_r2e");
        informal150 = symbolsTable.getInformalId("Door suspended_Unlocked_closed : unexpected order");
        informal151 = symbolsTable.getInformalId("Door suspended_Unlocked_closed -> Unlocked_closed");


        // Registers clock indexes for this process id. It runs before the wait channels are
        // created, and all of them are built with the same symbols table and process id.
        symbolsTable.registerClockIndexes(getId(), (short) 1);

        // wait0 and wait1 are built with identical arguments. wait2 and wait3 differ from them,
        // and from each other, only in their numeric arguments. All four receive null as their
        // first argument and this process's id.
        this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 14, false, 14, false);
        this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 14, false, 14, false);
        this.wait2 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 5, false, 5, false);
        this.wait3 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 4, false, 4, false);

        // Fixes the order in which collectChannels reports the local channels: wait0, wait1,
        // wait2, wait3.
        this.channels = new Channel[]{wait0, wait1, wait2, wait3};

    }

    //=== STATE DECLARATION =============================================

    private final String[] stateNames = new String[]{"INIT1", "INIT2", "INITfromCloseEV", "INITfromOpenEV", "Open", "suspended_open", "Intermediate_from_open_to_closed", "Intermediate_from_closed_to_open", "suspended_Intermediate", "Final_locked_closed", "Locked_closed", "temp_Locked_closed", "Unlocked_closed", "suspended_Unlocked_closed", "Blocked_after_failure", "Broken_after_contrary_orders", "emit_sensor_open", "emit_suspended_open", "emit_sensor_unlocked_closed", "emit_sensor_locked_closed"};

    /**
     * Maps a state label back to its numeric code with a linear search. It returns index plus one,
     * so the codes line up with the constants. For example, "Open" is found at i = 4 and 5 is
     * returned, which equals Open. The match uses String.equals and is case-sensitive:
     * "suspended_open" gives 6, while "Suspended_open" matches nothing.
     */
    public int getStateId(String name) {

        // The loop counter is a short, but i + 1 is computed and returned as an int. The largest
        // value it can return is 20.
        for (short i = 0; i < stateNames.length; i++) {
            if (stateNames[i].equals(name)) {
                return i + 1;
            }
        }

        // Reached when no label matches, including for a null name, because equals(null) is false
        // for every entry. The message names both the missing state and this process.
        throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
    }

    /**
     * Inverse of getStateId: state 6 gives stateNames[5], which is "suspended_open". Codes outside
     * 1 to 20, such as 0, make the index fall outside the array and throw
     * ArrayIndexOutOfBoundsException.
     */
    public String getStateName(short state) {
        return stateNames[state - 1];
    }

    //=== TRANSITION DECLARATION ========================================
    // transitions
    private final Transition transition0 = new Transition(id) {
        // Synchronisation type 1 marks a receiving transition. Every transition here that returns
        // 1 calls input on its port, while each one returning 2 either calls output or resets a
        // wait channel clock.
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            // Names the port the runtime pairs this transition with. The port's id is read at call
            // time, after the constructor has assigned close_pressure.
            return close_pressure.id;
        }

        // Enables this first start-up step only while the door is in INITfromCloseEV, which is the
        // initial state. There is no data or clock condition, so any close_pressure message is
        // accepted here.
        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            // DoorBehavior.this.id selects this process's own slot in the shared configuration
            // array. If that slot held a different configuration type, the cast would throw
            // ClassCastException.
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == INITfromCloseEV/*INITfromCloseEV*/)) {
                return false;
            }


            return true;
        }

        // Applies the step to the configuration being explored and returns true, which this
        // transition does on every path. The actions list receives whatever the port's input call
        // appends.
        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // Input is called before the value is read. Value index 0 is the single element this
            // port carries as a boolean.
            close_pressure.input(DoorBehavior.this.id, actions);
            // The next state does not depend on the received value: true and false both lead to
            // INITfromOpenEV.
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                // A clockId of -1 means the port has no clock, so the DBM is left unchanged.
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // The second start-up step waits for open_pressure in INITfromOpenEV.
            behaviorConfiguration.state = DoorBehavior.INITfromOpenEV;

            return true;
        }
    };

    /**
     * Second start-up step: receives open_pressure in INITfromOpenEV and moves to INIT1. As in the
     * first step, the boolean received does not change the outcome.
     */
    private final Transition transition1 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only INITfromOpenEV enables this step. INITfromOpenEV is reached solely through
            // transition0, so one close order must come before this open order.
            if (!(behaviorConfiguration.state == INITfromOpenEV/*INITfromOpenEV*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            // The boolean is read off the port, but the target is INIT1 whatever its value.
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // INIT1 enables only transition2, so the next step is a sensor output rather than
            // another input.
            behaviorConfiguration.state = DoorBehavior.INIT1;

            return true;
        }
    };

    /**
     * Third start-up step: emits sensor_open with value false and moves to INIT2. It is type 2
     * because it writes to the port instead of reading from it.
     */
    private final Transition transition2 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "sensor_open"
        public short getSynchronisationChannelId() {
            return sensor_open.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // INIT1 is the only state that enables this output, and only transition1 moves into
            // INIT1.
            if (!(behaviorConfiguration.state == INIT1/*INIT1*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // The one-element array false becomes the value on sensor_open that receivers read at
            // index 0. It reports that the door is not open.
            sensor_open.output(DoorBehavior.this.id, actions, new Object[]{false});

            // INIT2 enables only transition3, the locked-closed sensor report.
            behaviorConfiguration.state = DoorBehavior.INIT2;

            return true;
        }
    };

    /**
     * Last start-up step: emits sensor_locked_closed with value true and settles in
     * Final_locked_closed. Nothing moves back into INIT1, INIT2 or the two INITfrom states, so
     * this sequence runs once per configuration path.
     */
    private final Transition transition3 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "sensor_locked_closed"
        public short getSynchronisationChannelId() {
            return sensor_locked_closed.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == INIT2/*INIT2*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // The value true reports the door as locked and closed. transition30 later sends false
            // on the same port on the way to opening.
            sensor_locked_closed.output(DoorBehavior.this.id, actions, new Object[]{true});

            // From here the door waits for orders: dispatch fails it, a true open order unlocks it
            // to temp_Locked_closed, and other close or open orders are logged as unexpected.
            behaviorConfiguration.state = DoorBehavior.Final_locked_closed;

            return true;
        }
    };

    /**
     * Completes any move into the Open state. transition11 from suspended_open and transition22
     * from Intermediate_from_closed_to_open both stop in emit_sensor_open first, and this output
     * then reports sensor_open as true.
     */
    private final Transition transition4 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "sensor_open"
        public short getSynchronisationChannelId() {
            return sensor_open.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Emit_sensor_open (17) is a staging state whose only outgoing move is this output. An
            // open door therefore always reports true before it can take orders.
            if (!(behaviorConfiguration.state == Emit_sensor_open/*emit_sensor_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // The value true on sensor_open, together with the false sent by transition8, lets
            // receivers follow whether the door is open.
            sensor_open.output(DoorBehavior.this.id, actions, new Object[]{true});

            // Open accepts three inputs: dispatch (transition5), close (transition6) and open
            // (transition7).
            behaviorConfiguration.state = DoorBehavior.Open;

            return true;
        }
    };

    /**
     * In Open, any message on port_from_dispatch sends the door to Blocked_after_failure. The
     * integer carried by the port is read but does not affect where the door goes.
     */
    private final Transition transition5 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Same state test as transitions 6 and 7, so in Open the port that synchronises
            // decides which of the three fires.
            if (!(behaviorConfiguration.state == Open/*Open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            // The dispatch port carries an int, unlike the boolean open and close ports, but val0
            // is not used in the choice below.
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Open -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal111));
            // Blocked_after_failure absorbs everything: transitions 42 to 44 loop back on all
            // three inputs and add no informal action.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Close order while Open. The received boolean chooses the outcome. True counts as
     * contradictory and breaks the door, for example a close carrying true goes Open to
     * Broken_after_contrary_orders. False is logged as an unexpected order and leaves the door in
     * Open.
     */
    private final Transition transition6 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Open/*Open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // val0 is a boolean, so one of the two branches runs every time and the action returns
            // true.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Open -> Broken_after_contrary_orders [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal112));
                // Broken_after_contrary_orders is a sink like Blocked_after_failure: transitions
                // 45 to 47 keep it there on every input.
                behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Open -> Open [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal113));
                // Assigning Open again keeps the state the same but still records informal113, so
                // the explored trace shows that the order was rejected.
                behaviorConfiguration.state = DoorBehavior.Open;

                return true;
            }
            return false;
        }
    };

    /**
     * Open order while Open. False starts the suspension path, going through emit_suspended_open
     * to suspended_open. True repeats the current situation and only logs informal113, the same id
     * as the close self-loop.
     */
    private final Transition transition7 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Open/*Open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // The branches test !val0 first, so false is the value that leaves Open here. That is
            // the opposite of transition6, where true is the value that leaves.
            if (!val0 /* a */) {

                // ACTION NUM 0
                // Open -> suspended_Unlocked_open [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal114));
                // The state is set to the emit stage and not directly to suspended_open, so
                // transition8 must still report sensor_open false before the suspended state is
                // entered.
                behaviorConfiguration.state = DoorBehavior.Emit_suspended_open;

                return true;
            } else if (val0 /* a */) {

                // ACTION NUM 0
                // Open -> Open [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal113));
                behaviorConfiguration.state = DoorBehavior.Open;

                return true;
            }
            return false;
        }
    };

    /**
     * Sends sensor_open false from emit_suspended_open and only then moves into suspended_open.
     * That state's open and close handlers therefore never run before the sensor has reported the
     * change.
     */
    private final Transition transition8 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "sensor_open"
        public short getSynchronisationChannelId() {
            return sensor_open.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only transition7 leads into emit_suspended_open, so this output always follows a
            // false open order received in Open.
            if (!(behaviorConfiguration.state == Emit_suspended_open/*emit_suspended_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            sensor_open.output(DoorBehavior.this.id, actions, new Object[]{false});

            // suspended_open accepts dispatch (transition9), close (transition10) and open
            // (transition11).
            behaviorConfiguration.state = DoorBehavior.Suspended_open;

            return true;
        }
    };

    /**
     * Dispatch in suspended_open also fails the door. As in transition5, the int value is read and
     * the clock reset, but the target is fixed.
     */
    private final Transition transition9 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // A guard on suspended_open only; no timing or data condition limits when dispatch can
            // fire.
            if (!(behaviorConfiguration.state == Suspended_open/*suspended_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // suspended_open -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal115));
            // The informal id differs from transition5's, so the trace shows which state the
            // failure came from, even though both end in the same state.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Close order in suspended_open. True starts closing: the door moves to
     * Intermediate_from_open_to_closed. False is logged with informal117 and the door stays
     * suspended.
     */
    private final Transition transition10 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Suspended_open/*suspended_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // Worked case: in suspended_open a close with true leads to
            // Intermediate_from_open_to_closed. From there wait0 can take the door to
            // Unlocked_closed.
            if (val0 /* a */) {

                // ACTION NUM 0
                // suspended_open -> Intermediate_e2r [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal116));
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_open_to_closed;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // suspended_open -> suspended_open [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal117));
                // The self-assignment keeps suspended_open and records the unexpected-order label.
                // transition11 adds the same label for a false open order.
                behaviorConfiguration.state = DoorBehavior.Suspended_open;

                return true;
            }
            return false;
        }
    };

    /**
     * Open order in suspended_open. True resumes opening through emit_sensor_open, so transition4
     * reports the door open before Open is entered. False leaves the door suspended and logs
     * informal117.
     */
    private final Transition transition11 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Suspended_open/*suspended_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Here true returns toward Open, mirroring transition7, where false left Open.
            // Together the two make a false then true pair of open orders a round trip from Open
            // back to Open.
            if (val0 /* a */) {

                // ACTION NUM 0
                // suspended_open -> Open [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal118));
                // The state goes to the emit stage, not directly to Open, so the open report on
                // sensor_open is always sent on this path.
                behaviorConfiguration.state = DoorBehavior.Emit_sensor_open;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // suspended_open -> suspended_open [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal117));
                behaviorConfiguration.state = DoorBehavior.Suspended_open;

                return true;
            }
            return false;
        }
    };

    /**
     * Dispatch during Intermediate_from_open_to_closed fails the door. This state accepts three
     * inputs and also has the wait0 transition, so dispatch can arrive before the wait completes.
     */
    private final Transition transition12 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // All four transitions out of Intermediate_from_open_to_closed (12 to 15) share this
            // state test. No guard restricts one of them to a particular moment.
            if (!(behaviorConfiguration.state == Intermediate_from_open_to_closed/*Intermediate_from_open_to_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Intermediate_from_open_to_closed -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal119));
            // The failure is recorded with informal119, which is specific to this state.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Close order during Intermediate_from_open_to_closed. True repeats the ongoing closing and is
     * logged as unexpected while the state stays the same. False suspends the movement into
     * suspended_Intermediate.
     */
    private final Transition transition13 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Intermediate_from_open_to_closed/*Intermediate_from_open_to_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // Unlike in Open, a true close here does not break the door: it only records
            // informal120, because closing is already in progress.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_open_to_closed -> Intermediate_from_open_to_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal120));
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_open_to_closed;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_open_to_closed  -> suspended_Intermediate [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal121));
                // suspended_Intermediate remembers no direction. A close true from there resumes
                // closing and an open true resumes opening, so a false close here can be followed
                // by a change of direction.
                behaviorConfiguration.state = DoorBehavior.Suspended_Intermediate;

                return true;
            }
            return false;
        }
    };

    /**
     * Open order during Intermediate_from_open_to_closed. True contradicts the closing movement
     * and breaks the door. False is logged and the movement continues.
     */
    private final Transition transition14 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Intermediate_from_open_to_closed/*Intermediate_from_open_to_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Worked case: Intermediate_from_open_to_closed with an open order carrying true leads
            // to Broken_after_contrary_orders, and from there every later input loops in place.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_open_to_closed -> Broken_after_contrary_orders [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal122));
                behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_open_to_closed -> Intermediate_from_open_to_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal123));
                // The state stays the same, so the wait0 transition stays enabled after this order
                // is logged.
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_open_to_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Timed completion of closing. It fires on the local wait0 channel, resets wait0's clock and
     * records a DelayAction, then lands in Unlocked_closed without sending any sensor message.
     */
    private final Transition transition15 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "wait0"
        public short getSynchronisationChannelId() {
            return wait0.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Same state test as the input transitions 12 to 14. Any timing limit comes from the
            // wait0 channel, not from this guard.
            if (!(behaviorConfiguration.state == Intermediate_from_open_to_closed/*Intermediate_from_open_to_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // Reset clock with value 0.
            DBM.set(configuration.dbm, wait0.clockId, 0);

            // Emit : wait_0
            actions.add(new DelayAction(DoorBehavior.this.id));
            // Unlocked_closed is entered directly. A sensor report for this door comes later, when
            // wait3 leads through emit_sensor_locked_closed.
            behaviorConfiguration.state = DoorBehavior.Unlocked_closed;

            return true;
        }
    };

    /**
     * Dispatch in suspended_Intermediate fails the door with this state's own informal id,
     * informal124.
     */
    private final Transition transition16 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // suspended_Intermediate is reached from both intermediate states (transitions 13 and
            // 21). This one guard covers both entries.
            if (!(behaviorConfiguration.state == Suspended_Intermediate/*suspended_Intermediate*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // suspended_Intermediate -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal124));
            // Leaving through dispatch discards which direction the door was moving before
            // suspension, since none is stored.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Close order in suspended_Intermediate. True resumes closing in
     * Intermediate_from_open_to_closed. False leaves the door suspended and logs informal126.
     */
    private final Transition transition17 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Suspended_Intermediate/*suspended_Intermediate*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // Worked case: open to closed, then a false close (suspended), then a true close.
            // transition17 puts the door back into Intermediate_from_open_to_closed, where wait0
            // is enabled again.
            if (val0 /* a */) {

                // ACTION NUM 0
                // suspended_Intermediate -> Intermediate_from_open_to_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal125));
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_open_to_closed;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // suspended_Intermediate -> suspended_Intermediate [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal126));
                // informal126 is also added by transition18's false branch, so both self-loops on
                // this state carry the same label.
                behaviorConfiguration.state = DoorBehavior.Suspended_Intermediate;

                return true;
            }
            return false;
        }
    };

    /**
     * Open order in suspended_Intermediate. True resumes or starts opening in
     * Intermediate_from_closed_to_open, even if the door was closing before it was suspended.
     * False keeps it suspended.
     */
    private final Transition transition18 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Suspended_Intermediate/*suspended_Intermediate*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Because no previous direction is stored, true here always leads to
            // Intermediate_from_closed_to_open. A door that was closing can therefore reverse
            // through a suspension without being broken.
            if (val0 /* a */) {

                // ACTION NUM 0
                // suspended_Intermediate -> Intermediate_from_closed_to_open [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal127));
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_closed_to_open;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // suspended_Intermediate -> suspended_Intermediate [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal126));
                // Staying here keeps transitions 16 to 18 as the only moves.
                // suspended_Intermediate has no wait transition, so only an order can move the
                // door on.
                behaviorConfiguration.state = DoorBehavior.Suspended_Intermediate;

                return true;
            }
            return false;
        }
    };

    /**
     * Dispatch during Intermediate_from_closed_to_open fails the door with informal128.
     */
    private final Transition transition19 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // All four transitions out of this state (19 to 22) share this test, so the opening
            // wait on wait1 competes with the three inputs.
            if (!(behaviorConfiguration.state == Intermediate_from_closed_to_open/*Intermediate_from_closed_to_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Intermediate_from_closed_to_open -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal128));
            // Same sink as every other dispatch transition outside the two final states.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Close order during Intermediate_from_closed_to_open. True contradicts the opening movement
     * and breaks the door. False is logged with informal126 and the door keeps opening.
     */
    private final Transition transition20 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Intermediate_from_closed_to_open/*Intermediate_from_closed_to_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // This mirrors transition14: a contrary true order during either intermediate movement
            // ends in Broken_after_contrary_orders.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_closed_to_open -> Broken_after_contrary_orders [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal129));
                behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_closed_to_open -> Intermediate_from_closed_to_open [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal126));
                // The state stays the same, so wait1 can still complete the opening later.
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_closed_to_open;

                return true;
            }
            return false;
        }
    };

    /**
     * Open order during Intermediate_from_closed_to_open. True repeats the ongoing opening and is
     * only logged. False suspends the movement into suspended_Intermediate.
     */
    private final Transition transition21 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Intermediate_from_closed_to_open/*Intermediate_from_closed_to_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // The polarity matches transition13 for the closing direction: a true order in the
            // same direction is harmless, and a false one suspends.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_closed_to_open -> Intermediate_from_closed_to_open [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal126));
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_closed_to_open;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Intermediate_from_closed_to_open -> suspended_Intermediate [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal130));
                // Enters the shared suspended_Intermediate state, from which transition17 or
                // transition18 chooses the next direction.
                behaviorConfiguration.state = DoorBehavior.Suspended_Intermediate;

                return true;
            }
            return false;
        }
    };

    /**
     * Timed completion of opening on wait1. It resets wait1's clock, records a DelayAction and the
     * informal131 label, then goes through emit_sensor_open so that transition4 reports the door
     * open.
     */
    private final Transition transition22 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "wait1"
        public short getSynchronisationChannelId() {
            return wait1.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only Intermediate_from_closed_to_open enables wait1. It is reached from
            // suspended_Intermediate, emit_sensor_unlocked_closed and suspended_Unlocked_closed.
            if (!(behaviorConfiguration.state == Intermediate_from_closed_to_open/*Intermediate_from_closed_to_open*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // Reset clock with value 0.
            DBM.set(configuration.dbm, wait1.clockId, 0);

            // Emit : wait_1
            actions.add(new DelayAction(DoorBehavior.this.id));

            // ACTION NUM 0
            // Intermediate_from_closed_to_open -> Unlocked_open []
            actions.add(new InformalAction(DoorBehavior.this.id, informal131));
            // Unlike transition15, which skips any sensor report, this path always ends with
            // sensor_open true before Open.
            behaviorConfiguration.state = DoorBehavior.Emit_sensor_open;

            return true;
        }
    };

    /**
     * Dispatch in Final_locked_closed fails the door with informal132. This is the first state
     * after start-up, so a dispatch message straight after start-up already blocks it.
     */
    private final Transition transition23 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Final_locked_closed enables transitions 23 to 25. It is reached from INIT2,
            // temp_Locked_closed and Locked_closed.
            if (!(behaviorConfiguration.state == Final_locked_closed/*Final_locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Final_locked_closed -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal132));
            // Blocked_after_failure is the same sink for every source state.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Open order in Final_locked_closed. True begins unlocking in temp_Locked_closed, where wait2
     * can continue. False is logged as unexpected with informal134.
     */
    private final Transition transition24 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Final_locked_closed/*Final_locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Worked case: after start-up, an open order carrying true moves 10 to 12. wait2 then
            // leads through emit_sensor_unlocked_closed to Intermediate_from_closed_to_open.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Final_locked_closed -> temp_Locked_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal133));
                behaviorConfiguration.state = DoorBehavior.Temp_Locked_closed;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Final_locked_closed -> Final_locked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal134));
                // The self-assignment keeps the locked state and logs the same label as
                // transition25's close orders.
                behaviorConfiguration.state = DoorBehavior.Final_locked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Close order in Final_locked_closed. It stays put for both values and logs informal134.
     * Unlike Locked_closed, no close value here leads anywhere else.
     */
    private final Transition transition25 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Final_locked_closed/*Final_locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            // val0 is read but not tested; true and false both keep Final_locked_closed.
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }


            // ACTION NUM 0
            // Final_locked_closed -> Final_locked_closed
            actions.add(new InformalAction(DoorBehavior.this.id, informal134));
            // Both this transition and the false branch of transition24 end in the same state with
            // the same label. A closed, locked door treats these orders as unexpected but
            // harmless.
            behaviorConfiguration.state = DoorBehavior.Final_locked_closed;

            return true;
        }
    };

    /**
     * Dispatch in temp_Locked_closed fails the door with informal135.
     */
    private final Transition transition26 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // temp_Locked_closed is reached only through transition24's true branch. It enables
            // transitions 26 to 29.
            if (!(behaviorConfiguration.state == Temp_Locked_closed/*temp_Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // temp_Locked_closed -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal135));
            // The pending wait2 completion is dropped, because Blocked_after_failure has no wait
            // transition.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Open order in temp_Locked_closed. True repeats the unlocking request and is only logged.
     * False withdraws it, sending the door back to Final_locked_closed with informal137.
     */
    private final Transition transition27 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Temp_Locked_closed/*temp_Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Polarity check: true keeps the current state, so only a false open order cancels the
            // unlock before wait2 fires.
            if (val0 /* a */) {

                // ACTION NUM 0
                // temp_Locked_closed -> temp_Locked_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal136));
                behaviorConfiguration.state = DoorBehavior.Temp_Locked_closed;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // temp_Locked_closed  -> Final_locked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal137));
                // Returning here re-enables transition24, so a later true open order restarts the
                // unlock.
                behaviorConfiguration.state = DoorBehavior.Final_locked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Close order in temp_Locked_closed. True contradicts the pending unlock and breaks the door.
     * False is logged with informal136, the same label as transition27's true branch.
     */
    private final Transition transition28 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Temp_Locked_closed/*temp_Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // Worked case: 10, then open true to 12, then close true to 16.
            // Broken_after_contrary_orders then absorbs every further input.
            if (val0 /* a */) {

                // ACTION NUM 0
                // temp_Locked_closed -> Broken_after_contrary_orders [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal138));
                behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // temp_Locked_closed -> temp_Locked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal136));
                // Staying in temp_Locked_closed keeps wait2 enabled, so the unlock can still
                // complete.
                behaviorConfiguration.state = DoorBehavior.Temp_Locked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Timed completion of unlocking on wait2. It resets wait2's clock, records a DelayAction and
     * informal139, and goes through emit_sensor_unlocked_closed. That stage reports the lock
     * released before the door starts opening.
     */
    private final Transition transition29 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "wait2"
        public short getSynchronisationChannelId() {
            return wait2.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // temp_Locked_closed is the only state that enables wait2, which makes this transition
            // the only way to leave the locked states toward opening.
            if (!(behaviorConfiguration.state == Temp_Locked_closed/*temp_Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // Reset clock with value 0.
            DBM.set(configuration.dbm, wait2.clockId, 0);

            // Emit : wait_2
            actions.add(new DelayAction(DoorBehavior.this.id));

            // ACTION NUM 0
            // temp_Locked_closed -> Intermediate_r2e []
            actions.add(new InformalAction(DoorBehavior.this.id, informal139));
            // Goes to the emit stage rather than straight to Intermediate_from_closed_to_open, so
            // transition30 must send its false sensor value first.
            behaviorConfiguration.state = DoorBehavior.Emit_sensor_unlocked_closed;

            return true;
        }
    };

    /**
     * Sends sensor_locked_closed false and then enters Intermediate_from_closed_to_open. The next
     * state has an opening movement under way, with wait1 enabled.
     */
    private final Transition transition30 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "sensor_locked_closed"
        public short getSynchronisationChannelId() {
            return sensor_locked_closed.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only transition29 leads into emit_sensor_unlocked_closed, so this output always
            // follows a completed wait2.
            if (!(behaviorConfiguration.state == Emit_sensor_unlocked_closed/*emit_sensor_unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // The value false is the counterpart of the true sent by transitions 3 and 38 on the
            // same port.
            sensor_locked_closed.output(DoorBehavior.this.id, actions, new Object[]{false});

            // Together, transitions 29, 30 and then 22 give the full timed path from
            // temp_Locked_closed to an opening door.
            behaviorConfiguration.state = DoorBehavior.Intermediate_from_closed_to_open;

            return true;
        }
    };

    /**
     * Dispatch in Locked_closed fails the door with informal140.
     */
    private final Transition transition31 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Locked_closed is entered only through transition38 after wait3. It differs from
            // Final_locked_closed in how it handles close and open orders.
            if (!(behaviorConfiguration.state == Locked_closed/*Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Locked_closed -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal140));
            // A door that has just been locked still goes to Blocked_after_failure on dispatch,
            // like every other settled state.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Open order in Locked_closed. True breaks the door, while in Final_locked_closed a true open
     * order unlocks it. False is logged with informal142.
     */
    private final Transition transition32 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Locked_closed/*Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Worked case: wait3, then the sensor report, then Locked_closed, then open true gives
            // Broken_after_contrary_orders. The same message in Final_locked_closed would instead
            // start unlocking.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Locked_closed -> Broken_after_contrary_orders [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal141));
                behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Locked_closed -> Locked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal142));
                // Staying keeps transitions 31 to 33 enabled. Locked_closed has no wait
                // transition, so only an order can move the door on.
                behaviorConfiguration.state = DoorBehavior.Locked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Close order in Locked_closed. False moves the door to Final_locked_closed with informal143.
     * True is logged as unexpected and the door stays.
     */
    private final Transition transition33 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Locked_closed/*Locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // False is the value that leaves here. After that, Final_locked_closed gives the door
            // its unlock path through transition24.
            if (!val0 /* a */) {

                // ACTION NUM 0
                // Locked_closed -> Final_locked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal143));
                behaviorConfiguration.state = DoorBehavior.Final_locked_closed;

                return true;

            } else if (val0 /* a */) {

                // ACTION NUM 0
                // Locked_closed -> Locked_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal142));
                // The true branch shares informal142 with transition32's false branch.
                behaviorConfiguration.state = DoorBehavior.Locked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Dispatch in Unlocked_closed fails the door with informal144.
     */
    private final Transition transition34 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Unlocked_closed is reached through wait0 (transition15) and through transition41. It
            // enables transitions 34 to 37.
            if (!(behaviorConfiguration.state == Unlocked_closed/*Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Unlocked_closed -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal144));
            // The pending wait3 locking is dropped along with the rest of the door's progress.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Open order in Unlocked_closed. True breaks the door. False is logged with informal146, and
     * wait3 stays available.
     */
    private final Transition transition35 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Unlocked_closed/*Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Worked case: Intermediate_from_open_to_closed, then wait0, then Unlocked_closed,
            // then open true gives Broken_after_contrary_orders.
            if (val0 /* a */) {

                // ACTION NUM 0
                // Unlocked_closed -> Broken_after_contrary_orders [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal145));
                behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // Unlocked_closed -> Unlocked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal146));
                // The state stays the same, so transitions 34 to 37 remain enabled.
                behaviorConfiguration.state = DoorBehavior.Unlocked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Close order in Unlocked_closed. False suspends the door in suspended_Unlocked_closed. True
     * repeats the close and is only logged with informal146.
     */
    private final Transition transition36 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Unlocked_closed/*Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // False is tested first and is the value that leaves the state. This matches
            // transition7, where a false open order suspends the door.
            if (!val0 /* a */) {

                // ACTION NUM 0
                // Unlocked_closed -> suspended_Unlocked_closed [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal147));
                // suspended_Unlocked_closed has no wait transition, so locking stays paused until
                // an order moves the door back or toward opening.
                behaviorConfiguration.state = DoorBehavior.Suspended_Unlocked_closed;

                return true;
            } else if (val0 /* a */) {

                // ACTION NUM 0
                // Unlocked_closed -> Unlocked_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal146));
                behaviorConfiguration.state = DoorBehavior.Unlocked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Timed locking on wait3. It resets wait3's clock and records a DelayAction, but adds no
     * informal action. It then goes through emit_sensor_locked_closed so that transition38 reports
     * the door locked.
     */
    private final Transition transition37 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "wait3"
        public short getSynchronisationChannelId() {
            return wait3.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Unlocked_closed is the only state that enables wait3.
            if (!(behaviorConfiguration.state == Unlocked_closed/*Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            // Reset clock with value 0.
            DBM.set(configuration.dbm, wait3.clockId, 0);

            // Emit : wait_3
            actions.add(new DelayAction(DoorBehavior.this.id));

            // ACTION NUM 0
            // Unlocked_closed -> emit_sensor_locked_closed []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Emit_sensor_locked_closed;

            return true;
        }
    };

    /**
     * Sends sensor_locked_closed true and then enters Locked_closed. It is the second place, after
     * start-up, where this port reports true.
     */
    private final Transition transition38 = new Transition(id) {
        public short getSynchronisationType() {
            return 2;
        }

        // Port Name : "sensor_locked_closed"
        public short getSynchronisationChannelId() {
            return sensor_locked_closed.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only transition37 leads into emit_sensor_locked_closed, so this report always
            // follows a completed wait3.
            if (!(behaviorConfiguration.state == Emit_sensor_locked_closed/*emit_sensor_locked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            sensor_locked_closed.output(DoorBehavior.this.id, actions, new Object[]{true});

            // Locked_closed is not Final_locked_closed. A false close order is still needed,
            // through transition33, before an open order can unlock the door.
            behaviorConfiguration.state = DoorBehavior.Locked_closed;

            return true;
        }
    };

    /**
     * Dispatch in suspended_Unlocked_closed fails the door with informal148.
     */
    private final Transition transition39 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // suspended_Unlocked_closed is reached only through transition36's false branch, and
            // its own false branches loop back here.
            if (!(behaviorConfiguration.state == Suspended_Unlocked_closed/*suspended_Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // suspended_Unlocked_closed -> Blocked_after_failure
            actions.add(new InformalAction(DoorBehavior.this.id, informal148));
            // As everywhere else, dispatch ends all further progress.
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Open order in suspended_Unlocked_closed. True starts opening in
     * Intermediate_from_closed_to_open. False is logged with informal150 and the door stays
     * suspended.
     */
    private final Transition transition40 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Suspended_Unlocked_closed/*suspended_Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }

            // Worked case: Unlocked_closed, then close false to suspended_Unlocked_closed, then
            // open true to Intermediate_from_closed_to_open. From there the door reaches Open
            // through wait1 without ever locking.
            if (val0 /* a */) {

                // ACTION NUM 0
                // suspended_Unlocked_closed -> Intermediate_r2e [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal149));
                behaviorConfiguration.state = DoorBehavior.Intermediate_from_closed_to_open;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // suspended_Unlocked_closed : unexpected order [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal150));
                // The state stays the same, and the same informal150 label is shared with
                // transition41's false branch.
                behaviorConfiguration.state = DoorBehavior.Suspended_Unlocked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * Close order in suspended_Unlocked_closed. True returns to Unlocked_closed, where wait3 can
     * lock the door. False keeps it suspended.
     */
    private final Transition transition41 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            if (!(behaviorConfiguration.state == Suspended_Unlocked_closed/*suspended_Unlocked_closed*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }

            // True resumes the closing side, so a false close followed by a true close forms a
            // round trip back to Unlocked_closed.
            if (val0 /* a */) {

                // ACTION NUM 0
                // suspended_Unlocked_closed -> Unlocked_closed [[a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal151));
                // Returning here re-enables wait3, so locking can still complete.
                behaviorConfiguration.state = DoorBehavior.Unlocked_closed;

                return true;
            } else if (!val0 /* a */) {

                // ACTION NUM 0
                // suspended_Unlocked_closed : unexpected order [[not a]]
                actions.add(new InformalAction(DoorBehavior.this.id, informal150));
                // Both orders on this state leave the door where it was when val0 is false.
                behaviorConfiguration.state = DoorBehavior.Suspended_Unlocked_closed;

                return true;
            }
            return false;
        }
    };

    /**
     * One of three self-loops that make Blocked_after_failure absorbing. A close order is still
     * consumed, and its clock is reset when present, so senders can synchronise, but the state
     * never changes.
     */
    private final Transition transition42 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only Blocked_after_failure enables transitions 42 to 44, and each of them leads back
            // to it.
            if (!(behaviorConfiguration.state == Blocked_after_failure/*Blocked_after_failure*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }


            // ACTION NUM 0
            // Blocked_after_failure -> Blocked_after_failure []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Absorbing loop for open orders in Blocked_after_failure. The boolean is read and ignored.
     */
    private final Transition transition43 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Same state test as transitions 42 and 44.
            if (!(behaviorConfiguration.state == Blocked_after_failure/*Blocked_after_failure*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }


            // ACTION NUM 0
            // Blocked_after_failure -> Blocked_after_failure []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * Absorbing loop for dispatch messages in Blocked_after_failure. The door keeps accepting
     * dispatch after it has failed.
     */
    private final Transition transition44 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Without these loops, a message on any of the three input ports would find no enabled
            // Door transition once the door is blocked.
            if (!(behaviorConfiguration.state == Blocked_after_failure/*Blocked_after_failure*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Blocked_after_failure -> Blocked_after_failure []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Blocked_after_failure;

            return true;
        }
    };

    /**
     * One of three self-loops making Broken_after_contrary_orders absorbing, in the same way as
     * transitions 42 to 44 for the blocked state.
     */
    private final Transition transition45 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "close_pressure"
        public short getSynchronisationChannelId() {
            return close_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Only Broken_after_contrary_orders enables transitions 45 to 47.
            if (!(behaviorConfiguration.state == Broken_after_contrary_orders/*Broken_after_contrary_orders*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            close_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = close_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (close_pressure.clockId != -1) {
                DBM.set(configuration.dbm, close_pressure.clockId, 0);
            }


            // ACTION NUM 0
            // Broken_after_contrary_orders -> Broken_after_contrary_orders []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

            return true;
        }
    };

    /**
     * Absorbing loop for open orders in Broken_after_contrary_orders.
     */
    private final Transition transition46 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "open_pressure"
        public short getSynchronisationChannelId() {
            return open_pressure.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Same state test as transitions 45 and 47.
            if (!(behaviorConfiguration.state == Broken_after_contrary_orders/*Broken_after_contrary_orders*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            open_pressure.input(DoorBehavior.this.id, actions);
            boolean val0 = open_pressure.value(boolean.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (open_pressure.clockId != -1) {
                DBM.set(configuration.dbm, open_pressure.clockId, 0);
            }


            // ACTION NUM 0
            // Broken_after_contrary_orders -> Broken_after_contrary_orders []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

            return true;
        }
    };

    /**
     * Absorbing loop for dispatch messages in Broken_after_contrary_orders. The broken door keeps
     * accepting dispatch but never reaches Blocked_after_failure.
     */
    private final Transition transition47 = new Transition(id) {
        public short getSynchronisationType() {
            return 1;
        }

        // Port Name : "port_from_dispatch"
        public short getSynchronisationChannelId() {
            return port_from_dispatch.id;
        }

        public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);
            // Guard for the last of the 48 transitions.
            if (!(behaviorConfiguration.state == Broken_after_contrary_orders/*Broken_after_contrary_orders*/)) {
                return false;
            }


            return true;
        }

        public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration
                configuration) {
            DoorConfiguration behaviorConfiguration = ((DoorConfiguration) configuration.behaviorConfigurations[DoorBehavior.this.id]);

            port_from_dispatch.input(DoorBehavior.this.id, actions);
            int val0 = port_from_dispatch.value(int.class, 0);
            // Reset the clock according to the reset set.
            // Reset clock with value 0.
            if (port_from_dispatch.clockId != -1) {
                DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
            }


            // ACTION NUM 0
            // Broken_after_contrary_orders -> Broken_after_contrary_orders []
            // This action is omitted
            behaviorConfiguration.state = DoorBehavior.Broken_after_contrary_orders;

            return true;
        }
    };

    /**
     * Lists all 48 transitions in declaration order, from transition0 to transition47. This field
     * is initialised after the individual fields it reads, so none of the entries is null.
     */
    private final Transition[] transitions = new Transition[]{transition0, transition1, transition2, transition3, transition4, transition5, transition6, transition7, transition8, transition9, transition10, transition11, transition12, transition13, transition14, transition15, transition16, transition17, transition18, transition19, transition20, transition21, transition22, transition23, transition24, transition25, transition26, transition27, transition28, transition29, transition30, transition31, transition32, transition33, transition34, transition35, transition36, transition37, transition38, transition39, transition40, transition41, transition42, transition43, transition44, transition45, transition46, transition47};

    /**
     * Returns the same shared array whatever configuration is passed. Which transitions are
     * actually possible is decided by each transition's state guard.
     */
    @Override
    public Transition[] getTransitions(Configuration configuration) {
        // The caller receives the internal array itself, not a copy.
        return transitions;
    }

    /**
     * Every exploration of this process starts from a fresh DoorConfiguration whose only set field
     * is the state. It begins at INITfromCloseEV, so transition0 is the only enabled move.
     */
    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        DoorConfiguration behaviorConf = new DoorConfiguration();
        // Changing this value would skip or break the four-step start-up chain that ends in
        // Final_locked_closed.
        behaviorConf.state = INITfromCloseEV;
        return behaviorConf;
    }

    public String toStringConfiguration(BehaviorConfiguration behaviorConf) {
        DoorConfiguration behaviorConfiguration = (DoorConfiguration) behaviorConf;
        StringBuilder builder = new StringBuilder();
        builder.append("proc: ");
        builder.append("'");
        builder.append(name);
        builder.append("' [");
        // The labels match stateNames entry for entry. A code outside 1 to 20 matches no case, and
        // the brackets are left empty.
        switch (behaviorConfiguration.state) {
            case DoorBehavior.INIT1:
                builder.append("@");
                builder.append("INIT1");
                builder.append(",");
                break;
            case DoorBehavior.INIT2:
                builder.append("@");
                builder.append("INIT2");
                builder.append(",");
                break;
            case DoorBehavior.INITfromCloseEV:
                builder.append("@");
                builder.append("INITfromCloseEV");
                builder.append(",");
                break;
            case DoorBehavior.INITfromOpenEV:
                builder.append("@");
                builder.append("INITfromOpenEV");
                builder.append(",");
                break;
            case DoorBehavior.Open:
                builder.append("@");
                builder.append("Open");
                builder.append(",");
                break;
            case DoorBehavior.Suspended_open:
                builder.append("@");
                builder.append("suspended_open");
                builder.append(",");
                break;
            case DoorBehavior.Intermediate_from_open_to_closed:
                builder.append("@");
                builder.append("Intermediate_from_open_to_closed");
                builder.append(",");
                break;
            case DoorBehavior.Intermediate_from_closed_to_open:
                builder.append("@");
                builder.append("Intermediate_from_closed_to_open");
                builder.append(",");
                break;
            case DoorBehavior.Suspended_Intermediate:
                builder.append("@");
                builder.append("suspended_Intermediate");
                builder.append(",");
                break;
            case DoorBehavior.Final_locked_closed:
                builder.append("@");
                builder.append("Final_locked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Locked_closed:
                builder.append("@");
                builder.append("Locked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Temp_Locked_closed:
                builder.append("@");
                builder.append("temp_Locked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Unlocked_closed:
                builder.append("@");
                builder.append("Unlocked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Suspended_Unlocked_closed:
                builder.append("@");
                builder.append("suspended_Unlocked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Blocked_after_failure:
                builder.append("@");
                builder.append("Blocked_after_failure");
                builder.append(",");
                break;
            case DoorBehavior.Broken_after_contrary_orders:
                builder.append("@");
                builder.append("Broken_after_contrary_orders");
                builder.append(",");
                break;
            case DoorBehavior.Emit_sensor_open:
                builder.append("@");
                builder.append("emit_sensor_open");
                builder.append(",");
                break;
            case DoorBehavior.Emit_suspended_open:
                builder.append("@");
                builder.append("emit_suspended_open");
                builder.append(",");
                break;
            case DoorBehavior.Emit_sensor_unlocked_closed:
                builder.append("@");
                builder.append("emit_sensor_unlocked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Emit_sensor_locked_closed:
                builder.append("@");
                builder.append("emit_sensor_locked_closed");
                builder.append(",");
                break;
        }
        // The newline comes before the closing bracket. The dot variant below omits it.
        builder.append("\n]");

        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConf) {
        DoorConfiguration behaviorConfiguration = (DoorConfiguration) behaviorConf;
        StringBuilder builder = new StringBuilder();
        builder.append("'");
        builder.append(name);
        builder.append("' [");
        // Uses the same twenty labels in the same order as the text renderer and stateNames. All
        // three must be kept in step when states change.
        switch (behaviorConfiguration.state) {
            case DoorBehavior.INIT1:
                builder.append("@");
                builder.append("INIT1");
                builder.append(",");
                break;
            case DoorBehavior.INIT2:
                builder.append("@");
                builder.append("INIT2");
                builder.append(",");
                break;
            case DoorBehavior.INITfromCloseEV:
                builder.append("@");
                builder.append("INITfromCloseEV");
                builder.append(",");
                break;
            case DoorBehavior.INITfromOpenEV:
                builder.append("@");
                builder.append("INITfromOpenEV");
                builder.append(",");
                break;
            case DoorBehavior.Open:
                builder.append("@");
                builder.append("Open");
                builder.append(",");
                break;
            case DoorBehavior.Suspended_open:
                builder.append("@");
                builder.append("suspended_open");
                builder.append(",");
                break;
            case DoorBehavior.Intermediate_from_open_to_closed:
                builder.append("@");
                builder.append("Intermediate_from_open_to_closed");
                builder.append(",");
                break;
            case DoorBehavior.Intermediate_from_closed_to_open:
                builder.append("@");
                builder.append("Intermediate_from_closed_to_open");
                builder.append(",");
                break;
            case DoorBehavior.Suspended_Intermediate:
                builder.append("@");
                builder.append("suspended_Intermediate");
                builder.append(",");
                break;
            case DoorBehavior.Final_locked_closed:
                builder.append("@");
                builder.append("Final_locked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Locked_closed:
                builder.append("@");
                builder.append("Locked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Temp_Locked_closed:
                builder.append("@");
                builder.append("temp_Locked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Unlocked_closed:
                builder.append("@");
                builder.append("Unlocked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Suspended_Unlocked_closed:
                builder.append("@");
                builder.append("suspended_Unlocked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Blocked_after_failure:
                builder.append("@");
                builder.append("Blocked_after_failure");
                builder.append(",");
                break;
            case DoorBehavior.Broken_after_contrary_orders:
                builder.append("@");
                builder.append("Broken_after_contrary_orders");
                builder.append(",");
                break;
            case DoorBehavior.Emit_sensor_open:
                builder.append("@");
                builder.append("emit_sensor_open");
                builder.append(",");
                break;
            case DoorBehavior.Emit_suspended_open:
                builder.append("@");
                builder.append("emit_suspended_open");
                builder.append(",");
                break;
            case DoorBehavior.Emit_sensor_unlocked_closed:
                builder.append("@");
                builder.append("emit_sensor_unlocked_closed");
                builder.append(",");
                break;
            case DoorBehavior.Emit_sensor_locked_closed:
                builder.append("@");
                builder.append("emit_sensor_locked_closed");
                builder.append(",");
                break;
        }
        // The closing bracket follows the last comma directly, so the output stays on one line.
        builder.append("]");

        return builder.toString();
    }

    /**
     * Rebuilds a configuration from one short read from the stream. It must stay in step with
     * writeConfiguration, which writes exactly one short. The value is not checked against the
     * range 1 to 20.
     */
    public BehaviorConfiguration readConfiguration(Boost boost) {
        DoorConfiguration configuration = new DoorConfiguration();
        configuration.state = boost.readShort();
        return configuration;
    }

    /**
     * Serialises only the state code. A Locked_closed configuration writes the single short 11,
     * which readConfiguration turns back into a DoorConfiguration in state 11.
     */
    public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
        DoorConfiguration doorConf = (DoorConfiguration) behaviorConfiguration;
        boost.writeShort(doorConf.state);
    }

}
