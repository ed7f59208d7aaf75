/*
 * Models one process, named EV_management in the super call, as a state machine that a model
 * explorer steps through: each state is a short constant from 1 to 53, and each Transition field
 * pairs a guard on the current state with an action that moves to the next one. Guards and actions
 * read and write this process's own EV_managementConfiguration, found in the shared Configuration
 * by the process id, plus the DBM clock matrix held there. Input transitions take a value from a
 * broadcast channel and, except in DEAD, keep it in a param_ field, while output transitions emit
 * true or false on a command channel and wait transitions restart a wait channel's clock.
 * transition0 to transition10 form one fixed start-up chain from INIT_handle to INIT_front_gear;
 * the later transitions continue from there, and the transitions array lists all 239 of them.
 */
package soldenix;

import java.util.Arrays;
import java.util.List;
import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class EV_managementBehavior extends ProcessBehavior {
	/**
	 * Shared by every instance and post-incremented in the constructor, so the first behaviour
	 * built gets id 1, the next gets 2, and so on for the life of the class.
	 */
	private static short idSeed = 1;
	/**
	 * State ids start at 1, not 0, because getStateId and getStateName convert to and from a
	 * zero-based index into stateNames; the numeric order here does not match the order in which
	 * the start-up chain visits states.
	 */
	public static final short INIT_front_door = 1;
	public static final short INIT_left_door = 2;
	public static final short INIT_right_door = 3;
	public static final short INIT_front_gear = 4;
	public static final short INIT_left_gear = 5;
	public static final short INIT_right_gear = 6;
	public static final short INIT_handle = 7;
	public static final short INIT_switch = 8;
	public static final short INIT_pressure = 9;
	public static final short End_INIT = 10;
	public static final short INIT_general = 11;
	public static final short INIT_open = 12;
	public static final short INIT_retract = 13;
	public static final short INIT_close = 14;
	public static final short INIT_extend = 15;
	public static final short Start_unpressurized_down = 16;
	public static final short Start_unpressurized_up = 17;
	public static final short UP_wait_switch_on = 18;
	public static final short UP_generalEV_ON = 19;
	public static final short UP_wait_pressure = 20;
	public static final short UP_openEV_ON = 21;
	public static final short UP_wait_door_opened = 22;
	public static final short UP_retractEV_ON = 23;
	public static final short UP_wait_gear_retracted = 24;
	public static final short UP_retractEV_OFF = 25;
	public static final short UP_openEV_OFF = 26;
	public static final short UP_wait_before_closing_doors = 27;
	public static final short UP_closeEV_ON = 28;
	public static final short UP_wait_door_closed = 29;
	public static final short UP_closeEV_OFF = 30;
	public static final short UP_generalEV_OFF = 31;
	public static final short UP_wait_end_pressure = 32;
	public static final short DOWN_wait_switch_on = 33;
	public static final short DOWN_generalEV_ON = 34;
	public static final short DOWN_wait_pressure = 35;
	public static final short DOWN_openEV_ON = 36;
	public static final short DOWN_wait_door_opened = 37;
	public static final short DOWN_extendEV_ON = 38;
	public static final short DOWN_wait_gear_extended = 39;
	public static final short DOWN_extendEV_OFF = 40;
	public static final short DOWN_openEV_OFF = 41;
	public static final short DOWN_wait_before_closing_doors = 42;
	public static final short DOWN_closeEV_ON = 43;
	public static final short DOWN_wait_door_closed = 44;
	public static final short DOWN_closeEV_OFF = 45;
	public static final short DOWN_generalEV_OFF = 46;
	public static final short DOWN_wait_end_pressure = 47;
	public static final short UP2DOWN_wait_before_extending_gears = 48;
	public static final short DOWN2UP_wait_before_retracting_gears = 49;
	public static final short UP2DOWN_wait_before_opening_doors = 50;
	public static final short DOWN2UP_wait_before_opening_doors = 51;
	public static final short ANOMALY = 52;
	public static final short DEAD = 53;

	/**
	 * Ids that the symbol table hands back for fixed text labels, resolved once in the constructor
	 * so later code can refer to a label by a short id instead of its string.
	 */
	private final short informal152;
	private final short informal153;
	private final short informal154;
	private final short informal155;
	private final short informal156;
	private final short informal157;
	private final short informal158;
	private final short informal159;
	private final short informal160;
	private final short informal161;
	private final short informal162;
	private final short informal163;
	private final short informal164;
	private final short informal165;
	private final short informal166;
	private final short informal167;
	private final short informal168;
	private final short informal169;
	private final short informal170;

	/**
	 * Broadcast channels shared with the other processes; the first nine are listed as inputs and
	 * the last five as outputs in the constructor.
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
	private final BroadcastChannel open;
	private final BroadcastChannel retract;
	private final BroadcastChannel close;
	private final BroadcastChannel extend;
    /**
     * References passed in by the caller and kept as given; this class never builds its own.
     */
    private final ReferencedArgument<int[]> toContextRef;
    private final ReferencedArgumentBoolean red_lightRef;
	/**
	 * Per-process wait channels built in the constructor, all tied to this process's id; they are
	 * the only channels collectChannels reports.
	 */
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final WaitChannel wait2;
	private final WaitChannel wait3;
	private final WaitChannel wait4;
	private final WaitChannel wait5;
	private final WaitChannel wait6;
	private final WaitChannel wait7;
	private final WaitChannel wait8;
	private final WaitChannel wait9;
	private final WaitChannel wait10;
	private final WaitChannel wait11;
	private final WaitChannel wait12;
	private final WaitChannel wait13;
	private final WaitChannel wait14;
	private final WaitChannel wait15;
	private final WaitChannel wait16;
	private final WaitChannel wait17;

	/**
	 * Holds only the eighteen wait channels, not the broadcast channels, which are exposed through
	 * inputChannels and outputChannels instead.
	 */
	private final Channel[] channels;
	
	@Override
	public void collectChannels(List<Channel> acc) {
		acc.addAll(Arrays.asList(channels));
	}

	/**
	 * The broadcast channels and references are shared objects created elsewhere and passed in, so
	 * several processes can synchronise on the same channel instance.
	 */
	public EV_managementBehavior(SymbolsTable symbolTable,
		BroadcastChannel handle,
		BroadcastChannel switch_,
		BroadcastChannel pressure,
		BroadcastChannel front_door_position,
		BroadcastChannel left_door_position,
		BroadcastChannel right_door_position,
		BroadcastChannel front_gear_position,
		BroadcastChannel left_gear_position,
		BroadcastChannel right_gear_position,
		BroadcastChannel general,
		BroadcastChannel open,
		BroadcastChannel retract,
		BroadcastChannel close,
		BroadcastChannel extend,
		ReferencedArgument<int[]> toContextRef,
		ReferencedArgumentBoolean red_lightRef) {

		// Must come first; it takes the next idSeed value as this process's id. The Transition and
		// stateNames field initializers run right after this call and before the assignments
		// below, so transitions read the channel fields only when their methods run, never at
		// construction.
		super("EV_management", idSeed++, symbolTable);
		
		this.handle = handle;
		this.switch_ = switch_;
		this.pressure = pressure;
		this.front_door_position = front_door_position;
		this.left_door_position = left_door_position;
		this.right_door_position = right_door_position;
		this.front_gear_position = front_gear_position;
		this.left_gear_position = left_gear_position;
		this.right_gear_position = right_gear_position;
		this.general = general;
		this.open = open;
		this.retract = retract;
		this.close = close;
		this.extend = extend;

		// The order of these arrays is the order the superclass sees; the nine sensor-style
		// channels are inputs and the five commands are outputs.
		this.inputChannels = new Channel[] {this.handle, this.switch_, this.pressure, this.front_door_position, this.left_door_position, this.right_door_position, this.front_gear_position, this.left_gear_position, this.right_gear_position};
		this.outputChannels = new Channel[] {this.general, this.open, this.retract, this.close, this.extend};
		this.toContextRef = toContextRef;
		this.red_lightRef = red_lightRef;

		// Each lookup maps a fixed label to a short id in the shared symbol table, so equal labels
		// used by other processes should resolve to the same id.
		informal152 = symbolTable.getInformalId("switch non ouvert à temps");
		informal153 = symbolTable.getInformalId("generalEV ON");
		informal154 = symbolTable.getInformalId("Pressure non arrivée à temps");
		informal155 = symbolTable.getInformalId("open ON");
		informal156 = symbolTable.getInformalId("porte non ouverte à temps");
		informal157 = symbolTable.getInformalId("retract ON");
		informal158 = symbolTable.getInformalId("train non retracté à temps");
		informal159 = symbolTable.getInformalId("retract OFF");
		informal160 = symbolTable.getInformalId("open OFF");
		informal161 = symbolTable.getInformalId("close ON");
		informal162 = symbolTable.getInformalId("porte non refermée à temps");
		informal163 = symbolTable.getInformalId("close OFF");
		informal164 = symbolTable.getInformalId("general OFF");
		informal165 = symbolTable.getInformalId("pressure non partie à temps");
		informal166 = symbolTable.getInformalId("pressure non arrivée à temps");
		informal167 = symbolTable.getInformalId("extend ON");
		informal168 = symbolTable.getInformalId("train non étendu à temps");
		informal169 = symbolTable.getInformalId("extend OFF");
		informal170 = symbolTable.getInformalId("porte non fermée à temps");

		// Registers clock indexes for this process id with the value 0 + 1, i.e. 1, before any
		// wait channel that names this process is built.
		symbolTable.registerClockIndexes(this.getId(), (short) (0 + 1));
		// Every wait channel gets null as first argument, this process's id, the short 0, and a
		// pair of equal numbers with false flags; only those numbers differ, for example 10 and 10
		// here versus 100 and 100 in wait2.
		wait0 = new WaitChannel(null, symbolTable, getId(), (short) 0, 10, false, 10, false);
		wait1 = new WaitChannel(null, symbolTable, getId(), (short) 0, 20, false, 20, false);
		wait2 = new WaitChannel(null, symbolTable, getId(), (short) 0, 100, false, 100, false);
		wait3 = new WaitChannel(null, symbolTable, getId(), (short) 0, 100, false, 100, false);
		wait4 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait5 = new WaitChannel(null, symbolTable, getId(), (short) 0, 100, false, 100, false);
		wait6 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait7 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait8 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait9 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait10 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait11 = new WaitChannel(null, symbolTable, getId(), (short) 0, 10, false, 10, false);
		wait12 = new WaitChannel(null, symbolTable, getId(), (short) 0, 20, false, 20, false);
		wait13 = new WaitChannel(null, symbolTable, getId(), (short) 0, 100, false, 100, false);
		wait14 = new WaitChannel(null, symbolTable, getId(), (short) 0, 100, false, 100, false);
		wait15 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		wait16 = new WaitChannel(null, symbolTable, getId(), (short) 0, 100, false, 100, false);
		wait17 = new WaitChannel(null, symbolTable, getId(), (short) 0, 40, false, 40, false);
		// Order matters: collectChannels copies this array as is, so any consumer that indexes the
		// result sees wait0 first.
		channels = new Channel[] { wait0, wait1, wait2, wait3, wait4, wait5, wait6, wait7, wait8, wait9, wait10, wait11, wait12, wait13, wait14, wait15, wait16, wait17 };
	}

	/**
	 * Index i holds the name of the state whose constant is i + 1, e.g. index 6 is "INIT_handle"
	 * and INIT_handle is 7; a few names differ in case from their constants, such as "end_INIT"
	 * for End_INIT.
	 */
	private final String[] stateNames = { "INIT_front_door", "INIT_left_door", "INIT_right_door", "INIT_front_gear", "INIT_left_gear", "INIT_right_gear", "INIT_handle", "INIT_switch", "INIT_pressure", "end_INIT", "INIT_general", "INIT_open", "INIT_retract", "INIT_close", "INIT_extend", "start_unpressurized_down", "start_unpressurized_up", "UP_wait_switch_on", "UP_generalEV_ON", "UP_wait_pressure", "UP_openEV_ON", "UP_wait_door_opened", "UP_retractEV_ON", "UP_wait_gear_retracted", "UP_retractEV_OFF", "UP_openEV_OFF", "UP_wait_before_closing_doors", "UP_closeEV_ON", "UP_wait_door_closed", "UP_closeEV_OFF", "UP_generalEV_OFF", "UP_wait_end_pressure", "DOWN_wait_switch_on", "DOWN_generalEV_ON", "DOWN_wait_pressure", "DOWN_openEV_ON", "DOWN_wait_door_opened", "DOWN_extendEV_ON", "DOWN_wait_gear_extended", "DOWN_extendEV_OFF", "DOWN_openEV_OFF", "DOWN_wait_before_closing_doors", "DOWN_closeEV_ON", "DOWN_wait_door_closed", "DOWN_closeEV_OFF", "DOWN_generalEV_OFF", "DOWN_wait_end_pressure", "UP2DOWN_wait_before_extending_gears", "DOWN2UP_wait_before_retracting_gears", "UP2DOWN_wait_before_opening_doors", "DOWN2UP_wait_before_opening_doors", "ANOMALY", "DEAD" };

	@Override
	public int getStateId(String state) {
		// Linear search with exact, case-sensitive equals: "INIT_handle" is found at index 6 and
		// returns 7, while "End_INIT" matches nothing because the stored name is "end_INIT".
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(state))
				return i + 1;
		}
		// Any name not in stateNames, including null, ends up here, since equals on a stored name
		// returns false for null.
		throw new IllegalArgumentException(
			"State '" + state + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short state) {
		// Inverse of getStateId, subtracting 1 to get back to the array index; a state of 0 or
		// above 53 throws ArrayIndexOutOfBoundsException rather than returning a name.
		return this.stateNames[state - 1];
	}

	/**
	 * Built as a field initializer, so this.id is already set by the super call; the channel is
	 * looked up on each call because handle is still null when this object is created.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// Transitions that receive from an input channel return 1 here, and those that emit on
			// an output channel return 2.
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.handle.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			// Each process keeps its state in its own slot of behaviorConfigurations, indexed by
			// the process id; the cast relies on that slot holding an EV_managementConfiguration.
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Enabled only while waiting in INIT_handle; in any other state this transition never
			// fires, which keeps the start-up steps in a single order.
			if (!(behaviorConfiguration.state == INIT_handle)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Records the receive on the channel into the action list before the value is read, so
			// value below returns what this synchronisation delivered.
			EV_managementBehavior.this.handle.input(EV_managementBehavior.this.id, actions);
			// Reads the first value carried by the message as a boolean and keeps it in the
			// configuration.
			behaviorConfiguration.param_handle = EV_managementBehavior.this.handle.value(boolean.class, 0);
			// A clockId of -1 means the channel has no clock; otherwise that clock is reset to 0
			// in the DBM at the moment of the receive.
			if (EV_managementBehavior.this.handle.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.handle.clockId, 0);
			}
			// The next step waits for the switch input, so handle, switch and pressure are always
			// read in that order.
			behaviorConfiguration.state = INIT_switch;
			return true;
		}
	};

	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.switch_.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_switch)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Same receive pattern as the handle step: record the input, read the boolean, reset
			// the channel clock if it has one.
			EV_managementBehavior.this.switch_.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_switch = EV_managementBehavior.this.switch_.value(boolean.class, 0);
			if (EV_managementBehavior.this.switch_.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.switch_.clockId, 0);
			}
			// Leads to the pressure input, the last of the three boolean readings before the
			// commands are sent.
			behaviorConfiguration.state = INIT_pressure;
			return true;
		}
	};

	private final Transition transition2 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_pressure)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.pressure.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_pressure = EV_managementBehavior.this.pressure.value(boolean.class, 0);
			if (EV_managementBehavior.this.pressure.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.pressure.clockId, 0);
			}
			// After the three boolean inputs are stored, the process switches to sending commands,
			// starting with general.
			behaviorConfiguration.state = INIT_general;
			return true;
		}
	};

	private final Transition transition3 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// Type 2 marks an emitting transition; it synchronises on general, one of the output
			// channels.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.general.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_general)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Each command at start-up carries the single value false; output takes the values as
			// an Object array, one entry per message field.
			EV_managementBehavior.this.general.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			// Commands go out in the order general, retract, extend, close, open, which differs
			// from the numeric order of the INIT_ constants.
			behaviorConfiguration.state = INIT_retract;
			return true;
		}
	};

	private final Transition transition4 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.retract.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_retract)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.retract.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			// Retract is always sent before extend in this chain, and both before close and open.
			behaviorConfiguration.state = INIT_extend;
			return true;
		}
	};

	private final Transition transition5 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.extend.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_extend)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.extend.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			// Close is emitted before open, and open is the last command of the start-up chain.
			behaviorConfiguration.state = INIT_close;
			return true;
		}
	};

	private final Transition transition6 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.close.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_close)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.close.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			// Open is the last command sent; after it the process starts reading positions.
			behaviorConfiguration.state = INIT_open;
			return true;
		}
	};

	private final Transition transition7 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.open.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_open)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.open.output(EV_managementBehavior.this.id, actions, new Object[]{false});
			// After the last command, the process goes back to receiving, this time position
			// readings for the doors and then the gears.
			behaviorConfiguration.state = INIT_front_door;
			return true;
		}
	};

	private final Transition transition8 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.front_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_front_door)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.front_door_position.input(EV_managementBehavior.this.id, actions);
			// Positions are read as int rather than boolean, so the param_ field holds a number.
			behaviorConfiguration.param_front_door_position = EV_managementBehavior.this.front_door_position.value(int.class, 0);
			if (EV_managementBehavior.this.front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.front_door_position.clockId, 0);
			}
			// Doors are read front, then left, then right, each one only after the previous one is
			// stored.
			behaviorConfiguration.state = INIT_left_door;
			return true;
		}
	};

	private final Transition transition9 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.left_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_left_door)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.left_door_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_left_door_position = EV_managementBehavior.this.left_door_position.value(int.class, 0);
			if (EV_managementBehavior.this.left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.left_door_position.clockId, 0);
			}
			// The right door is the last door read before the gear positions.
			behaviorConfiguration.state = INIT_right_door;
			return true;
		}
	};

	private final Transition transition10 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return EV_managementBehavior.this.right_door_position.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (!(behaviorConfiguration.state == INIT_right_door)) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			EV_managementBehavior.this.right_door_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_right_door_position = EV_managementBehavior.this.right_door_position.value(int.class, 0);
			if (EV_managementBehavior.this.right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.right_door_position.clockId, 0);
			}
			// Once all three door positions are stored, control moves to reading the front gear
			// position, whose transition continues the same chain.
			behaviorConfiguration.state = INIT_front_gear;
			return true;
		}
	};


    // Edge 4 -> 5 on front_gear_position, the first of three fixed-order reads. The left and right
    // gear edges stay disabled until it fires, because their guards require states 5 and 6.
    private final Transition transition11 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            // Same synchronisation type code as every channel read in this class. Only
            // transition14 and transition229 leave these methods to the Transition defaults.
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
            if (behaviorConfiguration.state != INIT_front_gear) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_gear_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
    
            // move to next state
            if (front_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_gear_position.clockId, 0);
            }
            // The action never refuses a fired read and returns true on every path; the guard is
            // the only filter.
            behaviorConfiguration.state = INIT_left_gear;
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
            if (behaviorConfiguration.state != INIT_left_gear) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_gear_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
    
            // move to next state
            if (left_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_gear_position.clockId, 0);
            }
            // In state 6 the only edge enabled in this class is transition13.
            behaviorConfiguration.state = INIT_right_gear;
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
            if (behaviorConfiguration.state != INIT_right_gear) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_gear_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
    
            // move to next state
            if (right_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_gear_position.clockId, 0);
            }
            // State 10 is entered only here and from transition14's own full-queue branch.
            behaviorConfiguration.state = End_INIT;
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
            if (behaviorConfiguration.state != End_INIT) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
            // The local is reassigned by enqueue, which returns an array. The finally block below
            // writes back whichever array the local holds.
            int[] context_ = toContextRef.get(curConfiguration);
    
            // no read action
            try {
                // move to next state
                if (context_.length < SoldeNixRoot.FIFO_SIZE) {
                    // FiacreQueueUtil.enqueue receives this id, the current array, the value 0 and
                    // the actions list, and its result replaces the local reference.
                    context_ = FiacreQueueUtil.enqueue(EV_managementBehavior.this.id, context_, 0, actions);
                    behaviorConfiguration.state = Start_unpressurized_down;
                } else {
                    // Full queue: the edge still fires and returns true but loops on 10 without
                    // changing the array. The process can only leave 10 once the array's length
                    // drops below 1.
                    behaviorConfiguration.state = End_INIT;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            handle.input(EV_managementBehavior.this.id, actions);
    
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
                // param_switch holds the value from the last switch read, for example
                // transition16 in this state, transition1 at start-up or transition33 in 18.
                if (behaviorConfiguration.param_switch == true) {
                    behaviorConfiguration.state = UP_generalEV_ON;
                    return true;
                }
                behaviorConfiguration.state = UP_wait_switch_on;
                return true;
            }
            behaviorConfiguration.state = Start_unpressurized_down;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            switch_.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
    
            // move to next state
            if (switch_.clockId != -1) {
                DBM.set(curConfiguration.dbm, switch_.clockId, 0);
            }
            // Staying in 16 keeps all nine state-16 edges enabled, this one included, so switch
            // may be read any number of times before handle.
            behaviorConfiguration.state = Start_unpressurized_down;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            pressure.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
    
            // move to next state
            if (pressure.clockId != -1) {
                DBM.set(curConfiguration.dbm, pressure.clockId, 0);
            }
            // State 52 is the target of the pressure, door and gear edges from 16 and 17, among
            // many others. The state alone therefore does not say which input
            // arrived.
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_door_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
    
            // move to next state
            if (front_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_door_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_door_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
    
            // move to next state
            if (left_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_door_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_door_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
    
            // move to next state
            if (right_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_door_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_gear_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
    
            // move to next state
            if (front_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_gear_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
    
            // move to next state
            if (left_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_down) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_gear_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
    
            // move to next state
            if (right_gear_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            // Nine edges test state 17: handle, switch, pressure, the three doors and, through
            // transition30 to transition32, the three gears.
            if (behaviorConfiguration.state != Start_unpressurized_up) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            handle.input(EV_managementBehavior.this.id, actions);
    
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
                    behaviorConfiguration.state = DOWN_generalEV_ON;
                    return true;
                }
                behaviorConfiguration.state = DOWN_wait_switch_on;
                return true;
            }
            behaviorConfiguration.state = Start_unpressurized_up;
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
            if (behaviorConfiguration.state != Start_unpressurized_up) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            switch_.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
    
            // move to next state
            if (switch_.clockId != -1) {
                DBM.set(curConfiguration.dbm, switch_.clockId, 0);
            }
            // Staying in 17 keeps its nine edges enabled, so switch may change several times before
            // handle decides the branch.
            behaviorConfiguration.state = Start_unpressurized_up;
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
            if (behaviorConfiguration.state != Start_unpressurized_up) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            pressure.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
    
            // move to next state
            if (pressure.clockId != -1) {
                DBM.set(curConfiguration.dbm, pressure.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_up) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            front_door_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
    
            // move to next state
            if (front_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, front_door_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (behaviorConfiguration.state != Start_unpressurized_up) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            left_door_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
    
            // move to next state
            if (left_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, left_door_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
            return true;
        }
    };
    // Right door read from state 17, the last of the state-17 door edges into 52.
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
            if (behaviorConfiguration.state != Start_unpressurized_up) {
                return false;
            }
            return true;
        }
    
        @Override
        public boolean action( ExplorationContext context, List<AtomicAction> actions, Configuration curConfiguration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) curConfiguration.behaviorConfigurations[EV_managementBehavior.this.id];
    
            // read action
            right_door_position.input(EV_managementBehavior.this.id, actions);
    
            // parameters
            behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
    
            // move to next state
            if (right_door_position.clockId != -1) {
                DBM.set(curConfiguration.dbm, right_door_position.clockId, 0);
            }
            // As on every channel edge, only the control state changes besides the stored
            // parameter and the optional clock reset.
            behaviorConfiguration.state = ANOMALY;
            return true;
        }
    };

	/**
	 * Takes a value from front_gear_position while in state 17 and moves to state 52. transition31
	 * and transition32 do the same for the left and right gear channels, so any of the three gear
	 * inputs leads from 17 to 52.
	 */
	private final Transition transition30 = new Transition(id) {
		// Every type 1 action in this class takes a value from its channel with input. The type 2
		// transitions instead reset a wait clock or output on a command channel such as general.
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
			if (behaviorConfiguration.state != Start_unpressurized_up) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			// input registers this process on the channel and adds to actions. value(int.class, 0)
			// then reads the first carried value as an Integer for param_front_gear_position.
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
			// A clockId of -1 marks a channel without a clock. Otherwise the channel's clock is
			// set to 0 in the configuration's dbm when the value is received.
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != Start_unpressurized_up) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != Start_unpressurized_up) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
			return true;
		}
	};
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			switch_.input(EV_managementBehavior.this.id, actions);
			// value(boolean.class, 0) reads the first carried value as a Boolean, and the branch
			// below uses it immediately.
			behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			// Example: receiving true while param_handle holds true gives 19, receiving true while
			// param_handle holds false gives 16, and receiving false gives 18 whatever
			// param_handle is.
			if (behaviorConfiguration.param_switch) {
				if (behaviorConfiguration.param_handle) {
					behaviorConfiguration.state = UP_generalEV_ON;
				} else {
					behaviorConfiguration.state = Start_unpressurized_down;
				}
			} else {
				// Staying in 18 keeps every state-18 transition enabled, so the process can take
				// another input on any of those channels.
				behaviorConfiguration.state = UP_wait_switch_on;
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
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
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			handle.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_handle = handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// Returning to 18 lets a later switch_ input in the same state branch on the handle
			// value just stored.
			behaviorConfiguration.state = UP_wait_switch_on;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			pressure.input(EV_managementBehavior.this.id, actions);
			// The Boolean read here is kept in param_pressure but not tested in this transition.
			behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			front_door_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			left_door_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			right_door_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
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
			if (behaviorConfiguration.state != UP_wait_switch_on) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
			return true;
		}
	};
	/**
	 * The only transition leaving state 19. It outputs true on general, records an InformalAction
	 * tagged informal153, and moves to 20. State 19 is reached through transition33 with both
	 * switch_ and param_handle true, and also through transition15 and transition219.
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
			if (behaviorConfiguration.state != UP_generalEV_ON) {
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
			behaviorConfiguration.state = UP_wait_pressure;
			
			return true;
		}
	};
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
			// State 20 is shared by the pressure, wait1, handle, switch_, door and gear
			// transitions.
			if (behaviorConfiguration.state != UP_wait_pressure) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			pressure.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			// Example: after transition43 sets state 20, a handle input of false through
			// transition46 followed by pressure true gives 46. With param_handle true the same
			// pressure input gives 21, and pressure false leaves state at 20 for another input.
			if (behaviorConfiguration.param_pressure) {
				if (behaviorConfiguration.param_handle) {
					behaviorConfiguration.state = UP_openEV_ON;
				} else {
					behaviorConfiguration.state = DOWN_generalEV_OFF;
				}
			} else {
				behaviorConfiguration.state = UP_wait_pressure;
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
			if (behaviorConfiguration.state != UP_wait_pressure) {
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
			behaviorConfiguration.state = ANOMALY;
			
			return true;
		}
	};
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
			if (behaviorConfiguration.state != UP_wait_pressure) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			handle.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_handle = handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// Remaining in 20 keeps the pressure transition enabled, so it can use the updated
			// param_handle.
			behaviorConfiguration.state = UP_wait_pressure;
			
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
			if (behaviorConfiguration.state != UP_wait_pressure) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			switch_.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
			return true;
		}
	};
	/**
	 * From state 20, a front_door_position input updates param_front_door_position and moves to
	 * 52. transition49 and transition50 do the same for the left and right door channels, also
	 * from 20.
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
			if (behaviorConfiguration.state != UP_wait_pressure) {
				return false;
			}
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			front_door_position.input(EV_managementBehavior.this.id, actions);
			behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			behaviorConfiguration.state = ANOMALY;
			
			return true;
		}
	};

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
            if (currentState != UP_wait_pressure)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // input must run before value, since value reads the first received item (index 0)
            // that the input step makes available for this process id.
            left_door_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
            // Channels without a clock report clockId -1, and resetting index -1 in the DBM is
            // skipped; otherwise the channel's clock is set to zero in this configuration's DBM.
            if(left_door_position.clockId != -1) {
                DBM.set(configuration.dbm, left_door_position.clockId, 0);
            }
            // State 52 is set without looking at the stored value, so a door value of 3 here does
            // not lead toward the open or retract path.
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_pressure)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_door_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
            if(right_door_position.clockId != -1) {
                DBM.set(configuration.dbm, right_door_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
            return true;
        }
    };

    /**
     * Input on front_gear_position in state 20; records the value in param_front_gear_position,
     * which transition66 compares with 2 in state 24, and moves to 52.
     */
    private final Transition transition51 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 1; }

        @Override
        public short getSynchronisationChannelId() { return front_gear_position.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != UP_wait_pressure)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
            if(front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_pressure)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            left_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
            if(left_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, left_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_pressure)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
            if(right_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, right_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_openEV_ON)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Sends a single value, true, on open; nothing is read back and no clock is reset on
            // this side.
            open.output(EV_managementBehavior.this.id, actions, new Object[]{true});
            // The informal step is added after the output, so actions lists the send
            // before informal155.
            actions.add(new InformalAction(EV_managementBehavior.this.id, informal155));
            // State 22 enables transitions55 to 61 at once; which of those guards fires is decided
            // by whoever calls guard and action, not by this class.
            behaviorConfiguration.state = UP_wait_door_opened;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_door_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
            if(front_door_position.clockId != -1) {
                DBM.set(configuration.dbm, front_door_position.clockId, 0);
            }
            // A front door value other than 3 keeps the process in 22 so that more inputs can
            // arrive; for example front 1 gives 22 even if left and right are already 3.
            if (behaviorConfiguration.param_front_door_position != 3) {
                behaviorConfiguration.state = UP_wait_door_opened;
                    return true;
                } else {
                // Left and right door values come from earlier inputs in 22 or before; they are not
                // refreshed here, so a stale value keeps the process in 22.
                if (behaviorConfiguration.param_left_door_position != 3) {
                    behaviorConfiguration.state = UP_wait_door_opened;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_right_door_position != 3) {
                        behaviorConfiguration.state = UP_wait_door_opened;
                            return true;
                        } else {
                        // With front, left and right all equal to 3, handle decides: true gives
                        // 23, where retract can be sent; false gives 41.
                        if (behaviorConfiguration.param_handle) {
                            behaviorConfiguration.state = UP_retractEV_ON;
                                return true;
                            } else {
                            // For example front 3, left 3, right 3 and param_handle false leads to
                            // 41, which transition195 leaves by sending false on open.
                            behaviorConfiguration.state = DOWN_openEV_OFF;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            left_door_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
            if(left_door_position.clockId != -1) {
                DBM.set(configuration.dbm, left_door_position.clockId, 0);
            }
            // The order of the three checks differs from transition55, but every path gives the
            // same result: 22 unless all three equal 3.
            if (behaviorConfiguration.param_left_door_position != 3) {
                behaviorConfiguration.state = UP_wait_door_opened;
                    return true;
                } else {
                if (behaviorConfiguration.param_front_door_position != 3) {
                    behaviorConfiguration.state = UP_wait_door_opened;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_right_door_position != 3) {
                        behaviorConfiguration.state = UP_wait_door_opened;
                            return true;
                        } else {
                        // Same handle test as in transition55; param_handle is only written by
                        // handle inputs (transition59 in 22), so its value is whatever the last
                        // handle input delivered, or the configuration's starting value.
                        if (behaviorConfiguration.param_handle) {
                            behaviorConfiguration.state = UP_retractEV_ON;
                                return true;
                            } else {
                            behaviorConfiguration.state = DOWN_openEV_OFF;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_door_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
            if(right_door_position.clockId != -1) {
                DBM.set(configuration.dbm, right_door_position.clockId, 0);
            }
            // For example right 3 with front 3 and left 2 fails the left check and keeps state 22.
            if (behaviorConfiguration.param_right_door_position != 3) {
                behaviorConfiguration.state = UP_wait_door_opened;
                    return true;
                } else {
                if (behaviorConfiguration.param_front_door_position != 3) {
                    behaviorConfiguration.state = UP_wait_door_opened;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_left_door_position != 3) {
                        behaviorConfiguration.state = UP_wait_door_opened;
                            return true;
                        } else {
                        // All three doors at 3 here: handle true gives 23 and handle false gives
                        // 41, exactly as in the other two door transitions.
                        if (behaviorConfiguration.param_handle) {
                            behaviorConfiguration.state = UP_retractEV_ON;
                                return true;
                            } else {
                            behaviorConfiguration.state = DOWN_openEV_OFF;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            // The clock reset has no clockId check, unlike the input transitions, so wait2.clockId
            // must be a valid clock index in configuration.dbm.
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Reset the clock
            DBM.set(configuration.dbm, wait2.clockId, 0);
            // The delay is listed before the informal step, so actions shows the wait
            // before informal156.
            actions.add(new DelayAction(EV_managementBehavior.this.id));
            actions.add(new InformalAction(EV_managementBehavior.this.id, informal156));
            // Like the switch, pressure and gear inputs in state 22, the wait leaves the door
            // collection loop and goes to 52.
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            handle.input(EV_managementBehavior.this.id, actions);
            // This is the only write to param_handle in 22, and it is what the door transitions
            // read when all three doors equal 3.
            behaviorConfiguration.param_handle = handle.value(boolean.class, 0);
            if(handle.clockId != -1) {
                DBM.set(configuration.dbm, handle.clockId, 0);
            }
            // Staying in 22 keeps every state 22 transition enabled, including the three door
            // checks that read the value just stored.
            behaviorConfiguration.state = UP_wait_door_opened;
            return true;
        }
    };

    /**
     * Input on switch_ in state 22; the value goes into param_switch, which no state-22 transition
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            switch_.input(EV_managementBehavior.this.id, actions);
            // value(boolean.class, 0) gives the first received item as a Boolean, which is then
            // stored in param_switch.
            behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
            if(switch_.clockId != -1) {
                DBM.set(configuration.dbm, switch_.clockId, 0);
            }
            // Leaving 22 for 52 means the door checks and the open-retract path are no longer
            // reachable from this step.
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            pressure.input(EV_managementBehavior.this.id, actions);
            // param_pressure is written here but not tested by this transition.
            behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
            if(pressure.clockId != -1) {
                DBM.set(configuration.dbm, pressure.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
            if(front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            left_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
            if(left_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, left_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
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
            if (currentState != UP_wait_door_opened)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            right_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
            if(right_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, right_gear_position.clockId, 0);
            }
            behaviorConfiguration.state = ANOMALY;
            return true;
        }
    };

    /**
     * Reached only from 23, which needs all three doors at 3 and handle true in 22, or handle true
     * when wait8 fires in 49; emits retract and moves to 24 to wait for gear values.
     */
    private final Transition transition65 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { return retract.id; }

        @Override
        public boolean guard(final Configuration configuration, final ExplorationContext context) {
            int currentState = ((EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
            if (currentState != UP_retractEV_ON)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            // Sends a single value, true, on retract, then adds informal157 after the send.
            retract.output(EV_managementBehavior.this.id, actions, new Object[]{true});
            actions.add(new InformalAction(EV_managementBehavior.this.id, informal157));
            // In state 24, transition66 to transition68 accept the front, left and right gear
            // values, each testing all three stored values.
            behaviorConfiguration.state = UP_wait_gear_retracted;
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
            if (currentState != UP_wait_gear_retracted)
                return false;
            return true;
        }

        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
            EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
            front_gear_position.input(EV_managementBehavior.this.id, actions);
            behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
            if(front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            // A front gear value other than 2 keeps state 24, so the process waits for the next
            // front gear input.
            if (behaviorConfiguration.param_front_gear_position != 2) {
                behaviorConfiguration.state = UP_wait_gear_retracted;
                    return true;
                } else {
                // Left and right gear values are not refreshed by this transition; they keep what
                // transition67, transition68 or an earlier input stored, so a left or right value
                // other than 2 keeps the process in 24 whatever front value arrives.
                if (behaviorConfiguration.param_left_gear_position != 2) {
                    behaviorConfiguration.state = UP_wait_gear_retracted;
                        return true;
                    } else {
                    if (behaviorConfiguration.param_right_gear_position != 2) {
                        behaviorConfiguration.state = UP_wait_gear_retracted;
                            return true;
                        } else {
                        // For example front 2, left 2 and right 2 give 25; any one of them
                        // different from 2 gives 24.
                        behaviorConfiguration.state = UP_retractEV_OFF;
                            return true;
                        }
                }
            }
        }
    };
	
	
	// transitions collection 
	private final Transition transition67 = new Transition(id) {
		// Synchronisation type 1 goes with every transition here that receives on a channel, and
		// type 2 with every transition that sends or waits.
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

			// The guard is a pure state test: only state 24 enables this transition, and neither
			// the channel value nor the stored gear positions are looked at until action runs.
			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			// thisProcessConfiguration refers to the object inside configuration, so the field
			// writes below change the configuration that was passed in.
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				left_gear_position.input(EV_managementBehavior.this.id, actions);
				
					// The received value at index 0 is cast to Integer and unboxed, so a null
					// there would throw NullPointerException before any state is written.
					thisProcessConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
				
				// The clock reset is skipped when clockId is -1; for any other id that clock is
				// set to zero in configuration.dbm on every reception.
				if (left_gear_position.clockId != -1) {
					DBM.set(configuration.dbm, left_gear_position.clockId, 0);
				}
				
			
			
			// All three gear positions must equal 2 to leave state 24: the left one was just
			// received, while front and right are values stored earlier. Example: left 2, front 2,
			// right 1 fails the third test and the state stays 24; left, front and right all 2
			// reach state 25.
			if ((thisProcessConfiguration.param_left_gear_position != 2)) {
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			}
			
			// In state 24 param_front_gear_position is written only by transition66, so here it
			// holds the value from that transition, an earlier state or the configuration's
			// initial value.
			if ((thisProcessConfiguration.param_front_gear_position != 2)) {
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			}
			
			if ((thisProcessConfiguration.param_right_gear_position != 2)) {
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			}
			
				// Reached only when left, front and right all equal 2; state 25 enables only the
				// retract transition.
				thisProcessConfiguration.state = UP_retractEV_OFF;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Counterpart of transition67 for the right gear input: same guard and same test that all
	 * three positions equal 2. The checks run in a different order, which does not change the
	 * outcome because every failed check leads to state 24.
	 */
	private final Transition transition68 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				right_gear_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
				
				if (right_gear_position.clockId != -1) {
					DBM.set(configuration.dbm, right_gear_position.clockId, 0);
				}
				
			
			
			// The right position was just received; front and left are whatever earlier inputs
			// stored.
			if ((thisProcessConfiguration.param_right_gear_position != 2)) {
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			}
			
			if ((thisProcessConfiguration.param_front_gear_position != 2)) {
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			}
			
			if ((thisProcessConfiguration.param_left_gear_position != 2)) {
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			}
			
				thisProcessConfiguration.state = UP_retractEV_OFF;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Delay transition from state 24: it reads no channel value, resets wait3's clock, records a
	 * delay and an informal action, and moves to 52.
	 */
	private final Transition transition69 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait3.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// WAIT SYNCHRO
				DBM.set(configuration.dbm, wait3.clockId, 0);
				// The DelayAction is appended before the InformalAction, so whoever reads
				// actions sees the delay first.
				actions.add(new DelayAction(EV_managementBehavior.this.id));
			
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal158));
			thisProcessConfiguration.state = ANOMALY;
				return true;
		}

		
	}; 
	
	
	/**
	 * A handle input in state 24 only updates param_handle and keeps the state at 24; that stored
	 * flag later decides between 26 and 48 in transition76 and between 28 and 36 in transition78.
	 */
	private final Transition transition70 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				handle.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_handle = handle.value(boolean.class, 0);
				
				if (handle.clockId != -1) {
					DBM.set(configuration.dbm, handle.clockId, 0);
				}
				
			
			
				// Staying in 24 keeps every state-24 transition enabled, so several handle inputs
				// may arrive in a row, and only the last value is kept.
				thisProcessConfiguration.state = UP_wait_gear_retracted;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Any switch input in state 24 moves to 52 whatever boolean arrives, though the value is still
	 * stored in param_switch.
	 */
	private final Transition transition71 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_ .id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				switch_ .input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_switch = switch_ .value(boolean.class, 0);
				
				if (switch_ .clockId != -1) {
					DBM.set(configuration.dbm, switch_ .clockId, 0);
				}
				
			
			
				// No test on param_switch is made, so true and false both end in state 52.
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A pressure input in state 24 is stored in param_pressure and moves to 52 whatever its value.
	 */
	private final Transition transition72 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				pressure.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_pressure = pressure.value(boolean.class, 0);
				
				if (pressure.clockId != -1) {
					DBM.set(configuration.dbm, pressure.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * In state 24 a front door input is stored and leads to 52 unconditionally, unlike the state
	 * 27 door transitions, which go to 52 only on the value 4.
	 */
	private final Transition transition73 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				front_door_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
				
				if (front_door_position.clockId != -1) {
					DBM.set(configuration.dbm, front_door_position.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same behaviour as transition73, for the left door input: the value is stored and the state
	 * becomes 52 unconditionally.
	 */
	private final Transition transition74 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				left_door_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
				
				if (left_door_position.clockId != -1) {
					DBM.set(configuration.dbm, left_door_position.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same behaviour as transition73, for the right door input: the value is stored and the state
	 * becomes 52 unconditionally.
	 */
	private final Transition transition75 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_gear_retracted
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				right_door_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
				
				if (right_door_position.clockId != -1) {
					DBM.set(configuration.dbm, right_door_position.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Enabled only in state 25, which is reached after all three gear positions read 2. It sends
	 * false on retract before branching, so the send is recorded on both branches.
	 */
	private final Transition transition76 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return retract.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_retractEV_OFF
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// send
				
					retract.output(EV_managementBehavior.this.id, actions, new Object[]{false});
					
			
			
			// param_handle holds the value from the last handle input (in 24, transition70), or its
			// initial value. True records informal159 and moves to 26; false moves to 48 with no
			// informal action.
			if (thisProcessConfiguration.param_handle) {
			
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal159));
				thisProcessConfiguration.state = UP_openEV_OFF;
				return true;
			}
			
			thisProcessConfiguration.state = UP2DOWN_wait_before_extending_gears;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * This is the only transition here that enters state 27: from 26 it sends false on open,
	 * records informal160, and moves to 27.
	 */
	private final Transition transition77 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_openEV_OFF
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// send
				
					open.output(EV_managementBehavior.this.id, actions, new Object[]{false});
					
			
			
			// The InformalAction is appended after the output on open, so the send comes first in
			// actions.
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal160));
				thisProcessConfiguration.state = UP_wait_before_closing_doors;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * From 27 the wait4 delay resets its clock, records a DelayAction and branches on the stored
	 * handle flag. No input is taken here, so the branch uses whatever the last handle input
	 * stored.
	 */
	private final Transition transition78 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait4.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// WAIT SYNCHRO
				DBM.set(configuration.dbm, wait4.clockId, 0);
				actions.add(new DelayAction(EV_managementBehavior.this.id));
			
			
			// True leads to 28 and false to 36, which transition88 and transition172 leave by
			// sending on close and on open.
			if (thisProcessConfiguration.param_handle) {
			thisProcessConfiguration.state = UP_closeEV_ON;
				return true;
			}
			
			thisProcessConfiguration.state = DOWN_openEV_ON;
				return true;
		}

		
	}; 
	
	
	/**
	 * A handle input in state 27 stores the new flag and stays in 27, so a later wait4 transition
	 * sees it. Example: receiving false here and then taking wait4 leads to 36 instead of 28.
	 */
	private final Transition transition79 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				handle.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_handle = handle.value(boolean.class, 0);
				
				if (handle.clockId != -1) {
					DBM.set(configuration.dbm, handle.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = UP_wait_before_closing_doors;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A switch input in state 27 is stored and moves to 52 whatever its value, as in state 24.
	 */
	private final Transition transition80 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_ .id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				switch_ .input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_switch = switch_ .value(boolean.class, 0);
				
				if (switch_ .clockId != -1) {
					DBM.set(configuration.dbm, switch_ .clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A pressure input in state 27 is stored and moves to 52 whatever its value, as in state 24.
	 */
	private final Transition transition81 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				pressure.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_pressure = pressure.value(boolean.class, 0);
				
				if (pressure.clockId != -1) {
					DBM.set(configuration.dbm, pressure.clockId, 0);
				}
				
			
			
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * In state 27 a front door input moves to 52 only when the received value is exactly 4. Any
	 * other value, for example 3, is stored and the state stays 27, so the wait4 and input
	 * transitions remain enabled.
	 */
	private final Transition transition82 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				front_door_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
				
				if (front_door_position.clockId != -1) {
					DBM.set(configuration.dbm, front_door_position.clockId, 0);
				}
				
			
			
			// The value just received is compared, so the test always sees the current input and
			// never an older one.
			if ((thisProcessConfiguration.param_front_door_position == 4)) {
				thisProcessConfiguration.state = ANOMALY;
				return true;
			}
			
				thisProcessConfiguration.state = UP_wait_before_closing_doors;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same test as transition82 for the left door: the value 4 leads to 52, and any other value is
	 * stored while the state stays 27.
	 */
	private final Transition transition83 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				left_door_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
				
				if (left_door_position.clockId != -1) {
					DBM.set(configuration.dbm, left_door_position.clockId, 0);
				}
				
			
			
			if ((thisProcessConfiguration.param_left_door_position == 4)) {
				thisProcessConfiguration.state = ANOMALY;
				return true;
			}
			
				thisProcessConfiguration.state = UP_wait_before_closing_doors;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * Same test as transition82 for the right door: the value 4 leads to 52, and any other value
	 * is stored while the state stays 27.
	 */
	private final Transition transition84 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				right_door_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
				
				if (right_door_position.clockId != -1) {
					DBM.set(configuration.dbm, right_door_position.clockId, 0);
				}
				
			
			
			if ((thisProcessConfiguration.param_right_door_position == 4)) {
				thisProcessConfiguration.state = ANOMALY;
				return true;
			}
			
				thisProcessConfiguration.state = UP_wait_before_closing_doors;
				return true;
			
		}

		
	}; 
	
	
	/**
	 * A front gear input in state 27 is stored and leads to 52 whatever its value. It is the only
	 * state-27 transition that writes param_front_gear_position, which transition66 to
	 * transition68 compare with 2 in state 24.
	 */
	private final Transition transition85 = new Transition(id) {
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

			final int s = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state;
			if (
					s != UP_wait_before_closing_doors
				) {
				return false;
			}
			
				return true;
			
		}


		

		@Override
		public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
			EV_managementConfiguration thisProcessConfiguration = ((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]);
				// INPUT PARAMETER
				front_gear_position.input(EV_managementBehavior.this.id, actions);
				
					thisProcessConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
				
				if (front_gear_position.clockId != -1) {
					DBM.set(configuration.dbm, front_gear_position.clockId, 0);
				}
				
			
			
				// No comparison is made on the front gear value here, and from 52 the process only
				// moves on to 53, so the stored value is never compared afterwards.
				thisProcessConfiguration.state = ANOMALY;
				return true;
			
		}

		
	}; 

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
			if (cfg.state != UP_wait_before_closing_doors) {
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
			cfg.param_left_gear_position = left_gear_position.value(int.class, 0);
			// A clockId of -1 means the channel has no clock, so the DBM is left untouched;
			// otherwise that clock restarts at zero.
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_before_closing_doors) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_right_gear_position = right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_closeEV_ON) {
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
			cfg.state = UP_wait_door_closed;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			// The double negation reads as "equals 4". Example: stored left and right are 4 and
			// front arrives as 4, so the state becomes 30. If front arrives as 2, the state stays
			// 29. The two other doors use values stored by earlier inputs.
			if (!(cfg.param_front_door_position != 4)) {
				if (!(cfg.param_left_door_position != 4)) {
					if (!(cfg.param_right_door_position != 4)) {
						cfg.state = UP_closeEV_OFF;
						return true;
					}
					cfg.state = UP_wait_door_closed;
					return true;
				}
				cfg.state = UP_wait_door_closed;
				return true;
			}
			cfg.state = UP_wait_door_closed;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_left_door_position = left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			if (!(cfg.param_left_door_position != 4)) {
				if (!(cfg.param_front_door_position != 4)) {
					if (!(cfg.param_right_door_position != 4)) {
						cfg.state = UP_closeEV_OFF;
						return true;
					}
					cfg.state = UP_wait_door_closed;
					return true;
				}
				cfg.state = UP_wait_door_closed;
				return true;
			}
			cfg.state = UP_wait_door_closed;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_right_door_position = right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			if (!(cfg.param_right_door_position != 4)) {
				if (!(cfg.param_front_door_position != 4)) {
					if (!(cfg.param_left_door_position != 4)) {
						cfg.state = UP_closeEV_OFF;
						return true;
					}
					cfg.state = UP_wait_door_closed;
					return true;
				}
				cfg.state = UP_wait_door_closed;
				return true;
			}
			cfg.state = UP_wait_door_closed;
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
			if (cfg.state != UP_wait_door_closed) {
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
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			cfg.param_handle = handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// Staying in 29 keeps the door, timeout and other inputs enabled, so handle may change
			// any number of times before the doors close.
			cfg.state = UP_wait_door_closed;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			cfg.param_switch = switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			cfg.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_front_gear_position = front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_left_gear_position = left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_door_closed) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			cfg.param_right_gear_position = right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_closeEV_OFF) {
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
				cfg.state = UP_generalEV_OFF;
				return true;
			}
			// With handle false no informal action is added, and the process goes straight to
			// state 50.
			cfg.state = UP2DOWN_wait_before_opening_doors;
			return true;
		}
			};
	/**
	 * In state 31, sends false on general, tags the step with informal164 and enters state 32,
	 * where pressure, handle, the wait6 timeout and the other inputs compete.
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
			if (cfg.state != UP_generalEV_OFF) {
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
			cfg.state = UP_wait_end_pressure;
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
			if (cfg.state != UP_wait_end_pressure) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			cfg.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			// Each negated test reads as "is false". Pressure false, handle false, switch false
			// gives 33. Pressure false, handle false, switch true gives 34. Pressure false, handle
			// true gives 17. Pressure true stays in 32.
			if (!(cfg.param_pressure != false)) {
				if (!(cfg.param_handle != false)) {
					if (!(cfg.param_switch != false)) {
						cfg.state = DOWN_wait_switch_on;
						return true;
					}
					cfg.state = DOWN_generalEV_ON;
					return true;
				}
				cfg.state = Start_unpressurized_up;
				return true;
			}
			// Remaining in 32 keeps this transition and the handle and wait6 ones enabled, so a
			// later pressure input can still resolve the branch.
			cfg.state = UP_wait_end_pressure;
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
			if (cfg.state != UP_wait_end_pressure) {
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
			cfg.state = ANOMALY;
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
			if (cfg.state != UP_wait_end_pressure) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			final EV_managementConfiguration cfg = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			cfg.param_handle = handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			// The state does not change, so only param_handle differs after this transition fires.
			cfg.state = UP_wait_end_pressure;
			return true;
		}
			};
  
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
          // type 2 by those built on WaitChannels or that call output.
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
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
          managementConfig.param_switch = switch_.value(boolean.class,0);
          // A clockId of -1 marks a channel with no clock. Otherwise that clock is set to 0 in
          // configuration.dbm, so time is measured from this input.
          if (switch_.clockId != -1) {
            DBM.set(configuration.dbm, switch_.clockId, 0);
          }
          // In states 32, 48 and 49 every input other than handle (and pressure in 32) leads to
          // state 52, whatever value was received; the value survives only in the param_ field.
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_door_position.input(EV_managementBehavior.this.id, actions);
          // The Integer cast throws ClassCastException for a non-Integer payload. For example, a
          // value of 2 on the channel leaves param_front_door_position at 2 and the state at 52.
          managementConfig.param_front_door_position = front_door_position.value(int.class,0);
          if (front_door_position.clockId != -1) {
            DBM.set(configuration.dbm, front_door_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_door_position = left_door_position.value(int.class,0);
          if (left_door_position.clockId != -1) {
            DBM.set(configuration.dbm, left_door_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_door_position = right_door_position.value(int.class,0);
          if (right_door_position.clockId != -1) {
            DBM.set(configuration.dbm, right_door_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_front_gear_position = front_gear_position.value(int.class,0);
          if (front_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, front_gear_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_gear_position = left_gear_position.value(int.class,0);
          if (left_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, left_gear_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP_wait_end_pressure) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_gear_position = right_gear_position.value(int.class,0);
          if (right_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, right_gear_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
          return true;
        }
  };
  
  /**
   * Timed step out of state 48 on wait7. It reads no channel value, only param_handle as last
   * written; in state 48 only transition112 writes that field.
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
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
            managementConfig.state = DOWN_extendEV_ON;
            return true;
          }
          // Reached only when param_handle is true.
          managementConfig.state = UP_openEV_OFF;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          handle.input(EV_managementBehavior.this.id, actions);
          // This value is what the next wait7 branch tests; any earlier handle value is
          // overwritten.
          managementConfig.param_handle = handle.value(boolean.class,0);
          if (handle.clockId != -1) {
            DBM.set(configuration.dbm, handle.clockId, 0);
          }
          // Staying in 48 keeps transitions 111–120 enabled after this step.
          managementConfig.state = UP2DOWN_wait_before_extending_gears;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          switch_.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_switch = switch_.value(boolean.class,0);
          if (switch_.clockId != -1) {
            DBM.set(configuration.dbm, switch_.clockId, 0);
          }
          managementConfig.state = ANOMALY;
          return true;
        }
  };
  
  /**
   * Pressure input from state 48, leading to 52 like the other state-48 inputs that are not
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          pressure.input(EV_managementBehavior.this.id, actions);
          // Boolean cast as for switch_; no other state-48 transition writes param_pressure.
          managementConfig.param_pressure = pressure.value(boolean.class,0);
          if (pressure.clockId != -1) {
            DBM.set(configuration.dbm, pressure.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_front_door_position = front_door_position.value(int.class,0);
          if (front_door_position.clockId != -1) {
            DBM.set(configuration.dbm, front_door_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_door_position = left_door_position.value(int.class,0);
          if (left_door_position.clockId != -1) {
            DBM.set(configuration.dbm, left_door_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_door_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_door_position = right_door_position.value(int.class,0);
          if (right_door_position.clockId != -1) {
            DBM.set(configuration.dbm, right_door_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          front_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_front_gear_position = front_gear_position.value(int.class,0);
          if (front_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, front_gear_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          left_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_left_gear_position = left_gear_position.value(int.class,0);
          if (left_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, left_gear_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != UP2DOWN_wait_before_extending_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          right_gear_position.input(EV_managementBehavior.this.id, actions);
          managementConfig.param_right_gear_position = right_gear_position.value(int.class,0);
          if (right_gear_position.clockId != -1) {
            DBM.set(configuration.dbm, right_gear_position.clockId, 0);
          }
          managementConfig.state = ANOMALY;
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
          // Transitions 121 to 130 accept state 49: this wait, the handle input and eight other
          // inputs that lead to 52.
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN2UP_wait_before_retracting_gears) return false;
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
            managementConfig.state = UP_retractEV_ON;
            return true;
          }
          managementConfig.state = DOWN_openEV_OFF;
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
          if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN2UP_wait_before_retracting_gears) return false;
          return true;
        }
        @Override
        public boolean action(final ExplorationContext context, final List<AtomicAction> actions, final Configuration configuration) {
          final EV_managementConfiguration managementConfig = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
          handle.input(EV_managementBehavior.this.id, actions);
          // The field is shared with the other states' handle inputs. On reaching 49 it holds
          // the true value that led transition194 there, unless this transition overwrites it.
          managementConfig.param_handle = handle.value(boolean.class,0);
          if (handle.clockId != -1) {
            DBM.set(configuration.dbm, handle.clockId, 0);
          }
          // Keeping state 49 leaves transition121 to transition130 enabled after this step.
          managementConfig.state = DOWN2UP_wait_before_retracting_gears;
          return true;
        }
  };

  /**
   * Receives on switch_ in state 49, stores the boolean in param_switch and moves to 52.
   */
  private final Transition transition123 = new Transition(id) {
    @Override
    public short getSynchronisationType() {
      // Every broadcast-input transition in this class returns 1 here, and the wait and
      // output transitions return 2. A new input or timed exit follows the same split.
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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_switch = switch_.value(boolean.class, 0);
      // update
      if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      // The class requested from value() must match the field. pressure is read as boolean,
      // while the position channels are read as int.
      ownConfig.param_pressure = pressure.value(boolean.class, 0);
      // update
      if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_front_door_position = front_door_position.value(int.class, 0);
      // update
      if (front_door_position.clockId != -1)
        DBM.set(configuration.dbm, front_door_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_left_door_position = left_door_position.value(int.class, 0);
      // update
      if (left_door_position.clockId != -1)
        DBM.set(configuration.dbm, left_door_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_right_door_position = right_door_position.value(int.class, 0);
      // update
      if (right_door_position.clockId != -1)
        DBM.set(configuration.dbm, right_door_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_front_gear_position = front_gear_position.value(int.class, 0);
      // update
      if (front_gear_position.clockId != -1)
        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

      return true;
    }
  };

  /**
   * Left gear input from state 49. Like every non-handle input there, it ends in state 52
   * whatever value arrives.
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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_left_gear_position = left_gear_position.value(int.class, 0);
      // update
      if (left_gear_position.clockId != -1)
        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != DOWN2UP_wait_before_retracting_gears) {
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
      ownConfig.param_right_gear_position = right_gear_position.value(int.class, 0);
      // update
      if (right_gear_position.clockId != -1)
        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      if (ownConfig.param_handle) ownConfig.state = UP_generalEV_OFF;
      else ownConfig.state = DOWN_openEV_ON;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_handle = handle.value(boolean.class, 0);
      // update
      if (handle.clockId != -1) DBM.set(configuration.dbm, handle.clockId, 0);
      // tail
      ownConfig.state = UP2DOWN_wait_before_opening_doors;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_switch = switch_.value(boolean.class, 0);
      // update
      if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_pressure = pressure.value(boolean.class, 0);
      // update
      if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_front_door_position = front_door_position.value(int.class, 0);
      // update
      if (front_door_position.clockId != -1)
        DBM.set(configuration.dbm, front_door_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_left_door_position = left_door_position.value(int.class, 0);
      // update
      if (left_door_position.clockId != -1)
        DBM.set(configuration.dbm, left_door_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_right_door_position = right_door_position.value(int.class, 0);
      // update
      if (right_door_position.clockId != -1)
        DBM.set(configuration.dbm, right_door_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_front_gear_position = front_gear_position.value(int.class, 0);
      // update
      if (front_gear_position.clockId != -1)
        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_left_gear_position = left_gear_position.value(int.class, 0);
      // update
      if (left_gear_position.clockId != -1)
        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      if (ownConfig.state != UP2DOWN_wait_before_opening_doors) {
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
      ownConfig.param_right_gear_position = right_gear_position.value(int.class, 0);
      // update
      if (right_gear_position.clockId != -1)
        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
      // tail
      ownConfig.state = ANOMALY;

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
      // Transitions 141 to 150 accept state 51; this is the only one of them with no input.
      if (ownConfig.state != DOWN2UP_wait_before_opening_doors) {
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
      if (ownConfig.param_handle) ownConfig.state = UP_openEV_ON;
      else ownConfig.state = DOWN_generalEV_OFF;

      return true;
    }
  };
	
	
	/**
	 * From state 51, receives on handle and stays in 51. It is the only input accepted at 51 that
	 * does not move the process on, so repeated handle values just overwrite param_handle.
	 */
	private final Transition transition142 = new Transition(id) {
		 // Type 1 is the kind returned by every channel-input transition here; only the wait
		 // and output transitions return 2.
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return handle.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      // Enabled in state 51 only, whatever the stored parameter values are.
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      // Performs the receive and records it in actions. It must run before value(...) so
		      // that the value read belongs to this synchronisation.
		      handle.input(id,actions); 
		      // Index 0 is the only slot read from this channel. The boxed Boolean is unboxed into
		      // the configuration field that transition141 tests when wait10 fires.
		      behaviorConfiguration.param_handle = handle.value(boolean.class,0);
		      // A clockId of -1 means the channel has no clock, so the DBM is left untouched;
		      // otherwise that clock restarts at 0 from this receive.
		      if(handle.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, handle.clockId, 0);
		      }
		      // The state is written even though it is unchanged, keeping every action's last step
		      // the same.
		      behaviorConfiguration.state = DOWN2UP_wait_before_opening_doors;
		      return true;
		    }
	};
	
	/**
	 * From state 51, receives switch_ and moves to 52 without testing the value. Contrast with
	 * transition151, which branches on the same channel from state 33.
	 */
	private final Transition transition143 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return switch_.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      switch_.input(id,actions); 
		      behaviorConfiguration.param_switch = switch_.value(boolean.class,0);
		      if(switch_.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, switch_.clockId, 0);
		      }
		      // Every non-handle input accepted in state 51 ends here. For example, a switch value
		      // of false still leads to 52.
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }
	};
	
	/**
	 * From state 51, receives pressure, stores it as param_pressure and moves to 52.
	 */
	private final Transition transition144 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return pressure.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      pressure.input(id,actions); 
		      behaviorConfiguration.param_pressure = pressure.value(boolean.class,0);
		      if(pressure.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, pressure.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives an int on front_door_position and moves to 52.
	 */
	private final Transition transition145 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return front_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_door_position.input(id,actions); 
		      // The int is boxed as Integer by value(int.class, 0) and unboxed on assignment, so
		      // the channel must deliver a value at index 0.
		      behaviorConfiguration.param_front_door_position = front_door_position.value(int.class,0);
		      if(front_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * Same shape as transition145, for left_door_position: state 51 to 52.
	 */
	private final Transition transition146 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return left_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_door_position.input(id,actions); 
		      behaviorConfiguration.param_left_door_position = left_door_position.value(int.class,0);
		      if(left_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * Same shape, for right_door_position: state 51 to 52.
	 */
	private final Transition transition147 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return right_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_door_position.input(id,actions); 
		      behaviorConfiguration.param_right_door_position = right_door_position.value(int.class,0);
		      if(right_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives front_gear_position and moves to 52.
	 */
	private final Transition transition148 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return front_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_gear_position.input(id,actions); 
		      behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class,0);
		      if(front_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives left_gear_position and moves to 52.
	 */
	private final Transition transition149 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return left_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_gear_position.input(id,actions); 
		      behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class,0);
		      if(left_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives right_gear_position and moves to 52. This is the last of the nine
	 * inputs accepted in state 51.
	 */
	private final Transition transition150 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return right_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN2UP_wait_before_opening_doors)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_gear_position.input(id,actions); 
		      behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class,0);
		      if(right_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives switch_ and chooses among three next states. The choice uses the
	 * value just received and the param_handle value left by an earlier handle transition, so the
	 * result depends on the order in which inputs arrived.
	 */
	private final Transition transition151 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return switch_.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      switch_.input(id,actions); 
		      // The new switch value must be stored before the branch below, since the tests read
		      // it back from the configuration.
		      behaviorConfiguration.param_switch = switch_.value(boolean.class,0);
		      if(switch_.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, switch_.clockId, 0);
		      }
		      // Switch false: remain in 33 regardless of handle. For example, switch=false with
		      // handle=true gives 33.
		      if(!behaviorConfiguration.param_switch)
		      {
		        behaviorConfiguration.state = DOWN_wait_switch_on;
		        return true;
		      }
		      // Switch true and stored handle false gives 34. The handle value tested is the most
		      // recent one received, in 33 or an earlier state, not one received on this step.
		      if(!behaviorConfiguration.param_handle)
		      {
		        behaviorConfiguration.state = DOWN_generalEV_ON;
		        return true;
		      }
		      else
		      {
		        // Switch true and handle true gives 17.
		        behaviorConfiguration.state = Start_unpressurized_up;
		        return true;
		      }
		    }

	};
	
	/**
	 * From state 33, a timed wait on wait11 rather than a channel input. It resets the wait clock,
	 * logs a delay and an informal step, and moves to 52. No parameter field is changed.
	 */
	private final Transition transition152 = new Transition(id) {
		 public short getSynchronisationType()
		 {
		   // Type 2 marks synchronisation on a wait channel, as opposed to the broadcast inputs of
		   // type 1.
		   return 2;
		 }
		 public short getSynchronisationChannelId()
		    {
		      return wait11.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;        
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      // Restarts the wait clock from 0 on every firing, with no -1 check, unlike the
		      // broadcast channel clocks.
		      DBM.set(configuration.dbm, wait11.clockId, 0);
		      // The DelayAction is added before the InformalAction, so consumers of the action
		      // list see the delay first.
		      actions.add(new DelayAction(id));
		      // informal152 is passed along unchanged, together with this process's id.
		      actions.add(new InformalAction(id,informal152));
		      // Same destination as the non-switch inputs from 33.
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives handle and stays in 33. This lets a later switch input in
	 * transition151 see the updated param_handle before branching.
	 */
	private final Transition transition153 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return handle.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      handle.input(id,actions); 
		      behaviorConfiguration.param_handle = handle.value(boolean.class,0);
		      if(handle.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, handle.clockId, 0);
		      }
		      // Staying in 33 keeps transition151 and transition152 enabled after the handle
		      // update.
		      behaviorConfiguration.state = DOWN_wait_switch_on;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives pressure and moves to 52. Only the switch and handle inputs keep the
	 * process out of 52 from this state.
	 */
	private final Transition transition154 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return pressure.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      pressure.input(id,actions); 
		      behaviorConfiguration.param_pressure = pressure.value(boolean.class,0);
		      if(pressure.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, pressure.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives front_door_position and moves to 52, mirroring transition145 but
	 * guarded on 33.
	 */
	private final Transition transition155 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return front_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_door_position.input(id,actions); 
		      behaviorConfiguration.param_front_door_position = front_door_position.value(int.class,0);
		      if(front_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives left_door_position and moves to 52.
	 */
	private final Transition transition156 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return left_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_door_position.input(id,actions); 
		      behaviorConfiguration.param_left_door_position = left_door_position.value(int.class,0);
		      if(left_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives right_door_position and moves to 52.
	 */
	private final Transition transition157 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return right_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_door_position.input(id,actions); 
		      behaviorConfiguration.param_right_door_position = right_door_position.value(int.class,0);
		      if(right_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives front_gear_position and moves to 52.
	 */
	private final Transition transition158 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return front_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_gear_position.input(id,actions); 
		      behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class,0);
		      if(front_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives left_gear_position and moves to 52.
	 */
	private final Transition transition159 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return left_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_gear_position.input(id,actions); 
		      behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class,0);
		      if(left_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives right_gear_position and moves to 52. It shares its channel and
	 * action body with transition150 and differs only in the guarded state.
	 */
	private final Transition transition160 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return right_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != DOWN_wait_switch_on)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_gear_position.input(id,actions); 
		      behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class,0);
		      if(right_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = ANOMALY;
		      return true;
		    }

	};




	/**
	 * Only edge out of state 34: emits true on general, records `informal153` and moves to 35.
	 */
	private final Transition transition161 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			// This class returns 2 for the emitting edges (such as general and open) and for the
			// wait edges, and 1 for every edge that receives a value.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return general.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			// The guard depends only on the state. The cast assumes the entry at this id is an
			// `EV_managementConfiguration`; any other type throws `ClassCastException`.
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_generalEV_ON) {
				// not in state 34
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			general.output(EV_managementBehavior.this.id,actions,new Object[]{true});

			
			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal153));
			// The state is written after the output and the label are appended, so the action list
			// holds the output first and the label second.
			behaviorConfiguration.state = DOWN_wait_pressure;

			return true;
		}
	};

	/**
	 * In state 35, receives a boolean on pressure and branches on it together with the handle
	 * value last stored, in state 35 by `transition164` or earlier by another handle input.
	 */
	private final Transition transition162 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			pressure.input(EV_managementBehavior.this.id, actions);

			// Read after `input()`, so the value from this synchronisation is the one stored;
			// index 0 matches the one-element payloads that emitters such as `general.output`
			// pass.
			boolean value = pressure.value(boolean.class, 0);

			
			// Stored in the shared configuration so later branches and transitions read it, rather
			// than the local.
			behaviorConfiguration.param_pressure = value;

			
			// The channel clock is reset only when `clockId` is not -1; with -1 the DBM is left
			// untouched.
			if (pressure.clockId!=-1){
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			

			
			/* Change the current state */
			if (behaviorConfiguration.param_pressure) {

				// Example: pressure true with handle false goes to 36; pressure true with handle
				// true goes to 31; pressure false falls through to stay in 35.
				if (!behaviorConfiguration.param_handle) {
	
					behaviorConfiguration.state = DOWN_openEV_ON;
					return true;				}

				behaviorConfiguration.state = UP_generalEV_OFF;
				return true;
			}

			// False pressure keeps state 35, so the process keeps waiting for another pressure,
			// handle, switch, door, gear or wait12 event.
			behaviorConfiguration.state = DOWN_wait_pressure;
			return true;
		}
	};

	/**
	 * In state 35, takes the wait12 timed edge: resets that clock, records a delay and the
	 * `informal166` label, then moves to 52.
	 */
	private final Transition transition163 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait12.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			
			
			DBM.set(configuration.dbm, wait12.clockId, 0);
			
			
			// Unlike the receiving edges, this clock reset has no -1 check. The delay is appended
			// before the label, so the list holds the delay, then `informal166`.
			actions.add(new DelayAction(EV_managementBehavior.this.id));

			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal166));
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, records a new handle value without leaving the state; the next true pressure
	 * uses it to choose between 36 and 31.
	 */
	private final Transition transition164 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			handle.input(EV_managementBehavior.this.id, actions);

			boolean value = handle.value(boolean.class, 0);

			
			// Overwrites any earlier handle value, so only the most recent reception counts when
			// pressure arrives.
			behaviorConfiguration.param_handle = value;

			
			if (handle.clockId!=-1){
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = DOWN_wait_pressure;

			// Staying in 35 keeps every state-35 edge enabled, including another handle reception.
			return true;
		}
	};

	/**
	 * In state 35, stores a switch value and moves to 52.
	 */
	private final Transition transition165 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			switch_.input(EV_managementBehavior.this.id, actions);

			boolean value = switch_.value(boolean.class, 0);

			
			// The stored value is kept in the configuration even though the state change does not
			// depend on it.
			behaviorConfiguration.param_switch = value;

			
			if (switch_.clockId!=-1){
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, stores the front door position and moves to 52; the value is compared with 3
	 * only by the state-22 and state-37 door edges.
	 */
	private final Transition transition166 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			front_door_position.input(EV_managementBehavior.this.id, actions);

			// The cast assumes the channel carries an `Integer`, which is then unboxed into the
			// int field.
			int value = front_door_position.value(int.class, 0);

			
			behaviorConfiguration.param_front_door_position = value;

			
			if (front_door_position.clockId!=-1){
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, stores the left door position and moves to 52, in the same way as
	 * `transition166`.
	 */
	private final Transition transition167 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			left_door_position.input(EV_managementBehavior.this.id, actions);

			int value = left_door_position.value(int.class, 0);

			
			behaviorConfiguration.param_left_door_position = value;

			
			if (left_door_position.clockId!=-1){
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, stores the right door position and moves to 52, in the same way as
	 * `transition166`.
	 */
	private final Transition transition168 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			right_door_position.input(EV_managementBehavior.this.id, actions);

			int value = right_door_position.value(int.class, 0);

			
			behaviorConfiguration.param_right_door_position = value;

			
			if (right_door_position.clockId!=-1){
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, stores the front gear position and moves to 52; no state-35 transition tests
	 * gear values.
	 */
	private final Transition transition169 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			front_gear_position.input(EV_managementBehavior.this.id, actions);

			int value = front_gear_position.value(int.class, 0);

			
			behaviorConfiguration.param_front_gear_position = value;

			
			if (front_gear_position.clockId!=-1){
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, stores the left gear position and moves to 52.
	 */
	private final Transition transition170 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			left_gear_position.input(EV_managementBehavior.this.id, actions);

			int value = left_gear_position.value(int.class, 0);

			
			behaviorConfiguration.param_left_gear_position = value;

			
			if (left_gear_position.clockId!=-1){
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 35, stores the right gear position and moves to 52.
	 */
	private final Transition transition171 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_pressure) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			right_gear_position.input(EV_managementBehavior.this.id, actions);

			int value = right_gear_position.value(int.class, 0);

			
			behaviorConfiguration.param_right_gear_position = value;

			
			if (right_gear_position.clockId!=-1){
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * Only edge out of state 36: emits true on open, records `informal155` and moves to 37, where
	 * door positions are awaited.
	 */
	private final Transition transition172 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_openEV_ON) {
				// not in state 36
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			open.output(EV_managementBehavior.this.id,actions,new Object[]{true});

			
			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal155));
			// State 37 is left by a door reception with all doors at 3, by wait13, or by switch,
			// pressure or gear receptions; handle receptions stay in 37.
			behaviorConfiguration.state = DOWN_wait_door_opened;

			return true;
		}
	};

	/**
	 * In state 37, receives the front door position, then checks all three stored door positions
	 * before looking at handle.
	 */
	private final Transition transition173 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_door_opened) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			front_door_position.input(EV_managementBehavior.this.id, actions);

			int value = front_door_position.value(int.class, 0);

			
			// Stored before the checks below, so the comparison sees the value just received, not
			// the earlier one.
			behaviorConfiguration.param_front_door_position = value;

			
			if (front_door_position.clockId!=-1){
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			if (!(behaviorConfiguration.param_front_door_position == 3)) {

				// Example: front 3, left 2, right 3 stays in 37; all three at 3 with handle false
				// reaches 38, and with handle true reaches 26.
				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			// The other two doors use the values stored by earlier receptions, in 37 or before;
			// if they were never received, they keep whatever value the configuration already
			// held.
			if (!(behaviorConfiguration.param_left_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!(behaviorConfiguration.param_right_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			// Handle is consulted only once all three doors read 3, using the value last stored by
			// `transition177`, `transition164` or an earlier handle reception.
			if (!behaviorConfiguration.param_handle) {

				behaviorConfiguration.state = DOWN_extendEV_ON;
				return true;
			}

			behaviorConfiguration.state = UP_openEV_OFF;
			return true;
		}
	};

	/**
	 * Same as `transition173` but for the left door, which is checked first. Because all three
	 * must equal 3, the order of the checks does not change the resulting state.
	 */
	private final Transition transition174 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_door_opened) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			left_door_position.input(EV_managementBehavior.this.id, actions);

			int value = left_door_position.value(int.class, 0);

			
			// Stored before the checks so the new left position takes part in the all-doors test.
			behaviorConfiguration.param_left_door_position = value;

			
			if (left_door_position.clockId!=-1){
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			if (!(behaviorConfiguration.param_left_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!(behaviorConfiguration.param_front_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!(behaviorConfiguration.param_right_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!behaviorConfiguration.param_handle) {

				behaviorConfiguration.state = DOWN_extendEV_ON;
				return true;
			}

			behaviorConfiguration.state = UP_openEV_OFF;
			return true;
		}
	};

	/**
	 * Same as `transition173` but for the right door, which is checked first; the outcome depends
	 * only on all three stored values and handle.
	 */
	private final Transition transition175 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_door_opened) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			right_door_position.input(EV_managementBehavior.this.id, actions);

			int value = right_door_position.value(int.class, 0);

			
			// Stored before the checks so the new right position takes part in the all-doors test.
			behaviorConfiguration.param_right_door_position = value;

			
			if (right_door_position.clockId!=-1){
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			if (!(behaviorConfiguration.param_right_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!(behaviorConfiguration.param_front_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!(behaviorConfiguration.param_left_door_position == 3)) {

				behaviorConfiguration.state = DOWN_wait_door_opened;
				return true;
			}

			if (!behaviorConfiguration.param_handle) {

				behaviorConfiguration.state = DOWN_extendEV_ON;
				return true;
			}

			behaviorConfiguration.state = UP_openEV_OFF;
			return true;
		}
	};

	/**
	 * In state 37, takes the wait13 timed edge: resets that clock without a -1 check, records a
	 * delay, then `informal156`, and moves to 52.
	 */
	private final Transition transition176 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait13.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_door_opened) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			
			
			DBM.set(configuration.dbm, wait13.clockId, 0);
			
			
			// The delay is appended before the label, matching the order used by `transition163`.
			actions.add(new DelayAction(EV_managementBehavior.this.id));

			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal156));
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

	/**
	 * In state 37, records a new handle value and stays in 37; the value decides between 38 and 26
	 * when a door reception finds all three doors at 3.
	 */
	private final Transition transition177 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_door_opened) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			handle.input(EV_managementBehavior.this.id, actions);

			boolean value = handle.value(boolean.class, 0);

			
			// Overwrites the handle value that `transition164` may have stored in state 35.
			behaviorConfiguration.param_handle = value;

			
			if (handle.clockId!=-1){
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = DOWN_wait_door_opened;

			return true;
		}
	};

	/**
	 * In state 37, stores a switch value and moves to 52, in the same way as `transition165` does
	 * from state 35.
	 */
	private final Transition transition178 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != DOWN_wait_door_opened) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			switch_.input(EV_managementBehavior.this.id, actions);

			boolean value = switch_.value(boolean.class, 0);

			
			behaviorConfiguration.param_switch = value;

			
			if (switch_.clockId!=-1){
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			

			
			/* Change the current state */
			behaviorConfiguration.state = ANOMALY;

			return true;
		}
	};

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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_door_opened )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      pressure.input(id, actions);
      // value is read after input so that it sees the data just received; index 0 is the single
      // field this channel carries, unboxed into the boolean param. The clock reset follows, and a
      // clockId of -1 means the channel has no clock to reset.
      conf.param_pressure = pressure.value(boolean.class,0);
      // Reset clocks
      if( pressure.clockId != -1 ) DBM.set(configuration.dbm, pressure.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_door_opened )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      front_gear_position.input(id, actions);
      conf.param_front_gear_position = front_gear_position.value(int.class,0);
      // Reset clocks
      if( front_gear_position.clockId != -1 ) DBM.set(configuration.dbm, front_gear_position.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_door_opened )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      left_gear_position.input(id, actions);
      conf.param_left_gear_position = left_gear_position.value(int.class,0);
      // Reset clocks
      if( left_gear_position.clockId != -1 ) DBM.set(configuration.dbm, left_gear_position.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_door_opened )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      right_gear_position.input(id, actions);
      conf.param_right_gear_position = right_gear_position.value(int.class,0);
      // Reset clocks
      if( right_gear_position.clockId != -1 ) DBM.set(configuration.dbm, right_gear_position.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_extendEV_ON )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      extend.output(id, actions, new Object[]{true});
      // The informal action is added after the output, so it follows the extend emission in the
      // action list.
      actions.add(new InformalAction(id, informal167));
      // Update configurations
      conf.state = DOWN_wait_gear_extended;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      front_gear_position.input(id, actions);
      conf.param_front_gear_position = front_gear_position.value(int.class,0);
      // Reset clocks
      if( front_gear_position.clockId != -1 ) DBM.set(configuration.dbm, front_gear_position.clockId, 0);
      // Update configurations
      if( conf.param_front_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else if( conf.param_left_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else if( conf.param_right_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else {
        conf.state = DOWN_extendEV_OFF;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      left_gear_position.input(id, actions);
      conf.param_left_gear_position = left_gear_position.value(int.class,0);
      // Reset clocks
      if( left_gear_position.clockId != -1 ) DBM.set(configuration.dbm, left_gear_position.clockId, 0);
      // Update configurations
      if( conf.param_left_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else if( conf.param_front_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else if( conf.param_right_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else {
        conf.state = DOWN_extendEV_OFF;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      right_gear_position.input(id, actions);
      conf.param_right_gear_position = right_gear_position.value(int.class,0);
      // Reset clocks
      if( right_gear_position.clockId != -1 ) DBM.set(configuration.dbm, right_gear_position.clockId, 0);
      // Update configurations
      if( conf.param_right_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else if( conf.param_front_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else if( conf.param_left_gear_position != 0 ) {
        conf.state = DOWN_wait_gear_extended;
        return(true);
      }
      else {
        conf.state = DOWN_extendEV_OFF;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      DBM.set(configuration.dbm, wait14.clockId, 0);
      actions.add(new DelayAction(id));
      actions.add(new InformalAction(id, informal168));
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      handle.input(id, actions);
      conf.param_handle = handle.value(boolean.class,0);
      // Reset clocks
      if( handle.clockId != -1 ) DBM.set(configuration.dbm, handle.clockId, 0);
      // Update configurations
      conf.state = DOWN_wait_gear_extended;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      switch_.input(id, actions);
      conf.param_switch = switch_.value(boolean.class,0);
      // Reset clocks
      if( switch_.clockId != -1 ) DBM.set(configuration.dbm, switch_.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      pressure.input(id, actions);
      conf.param_pressure = pressure.value(boolean.class,0);
      // Reset clocks
      if( pressure.clockId != -1 ) DBM.set(configuration.dbm, pressure.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
      return(true);
    }
  };
  /**
   * Door position inputs in state 39 (front here, left and right in transitions 192 and 193) each
   * store their int and move to 52; no state-39 guard or branch tests these params.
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      front_door_position.input(id, actions);
      conf.param_front_door_position = front_door_position.value(int.class,0);
      // Reset clocks
      if( front_door_position.clockId != -1 ) DBM.set(configuration.dbm, front_door_position.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      left_door_position.input(id, actions);
      conf.param_left_door_position = left_door_position.value(int.class,0);
      // Reset clocks
      if( left_door_position.clockId != -1 ) DBM.set(configuration.dbm, left_door_position.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_gear_extended )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      right_door_position.input(id, actions);
      conf.param_right_door_position = right_door_position.value(int.class,0);
      // Reset clocks
      if( right_door_position.clockId != -1 ) DBM.set(configuration.dbm, right_door_position.clockId, 0);
      // Update configurations
      conf.state = ANOMALY;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_extendEV_OFF )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      extend.output(id, actions, new Object[]{false});
      // Example: if the last handle value received was true, the process goes to 49 with no
      // informal action; if it was false, it records informal169 and goes to 41 to emit on open.
      // The extend output comes before the branch, so both paths emit it.
      if( conf.param_handle != false ) {
        conf.state = DOWN2UP_wait_before_retracting_gears;
        return(true);
      }
      else {
        actions.add(new InformalAction(id, informal169));
        conf.state = DOWN_openEV_OFF;
        return(true);
      }
    }
  };
  /**
   * State 41 broadcasts false on open, records informal160 and enters 42, where the process
   * waits on wait15, takes handle updates or receives the other inputs.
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_openEV_OFF )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      open.output(id, actions, new Object[]{false});
      actions.add(new InformalAction(id, informal160));
      // Update configurations
      conf.state = DOWN_wait_before_closing_doors;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_before_closing_doors )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      DBM.set(configuration.dbm, wait15.clockId, 0);
      actions.add(new DelayAction(id));
      // The handle value tested here may have been replaced by transition197 while in 42, so a
      // handle change during the wait alters the target state.
      if( conf.param_handle != false ) {
        conf.state = UP_openEV_ON;
        return(true);
      }
      else {
        conf.state = DOWN_closeEV_ON;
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
      if( ((EV_managementConfiguration) configuration.behaviorConfigurations[id]).state != DOWN_wait_before_closing_doors )
        return(false);
      return(true);
    }
    @Override
    public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
      // Retrieve configurations to update
      EV_managementConfiguration conf = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
      // Compute actions and receive data
      handle.input(id, actions);
      conf.param_handle = handle.value(boolean.class,0);
      // Reset clocks
      if( handle.clockId != -1 ) DBM.set(configuration.dbm, handle.clockId, 0);
      // Update configurations
      conf.state = DOWN_wait_before_closing_doors;
      return(true);
    }
  };

	/**
	 * In state 42, receives a boolean on switch_, keeps it in param_switch and moves to state 52.
	 * Synchronisation type 1 is what every receiving transition here reports; the sending and
	 * waiting transitions report 2.
	 */
	private final Transition transition198 = new Transition(id) {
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
			// Looks up this process's own configuration by the enclosing behavior's id. The guard
			// depends on nothing but the state number, so the transition is enabled whenever the
			// process sits in state 42.
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Receiving comes first, with the process id and the actions list;
			// value(boolean.class, 0) then reads payload element 0 as a Boolean.
			switch_.input(EV_managementBehavior.this.id, actions);
			c.param_switch = switch_.value(boolean.class, 0);
			// A channel whose clockId is -1 has no clock and is left alone; otherwise its clock
			// restarts at 0 on every reception.
			if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Same shape as transition198 but on pressure: from state 42 it stores the received boolean in
	 * param_pressure and moves to 52.
	 */
	private final Transition transition199 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			c.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * In state 42, receives the front door position. A value other than 4 keeps the process in 42
	 * so it can take further readings. A 4 moves it to 52 without looking at the other two doors.
	 * For example, receiving 2 leaves the state at 42, then receiving 4 goes to 52.
	 */
	private final Transition transition200 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) DBM.set(configuration.dbm, front_door_position.clockId, 0);
			// The new value is stored even when the state does not change, so the state-44 door
			// checks later see the latest reading.
			if (!(c.param_front_door_position == (4))) {
				c.state = DOWN_wait_before_closing_doors;
				return true;
			}
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Left-door counterpart of transition200: only param_left_door_position decides between
	 * staying in 42 (anything but 4) and moving to 52 (exactly 4).
	 */
	private final Transition transition201 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_door_position = left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) DBM.set(configuration.dbm, left_door_position.clockId, 0);
			if (!(c.param_left_door_position == (4))) {
				c.state = DOWN_wait_before_closing_doors;
				return true;
			}
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Right-door counterpart of transition200, with the same rule on the value 4.
	 */
	private final Transition transition202 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_right_door_position = right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) DBM.set(configuration.dbm, right_door_position.clockId, 0);
			if (!(c.param_right_door_position == (4))) {
				c.state = DOWN_wait_before_closing_doors;
				return true;
			}
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * In state 42, any front gear reading is stored and moves the process to 52; unlike the door
	 * transitions, the value itself is never tested.
	 */
	private final Transition transition203 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_gear_position = front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Left gear reading in state 42: stored in param_left_gear_position, then state 52 whatever
	 * the value.
	 */
	private final Transition transition204 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_gear_position = left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Right gear reading in state 42, handled like transition203 and transition204.
	 */
	private final Transition transition205 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_before_closing_doors) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_right_gear_position = right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * The only transition here guarded on state 43. It sends true on close, appends an informal
	 * action tagged informal161 and moves to 44. Type 2 marks it as a sending step, matching the
	 * output call below.
	 */
	private final Transition transition206 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_closeEV_ON) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			close.output(EV_managementBehavior.this.id, actions, new Object[]{true});
			// Appended after the output call, so it comes after anything output puts in the list.
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal161));
			c.state = DOWN_wait_door_closed;
			return true;
		}
	};

	/**
	 * In state 44, a front door reading moves the process to 45 only when all three stored door
	 * positions equal 4; otherwise it stays in 44. The new front value is tested first, then the
	 * left and right values kept in the configuration from earlier receptions.
	 */
	private final Transition transition207 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) DBM.set(configuration.dbm, front_door_position.clockId, 0);
			// Every failed check leads to 44, so the order only changes which one returns. The
			// result equals requiring front, left and right all to be 4. Example: left stored as
			// 4, right as 3, front arrives as 4; the right check fails, so the process stays in 44
			// until transition209 receives a right reading of 4.
			if (!(c.param_front_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			if (!(c.param_left_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			if (!(c.param_right_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			c.state = DOWN_closeEV_OFF;
			return true;
		}
	};

	/**
	 * Left-door version of transition207: the new left value is tested first, then front and right
	 * from the configuration, and 45 is reached only when all three are 4.
	 */
	private final Transition transition208 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_door_position = left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) DBM.set(configuration.dbm, left_door_position.clockId, 0);
			if (!(c.param_left_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			if (!(c.param_front_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			if (!(c.param_right_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			c.state = DOWN_closeEV_OFF;
			return true;
		}
	};

	/**
	 * Right-door version of transition207. Whichever door reading completes the set of three 4s is
	 * the one that moves the process from 44 to 45.
	 */
	private final Transition transition209 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			c.param_right_door_position = right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) DBM.set(configuration.dbm, right_door_position.clockId, 0);
			if (!(c.param_right_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			if (!(c.param_front_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			if (!(c.param_left_door_position == (4))) {
				c.state = DOWN_wait_door_closed;
				return true;
			}
			c.state = DOWN_closeEV_OFF;
			return true;
		}
	};

	/**
	 * Timed exit from state 44 through wait16. It resets the wait clock, records a delay and an
	 * informal170 action, and goes to 52. Its guard checks only the state, nothing here compares
	 * the clock value, and no payload is read.
	 */
	private final Transition transition210 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait16.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// Unlike the receptions, the clock is reset with no clockId != -1 check.
			DBM.set(configuration.dbm, wait16.clockId, 0);
			// The delay action is added before the informal one, which fixes their order in the
			// actions list.
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal170));
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Handle reading in state 44: stored in param_handle while the process stays in 44, so a
	 * handle reading alone never ends this state.
	 */
	private final Transition transition211 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			c.param_handle = handle.value(boolean.class, 0);
			if (handle.clockId != -1) DBM.set(configuration.dbm, handle.clockId, 0);
			// Staying in 44 keeps every other state-44 transition enabled after a handle reading.
			c.state = DOWN_wait_door_closed;
			return true;
		}
	};

	/**
	 * Switch reading in state 44: same steps as transition198, but from state 44; the process
	 * leaves for 52 on any value.
	 */
	private final Transition transition212 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			c.param_switch = switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) DBM.set(configuration.dbm, switch_.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Pressure reading in state 44, moving to 52 whatever the boolean, as transition199 does from
	 * 42.
	 */
	private final Transition transition213 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			c.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) DBM.set(configuration.dbm, pressure.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Front gear reading in state 44: stored, then state 52 without testing the value.
	 */
	private final Transition transition214 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_front_gear_position = front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Left gear reading in state 44, handled like transition214: the value is stored in
	 * param_left_gear_position and the process moves to 52.
	 */
	private final Transition transition215 = new Transition(id) {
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
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			if (c.state != DOWN_wait_door_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			EV_managementConfiguration c = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			c.param_left_gear_position = left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			c.state = ANOMALY;
			return true;
		}
	};

	/**
	 * From 44, receives on right_gear_position and goes to 52. This has the same effect as
	 * transition228 from 47.
	 */
	private final Transition transition216 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// Transitions that receive with input return 1. Those that send with output, or that
			// synchronise on a wait channel such as wait17, return 2.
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
			if (behaviorConfiguration.state != DOWN_wait_door_closed) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// input must come before value, because value reads slot 0 of the message just
			// received.
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			
			// Slot 0 is cast to Integer. A payload of any other type there would throw
			// ClassCastException.
			behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
			// Channels whose clockId is -1 are skipped. For the others, the clock at clockId is
			// set to 0 in configuration.dbm at the moment of receipt.
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}

			// Only transition229 guards on state 52.
			behaviorConfiguration.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Runs from 45. It sends false on close, then branches on whichever param_handle value is
	 * already stored by the last handle input, for example transition211 at 44.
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
			if (behaviorConfiguration.state != DOWN_closeEV_OFF) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The send comes before the branch, so both outcomes emit it.
			close.output(EV_managementBehavior.this.id, actions, new Object[]{
					false
					});
			// Example: if param_handle is false, informal163 is added and the state becomes 46,
			// where transition218 continues. If it is true, the state becomes 51, where
			// transition141 to transition150 continue.
			if (!behaviorConfiguration.param_handle) {
				actions.add(new InformalAction(EV_managementBehavior.this.id, informal163));
				behaviorConfiguration.state = DOWN_generalEV_OFF;
				return true;
			} else {
				behaviorConfiguration.state = DOWN2UP_wait_before_opening_doors;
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
			if (behaviorConfiguration.state != DOWN_generalEV_OFF) return false;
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
			behaviorConfiguration.state = DOWN_wait_end_pressure;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}

			// Trace: pressure false and handle false goes to 16. Pressure false, handle true and
			// switch true goes to 19. Pressure false, handle true and switch false goes to 18.
			if (!behaviorConfiguration.param_pressure) {
				if (!behaviorConfiguration.param_handle) {
					behaviorConfiguration.state = Start_unpressurized_down;
					return true;
				} else if (behaviorConfiguration.param_switch){
					behaviorConfiguration.state = UP_generalEV_ON;
					return true;
				} else {
					behaviorConfiguration.state = UP_wait_switch_on;
					return true;
				}
			} else {
				// When pressure is true the state stays at 47, so pressure may be received any
				// number of times while waiting.
				behaviorConfiguration.state = DOWN_wait_end_pressure;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			// The wait clock is reset before the actions are appended. The list then holds a
			// DelayAction followed by informal165, in that order.
			DBM.set(configuration.dbm, wait17.clockId, 0);
			actions.add(new DelayAction(EV_managementBehavior.this.id));
			actions.add(new InformalAction(EV_managementBehavior.this.id, informal165));
			behaviorConfiguration.state = ANOMALY;
			return true;
		}
	};

	/**
	 * Runs from 47. It stores the received handle and stays at 47, so its only effect is on which
	 * branch later handle-testing transitions, such as transition219 or transition217, take.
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			
			// A null from value would throw NullPointerException when it is unboxed, if
			// param_handle is a primitive field.
			behaviorConfiguration.param_handle = handle.value(boolean.class, 0);
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}

			behaviorConfiguration.state = DOWN_wait_end_pressure;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_switch = switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_left_door_position = left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_door_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_right_door_position = right_door_position.value(int.class, 0);
			if (right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_gear_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_front_gear_position = front_gear_position.value(int.class, 0);
			if (front_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_gear_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_left_gear_position = left_gear_position.value(int.class, 0);
			if (left_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != DOWN_wait_end_pressure) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			right_gear_position.input(EV_managementBehavior.this.id, actions);
			
			behaviorConfiguration.param_right_gear_position = right_gear_position.value(int.class, 0);
			if (right_gear_position.clockId != -1) {
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}

			behaviorConfiguration.state = ANOMALY;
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
			if (behaviorConfiguration.state != ANOMALY) return false;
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
				behaviorConfiguration.state = DEAD;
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
			if (behaviorConfiguration.state != DEAD) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			handle.input(EV_managementBehavior.this.id, actions);
			
			// The local is a primitive boolean, so a null from value would throw
			// NullPointerException here.
			final boolean param_handle = handle.value(boolean.class, 0);
			// The clock is still reset even though the value is discarded, so timing keeps
			// following this receipt.
			if (handle.clockId != -1) {
				DBM.set(configuration.dbm, handle.clockId, 0);
			}

			behaviorConfiguration.state = DEAD;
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
			if (behaviorConfiguration.state != DEAD) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			switch_.input(EV_managementBehavior.this.id, actions);
			
			final boolean param_switch = switch_.value(boolean.class, 0);
			if (switch_.clockId != -1) {
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}

			behaviorConfiguration.state = DEAD;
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
			if (behaviorConfiguration.state != DEAD) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			pressure.input(EV_managementBehavior.this.id, actions);
			
			final boolean param_pressure = pressure.value(boolean.class, 0);
			if (pressure.clockId != -1) {
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}

			behaviorConfiguration.state = DEAD;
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
			if (behaviorConfiguration.state != DEAD) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			front_door_position.input(EV_managementBehavior.this.id, actions);
			
			final int param_front_door_position = front_door_position.value(int.class, 0);
			if (front_door_position.clockId != -1) {
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}

			behaviorConfiguration.state = DEAD;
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
			if (behaviorConfiguration.state != DEAD) return false;
			else { return true; }
		}

		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			left_door_position.input(EV_managementBehavior.this.id, actions);
			
			// The value is unboxed from Integer into an int local that is never read. A null would
			// throw NullPointerException here.
			final int param_left_door_position = left_door_position.value(int.class, 0);
			if (left_door_position.clockId != -1) {
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}

			behaviorConfiguration.state = DEAD;
			return true;
		}
	};
    
    /**
     * Self-loop on state 53 that receives on right_door_position: the guard admits only state 53,
     * and the action consumes the channel input, may reset the channel's clock and writes 53 back.
     * Transitions 236 to 238 repeat this shape exactly with a different channel each.
     */
    private final Transition transition235 = new Transition(id) {

        @Override
        public short getSynchronisationType() {
            // Synchronisation type 1 is the value shared by all receiving transitions in this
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
            if (conf.state != DEAD) {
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
            right_door_position.value(int.class, 0).intValue();
            // A clockId of -1 means the channel carries no clock. Otherwise that clock is set to 0
            // in the configuration's DBM, so timing constraints on it count from this receive.
            if (right_door_position.clockId != -1) {
                DBM.set(configuration.dbm, right_door_position.clockId, 0);
            }
            // Writing 53 again keeps the machine in the state the guard requires, so after firing,
            // the nine state-53 receiving transitions remain enabled for the next step.
            conf.state = DEAD;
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
            if (conf.state != DEAD) {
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
            front_gear_position.value(int.class, 0).intValue();
            // The clock is reset only when the channel carries one, that is when clockId is not
            // -1.
            if (front_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, front_gear_position.clockId, 0);
            }
            // Stays in 53, so the transition can fire again on the next broadcast.
            conf.state = DEAD;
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
            if (conf.state != DEAD) {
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
            left_gear_position.value(int.class, 0).intValue();
            // Resets the channel's clock only if it has one.
            if (left_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, left_gear_position.clockId, 0);
            }
            // Keeps state 53 so all receivers stay enabled.
            conf.state = DEAD;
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
            if (conf.state != DEAD) {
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
            right_gear_position.value(int.class, 0).intValue();
            // Resets the channel's clock only if it has one.
            if (right_gear_position.clockId != -1) {
                DBM.set(configuration.dbm, right_gear_position.clockId, 0);
            }
            // Keeps state 53 so all receivers stay enabled.
            conf.state = DEAD;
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
        conf.state = INIT_handle;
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
            case INIT_front_door:
                builder.append("@INIT_front_door,");
                break;
            case INIT_left_door:
                builder.append("@INIT_left_door,");
                break;
            case INIT_right_door:
                builder.append("@INIT_right_door,");
                break;
            case INIT_front_gear:
                builder.append("@INIT_front_gear,");
                break;
            case INIT_left_gear:
                builder.append("@INIT_left_gear,");
                break;
            case INIT_right_gear:
                builder.append("@INIT_right_gear,");
                break;
            case INIT_handle:
                builder.append("@INIT_handle,");
                break;
            case INIT_switch:
                builder.append("@INIT_switch,");
                break;
            case INIT_pressure:
                builder.append("@INIT_pressure,");
                break;
            case End_INIT:
                builder.append("@end_INIT,");
                break;
            case INIT_general:
                builder.append("@INIT_general,");
                break;
            case INIT_open:
                builder.append("@INIT_open,");
                break;
            case INIT_retract:
                builder.append("@INIT_retract,");
                break;
            case INIT_close:
                builder.append("@INIT_close,");
                break;
            case INIT_extend:
                builder.append("@INIT_extend,");
                break;
            case Start_unpressurized_down:
                builder.append("@start_unpressurized_down,");
                break;
            case Start_unpressurized_up:
                builder.append("@start_unpressurized_up,");
                break;
            case UP_wait_switch_on:
                builder.append("@UP_wait_switch_on,");
                break;
            case UP_generalEV_ON:
                builder.append("@UP_generalEV_ON,");
                break;
            case UP_wait_pressure:
                builder.append("@UP_wait_pressure,");
                break;
            case UP_openEV_ON:
                builder.append("@UP_openEV_ON,");
                break;
            case UP_wait_door_opened:
                builder.append("@UP_wait_door_opened,");
                break;
            case UP_retractEV_ON:
                builder.append("@UP_retractEV_ON,");
                break;
            case UP_wait_gear_retracted:
                builder.append("@UP_wait_gear_retracted,");
                break;
            case UP_retractEV_OFF:
                builder.append("@UP_retractEV_OFF,");
                break;
            case UP_openEV_OFF:
                builder.append("@UP_openEV_OFF,");
                break;
            case UP_wait_before_closing_doors:
                builder.append("@UP_wait_before_closing_doors,");
                break;
            case UP_closeEV_ON:
                builder.append("@UP_closeEV_ON,");
                break;
            case UP_wait_door_closed:
                builder.append("@UP_wait_door_closed,");
                break;
            case UP_closeEV_OFF:
                builder.append("@UP_closeEV_OFF,");
                break;
            case UP_generalEV_OFF:
                builder.append("@UP_generalEV_OFF,");
                break;
            case UP_wait_end_pressure:
                builder.append("@UP_wait_end_pressure,");
                break;
            case DOWN_wait_switch_on:
                builder.append("@DOWN_wait_switch_on,");
                break;
            case DOWN_generalEV_ON:
                builder.append("@DOWN_generalEV_ON,");
                break;
            case DOWN_wait_pressure:
                builder.append("@DOWN_wait_pressure,");
                break;
            case DOWN_openEV_ON:
                builder.append("@DOWN_openEV_ON,");
                break;
            case DOWN_wait_door_opened:
                builder.append("@DOWN_wait_door_opened,");
                break;
            case DOWN_extendEV_ON:
                builder.append("@DOWN_extendEV_ON,");
                break;
            case DOWN_wait_gear_extended:
                builder.append("@DOWN_wait_gear_extended,");
                break;
            case DOWN_extendEV_OFF:
                builder.append("@DOWN_extendEV_OFF,");
                break;
            case DOWN_openEV_OFF:
                builder.append("@DOWN_openEV_OFF,");
                break;
            case DOWN_wait_before_closing_doors:
                builder.append("@DOWN_wait_before_closing_doors,");
                break;
            case DOWN_closeEV_ON:
                builder.append("@DOWN_closeEV_ON,");
                break;
            case DOWN_wait_door_closed:
                builder.append("@DOWN_wait_door_closed,");
                break;
            case DOWN_closeEV_OFF:
                builder.append("@DOWN_closeEV_OFF,");
                break;
            case DOWN_generalEV_OFF:
                builder.append("@DOWN_generalEV_OFF,");
                break;
            case DOWN_wait_end_pressure:
                builder.append("@DOWN_wait_end_pressure,");
                break;
            case UP2DOWN_wait_before_extending_gears:
                builder.append("@UP2DOWN_wait_before_extending_gears,");
                break;
            case DOWN2UP_wait_before_retracting_gears:
                builder.append("@DOWN2UP_wait_before_retracting_gears,");
                break;
            case UP2DOWN_wait_before_opening_doors:
                builder.append("@UP2DOWN_wait_before_opening_doors,");
                break;
            case DOWN2UP_wait_before_opening_doors:
                builder.append("@DOWN2UP_wait_before_opening_doors,");
                break;
            case ANOMALY:
                builder.append("@ANOMALY,");
                break;
            case DEAD:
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
            case INIT_front_door:
                builder.append("@INIT_front_door,");
                break;
            case INIT_left_door:
                builder.append("@INIT_left_door,");
                break;
            case INIT_right_door:
                builder.append("@INIT_right_door,");
                break;
            case INIT_front_gear:
                builder.append("@INIT_front_gear,");
                break;
            case INIT_left_gear:
                builder.append("@INIT_left_gear,");
                break;
            case INIT_right_gear:
                builder.append("@INIT_right_gear,");
                break;
            case INIT_handle:
                builder.append("@INIT_handle,");
                break;
            case INIT_switch:
                builder.append("@INIT_switch,");
                break;
            case INIT_pressure:
                builder.append("@INIT_pressure,");
                break;
            case End_INIT:
                builder.append("@end_INIT,");
                break;
            case INIT_general:
                builder.append("@INIT_general,");
                break;
            case INIT_open:
                builder.append("@INIT_open,");
                break;
            case INIT_retract:
                builder.append("@INIT_retract,");
                break;
            case INIT_close:
                builder.append("@INIT_close,");
                break;
            case INIT_extend:
                builder.append("@INIT_extend,");
                break;
            case Start_unpressurized_down:
                builder.append("@start_unpressurized_down,");
                break;
            case Start_unpressurized_up:
                builder.append("@start_unpressurized_up,");
                break;
            case UP_wait_switch_on:
                builder.append("@UP_wait_switch_on,");
                break;
            case UP_generalEV_ON:
                builder.append("@UP_generalEV_ON,");
                break;
            case UP_wait_pressure:
                builder.append("@UP_wait_pressure,");
                break;
            case UP_openEV_ON:
                builder.append("@UP_openEV_ON,");
                break;
            case UP_wait_door_opened:
                builder.append("@UP_wait_door_opened,");
                break;
            case UP_retractEV_ON:
                builder.append("@UP_retractEV_ON,");
                break;
            case UP_wait_gear_retracted:
                builder.append("@UP_wait_gear_retracted,");
                break;
            case UP_retractEV_OFF:
                builder.append("@UP_retractEV_OFF,");
                break;
            case UP_openEV_OFF:
                builder.append("@UP_openEV_OFF,");
                break;
            case UP_wait_before_closing_doors:
                builder.append("@UP_wait_before_closing_doors,");
                break;
            case UP_closeEV_ON:
                builder.append("@UP_closeEV_ON,");
                break;
            case UP_wait_door_closed:
                builder.append("@UP_wait_door_closed,");
                break;
            case UP_closeEV_OFF:
                builder.append("@UP_closeEV_OFF,");
                break;
            case UP_generalEV_OFF:
                builder.append("@UP_generalEV_OFF,");
                break;
            case UP_wait_end_pressure:
                builder.append("@UP_wait_end_pressure,");
                break;
            case DOWN_wait_switch_on:
                builder.append("@DOWN_wait_switch_on,");
                break;
            case DOWN_generalEV_ON:
                builder.append("@DOWN_generalEV_ON,");
                break;
            case DOWN_wait_pressure:
                builder.append("@DOWN_wait_pressure,");
                break;
            case DOWN_openEV_ON:
                builder.append("@DOWN_openEV_ON,");
                break;
            case DOWN_wait_door_opened:
                builder.append("@DOWN_wait_door_opened,");
                break;
            case DOWN_extendEV_ON:
                builder.append("@DOWN_extendEV_ON,");
                break;
            case DOWN_wait_gear_extended:
                builder.append("@DOWN_wait_gear_extended,");
                break;
            case DOWN_extendEV_OFF:
                builder.append("@DOWN_extendEV_OFF,");
                break;
            case DOWN_openEV_OFF:
                builder.append("@DOWN_openEV_OFF,");
                break;
            case DOWN_wait_before_closing_doors:
                builder.append("@DOWN_wait_before_closing_doors,");
                break;
            case DOWN_closeEV_ON:
                builder.append("@DOWN_closeEV_ON,");
                break;
            case DOWN_wait_door_closed:
                builder.append("@DOWN_wait_door_closed,");
                break;
            case DOWN_closeEV_OFF:
                builder.append("@DOWN_closeEV_OFF,");
                break;
            case DOWN_generalEV_OFF:
                builder.append("@DOWN_generalEV_OFF,");
                break;
            case DOWN_wait_end_pressure:
                builder.append("@DOWN_wait_end_pressure,");
                break;
            case UP2DOWN_wait_before_extending_gears:
                builder.append("@UP2DOWN_wait_before_extending_gears,");
                break;
            case DOWN2UP_wait_before_retracting_gears:
                builder.append("@DOWN2UP_wait_before_retracting_gears,");
                break;
            case UP2DOWN_wait_before_opening_doors:
                builder.append("@UP2DOWN_wait_before_opening_doors,");
                break;
            case DOWN2UP_wait_before_opening_doors:
                builder.append("@DOWN2UP_wait_before_opening_doors,");
                break;
            case ANOMALY:
                builder.append("@ANOMALY,");
                break;
            case DEAD:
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
