/*
 * Models one gear as a state machine for the explorer runtime: each Transition guards on the state
 * in this process's GearConfiguration, synchronises on one channel, and in its action updates that
 * state, appends trace actions and sometimes writes the shared gearPositionRef. A 1 on
 * retract_pressure in Final_locked_extended, or on extend_pressure in Final_locked_retracted,
 * starts a cycle of temporary lock, wait, false sensor output, intermediate, wait, unlocked, wait,
 * true sensor output and locked; a 0 on that same pressure then reaches the opposite final locked
 * state. Dispatch input leads to Blocked_after_failure and contrary pressure to
 * Broken_after_contrary_orders, both absorbing all later input.
 */
package galdevel;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

/**
 * One process behaviour per gear. The state lives in a GearConfiguration slot indexed by this
 * process id, not in this object, so a single instance serves every configuration the runtime
 * explores. The fields here are fixed wiring: channels, label ids and the Transition objects.
 */
public class GearBehavior extends ProcessBehavior {
	/**
	 * Shared across all instances. Each constructor call passes the current value and then
	 * increments it, so the first gear gets id 1, the second gets 2, and so on.
	 */
	private static short idSeed = 1;
	/**
	 * State ids run from 1 to 19. Each id equals its position in stateNames plus one, and
	 * toStringConfiguration switches on the same constants. Adding or reordering a state means
	 * changing all three together.
	 */
	public static final short Final_locked_extended = 1;
	public static final short Locked_extended = 2;
	public static final short Temp_Locked_extended = 3;
	public static final short Unlocked_extended = 4;
	public static final short Suspended_Unlocked_extended = 5;
	public static final short Intermediate_from_extended_to_retracted = 6;
	public static final short Intermediate_from_retracted_to_extended = 7;
	public static final short Suspended_Intermediate = 8;
	public static final short Final_locked_retracted = 9;
	public static final short Locked_retracted = 10;
	public static final short Temp_Locked_retracted = 11;
	public static final short Unlocked_retracted = 12;
	public static final short Suspended_Unlocked_retracted = 13;
	public static final short Blocked_after_failure = 14;
	public static final short Broken_after_contrary_orders = 15;
	/**
	 * The four emit states are left only through a sensor output transition. No input-port
	 * transition guards on them, so dispatch and pressure inputs are not taken while the gear is
	 * in one of them.
	 */
	public static final short Emit_sensor_unlocked_extended = 16;
	public static final short Emit_sensor_locked_extended = 17;
	public static final short Emit_sensor_unlocked_retracted = 18;
	public static final short Emit_sensor_locked_retracted = 19;

	/**
	 * Each field holds the id that the symbols table returns for one label string in the
	 * constructor. Transitions pass these ids to InformalAction to tag a step in the trace.
	 * Several transitions share a label, for example informal42 and informal44.
	 */
	private final short informal40;
	private final short informal41;
	private final short informal42;
	private final short informal43;
	private final short informal44;
	private final short informal45;
	private final short informal46;
	private final short informal47;
	private final short informal48;
	private final short informal49;
	private final short informal50;
	private final short informal51;
	private final short informal52;
	private final short informal53;
	private final short informal54;
	private final short informal55;
	private final short informal56;
	private final short informal57;
	private final short informal58;
	private final short informal59;
	private final short informal60;
	private final short informal61;
	private final short informal62;
	private final short informal63;
	private final short informal64;
	private final short informal65;
	private final short informal66;
	private final short informal67;
	private final short informal68;
	private final short informal69;
	private final short informal70;
	private final short informal71;
	private final short informal72;
	private final short informal73;
	private final short informal74;
	private final short informal75;
	private final short informal76;
	private final short informal77;
	private final short informal78;
	private final short informal79;
	private final short informal80;
	private final short informal81;
	private final short informal82;
	private final short informal83;
	private final short informal84;
	private final short informal85;
	private final short informal86;
	private final short informal87;
	private final short informal88;
	private final short informal89;
	private final short informal90;
	private final short informal91;

	/**
	 * Supplied by the caller and shared with the other processes. The first three are this gear's
	 * inputs, read by transitions with synchronisation type 1. The two sensor channels are its
	 * outputs, written only by the four emit transitions.
	 */
	private final BroadcastChannel retract_pressure;
	private final BroadcastChannel extend_pressure;
	private final BroadcastChannel port_from_dispatch;
	private final BroadcastChannel sensor_locked_extended;
	private final BroadcastChannel sensor_locked_retracted;
	/**
	 * An int owned by another behaviour, found through ownerId. It is read and written only
	 * through the configuration being explored. This class writes only 0, 1 and 2 into it, and
	 * only in the nine transitions that also override updateModifiedBehaviors.
	 */
	private final ReferencedArgumentInt gearPositionRef;
	/**
	 * Six wait channels owned by this process, each used by exactly one transition: wait0 by
	 * transition6, wait1 by 14, wait2 by 22, wait3 by 29, wait4 by 36 and wait5 by 44.
	 */
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final WaitChannel wait2;
	private final WaitChannel wait3;
	private final WaitChannel wait4;
	private final WaitChannel wait5;
	/**
	 * Holds only the six wait channels. The broadcast ports are published through inputChannels
	 * and outputChannels instead.
	 */
	private final Channel[] channels;

	/**
	 * Appends the six wait channels in index order and leaves entries already in the list
	 * untouched. The five broadcast channels are not added here, because the caller passed them in
	 * and they are exposed through the input and output arrays.
	 */
	@Override
	public void collectChannels(List<Channel> targetList) {
		targetList.addAll(Arrays.asList(channels));
	}

	/**
	 * Order matters: super sets the process id that the transitions, the clock registration and
	 * the wait channels all use. The port fields must be assigned before the channel arrays that
	 * list them, and the clock registration comes before the wait channels that use clock index 0.
	 */
	public GearBehavior(SymbolsTable symbolsTable, BroadcastChannel retract_pressure_, BroadcastChannel extend_pressure_, BroadcastChannel port_from_dispatch_, BroadcastChannel sensor_locked_extended_, BroadcastChannel sensor_locked_retracted_, ReferencedArgumentInt gearPositionRef_) {
		// The postfix increment hands the current seed to super and then advances it. With a seed
		// of 1, this gear gets id 1 and the next gear constructed gets 2.
		super("Gear", idSeed++, symbolsTable);
		this.retract_pressure = retract_pressure_;
		this.extend_pressure = extend_pressure_;
		this.port_from_dispatch = port_from_dispatch_;
		this.sensor_locked_extended = sensor_locked_extended_;
		this.sensor_locked_retracted = sensor_locked_retracted_;
		// Listed in the order retract, extend, dispatch. The trailing comma is legal Java and adds
		// no element.
		this.inputChannels = new Channel[] {this.retract_pressure, this.extend_pressure, this.port_from_dispatch,};
		// Two outputs. The emit transitions send on them with false when the gear leaves a locked
		// position and with true when it reaches one.
		this.outputChannels = new Channel[] {this.sensor_locked_extended, this.sensor_locked_retracted,};
		this.gearPositionRef = gearPositionRef_;

		// Each label is passed to the symbols table verbatim, including the doubled space in three
		// of them. Changing a string changes the text the table receives for that id.
		this.informal40 = symbolsTable.getInformalId("Gear Final_locked_extended -> Blocked_after_failure");
		this.informal41 = symbolsTable.getInformalId("Gear Final_locked_extended -> temp_Locked_extended");
		this.informal42 = symbolsTable.getInformalId("Gear Final_locked_extended : unexpected order");
		this.informal43 = symbolsTable.getInformalId("Gear temp_Locked_extended -> Blocked_after_failure");
		this.informal44 = symbolsTable.getInformalId("Gear temp_Locked_extended : unexpected order");
		this.informal45 = symbolsTable.getInformalId("Gear temp_Locked_extended  -> Final_locked_extended");
		this.informal46 = symbolsTable.getInformalId("Gear temp_Locked_extended -> Broken_after_contrary_orders");
		this.informal47 = symbolsTable.getInformalId("Gear temp_Locked_extended -> Intermediate_e2r");
		this.informal48 = symbolsTable.getInformalId("Gear Locked_extended -> Blocked_after_failure");
		this.informal49 = symbolsTable.getInformalId("Gear Locked_extended -> Broken_after_contrary_orders");
		this.informal50 = symbolsTable.getInformalId("Gear Locked_extended : unexpected order");
		this.informal51 = symbolsTable.getInformalId("Gear Locked_extended -> Final_locked_extended");
		this.informal52 = symbolsTable.getInformalId("Gear Unlocked_extended -> Blocked_after_failure");
		this.informal53 = symbolsTable.getInformalId("Gear Unlocked_extended -> Broken_after_contrary_orders");
		this.informal54 = symbolsTable.getInformalId("Gear Unlocked_extended -> suspended_Unlocked_extended");
		this.informal55 = symbolsTable.getInformalId("Gear Unlocked_extended : unexpected order");
		this.informal56 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended -> Blocked_after_failure");
		this.informal57 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended -> Intermediate_e2r");
		this.informal58 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended : unexpected order");
		this.informal59 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended -> Unlocked_extended");
		this.informal60 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted -> Blocked_after_failure");
		this.informal61 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted : unexpected order");
		this.informal62 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted  -> suspended_Intermediate");
		this.informal63 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted -> Broken_after_contrary_orders");
		this.informal64 = symbolsTable.getInformalId("Gear suspended_Intermediate -> Blocked_after_failure");
		this.informal65 = symbolsTable.getInformalId("Gear suspended_Intermediate -> Intermediate_from_extended_to_retracted");
		this.informal66 = symbolsTable.getInformalId("Gear suspended_Intermediate : unexpected orders");
		this.informal67 = symbolsTable.getInformalId("Gear suspended_Intermediate -> Intermediate_from_retracted_to_extended");
		this.informal68 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> Blocked_after_failure");
		this.informal69 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> Broken_after_contrary_orders");
		this.informal70 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> suspended_Intermediate");
		this.informal71 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> Unlocked_extended");
		this.informal72 = symbolsTable.getInformalId("Gear Final_locked_retracted -> Blocked_after_failure");
		this.informal73 = symbolsTable.getInformalId("Gear Final_locked_retracted -> temp_Locked_retracted");
		this.informal74 = symbolsTable.getInformalId("Gear Final_locked_retracted : unexpected order");
		this.informal75 = symbolsTable.getInformalId("Gear temp_Locked_retracted -> Blocked_after_failure");
		this.informal76 = symbolsTable.getInformalId("Gear temp_Locked_retracted : unexpected order");
		this.informal77 = symbolsTable.getInformalId("Gear temp_Locked_retracted  -> Final_locked_retracted");
		this.informal78 = symbolsTable.getInformalId("Gear temp_Locked_retracted -> Broken_after_contrary_orders");
		this.informal79 = symbolsTable.getInformalId("Gear temp_Locked_retracted -> Intermediate_r2e");
		this.informal80 = symbolsTable.getInformalId("Gear Locked_retracted -> Blocked_after_failure");
		this.informal81 = symbolsTable.getInformalId("Gear Locked_retracted -> Broken_after_contrary_orders");
		this.informal82 = symbolsTable.getInformalId("Gear Locked_retracted : unexpected order");
		this.informal83 = symbolsTable.getInformalId("Gear Locked_retracted -> Final_locked_retracted");
		this.informal84 = symbolsTable.getInformalId("Gear Unlocked_retracted -> Blocked_after_failure");
		this.informal85 = symbolsTable.getInformalId("Gear Unlocked_retracted -> Broken_after_contrary_orders");
		this.informal86 = symbolsTable.getInformalId("Gear Unlocked_retracted : unexpected order");
		this.informal87 = symbolsTable.getInformalId("Gear Unlocked_retracted -> suspended_Unlocked_retracted");
		this.informal88 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted -> Blocked_after_failure");
		this.informal89 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted -> Intermediate_r2e");
		this.informal90 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted : unexpected order");
		this.informal91 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted -> Unlocked_retracted");
		// Registers clock indexes for this process id with the value 1, before any wait channel is
		// built. All six wait channels below are created with clock index 0 of this process.
		symbolsTable.registerClockIndexes(this.getId(), (short) 1);
		// wait0 and wait4 take identical numeric arguments; wait1, wait2 and wait5 share a second
		// set; wait3 has its own. The first argument is null for all six.
		this.wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 6, false, 9, false);
		// Used by transition14 in Unlocked_extended before the locked-extended sensor is emitted.
		this.wait1 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 12, false, 19, false);
		// Used by transition22 to move from Intermediate_from_extended_to_retracted to
		// Unlocked_retracted.
		this.wait2 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 12, false, 19, false);
		// Used by transition29 to move from Intermediate_from_retracted_to_extended to
		// Unlocked_extended.
		this.wait3 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 9, false, 14, false);
		// Used by transition36 in temp_Locked_retracted. That transition also sets gearPosition to
		// 1.
		this.wait4 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 6, false, 9, false);
		// Used by transition44 in Unlocked_retracted before the locked-retracted sensor is
		// emitted.
		this.wait5 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 12, false, 19, false);
		// Same order as the wait fields, so collectChannels reports them as wait0 through wait5.
		this.channels = new Channel[] {this.wait0, this.wait1, this.wait2, this.wait3, this.wait4, this.wait5,};
	}

	/**
	 * Index i holds the name of state id i+1. The spellings use lower-case prefixes such as temp_,
	 * suspended_ and emit_, which match the strings that toStringConfiguration prints, not the
	 * Java constant names.
	 */
	private final String[] stateNames = new String[] {
		"Final_locked_extended",
		"Locked_extended",
		"temp_Locked_extended",
		"Unlocked_extended",
		"suspended_Unlocked_extended",
		"Intermediate_from_extended_to_retracted",
		"Intermediate_from_retracted_to_extended",
		"suspended_Intermediate",
		"Final_locked_retracted",
		"Locked_retracted",
		"temp_Locked_retracted",
		"Unlocked_retracted",
		"suspended_Unlocked_retracted",
		"Blocked_after_failure",
		"Broken_after_contrary_orders",
		"emit_sensor_unlocked_extended",
		"emit_sensor_locked_extended",
		"emit_sensor_unlocked_retracted",
		"emit_sensor_locked_retracted",
	};

	/**
	 * Scans stateNames with a case-sensitive match. For example, "suspended_Intermediate" sits at
	 * index 7, so the method returns 8, which is Suspended_Intermediate. The constant spelling
	 * "Suspended_Intermediate" finds no match and throws.
	 */
	@Override
	public int getStateId(java.lang.String stateName) {
		for (short i=0; i < stateNames.length; i++) {
			// Converts the zero-based index back to a one-based state id.
			if(stateNames[i].equals(stateName)) return i+1;
		}
		// Reached only when no name matches, including a null name, because equals returns false
		// for null.
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '" + name + "'.");
	}
	
	/**
	 * Expects an id from 1 to 19. Id 14 reads index 13 and returns "Blocked_after_failure". An id
	 * of 0, a negative id or an id above 19 throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short state_id) {
		return stateNames[state_id - 1];
	}

	/**
	 * Final_locked_extended plus any dispatch value goes to Blocked_after_failure. Like every
	 * transition here, this is a field initializer, so it runs after super has set id and before
	 * the constructor body fills in the ports. The anonymous class therefore reads the port fields
	 * only when guard or action is called.
	 */
	private final Transition transition0 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			// Every transition whose action reads an input port returns 1. Those on a wait channel
			// or a sensor output return 2.
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			// Names the single channel this transition waits on. The guard adds only the state
			// check.
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			// The configuration array is indexed by this process id. It must hold a
			// GearConfiguration there, as created by createInitialConfiguration or
			// readConfiguration, otherwise the cast throws ClassCastException.
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Final_locked_extended) return false;
			// The guard never looks at the received value. Value-dependent branching happens in
			// action, which can still return false.
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			// The label is appended after the input record, so the trace shows the input first and
			// the named step second.
			sequence.add(new InformalAction(GearBehavior.this.id, informal40));
			// Blocked_after_failure has transitions only for the three input ports, and each of
			// them stays in Blocked_after_failure.
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Final_locked_extended plus retract_pressure. The received value picks the outcome inside
	 * action: 1 starts retraction and 0 stays in place.
	 */
	private final Transition transition1 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Final_locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			// A value of 1 records informal41 and moves to Temp_Locked_extended, where transition6
			// can later start the timed move.
			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal41));
				currentConfiguration.state = GearBehavior.Temp_Locked_extended;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal42));
				currentConfiguration.state = GearBehavior.Final_locked_extended;
				return true;
			}

			// Any value other than 0 or 1 ends here with false. By then the input has been
			// recorded and param_retract_pressure holds the received value, while the state is
			// unchanged.
			return false;
		}
	};

	/**
	 * Final_locked_extended plus extend_pressure. Unlike retract_pressure there is no branch:
	 * every value records informal42 and the state stays Final_locked_extended.
	 */
	private final Transition transition2 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Final_locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal42));
			currentConfiguration.state = GearBehavior.Final_locked_extended;
			return true;
		}
	};

	/**
	 * temp_Locked_extended plus any dispatch value goes to Blocked_after_failure and records
	 * informal43.
	 */
	private final Transition transition3 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal43));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * temp_Locked_extended plus retract_pressure. 1 keeps the temporary lock; 0 returns to
	 * Final_locked_extended and writes 0 into gearPositionRef.
	 */
	private final Transition transition4 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Copied before the try block, so the finally block always writes back either the new
			// value or the unchanged one.
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.retract_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
				}

				// For example, retract_pressure 1 records informal44, stays in
				// Temp_Locked_extended and leaves gearPosition as it was read.
				if (currentConfiguration.param_retract_pressure == 1) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal44));
					currentConfiguration.state = GearBehavior.Temp_Locked_extended;
					return true;
				} else if (currentConfiguration.param_retract_pressure == 0) {
					// Retract_pressure 0 sets the position to 0. The finally block then stores it,
					// and the state returns to Final_locked_extended with informal45.
					gearPosition = 0;
					sequence.add(new InformalAction(GearBehavior.this.id, informal45));
					currentConfiguration.state = GearBehavior.Final_locked_extended;
					return true;
				}

				// Values other than 0 and 1 return false. The finally block still writes
				// gearPosition back, unchanged.
				return false;
			}finally{
				// Runs on every exit: both true returns, the false return, and any exception
				// thrown by the port calls.
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * temp_Locked_extended plus extend_pressure. 1 goes to Broken_after_contrary_orders and
	 * records informal46; 0 records informal44 and stays.
	 */
	private final Transition transition5 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal46));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal44));
				currentConfiguration.state = GearBehavior.Temp_Locked_extended;
				return true;
			}

			return false;
		}
	};

	/**
	 * temp_Locked_extended plus wait0. This timed step takes no input and no value, and always
	 * succeeds once the guard passes.
	 */
	private final Transition transition6 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.wait0.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// reset of clock 0

				DBM.set(configuration.dbm, GearBehavior.this.wait0.clockId, 0);
				// Appended before the position write and the label, so the trace shows the delay,
				// then informal47.
				sequence.add(new DelayAction(GearBehavior.this.id));
				// 1 is written into gearPositionRef by the finally block whenever this step fires.
				// Transitions 17, 36 and 47 use the same value when motion starts.
				gearPosition = 1;
				sequence.add(new InformalAction(GearBehavior.this.id, informal47));
				// The emit state has only one way out, transition7, which sends the unlocked
				// sensor value.
				currentConfiguration.state = GearBehavior.Emit_sensor_unlocked_extended;
				return true;
			}finally{
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Emit_sensor_unlocked_extended sends false on sensor_locked_extended and moves to
	 * Intermediate_from_extended_to_retracted. It records no label and resets no clock.
	 */
	private final Transition transition7 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.sensor_locked_extended.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Emit_sensor_unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// false is sent when leaving the extended lock. transition15 sends true on the same
			// channel when the gear locks extended again.
			GearBehavior.this.sensor_locked_extended.output(GearBehavior.this.id, sequence, false);

			currentConfiguration.state = GearBehavior.Intermediate_from_extended_to_retracted;
			return true;
		}
	};

	/**
	 * Locked_extended plus any dispatch value goes to Blocked_after_failure with informal48.
	 */
	private final Transition transition8 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal48));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Locked_extended plus retract_pressure. 1 goes to Broken_after_contrary_orders with
	 * informal49; 0 records informal50 and stays.
	 */
	private final Transition transition9 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal49));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal50));
				currentConfiguration.state = GearBehavior.Locked_extended;
				return true;
			}

			return false;
		}
	};

	/**
	 * Locked_extended plus extend_pressure. This transition checks 0 first: 0 reaches
	 * Final_locked_extended and writes gearPosition 0, while 1 records informal50 and stays.
	 */
	private final Transition transition10 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.extend_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
				}

				// Extend_pressure 0 gives gearPosition 0, informal51 and Final_locked_extended.
				// This closes the extension cycle, just as transition4 does from the temporary
				// lock.
				if (currentConfiguration.param_extend_pressure == 0) {
					gearPosition = 0;
					sequence.add(new InformalAction(GearBehavior.this.id, informal51));
					currentConfiguration.state = GearBehavior.Final_locked_extended;
					return true;
				} else if (currentConfiguration.param_extend_pressure == 1) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal50));
					currentConfiguration.state = GearBehavior.Locked_extended;
					return true;
				}

				// Unexpected values return false, but the finally block still rewrites the
				// unchanged position.
				return false;
			}finally{
				// The write-back happens even on the false path, so the owner flagged in
				// updateModifiedBehaviors always receives a value.
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Unlocked_extended plus any dispatch value goes to Blocked_after_failure with informal52.
	 */
	private final Transition transition11 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal52));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Unlocked_extended plus retract_pressure. 1 goes to Broken_after_contrary_orders with
	 * informal53; 0 records informal55 and stays unlocked.
	 */
	private final Transition transition12 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal53));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal55));
				currentConfiguration.state = GearBehavior.Unlocked_extended;
				return true;
			}

			return false;
		}
	};

	/**
	 * Unlocked_extended plus extend_pressure. 0 suspends into Suspended_Unlocked_extended with
	 * informal54; 1 records informal55 and stays.
	 */
	private final Transition transition13 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			// Dropping extend_pressure to 0 is the only way into Suspended_Unlocked_extended.
			if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal54));
				currentConfiguration.state = GearBehavior.Suspended_Unlocked_extended;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal55));
				currentConfiguration.state = GearBehavior.Unlocked_extended;
				return true;
			}

			return false;
		}
	};

	/**
	 * Unlocked_extended plus wait1 goes to Emit_sensor_locked_extended. It writes no gearPosition
	 * and records no label, only the delay.
	 */
	private final Transition transition14 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.wait1.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// reset of clock 0

			DBM.set(configuration.dbm, GearBehavior.this.wait1.clockId, 0);
			sequence.add(new DelayAction(GearBehavior.this.id));
			currentConfiguration.state = GearBehavior.Emit_sensor_locked_extended;
			return true;
		}
	};

	/**
	 * Emit_sensor_locked_extended sends true on sensor_locked_extended and settles in
	 * Locked_extended, where extend_pressure 0 can reach the final lock.
	 */
	private final Transition transition15 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.sensor_locked_extended.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Emit_sensor_locked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// true is sent on arrival at the extended lock, the counterpart of the false value
			// sent by transition7.
			GearBehavior.this.sensor_locked_extended.output(GearBehavior.this.id, sequence, true);

			currentConfiguration.state = GearBehavior.Locked_extended;
			return true;
		}
	};

	/**
	 * Suspended_Unlocked_extended plus any dispatch value goes to Blocked_after_failure with
	 * informal56.
	 */
	private final Transition transition16 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal56));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Suspended_Unlocked_extended plus retract_pressure. 1 starts retraction directly into
	 * Intermediate_from_extended_to_retracted with gearPosition 1; 0 records informal58 and stays.
	 */
	private final Transition transition17 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.retract_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
				}

				if (currentConfiguration.param_retract_pressure == 1) {
					// This path skips temp_Locked_extended and both emit states, so no sensor
					// value is sent on the way into the intermediate state.
					gearPosition = 1;
					sequence.add(new InformalAction(GearBehavior.this.id, informal57));
					currentConfiguration.state = GearBehavior.Intermediate_from_extended_to_retracted;
					return true;
				} else if (currentConfiguration.param_retract_pressure == 0) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal58));
					currentConfiguration.state = GearBehavior.Suspended_Unlocked_extended;
					return true;
				}

				// Unexpected values return false after the input record. gearPosition is written
				// back unchanged.
				return false;
			}finally{
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Suspended_Unlocked_extended plus extend_pressure. 1 resumes to Unlocked_extended with
	 * informal59; 0 records informal58 and stays. gearPositionRef is not touched here.
	 */
	private final Transition transition18 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Unlocked_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal59));
				currentConfiguration.state = GearBehavior.Unlocked_extended;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal58));
				currentConfiguration.state = GearBehavior.Suspended_Unlocked_extended;
				return true;
			}

			return false;
		}
	};

	/**
	 * Intermediate_from_extended_to_retracted plus any dispatch value goes to
	 * Blocked_after_failure with informal60.
	 */
	private final Transition transition19 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_extended_to_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal60));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Intermediate_from_extended_to_retracted plus retract_pressure. 1 keeps moving with
	 * informal61; 0 suspends into Suspended_Intermediate and writes gearPosition 0.
	 */
	private final Transition transition20 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_extended_to_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.retract_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
				}

				if (currentConfiguration.param_retract_pressure == 1) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal61));
					currentConfiguration.state = GearBehavior.Intermediate_from_extended_to_retracted;
					return true;
				} else if (currentConfiguration.param_retract_pressure == 0) {
					// Example: in Intermediate_from_extended_to_retracted, retract_pressure 0
					// stores 0 and enters Suspended_Intermediate. If transition24 then receives 1,
					// the gear resumes without writing gearPositionRef, so this behaviour leaves
					// it at 0 while the move continues.
					gearPosition = 0;
					sequence.add(new InformalAction(GearBehavior.this.id, informal62));
					currentConfiguration.state = GearBehavior.Suspended_Intermediate;
					return true;
				}

				return false;
			}finally{
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Intermediate_from_extended_to_retracted plus extend_pressure. 1 goes to
	 * Broken_after_contrary_orders with informal63; 0 records informal44 and stays.
	 */
	private final Transition transition21 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_extended_to_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal63));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal44));
				currentConfiguration.state = GearBehavior.Intermediate_from_extended_to_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * Intermediate_from_extended_to_retracted plus wait2 goes to Unlocked_retracted. Only a
	 * DelayAction is appended, with no label.
	 */
	private final Transition transition22 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.wait2.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_extended_to_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// reset of clock 0

			DBM.set(configuration.dbm, GearBehavior.this.wait2.clockId, 0);
			sequence.add(new DelayAction(GearBehavior.this.id));
			currentConfiguration.state = GearBehavior.Unlocked_retracted;
			return true;
		}
	};

	/**
	 * Suspended_Intermediate plus any dispatch value goes to Blocked_after_failure with
	 * informal64.
	 */
	private final Transition transition23 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Intermediate) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal64));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Suspended_Intermediate plus retract_pressure. 1 resumes
	 * Intermediate_from_extended_to_retracted with informal65; 0 records informal66 and stays.
	 */
	private final Transition transition24 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Intermediate) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal65));
				currentConfiguration.state = GearBehavior.Intermediate_from_extended_to_retracted;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal66));
				currentConfiguration.state = GearBehavior.Suspended_Intermediate;
				return true;
			}

			return false;
		}
	};

	/**
	 * Suspended_Intermediate plus extend_pressure. 1 moves to
	 * Intermediate_from_retracted_to_extended with informal67; 0 records informal66 and stays. The
	 * suspended state can therefore be left toward either direction, depending on which pressure
	 * rises.
	 */
	private final Transition transition25 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Intermediate) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal67));
				currentConfiguration.state = GearBehavior.Intermediate_from_retracted_to_extended;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal66));
				currentConfiguration.state = GearBehavior.Suspended_Intermediate;
				return true;
			}

			return false;
		}
	};

	/**
	 * Intermediate_from_retracted_to_extended plus any dispatch value goes to
	 * Blocked_after_failure with informal68.
	 */
	private final Transition transition26 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_retracted_to_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal68));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Intermediate_from_retracted_to_extended plus retract_pressure. 1 goes to
	 * Broken_after_contrary_orders with informal69; 0 records informal66 and stays.
	 */
	private final Transition transition27 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_retracted_to_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal69));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal66));
				currentConfiguration.state = GearBehavior.Intermediate_from_retracted_to_extended;
				return true;
			}

			return false;
		}
	};

	/**
	 * Intermediate_from_retracted_to_extended plus extend_pressure. 1 records informal66 and
	 * stays; 0 suspends into Suspended_Intermediate with informal70. Unlike transition20, no
	 * gearPositionRef write happens on suspension.
	 */
	private final Transition transition28 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_retracted_to_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal66));
				currentConfiguration.state = GearBehavior.Intermediate_from_retracted_to_extended;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal70));
				currentConfiguration.state = GearBehavior.Suspended_Intermediate;
				return true;
			}

			return false;
		}
	};

	/**
	 * Intermediate_from_retracted_to_extended plus wait3 reaches Unlocked_extended. It records the
	 * delay and then informal71, the only wait step here that adds a label besides transitions 6
	 * and 36.
	 */
	private final Transition transition29 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.wait3.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Intermediate_from_retracted_to_extended) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// reset of clock 0

			DBM.set(configuration.dbm, GearBehavior.this.wait3.clockId, 0);
			sequence.add(new DelayAction(GearBehavior.this.id));
			sequence.add(new InformalAction(GearBehavior.this.id, informal71));
			currentConfiguration.state = GearBehavior.Unlocked_extended;
			return true;
		}
	};

	/**
	 * Final_locked_retracted plus any dispatch value goes to Blocked_after_failure with
	 * informal72.
	 */
	private final Transition transition30 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Final_locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal72));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Final_locked_retracted plus extend_pressure. 1 starts extension via Temp_Locked_retracted
	 * with informal73; 0 records informal74 and stays. This mirrors transition1.
	 */
	private final Transition transition31 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Final_locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal73));
				currentConfiguration.state = GearBehavior.Temp_Locked_retracted;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal74));
				currentConfiguration.state = GearBehavior.Final_locked_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * Final_locked_retracted plus retract_pressure. Any value records informal74 and keeps the
	 * state, mirroring transition2.
	 */
	private final Transition transition32 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Final_locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal74));
			currentConfiguration.state = GearBehavior.Final_locked_retracted;
			return true;
		}
	};

	/**
	 * temp_Locked_retracted plus any dispatch value goes to Blocked_after_failure with informal75.
	 */
	private final Transition transition33 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal75));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * temp_Locked_retracted plus extend_pressure. 1 keeps the temporary lock with informal76; 0
	 * returns to Final_locked_retracted and writes gearPosition 2.
	 */
	private final Transition transition34 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.extend_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
				}

				if (currentConfiguration.param_extend_pressure == 1) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal76));
					currentConfiguration.state = GearBehavior.Temp_Locked_retracted;
					return true;
				} else if (currentConfiguration.param_extend_pressure == 0) {
					// 2 is the value this behaviour stores on reaching Final_locked_retracted,
					// here and in transition40. The extended final lock stores 0.
					gearPosition = 2;
					sequence.add(new InformalAction(GearBehavior.this.id, informal77));
					currentConfiguration.state = GearBehavior.Final_locked_retracted;
					return true;
				}

				// Other values return false. The finally block rewrites the position read at the
				// start.
				return false;
			}finally{
				// Always executed, so gearPositionRef is written on each call of this action.
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * temp_Locked_retracted plus retract_pressure. 1 goes to Broken_after_contrary_orders with
	 * informal78; 0 records informal76 and stays.
	 */
	private final Transition transition35 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal78));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal76));
				currentConfiguration.state = GearBehavior.Temp_Locked_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * temp_Locked_retracted plus wait4 starts the timed extension. It writes gearPosition 1 and
	 * goes to Emit_sensor_unlocked_retracted with informal79.
	 */
	private final Transition transition36 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.wait4.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Temp_Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// reset of clock 0

				DBM.set(configuration.dbm, GearBehavior.this.wait4.clockId, 0);
				sequence.add(new DelayAction(GearBehavior.this.id));
				// Same value as transition6, so both directions report 1 once motion begins.
				gearPosition = 1;
				sequence.add(new InformalAction(GearBehavior.this.id, informal79));
				currentConfiguration.state = GearBehavior.Emit_sensor_unlocked_retracted;
				return true;
			}finally{
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Emit_sensor_unlocked_retracted sends false on sensor_locked_retracted and enters
	 * Intermediate_from_retracted_to_extended. It records no label.
	 */
	private final Transition transition37 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.sensor_locked_retracted.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Emit_sensor_unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// false reports leaving the retracted lock. transition45 later sends true on the same
			// channel.
			GearBehavior.this.sensor_locked_retracted.output(GearBehavior.this.id, sequence, false);

			currentConfiguration.state = GearBehavior.Intermediate_from_retracted_to_extended;
			return true;
		}
	};

	/**
	 * Locked_retracted plus any dispatch value goes to Blocked_after_failure with informal80.
	 */
	private final Transition transition38 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal80));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Locked_retracted plus extend_pressure. 1 goes to Broken_after_contrary_orders with
	 * informal81; 0 records informal82 and stays.
	 */
	private final Transition transition39 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal81));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal82));
				currentConfiguration.state = GearBehavior.Locked_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * Locked_retracted plus retract_pressure. 0 reaches Final_locked_retracted with gearPosition 2
	 * and informal83; 1 records informal82 and stays. The value 0 is checked first.
	 */
	private final Transition transition40 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.retract_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
				}

				if (currentConfiguration.param_retract_pressure == 0) {
					// Example: after transition45 sets Locked_retracted, retract_pressure 0 stores
					// 2 and finishes the retraction in Final_locked_retracted.
					gearPosition = 2;
					sequence.add(new InformalAction(GearBehavior.this.id, informal83));
					currentConfiguration.state = GearBehavior.Final_locked_retracted;
					return true;
				} else if (currentConfiguration.param_retract_pressure == 1) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal82));
					currentConfiguration.state = GearBehavior.Locked_retracted;
					return true;
				}

				// Any other value returns false, and the unchanged position is still written back.
				return false;
			}finally{
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Unlocked_retracted plus any dispatch value goes to Blocked_after_failure with informal84.
	 */
	private final Transition transition41 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal84));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Unlocked_retracted plus extend_pressure. 1 goes to Broken_after_contrary_orders with
	 * informal85; 0 records informal86 and stays.
	 */
	private final Transition transition42 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			if (currentConfiguration.param_extend_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal85));
				currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
				return true;
			} else if (currentConfiguration.param_extend_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal86));
				currentConfiguration.state = GearBehavior.Unlocked_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * Unlocked_retracted plus retract_pressure. 0 suspends into Suspended_Unlocked_retracted with
	 * informal87; 1 records informal86 and stays. This mirrors transition13.
	 */
	private final Transition transition43 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal87));
				currentConfiguration.state = GearBehavior.Suspended_Unlocked_retracted;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal86));
				currentConfiguration.state = GearBehavior.Unlocked_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * Unlocked_retracted plus wait5 goes to Emit_sensor_locked_retracted. It records only the
	 * delay and writes no gearPosition.
	 */
	private final Transition transition44 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.wait5.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// reset of clock 0

			DBM.set(configuration.dbm, GearBehavior.this.wait5.clockId, 0);
			sequence.add(new DelayAction(GearBehavior.this.id));
			currentConfiguration.state = GearBehavior.Emit_sensor_locked_retracted;
			return true;
		}
	};

	/**
	 * Emit_sensor_locked_retracted sends true on sensor_locked_retracted and settles in
	 * Locked_retracted.
	 */
	private final Transition transition45 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 2;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.sensor_locked_retracted.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Emit_sensor_locked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// true marks arrival at the retracted lock. transition40 then needs retract_pressure 0
			// to reach the final lock.
			GearBehavior.this.sensor_locked_retracted.output(GearBehavior.this.id, sequence, true);

			currentConfiguration.state = GearBehavior.Locked_retracted;
			return true;
		}
	};

	/**
	 * Suspended_Unlocked_retracted plus any dispatch value goes to Blocked_after_failure with
	 * informal88.
	 */
	private final Transition transition46 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			sequence.add(new InformalAction(GearBehavior.this.id, informal88));
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Suspended_Unlocked_retracted plus extend_pressure. 1 writes gearPosition 1 and goes straight
	 * to Intermediate_from_retracted_to_extended with informal89; 0 records informal90 and stays.
	 */
	private final Transition transition47 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			modifiedBehaviors[GearBehavior.this.gearPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			int gearPosition = GearBehavior.this.gearPositionRef.get(configuration);
			try {
				// Input port parameters.
				GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
				currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
				// reset of port clock if used
				if (GearBehavior.this.extend_pressure.clockId != -1) {
					DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
				}

				if (currentConfiguration.param_extend_pressure == 1) {
					// Like transition17, this shortcut into motion bypasses the temporary lock and
					// the emit states, so no sensor value is sent.
					gearPosition = 1;
					sequence.add(new InformalAction(GearBehavior.this.id, informal89));
					currentConfiguration.state = GearBehavior.Intermediate_from_retracted_to_extended;
					return true;
				} else if (currentConfiguration.param_extend_pressure == 0) {
					sequence.add(new InformalAction(GearBehavior.this.id, informal90));
					currentConfiguration.state = GearBehavior.Suspended_Unlocked_retracted;
					return true;
				}

				// Unexpected values return false. gearPosition is rewritten unchanged by the
				// finally block.
				return false;
			}finally{
				GearBehavior.this.gearPositionRef.set(configuration, gearPosition);
			}
		}
	};

	/**
	 * Suspended_Unlocked_retracted plus retract_pressure. 1 resumes to Unlocked_retracted with
	 * informal91; 0 records informal90 and stays.
	 */
	private final Transition transition48 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Suspended_Unlocked_retracted) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			if (currentConfiguration.param_retract_pressure == 1) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal91));
				currentConfiguration.state = GearBehavior.Unlocked_retracted;
				return true;
			} else if (currentConfiguration.param_retract_pressure == 0) {
				sequence.add(new InformalAction(GearBehavior.this.id, informal90));
				currentConfiguration.state = GearBehavior.Suspended_Unlocked_retracted;
				return true;
			}

			return false;
		}
	};

	/**
	 * Blocked_after_failure accepts retract_pressure and stays. The input and any port clock reset
	 * are recorded, but no label is added.
	 */
	private final Transition transition49 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Blocked_after_failure) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			// Reassigns the same state, so the only visible changes are the stored parameter and
			// the trace entry.
			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Blocked_after_failure accepts extend_pressure in the same way, keeping the state and adding
	 * no label.
	 */
	private final Transition transition50 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Blocked_after_failure) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Blocked_after_failure also accepts dispatch. Together with transitions 49 and 50, every
	 * input port is consumed here without leaving the state.
	 */
	private final Transition transition51 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Blocked_after_failure) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			currentConfiguration.state = GearBehavior.Blocked_after_failure;
			return true;
		}
	};

	/**
	 * Broken_after_contrary_orders accepts retract_pressure and stays, adding no label.
	 */
	private final Transition transition52 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.retract_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Broken_after_contrary_orders) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.retract_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_retract_pressure = GearBehavior.this.retract_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.retract_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.retract_pressure.clockId, 0);
			}

			currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
			return true;
		}
	};

	/**
	 * Broken_after_contrary_orders accepts extend_pressure and stays.
	 */
	private final Transition transition53 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.extend_pressure.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Broken_after_contrary_orders) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.extend_pressure.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_extend_pressure = GearBehavior.this.extend_pressure.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.extend_pressure.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.extend_pressure.clockId, 0);
			}

			currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
			return true;
		}
	};

	/**
	 * Broken_after_contrary_orders accepts dispatch and stays. With transitions 52 and 53, this
	 * state consumes every input port without leaving.
	 */
	private final Transition transition54 = new Transition(id) {

		@Override
		public short getSynchronisationType(){
			return 1;
		}

		@Override
		public short getSynchronisationChannelId(){
			return GearBehavior.this.port_from_dispatch.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// process state guard
			if (currentConfiguration.state != GearBehavior.Broken_after_contrary_orders) return false;
			return true;
		}


		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> sequence, Configuration configuration){
			GearConfiguration currentConfiguration = ((GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id]);
			// Input port parameters.
			GearBehavior.this.port_from_dispatch.input(GearBehavior.this.id, sequence);
			currentConfiguration.param_from_dispatch = GearBehavior.this.port_from_dispatch.value(Integer.TYPE, 0);
			// reset of port clock if used
			if (GearBehavior.this.port_from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, GearBehavior.this.port_from_dispatch.clockId, 0);
			}

			currentConfiguration.state = GearBehavior.Broken_after_contrary_orders;
			return true;
		}
	};

	/**
	 * Field initializers run in textual order, so this array must stay below every transition
	 * field it lists. If it were moved above one, that slot would hold null. The index of each
	 * entry matches its field name, 0 to 54.
	 */
	private final Transition[] transitions = new Transition[] {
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
	};

	/**
	 * Returns the same array for every configuration. Each guard then filters by the state in the
	 * given configuration.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	/**
	 * Every new exploration starts with the gear in Final_locked_extended. The three parameter
	 * fields are not assigned here.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		GearConfiguration config = new GearConfiguration();
		config.state = Final_locked_extended;
		return config;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration_) {
		GearConfiguration configuration = (GearConfiguration)configuration_;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");

		// The printed names match stateNames, not the constant spellings. A state outside 1 to 19
		// matches no case, so nothing is appended before the parameters.
		switch (configuration.state) {
			case Final_locked_extended : { builder.append("@Final_locked_extended,"); break; }
			case Locked_extended : { builder.append("@Locked_extended,"); break; }
			case Temp_Locked_extended : { builder.append("@temp_Locked_extended,"); break; }
			case Unlocked_extended : { builder.append("@Unlocked_extended,"); break; }
			case Suspended_Unlocked_extended : { builder.append("@suspended_Unlocked_extended,"); break; }
			case Intermediate_from_extended_to_retracted : { builder.append("@Intermediate_from_extended_to_retracted,"); break; }
			case Intermediate_from_retracted_to_extended : { builder.append("@Intermediate_from_retracted_to_extended,"); break; }
			case Suspended_Intermediate : { builder.append("@suspended_Intermediate,"); break; }
			case Final_locked_retracted : { builder.append("@Final_locked_retracted,"); break; }
			case Locked_retracted : { builder.append("@Locked_retracted,"); break; }
			case Temp_Locked_retracted : { builder.append("@temp_Locked_retracted,"); break; }
			case Unlocked_retracted : { builder.append("@Unlocked_retracted,"); break; }
			case Suspended_Unlocked_retracted : { builder.append("@suspended_Unlocked_retracted,"); break; }
			case Blocked_after_failure : { builder.append("@Blocked_after_failure,"); break; }
			case Broken_after_contrary_orders : { builder.append("@Broken_after_contrary_orders,"); break; }
			case Emit_sensor_unlocked_extended : { builder.append("@emit_sensor_unlocked_extended,"); break; }
			case Emit_sensor_locked_extended : { builder.append("@emit_sensor_locked_extended,"); break; }
			case Emit_sensor_unlocked_retracted : { builder.append("@emit_sensor_unlocked_retracted,"); break; }
			case Emit_sensor_locked_retracted : { builder.append("@emit_sensor_locked_retracted,"); break; }
		}

		// The three parameters hold the last values received on each port, and appear in the same
		// order as in writeConfiguration.
		builder.append("\n\t- param_from_dispatch=");
		builder.append(Integer.toString(configuration.param_from_dispatch));
		builder.append("\n\t- param_retract_pressure=");
		builder.append(Integer.toString(configuration.param_retract_pressure));
		builder.append("\n\t- param_extend_pressure=");
		builder.append(Integer.toString(configuration.param_extend_pressure));

		builder.append("\n]");
		return builder.toString();
	}

	/**
	 * Single-line form for graph labels: no "proc: " prefix, parameters separated by spaces
	 * instead of newlines, and a bare "]" at the end.
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration_) {
		GearConfiguration configuration = (GearConfiguration)configuration_;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");

		// Same state-to-name mapping as toStringConfiguration, so a change to one switch needs the
		// same change in the other.
		switch (configuration.state) {
			case Final_locked_extended : { builder.append("@Final_locked_extended,"); break; }
			case Locked_extended : { builder.append("@Locked_extended,"); break; }
			case Temp_Locked_extended : { builder.append("@temp_Locked_extended,"); break; }
			case Unlocked_extended : { builder.append("@Unlocked_extended,"); break; }
			case Suspended_Unlocked_extended : { builder.append("@suspended_Unlocked_extended,"); break; }
			case Intermediate_from_extended_to_retracted : { builder.append("@Intermediate_from_extended_to_retracted,"); break; }
			case Intermediate_from_retracted_to_extended : { builder.append("@Intermediate_from_retracted_to_extended,"); break; }
			case Suspended_Intermediate : { builder.append("@suspended_Intermediate,"); break; }
			case Final_locked_retracted : { builder.append("@Final_locked_retracted,"); break; }
			case Locked_retracted : { builder.append("@Locked_retracted,"); break; }
			case Temp_Locked_retracted : { builder.append("@temp_Locked_retracted,"); break; }
			case Unlocked_retracted : { builder.append("@Unlocked_retracted,"); break; }
			case Suspended_Unlocked_retracted : { builder.append("@suspended_Unlocked_retracted,"); break; }
			case Blocked_after_failure : { builder.append("@Blocked_after_failure,"); break; }
			case Broken_after_contrary_orders : { builder.append("@Broken_after_contrary_orders,"); break; }
			case Emit_sensor_unlocked_extended : { builder.append("@emit_sensor_unlocked_extended,"); break; }
			case Emit_sensor_locked_extended : { builder.append("@emit_sensor_locked_extended,"); break; }
			case Emit_sensor_unlocked_retracted : { builder.append("@emit_sensor_unlocked_retracted,"); break; }
			case Emit_sensor_locked_retracted : { builder.append("@emit_sensor_locked_retracted,"); break; }
		}

		builder.append(" param_from_dispatch=");
		builder.append(Integer.toString(configuration.param_from_dispatch));
		builder.append(" param_retract_pressure=");
		builder.append(Integer.toString(configuration.param_retract_pressure));
		builder.append(" param_extend_pressure=");
		builder.append(Integer.toString(configuration.param_extend_pressure));

		builder.append("]");
		return builder.toString();
	}

	/**
	 * Reads a short state and then three ints in the exact order that writeConfiguration writes
	 * them. Any mismatch in order or width would misread every later field.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost in) {
		GearConfiguration configuration = new GearConfiguration();
		configuration.state = in.readShort();
		configuration.param_from_dispatch = in.readInt();
		configuration.param_retract_pressure = in.readInt();
		configuration.param_extend_pressure = in.readInt();
		return configuration;
	}

	/**
	 * Writes 2 bytes of state plus three ints. A new GearConfiguration field needs matching
	 * changes here, in readConfiguration and in both printers.
	 */
	@Override
	public void writeConfiguration(Boost out, BehaviorConfiguration configuration_) {
		GearConfiguration configuration = (GearConfiguration)configuration_;
		out.writeShort(configuration.state);
		out.writeInt(configuration.param_from_dispatch);
		out.writeInt(configuration.param_retract_pressure);
		out.writeInt(configuration.param_extend_pressure);
	}
}
