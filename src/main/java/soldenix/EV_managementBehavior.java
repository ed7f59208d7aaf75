/*
 * Models one process, named EV_management in the super call, as a state machine that a model
 * explorer steps through: each state is a short constant from 1 to 53, and each Transition field
 * pairs a guard on the current state with an action that moves to the next one. Guards and actions
 * read and write this process's own EV_managementConfiguration, found in the shared Configuration
 * by the process id, plus the DBM clock matrix held there. Input transitions take a value from a
 * broadcast channel and keep it in a param_ field, while output transitions emit false on a
 * command channel. The transitions here form one fixed start-up chain from INIT_handle to
 * INIT_front_gear.
 */
package soldenix;

import java.util.Arrays;
import java.util.List;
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
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;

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
			// configuration; it is boxed here, so the cast to Boolean matches.
			Object _paramhandle = EV_managementBehavior.this.handle.value(boolean.class, 0);
			behaviorConfiguration.param_handle = (Boolean) _paramhandle;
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
			Object _paramswitch = EV_managementBehavior.this.switch_.value(boolean.class, 0);
			behaviorConfiguration.param_switch = (Boolean) _paramswitch;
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
			Object _parampressure = EV_managementBehavior.this.pressure.value(boolean.class, 0);
			behaviorConfiguration.param_pressure = (Boolean) _parampressure;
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
			Object _outvalueOpt = false;
			EV_managementBehavior.this.general.output(EV_managementBehavior.this.id, actions, new Object[]{_outvalueOpt});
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
			Object _outvalueOpt = false;
			EV_managementBehavior.this.retract.output(EV_managementBehavior.this.id, actions, new Object[]{_outvalueOpt});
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
			Object _outvalueOpt = false;
			EV_managementBehavior.this.extend.output(EV_managementBehavior.this.id, actions, new Object[]{_outvalueOpt});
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
			Object _outvalueOpt = false;
			EV_managementBehavior.this.close.output(EV_managementBehavior.this.id, actions, new Object[]{_outvalueOpt});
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
			Object _outvalueOpt = false;
			EV_managementBehavior.this.open.output(EV_managementBehavior.this.id, actions, new Object[]{_outvalueOpt});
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
			// Positions are read as int rather than boolean, so the cast is to Integer and the
			// param_ field holds a number.
			Object _paramfront_door_position = EV_managementBehavior.this.front_door_position.value(int.class, 0);
			behaviorConfiguration.param_front_door_position = (Integer) _paramfront_door_position;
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
			Object _paramleft_door_position = EV_managementBehavior.this.left_door_position.value(int.class, 0);
			behaviorConfiguration.param_left_door_position = (Integer) _paramleft_door_position;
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
			Object _paramright_door_position = EV_managementBehavior.this.right_door_position.value(int.class, 0);
			behaviorConfiguration.param_right_door_position = (Integer) _paramright_door_position;
			if (EV_managementBehavior.this.right_door_position.clockId != -1) {
				DBM.set(configuration.dbm, EV_managementBehavior.this.right_door_position.clockId, 0);
			}
			// Once all three door positions are stored, control moves to reading the front gear
			// position, whose transition continues the same chain.
			behaviorConfiguration.state = INIT_front_gear;
			return true;
		}
	};

}
