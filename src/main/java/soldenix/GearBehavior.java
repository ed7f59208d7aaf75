/*
 * Runs one process as a state machine of 23 short state codes, whose steps are the 59 Transition
 * objects built as fields. Each transition's guard checks only the current state in the
 * GearConfiguration stored at this behavior's id. Its action then either takes a value from an
 * input channel or broadcasts a boolean on a sensor channel, or fires one of six wait channels.
 * Along the way it zeroes clocks in the configuration's dbm, appends informal or delay actions,
 * and writes the next state in place. Start-up always passes through a fixed four-step handshake.
 * Configurations are serialized and printed from that single state code.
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

/**
 * Behavior registered under the name Gear, with state codes 1 to 23 and 59 guarded transitions.
 * The codes double as 1-based positions in stateNames, so a new state must take the next free
 * number. Its name must also go at the matching index, or getStateId, getStateName and the two
 * formatting switches will disagree.
 */
public class GearBehavior extends ProcessBehavior {
    /**
     * Shared by all instances. Each constructor call passes the current value to the superclass
     * constructor as the process id and then increments it, so a first GearBehavior gets 1 and a
     * second gets 2. Every transition indexes configuration.behaviorConfigurations with the
     * behavior's id, so construction order decides which slot an instance reads.
     */
    private static short idSeed = 1; 
    
    /** Constant states id **/  
    public static final short INIT1 = 1, INIT2 = 2, INITfromRetractEV = 3, INITfromExtendEV = 4, Final_locked_extended = 5, Locked_extended = 6, Temp_Locked_extended = 7, Unlocked_extended = 8, Suspended_Unlocked_extended = 9, Intermediate_from_extended_to_retracted = 10, Intermediate_from_retracted_to_extended = 11, Suspended_Intermediate = 12, Final_locked_retracted = 13, Locked_retracted = 14, Temp_Locked_retracted = 15, Unlocked_retracted = 16, Suspended_Unlocked_retracted = 17, Blocked_after_failure = 18, Broken_after_contrary_orders = 19, Emit_sensor_unlocked_extended = 20, Emit_sensor_locked_extended = 21, Emit_sensor_unlocked_retracted = 22, Emit_sensor_locked_retracted = 23;
	
    /** Constant informal actions id **/  
	
	private final short
	
	informal59, informal60, informal61, informal62, informal63, informal64, informal65, informal66, informal67, informal68, informal69, informal70, informal71, informal72, informal73, informal74, informal75, informal76,	informal77,	informal78, informal79, informal80,	informal81, informal82,	informal83,	informal84,	informal85,	informal86,	informal87,	informal88,	informal89,	informal90,	informal91,	informal92,	informal93,	informal94,	informal95,	informal96,	informal97,	informal98,	informal99,	informal100, informal101, informal102, informal103, informal104, informal105, informal106, informal107, informal108, informal109, informal110;
	
	/** Channels of input synchronization **/
	  	private final BroadcastChannel retract_pressure;	private final BroadcastChannel extend_pressure;	private final BroadcastChannel port_from_dispatch;
	
	/** Channels of output synchronization **/
	 	private final BroadcastChannel sensor_locked_extended;	private final BroadcastChannel sensor_locked_retracted;
	
	/** private channel association for timed constraint checking **/
		private final WaitChannel wait0;	private final WaitChannel wait1;
	/**
	 * wait2 times the step from Intermediate_from_extended_to_retracted to Unlocked_retracted.
	 * wait3 times the step from Intermediate_from_retracted_to_extended to Unlocked_extended. The
	 * constructor builds them with 19 and 14 in their two numeric slots.
	 */
	private final WaitChannel wait2;	private final WaitChannel wait3;
	/**
	 * wait4 times the step out of Temp_Locked_retracted and wait5 the step out of
	 * Unlocked_retracted. wait0 and wait1, declared above, do the same for Temp_Locked_extended
	 * and Unlocked_extended.
	 */
	private final WaitChannel wait4;	private final WaitChannel wait5;
	/**
	 * Holds only the six wait channels, in wait0 to wait5 order, filled at the end of the
	 * constructor. The three input and two output broadcast channels go into inputChannels and
	 * outputChannels instead and are not part of this array.
	 */
	private final Channel[] channels;
	/**
	 * Appends the six wait channels to the caller's list. Inside the method the name channels
	 * means the list parameter, so this.channels is needed to reach the array field. Nothing is
	 * deduplicated, so calling it twice with the same list adds each wait channel twice.
	 */
	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	/**
	 * Constructs the Gear process behavior with its synchronization channels, informal actions and wait channels.
	 */	
	public  GearBehavior(SymbolsTable symbolsTable, BroadcastChannel retract_pressure, BroadcastChannel extend_pressure, BroadcastChannel port_from_dispatch, BroadcastChannel sensor_locked_extended, BroadcastChannel sensor_locked_retracted) {
	// Java runs every field initializer of this class right after this super call and before the
	// assignments below. That covers stateNames, all 59 transition objects and the transitions
	// array. At that moment the channel fields are still null, which is why each transition reads
	// retract_pressure and the others only inside its methods, never when it is created.
	super("Gear", idSeed++, symbolsTable);
	// The five broadcast channels must be stored before inputChannels is built, because the array
	// initializer reads the field values at that moment and would otherwise hold nulls. The inputs
	// are the three channels that transitions call input on: retract_pressure, extend_pressure and
	// port_from_dispatch.
	this.retract_pressure=retract_pressure;this.extend_pressure=extend_pressure;this.port_from_dispatch=port_from_dispatch;this.sensor_locked_extended=sensor_locked_extended;this.sensor_locked_retracted=sensor_locked_retracted;inputChannels = new Channel[] { this.retract_pressure, this.extend_pressure, this.port_from_dispatch, };
	// Only the two sensor channels are outputs. Every output step in this class sends exactly one
	// boolean, wrapped in a one-element Object array.
	outputChannels = new Channel[] { this.sensor_locked_extended, this.sensor_locked_retracted, };
	
	// Each informal id is obtained by passing a text label to the symbols table. The resulting
	// short is what InformalAction objects later carry to mark a step. Several ids are used by
	// more than one transition, for example informal61 by both transition5 and transition6, and
	// informal85 by four transitions.
	informal59 = symbolsTable.getInformalId("Gear Final_locked_extended -> Blocked_after_failure");
	informal60 = symbolsTable.getInformalId("Gear Final_locked_extended -> temp_Locked_extended");
	informal61 = symbolsTable.getInformalId("Gear Final_locked_extended : unexpected order");
	informal62 = symbolsTable.getInformalId("Gear temp_Locked_extended -> Blocked_after_failure");
	informal63 = symbolsTable.getInformalId("Gear temp_Locked_extended : unexpected order");
	informal64 = symbolsTable.getInformalId("Gear temp_Locked_extended  -> Final_locked_extended");
	informal65 = symbolsTable.getInformalId("Gear temp_Locked_extended -> Broken_after_contrary_orders");
	informal66 = symbolsTable.getInformalId("Gear temp_Locked_extended -> Intermediate_e2r");
	informal67 = symbolsTable.getInformalId("Gear Locked_extended -> Blocked_after_failure");
	informal68 = symbolsTable.getInformalId("Gear Locked_extended -> Broken_after_contrary_orders");
	informal69 = symbolsTable.getInformalId("Gear Locked_extended : unexpected order");
	informal70 = symbolsTable.getInformalId("Gear Locked_extended -> Final_locked_extended");
	informal71 = symbolsTable.getInformalId("Gear Unlocked_extended -> Blocked_after_failure");
	informal72 = symbolsTable.getInformalId("Gear Unlocked_extended -> Broken_after_contrary_orders");
	informal73 = symbolsTable.getInformalId("Gear Unlocked_extended -> suspended_Unlocked_extended");
	informal74 = symbolsTable.getInformalId("Gear Unlocked_extended : unexpected order");
	informal75 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended -> Blocked_after_failure");
	informal76 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended -> Intermediate_e2r");
	informal77 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended : unexpected order");
	informal78 = symbolsTable.getInformalId("Gear suspended_Unlocked_extended -> Unlocked_extended");
	informal79 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted -> Blocked_after_failure");
	informal80 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted : unexpected order");
	informal81 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted  -> suspended_Intermediate");
	informal82 = symbolsTable.getInformalId("Gear Intermediate_from_extended_to_retracted -> Broken_after_contrary_orders");
	informal83 = symbolsTable.getInformalId("Gear suspended_Intermediate -> Blocked_after_failure");
	informal84 = symbolsTable.getInformalId("Gear suspended_Intermediate -> Intermediate_from_extended_to_retracted");
	informal85 = symbolsTable.getInformalId("Gear suspended_Intermediate : unexpected orders");
	informal86 = symbolsTable.getInformalId("Gear suspended_Intermediate -> Intermediate_from_retracted_to_extended");
	informal87 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> Blocked_after_failure");
	informal88 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> Broken_after_contrary_orders");
	informal89 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> suspended_Intermediate");
	informal90 = symbolsTable.getInformalId("Gear Intermediate_from_retracted_to_extended -> Unlocked_extended");
	informal91 = symbolsTable.getInformalId("Gear Final_locked_retracted -> Blocked_after_failure");
	informal92 = symbolsTable.getInformalId("Gear Final_locked_retracted -> temp_Locked_retracted");
	informal93 = symbolsTable.getInformalId("Gear Final_locked_retracted : unexpected order");
	informal94 = symbolsTable.getInformalId("Gear temp_Locked_retracted -> Blocked_after_failure");
	informal95 = symbolsTable.getInformalId("Gear temp_Locked_retracted : unexpected order");
	informal96 = symbolsTable.getInformalId("Gear temp_Locked_retracted  -> Final_locked_retracted");
	informal97 = symbolsTable.getInformalId("Gear temp_Locked_retracted -> Broken_after_contrary_orders");
	informal98 = symbolsTable.getInformalId("Gear temp_Locked_retracted -> Intermediate_r2e");
	informal99 = symbolsTable.getInformalId("Gear Locked_retracted -> Blocked_after_failure");
	informal100 = symbolsTable.getInformalId("Gear Locked_retracted -> Broken_after_contrary_orders");
	informal101 = symbolsTable.getInformalId("Gear Locked_retracted : unexpected order");
	informal102 = symbolsTable.getInformalId("Gear Locked_retracted -> Final_locked_retracted");
	informal103 = symbolsTable.getInformalId("Gear Unlocked_retracted -> Blocked_after_failure");
	informal104 = symbolsTable.getInformalId("Gear Unlocked_retracted -> Broken_after_contrary_orders");
	informal105 = symbolsTable.getInformalId("Gear Unlocked_retracted : unexpected order");
	informal106 = symbolsTable.getInformalId("Gear Unlocked_retracted -> suspended_Unlocked_retracted");
	informal107 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted -> Blocked_after_failure");
	informal108 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted -> Intermediate_r2e");
	informal109 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted : unexpected order");
	informal110 = symbolsTable.getInformalId("Gear suspended_Unlocked_retracted -> Unlocked_retracted");
	      // Registers this process id with the symbols table together with the short 1. This
	      // happens before the wait channels are created, and those receive the same getId()
	      // value.
	      symbolsTable.registerClockIndexes(getId(), (short) 1);

	// Each wait channel gets null, the symbols table, this process id and a short 0, then one
	// number given twice with false after each. The numbers are 9 for wait0, 5 for wait1, 19 for
	// wait2, 14 for wait3, 9 for wait4 and 5 for wait5. The x9, x5 and similar notes in the timed
	// transitions repeat these values, so a change here leaves those notes out of step.
	wait0 = new WaitChannel(null, symbolsTable, getId(), (short)0, 9, false, 9, false);
	wait1 = new WaitChannel(null, symbolsTable, getId(), (short)0, 5, false, 5, false);
	wait2 = new WaitChannel(null, symbolsTable, getId(), (short)0, 19, false, 19, false);
	wait3 = new WaitChannel(null, symbolsTable, getId(), (short)0, 14, false, 14, false);
	wait4 = new WaitChannel(null, symbolsTable, getId(), (short)0, 9, false, 9, false);
	wait5 = new WaitChannel(null, symbolsTable, getId(), (short)0, 5, false, 5, false);
	// Filled last, once all six wait channels exist. collectChannels reports exactly this array,
	// so an added wait channel must also be listed here or it will never be collected.
	channels = new Channel[] { wait0, wait1, wait2, wait3, wait4, wait5, };}
	
	/**
	 * Index i holds the name of state code i+1, so INIT1 sits at index 0 and code 23 at index 22,
	 * and the order must follow the constants. Some names differ from their constant in the first
	 * letter. Code 7 is temp_Locked_extended, code 9 suspended_Unlocked_extended and code 20
	 * emit_sensor_unlocked_extended. These spellings are the ones getStateId accepts.
	 */
	private final String[] stateNames = new String[] { 
			"INIT1", "INIT2", "INITfromRetractEV", "INITfromExtendEV", "Final_locked_extended", "Locked_extended", "temp_Locked_extended", "Unlocked_extended", "suspended_Unlocked_extended", "Intermediate_from_extended_to_retracted", "Intermediate_from_retracted_to_extended", "suspended_Intermediate", "Final_locked_retracted", "Locked_retracted", "temp_Locked_retracted", "Unlocked_retracted", "suspended_Unlocked_retracted", "Blocked_after_failure", "Broken_after_contrary_orders", "emit_sensor_unlocked_extended", "emit_sensor_locked_extended", "emit_sensor_unlocked_retracted", "emit_sensor_locked_retracted", 
	};
	/**
	 * Scans the 23 names with exact, case-sensitive equals and returns the 1-based code. For
	 * example, "INIT1" gives 1 and "temp_Locked_extended" gives 7, while the constant's own
	 * spelling "Temp_Locked_extended" matches nothing. A null name also matches nothing, since
	 * String.equals(null) is false.
	 */
	@Override
	public int getStateId(String stateName) {
		for(short i = 0 ; i < stateNames.length; i++){
			if(stateNames[i].equals(stateName)){
				return (i+1);
			}
		}
		// Reached only when no entry matched. The message quotes the requested name and this
		// process's inherited name field, so a bad lookup fails loudly instead of returning a
		// default code.
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}
	
	/**
	 * Inverse of getStateId: subtracting 1 turns the 1-based code into an array index, so 7 yields
	 * temp_Locked_extended. A code of 0 or less, or above 23, falls outside the array, and Java
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short id) {
		return stateNames[id-1];
	}

	
	/** transition 0 : INITfromRetractEV --retract_pressure--> INITfromExtendEV **/
	private final Transition transition0 = new Transition(this.id) { 

		// Every transition that consumes from retract_pressure, extend_pressure or
		// port_from_dispatch returns 1 here. Every transition that broadcasts on a sensor channel
		// or fires a wait channel returns 2. Together with getSynchronisationChannelId this states
		// which channel and which kind of synchronization a step uses.
		public short getSynchronisationType() {
			return 1;
		}
		// The id is read from the channel field each time the method is called. Creating the
		// transition earlier, while the field was still null, is therefore harmless.
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			// Each guard in this class casts the slot at this behavior's id to GearConfiguration.
			// If that slot held another behavior's configuration, the cast would throw
			// ClassCastException. Guards look only at the state code, so whether a step can fire
			// never depends on channel data; data is examined later, in action.
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			// A plain short comparison against the state constant. No guard in this class tests a
			// clock or a variable.
			if(processConfiguration.state != INITfromRetractEV) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			// The action writes into the GearConfiguration found in the passed configuration
			// itself. It does not build a new object, so the caller sees the new state in that
			// same instance.
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure* **/
			retract_pressure.input(GearBehavior.this.id, actions);
			// input is called first with this process id and the action list, then slot 0 is read
			// as a boolean and unboxed but not kept. In INITfromRetractEV any retract_pressure
			// message, true or false, moves the process on.
			retract_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					// Zeroes the clock attached to retract_pressure in the configuration's dbm.
					// Channels that carry no clock report clockId -1, and the check above skips
					// them. Every input step in this class repeats the same guarded reset for its
					// channel.
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
			/* New state -> INITfromExtendEV */
			processConfiguration.state = INITfromExtendEV;
			// true reports that the step produced a successor. The branching actions in this class
			// return false only if neither of their two boolean tests ran.
			return true;
		}
	};
	
	
	/** transition 1 : INITfromExtendEV --extend_pressure--> INIT1 **/
	private final Transition transition1 = new Transition(this.id) { 

		// Second handshake step: after retract_pressure, an extend_pressure message of any value
		// is needed before the process emits sensor values. An extend_pressure arriving while
		// still in INITfromRetractEV enables nothing here, because this guard wants
		// INITfromExtendEV.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != INITfromExtendEV) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure* **/
			extend_pressure.input(GearBehavior.this.id, actions);
			extend_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
			/* New state -> INIT1 */
			processConfiguration.state = INIT1;
			return true;
		}
	};
	
	
	/** transition 2 : INIT1 --sensor_locked_extended(true)--> INIT2 **/
	private final Transition transition2 = new Transition(this.id) { 

		// Type 2, because this step broadcasts rather than receives. Output steps never touch the
		// dbm; only input and wait steps reset clocks. After INITfromRetractEV and
		// INITfromExtendEV this is the first step that makes data leave the process.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_extended.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != INIT1) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** OUTPUT *sensor_locked_extended*
					data true */
			sensor_locked_extended.output(GearBehavior.this.id, actions, new Object[]{true});
		
			/* New state -> INIT2 */
			processConfiguration.state = INIT2;
			return true;
		}
	};
	
	
	/** transition 3 : INIT2 --sensor_locked_retracted(false)--> Final_locked_extended **/
	private final Transition transition3 = new Transition(this.id) { 

		// Ends start-up with locked_extended reported true and locked_retracted reported false, so
		// both sensors hold a value before the first regular state, Final_locked_extended (5).
		// Only this chain enters the INIT states, and no transition leads back to
		// INITfromRetractEV.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_retracted.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != INIT2) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** OUTPUT *sensor_locked_retracted*
					data false */
			sensor_locked_retracted.output(GearBehavior.this.id, actions, new Object[]{false});
		
			/* New state -> Final_locked_extended */
			processConfiguration.state = Final_locked_extended;
			return true;
		}
	};
	
	
	/** transition 4 : Final_locked_extended --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition4 = new Transition(this.id) { 

		// Any port_from_dispatch message here sends the process to Blocked_after_failure, whatever
		// its payload. The same unconditional move exists for each of the 13 regular states, in
		// transitions 4, 7, 12, 15, 20, 23, 27, 30, 34, 37, 42, 45 and 50. The INIT and emit
		// states have no port_from_dispatch transition.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Final_locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			// The payload is read as an int, unlike the boolean pressure channels, and is
			// discarded, so only the arrival of the message matters.
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			// Appended after the input call and the clock reset, so the informal entry comes later
			// in actions than anything input added. Once in Blocked_after_failure, transitions 53
			// to 55 accept every further input without leaving.
			actions.add(new InformalAction(GearBehavior.this.id, informal59)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 5 : Final_locked_extended --retract_pressure--> temp_Locked_extended or Final_locked_extended **/
	private final Transition transition5 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Final_locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// b is the boolean carried by retract_pressure. With b true the process goes from
			// Final_locked_extended (5) to Temp_Locked_extended (7), the first step of the
			// extended-to-retracted sequence. With b false it stays in 5 and only logs informal61.
			final boolean b_1 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_1){
			actions.add(new InformalAction(GearBehavior.this.id, informal60)); 
			/* New state -> Temp_Locked_extended */
			processConfiguration.state = Temp_Locked_extended;
			return true;
			};
					/* guard not 'b' */
					if (!b_1){
			actions.add(new InformalAction(GearBehavior.this.id, informal61)); 
			/* New state -> Final_locked_extended */
			processConfiguration.state = Final_locked_extended;
			return true;
			};
			// The two tests cover true and false between them, so control never gets here. The
			// statement exists because Java requires a return after two separate if blocks.
			return false;
		}
	};
	
	
	/** transition 6 : Final_locked_extended --extend_pressure--> Final_locked_extended (unexpected order) **/
	private final Transition transition6 = new Transition(this.id) { 

		// Final_locked_extended answers extend_pressure with a self-loop. The payload is unboxed
		// but not tested, so true and false both keep state 5. The step logs the same informal61
		// as the false branch of transition5.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Final_locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure* **/
			extend_pressure.input(GearBehavior.this.id, actions);
			extend_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal61)); 
			/* New state -> Final_locked_extended */
			processConfiguration.state = Final_locked_extended;
			return true;
		}
	};
	
	
	/** transition 7 : temp_Locked_extended --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition7 = new Transition(this.id) { 

		// Temp_Locked_extended (7) has four outgoing transitions, 7, 8, 9 and the timed 10, one
		// per channel. All four guards test only the state, so which one fires depends on which
		// channel synchronizes first.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal62)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 8 : temp_Locked_extended --retract_pressure--> temp_Locked_extended or Final_locked_extended **/
	private final Transition transition8 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// The roles of b flip compared with transition5. retract_pressure(true) keeps the
			// process in state 7, while false cancels the pending move and returns it to
			// Final_locked_extended (5) before wait0 fires. Trace: 5 goes to 7 on retract true,
			// then back to 5 on retract false.
			final boolean b_3 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_3){
			actions.add(new InformalAction(GearBehavior.this.id, informal63)); 
			/* New state -> Temp_Locked_extended */
			processConfiguration.state = Temp_Locked_extended;
			return true;
			};
					/* guard not 'b' */
					if (!b_3){
			actions.add(new InformalAction(GearBehavior.this.id, informal64)); 
			/* New state -> Final_locked_extended */
			processConfiguration.state = Final_locked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 9 : temp_Locked_extended --extend_pressure--> Broken_after_contrary_orders or temp_Locked_extended **/
	private final Transition transition9 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// An extend_pressure(true) arriving after a retract_pressure(true) is treated as
			// contrary and leads to Broken_after_contrary_orders (19). That state only has
			// self-loops, transitions 56 to 58. extend_pressure(false) leaves state 7 unchanged.
			final boolean b_4 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_4){
			actions.add(new InformalAction(GearBehavior.this.id, informal65)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_4){
			actions.add(new InformalAction(GearBehavior.this.id, informal63)); 
			/* New state -> Temp_Locked_extended */
			processConfiguration.state = Temp_Locked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 10 : temp_Locked_extended --wait0--> emit_sensor_unlocked_extended **/
	private final Transition transition10 = new Transition(this.id) { 

		// Timed way out of state 7: the step synchronizes on wait0 instead of a process channel.
		// It returns type 2 like the output steps.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** Set Timer reset : <b>wait0</b> x9**/
			DBM.set(configuration.dbm, wait0.clockId, 0);
			/** TICK**/
			actions.add(new DelayAction(GearBehavior.this.id));
			
			// wait0's clock is zeroed above without the -1 check that input channels get, so wait0
			// must carry a real clock. The DelayAction is appended before this informal entry, and
			// only then does the state become Emit_sensor_unlocked_extended (20).
			actions.add(new InformalAction(GearBehavior.this.id, informal66)); 
			/* New state -> Emit_sensor_unlocked_extended */
			processConfiguration.state = Emit_sensor_unlocked_extended;
			return true;
		}
	};
	
	
	/** transition 11 : emit_sensor_unlocked_extended --sensor_locked_extended(false)--> Intermediate_from_extended_to_retracted **/
	private final Transition transition11 = new Transition(this.id) { 

		// Splitting the timed step and the broadcast into two transitions means transition10 only
		// changes state, and this step then sends false on sensor_locked_extended. State 20 has no
		// other transition, so no input can interleave between the timer and this report.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_extended.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Emit_sensor_unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** OUTPUT *sensor_locked_extended*
					data false */
			sensor_locked_extended.output(GearBehavior.this.id, actions, new Object[]{false});
		
			/* New state -> Intermediate_from_extended_to_retracted */
			processConfiguration.state = Intermediate_from_extended_to_retracted;
			return true;
		}
	};
	
	
	/** transition 12 : Locked_extended --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition12 = new Transition(this.id) { 

		// Locked_extended (6) is entered only through Emit_sensor_locked_extended after the sensor
		// reported true. A dispatch message here still blocks the process, just as in
		// Final_locked_extended.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal67)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 13 : Locked_extended --retract_pressure--> Broken_after_contrary_orders or Locked_extended **/
	private final Transition transition13 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// In Locked_extended a retract_pressure(true) is contrary and leads to state 19, while
			// false is logged as unexpected and keeps state 6. Compare transition5, where the same
			// true value in Final_locked_extended starts a normal retraction instead.
			final boolean b_5 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_5){
			actions.add(new InformalAction(GearBehavior.this.id, informal68)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_5){
			actions.add(new InformalAction(GearBehavior.this.id, informal69)); 
			/* New state -> Locked_extended */
			processConfiguration.state = Locked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 14 : Locked_extended --extend_pressure--> Final_locked_extended or Locked_extended **/
	private final Transition transition14 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data <b>b</b>**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(false) completes the extension, taking Locked_extended (6) to
			// Final_locked_extended (5); true is a logged no-op. The not-b test comes first here,
			// but exactly one of the two tests matches, so the order does not change the result.
			final boolean b_6 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
					/* guard not 'b' */
					if (!b_6){
			actions.add(new InformalAction(GearBehavior.this.id, informal70)); 
			/* New state -> Final_locked_extended */
			processConfiguration.state = Final_locked_extended;
			return true;
			};
				/* guard 'b' */
				if (b_6){
			actions.add(new InformalAction(GearBehavior.this.id, informal69)); 
			/* New state -> Locked_extended */
			processConfiguration.state = Locked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 15 : Unlocked_extended --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition15 = new Transition(this.id) { 

		// Unlocked_extended (8) is reachable through wait3 from state 11 or through transition22
		// from state 9. Example: 11 goes to 8 on wait3, then to 18 on port_from_dispatch, where it
		// stays.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal71)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 16 : Unlocked_extended --retract_pressure--> Broken_after_contrary_orders or Unlocked_extended **/
	private final Transition transition16 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// A retract_pressure(true) while in state 8 counts as contrary and leads to state 19.
			// false is logged with informal74 and keeps state 8.
			final boolean b_7 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_7){
			actions.add(new InformalAction(GearBehavior.this.id, informal72)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_7){
			actions.add(new InformalAction(GearBehavior.this.id, informal74)); 
			/* New state -> Unlocked_extended */
			processConfiguration.state = Unlocked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 17 : Unlocked_extended --extend_pressure--> suspended_Unlocked_extended or Unlocked_extended **/
	private final Transition transition17 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(false) suspends the motion into Suspended_Unlocked_extended (9), and
			// true keeps state 8. From state 9, transition22 resumes on extend true and
			// transition21 reverses on retract true.
			final boolean b_8 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
					/* guard not 'b' */
					if (!b_8){
			actions.add(new InformalAction(GearBehavior.this.id, informal73)); 
			/* New state -> Suspended_Unlocked_extended */
			processConfiguration.state = Suspended_Unlocked_extended;
			return true;
			};
				/* guard 'b' */
				if (b_8){
			actions.add(new InformalAction(GearBehavior.this.id, informal74)); 
			/* New state -> Unlocked_extended */
			processConfiguration.state = Unlocked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 18 : Unlocked_extended --wait1--> emit_sensor_locked_extended **/
	private final Transition transition18 = new Transition(this.id) { 

		// wait1 takes state 8 to Emit_sensor_locked_extended (21). Like transitions 26 and 48, and
		// unlike 10, 33 and 40, this timed step appends only the DelayAction and no informal
		// action.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait1.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** Set Timer reset : <b>wait1</b> x5**/
			DBM.set(configuration.dbm, wait1.clockId, 0);
			/** TICK**/
			actions.add(new DelayAction(GearBehavior.this.id));
			
			/* New state -> Emit_sensor_locked_extended */
			processConfiguration.state = Emit_sensor_locked_extended;
			return true;
		}
	};
	
	
	/** transition 19 : emit_sensor_locked_extended --sensor_locked_extended(true)--> Locked_extended **/
	private final Transition transition19 = new Transition(this.id) { 

		// Sends true on sensor_locked_extended and enters Locked_extended (6). This completes the
		// extension path 13, 15, 22, 11, 8, 21, 6: extend true, wait4, sensor false, wait3, wait1,
		// sensor true. State 21, like every emit state, has only this transition.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_extended.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Emit_sensor_locked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** OUTPUT *sensor_locked_extended*
					data true */
			sensor_locked_extended.output(GearBehavior.this.id, actions, new Object[]{true});
			
			/* New state -> Locked_extended */
			processConfiguration.state = Locked_extended;
			return true;
		}
	};
	
	
	/** transition 20 : suspended_Unlocked_extended --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition20 = new Transition(this.id) { 

		// Suspended_Unlocked_extended (9) has the three input transitions 20, 21 and 22 but no
		// wait channel. It therefore has no timed way out and leaves only on input.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal75)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 21 : suspended_Unlocked_extended --retract_pressure--> Intermediate_from_extended_to_retracted or suspended_Unlocked_extended **/
	private final Transition transition21 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// retract_pressure(true) reverses a suspended extension directly into
			// Intermediate_from_extended_to_retracted (10). This skips Temp_Locked_extended and
			// its emit step, so no sensor value is broadcast on this path. false is logged and
			// keeps state 9.
			final boolean b_9 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_9){
			actions.add(new InformalAction(GearBehavior.this.id, informal76)); 
			/* New state -> Intermediate_from_extended_to_retracted */
			processConfiguration.state = Intermediate_from_extended_to_retracted;
			return true;
			};
					/* guard not 'b' */
					if (!b_9){
			actions.add(new InformalAction(GearBehavior.this.id, informal77)); 
			/* New state -> Suspended_Unlocked_extended */
			processConfiguration.state = Suspended_Unlocked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 22 : suspended_Unlocked_extended --extend_pressure--> Unlocked_extended or suspended_Unlocked_extended **/
	private final Transition transition22 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Unlocked_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(true) resumes, taking state 9 back to Unlocked_extended (8), where
			// the wait1 step is available again. false is logged with informal77 and keeps state
			// 9.
			final boolean b_10 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_10){
			actions.add(new InformalAction(GearBehavior.this.id, informal78)); 
			/* New state -> Unlocked_extended */
			processConfiguration.state = Unlocked_extended;
			return true;
			};
					/* guard not 'b' */
					if (!b_10){
			actions.add(new InformalAction(GearBehavior.this.id, informal77)); 
			/* New state -> Suspended_Unlocked_extended */
			processConfiguration.state = Suspended_Unlocked_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 23 : Intermediate_from_extended_to_retracted --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition23 = new Transition(this.id) { 

		// Intermediate_from_extended_to_retracted (10) is entered from state 20 after the sensor
		// reported false, from state 9 on retract true, or from state 12 on retract true. Any
		// dispatch message in it leads to state 18.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_extended_to_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal79)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 24 : Intermediate_from_extended_to_retracted --retract_pressure--> Intermediate_from_extended_to_retracted or suspended_Intermediate **/
	private final Transition transition24 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_extended_to_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// During retraction, retract_pressure(true) confirms the order and keeps state 10,
			// while false suspends into Suspended_Intermediate (12). State 12 is shared by both
			// directions, so the next true pressure, not the origin, decides which intermediate
			// state follows.
			final boolean b_11 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_11){
			actions.add(new InformalAction(GearBehavior.this.id, informal80)); 
			/* New state -> Intermediate_from_extended_to_retracted */
			processConfiguration.state = Intermediate_from_extended_to_retracted;
			return true;
			};
					/* guard not 'b' */
					if (!b_11){
			actions.add(new InformalAction(GearBehavior.this.id, informal81)); 
			/* New state -> Suspended_Intermediate */
			processConfiguration.state = Suspended_Intermediate;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 25 : Intermediate_from_extended_to_retracted --extend_pressure--> Broken_after_contrary_orders or Intermediate_from_extended_to_retracted **/
	private final Transition transition25 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_extended_to_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(true) during retraction is contrary and leads to state 19.
			// extend_pressure(false) leaves state 10 unchanged.
			final boolean b_12 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_12){
			actions.add(new InformalAction(GearBehavior.this.id, informal82)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_12){
			actions.add(new InformalAction(GearBehavior.this.id, informal63)); 
			/* New state -> Intermediate_from_extended_to_retracted */
			processConfiguration.state = Intermediate_from_extended_to_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 26 : Intermediate_from_extended_to_retracted --wait2--> Unlocked_retracted **/
	private final Transition transition26 = new Transition(this.id) { 

		// wait2 ends the retraction travel by taking state 10 straight to Unlocked_retracted (16),
		// with no emit state in between. The retracted sensor is reported later, by transition49
		// after wait5.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait2.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_extended_to_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** Set Timer reset : <b>wait2</b> x19**/
			DBM.set(configuration.dbm, wait2.clockId, 0);
			/** TICK**/
			actions.add(new DelayAction(GearBehavior.this.id));
			
			/* New state -> Unlocked_retracted */
			processConfiguration.state = Unlocked_retracted;
			return true;
		}
	};
	
	
	/** transition 27 : suspended_Intermediate --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition27 = new Transition(this.id) { 

		// Suspended_Intermediate (12), like the other suspended states, has only input
		// transitions, 27 to 29, and no wait channel, so time alone never moves it.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Intermediate) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal83)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 28 : suspended_Intermediate --retract_pressure--> Intermediate_from_extended_to_retracted or suspended_Intermediate **/
	private final Transition transition28 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Intermediate) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// From state 12, retract_pressure(true) resumes retraction in state 10, even when the
			// suspension was entered from the extending side through transition32. false keeps
			// state 12.
			final boolean b_13 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_13){
			actions.add(new InformalAction(GearBehavior.this.id, informal84)); 
			/* New state -> Intermediate_from_extended_to_retracted */
			processConfiguration.state = Intermediate_from_extended_to_retracted;
			return true;
			};
					/* guard not 'b' */
					if (!b_13){
			actions.add(new InformalAction(GearBehavior.this.id, informal85)); 
			/* New state -> Suspended_Intermediate */
			processConfiguration.state = Suspended_Intermediate;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 29 : suspended_Intermediate --extend_pressure--> Intermediate_from_retracted_to_extended or suspended_Intermediate **/
	private final Transition transition29 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Intermediate) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(true) goes to Intermediate_from_retracted_to_extended (11), and
			// false keeps state 12. Example: 10 goes to 12 on retract false, then to 11 on extend
			// true, reversing a retraction without breaking.
			final boolean b_14 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_14){
			actions.add(new InformalAction(GearBehavior.this.id, informal86)); 
			/* New state -> Intermediate_from_retracted_to_extended */
			processConfiguration.state = Intermediate_from_retracted_to_extended;
			return true;
			};
					/* guard not 'b' */
					if (!b_14){
			actions.add(new InformalAction(GearBehavior.this.id, informal85)); 
			/* New state -> Suspended_Intermediate */
			processConfiguration.state = Suspended_Intermediate;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 30 : Intermediate_from_retracted_to_extended --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition30 = new Transition(this.id) { 

		// Intermediate_from_retracted_to_extended (11) is entered from state 21 after the sensor
		// reported false, from state 12 or from state 17. A dispatch message in it leads to state
		// 18.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_retracted_to_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal87)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 31 : Intermediate_from_retracted_to_extended --retract_pressure--> Broken_after_contrary_orders or Intermediate_from_retracted_to_extended **/
	private final Transition transition31 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_retracted_to_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// Mirror of transition25 for the extending side: retract_pressure(true) in state 11
			// leads to state 19, and false leaves state 11 as it is.
			final boolean b_15 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_15){
			actions.add(new InformalAction(GearBehavior.this.id, informal88)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_15){
			actions.add(new InformalAction(GearBehavior.this.id, informal85)); 
			/* New state -> Intermediate_from_retracted_to_extended */
			processConfiguration.state = Intermediate_from_retracted_to_extended;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 32 : Intermediate_from_retracted_to_extended --extend_pressure--> Intermediate_from_retracted_to_extended or suspended_Intermediate **/
	private final Transition transition32 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_retracted_to_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// Mirror of transition24: extend_pressure(true) keeps the extension going in state 11,
			// and false suspends it into the shared state 12.
			final boolean b_16 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_16){
			actions.add(new InformalAction(GearBehavior.this.id, informal85)); 
			/* New state -> Intermediate_from_retracted_to_extended */
			processConfiguration.state = Intermediate_from_retracted_to_extended;
			return true;
			};
					/* guard not 'b' */
					if (!b_16){
			actions.add(new InformalAction(GearBehavior.this.id, informal89)); 
			/* New state -> Suspended_Intermediate */
			processConfiguration.state = Suspended_Intermediate;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 33 : Intermediate_from_retracted_to_extended --wait3--> Unlocked_extended **/
	private final Transition transition33 = new Transition(this.id) { 

		// wait3 ends the extension travel in Unlocked_extended (8). From there, wait1 and then
		// transition19 report the lock.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait3.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Intermediate_from_retracted_to_extended) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** Set Timer reset : <b>wait3</b> x14**/
			DBM.set(configuration.dbm, wait3.clockId, 0);
			/** TICK**/
			actions.add(new DelayAction(GearBehavior.this.id));
			
			// As in transitions 10 and 40, the informal action follows the DelayAction, and the
			// state is written last.
			actions.add(new InformalAction(GearBehavior.this.id, informal90)); 
			/* New state -> Unlocked_extended */
			processConfiguration.state = Unlocked_extended;
			return true;
		}
	};
	
	
	/** transition 34 : Final_locked_retracted --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition34 = new Transition(this.id) { 

		// Final_locked_retracted (13) is the resting state of the retracted side, entered from 14
		// or 15 on a false pressure. A dispatch message here leads to state 18.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Final_locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal91)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 35 : Final_locked_retracted --extend_pressure--> temp_Locked_retracted or Final_locked_retracted **/
	private final Transition transition35 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Final_locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// Retracted-side counterpart of transition5: extend_pressure(true) in state 13 starts
			// extending by entering Temp_Locked_retracted (15). false only logs informal93 and
			// stays in 13.
			final boolean b_17 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_17){
			actions.add(new InformalAction(GearBehavior.this.id, informal92)); 
			/* New state -> Temp_Locked_retracted */
			processConfiguration.state = Temp_Locked_retracted;
			return true;
			};
					/* guard not 'b' */
					if (!b_17){
			actions.add(new InformalAction(GearBehavior.this.id, informal93)); 
			/* New state -> Final_locked_retracted */
			processConfiguration.state = Final_locked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 36 : Final_locked_retracted --retract_pressure--> Final_locked_retracted (unexpected order) **/
	private final Transition transition36 = new Transition(this.id) { 

		// Counterpart of transition6: a retract_pressure message in state 13 is logged and ignored
		// whatever it carries, since the payload is unboxed but never tested.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Final_locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure* **/
			retract_pressure.input(GearBehavior.this.id, actions);
			retract_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal93)); 
			/* New state -> Final_locked_retracted */
			processConfiguration.state = Final_locked_retracted;
			return true;
		}
	};
	
	
	/** transition 37 : temp_Locked_retracted --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition37 = new Transition(this.id) { 

		// Temp_Locked_retracted (15) has four outgoing transitions, 37 to 40. As in state 7, the
		// channel that synchronizes first decides which one fires.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal94)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 38 : temp_Locked_retracted --extend_pressure--> temp_Locked_retracted or Final_locked_retracted **/
	private final Transition transition38 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(true) keeps the pending extension in state 15, while false cancels
			// it and returns to state 13 before wait4 fires. transition8 does the same on the
			// extended side.
			final boolean b_19 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_19){
			actions.add(new InformalAction(GearBehavior.this.id, informal95)); 
			/* New state -> Temp_Locked_retracted */
			processConfiguration.state = Temp_Locked_retracted;
			return true;
			};
					/* guard not 'b' */
					if (!b_19){
			actions.add(new InformalAction(GearBehavior.this.id, informal96)); 
			/* New state -> Final_locked_retracted */
			processConfiguration.state = Final_locked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 39 : temp_Locked_retracted --retract_pressure--> Broken_after_contrary_orders or temp_Locked_retracted **/
	private final Transition transition39 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// retract_pressure(true) in state 15 contradicts the extend order that led here and
			// leads to state 19. false is logged and keeps state 15.
			final boolean b_20 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_20){
			actions.add(new InformalAction(GearBehavior.this.id, informal97)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_20){
			actions.add(new InformalAction(GearBehavior.this.id, informal95)); 
			/* New state -> Temp_Locked_retracted */
			processConfiguration.state = Temp_Locked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 40 : temp_Locked_retracted --wait4--> emit_sensor_unlocked_retracted **/
	private final Transition transition40 = new Transition(this.id) { 

		// Timed way out of state 15 through wait4. As with wait0, the clock is zeroed without a -1
		// check, so wait4 must carry a real clock.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait4.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Temp_Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** Set Timer reset : <b>wait4</b> x9**/
			DBM.set(configuration.dbm, wait4.clockId, 0);
			/** TICK**/
			actions.add(new DelayAction(GearBehavior.this.id));
			
			// The informal action follows the DelayAction, and then the state becomes
			// Emit_sensor_unlocked_retracted (22), whose only transition is transition41.
			actions.add(new InformalAction(GearBehavior.this.id, informal98)); 
			/* New state -> Emit_sensor_unlocked_retracted */
			processConfiguration.state = Emit_sensor_unlocked_retracted;
			return true;
		}
	};
	
	
	/** transition 41 : emit_sensor_unlocked_retracted --sensor_locked_retracted(false)--> Intermediate_from_retracted_to_extended **/
	private final Transition transition41 = new Transition(this.id) { 

		// Sends false on sensor_locked_retracted before entering state 11. The retracted sensor
		// therefore reports false before the process reaches the state where wait3 can fire.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_retracted.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Emit_sensor_unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** OUTPUT *sensor_locked_retracted*
					data false */
			sensor_locked_retracted.output(GearBehavior.this.id, actions, new Object[]{false});
			
			/* New state -> Intermediate_from_retracted_to_extended */
			processConfiguration.state = Intermediate_from_retracted_to_extended;
			return true;
		}
	};
	
	
	/** transition 42 : Locked_retracted --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition42 = new Transition(this.id) { 

		// Locked_retracted (14) is entered only from state 23 after the sensor reported true. A
		// dispatch message here leads to state 18.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal99)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 43 : Locked_retracted --extend_pressure--> Broken_after_contrary_orders or Locked_retracted **/
	private final Transition transition43 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data <b>b</b>**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// In state 14, extend_pressure(true) is contrary and leads to state 19, while false is
			// logged as unexpected and keeps state 14. This mirrors transition13.
			final boolean b_21 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_21){
			actions.add(new InformalAction(GearBehavior.this.id, informal100)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_21){
			actions.add(new InformalAction(GearBehavior.this.id, informal101)); 
			/* New state -> Locked_retracted */
			processConfiguration.state = Locked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 44 : Locked_retracted --retract_pressure--> Final_locked_retracted or Locked_retracted **/
	private final Transition transition44 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// retract_pressure(false) completes the retraction, 14 to 13, and true is a logged
			// no-op. Full cycle from Final_locked_extended: 5, 7, 20, 10, 16, 23, 14, 13, driven
			// by retract true, wait0, sensor false, wait2, wait5, sensor true and retract false.
			final boolean b_22 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
					/* guard not 'b' */
					if (!b_22){
			actions.add(new InformalAction(GearBehavior.this.id, informal102)); 
			/* New state -> Final_locked_retracted */
			processConfiguration.state = Final_locked_retracted;
			return true;
			};
				/* guard 'b' */
				if (b_22){
			actions.add(new InformalAction(GearBehavior.this.id, informal101)); 
			/* New state -> Locked_retracted */
			processConfiguration.state = Locked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 45 : Unlocked_retracted --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition45 = new Transition(this.id) { 

		// Unlocked_retracted (16) is reached by wait2 from state 10 or by resuming from state 17.
		// A dispatch message here leads to state 18.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal103)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 46 : Unlocked_retracted --extend_pressure--> Broken_after_contrary_orders or Unlocked_retracted **/
	private final Transition transition46 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(true) in state 16 is contrary and leads to state 19. false is logged
			// with informal105 and keeps state 16.
			final boolean b_23 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_23){
			actions.add(new InformalAction(GearBehavior.this.id, informal104)); 
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
			};
					/* guard not 'b' */
					if (!b_23){
			actions.add(new InformalAction(GearBehavior.this.id, informal105)); 
			/* New state -> Unlocked_retracted */
			processConfiguration.state = Unlocked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 47 : Unlocked_retracted --retract_pressure--> suspended_Unlocked_retracted or Unlocked_retracted **/
	private final Transition transition47 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// retract_pressure(false) suspends into Suspended_Unlocked_retracted (17), and true
			// keeps state 16. The not-b branch is tested first, which changes nothing since
			// exactly one branch matches.
			final boolean b_24 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
					/* guard not 'b' */
					if (!b_24){
			actions.add(new InformalAction(GearBehavior.this.id, informal106)); 
			/* New state -> Suspended_Unlocked_retracted */
			processConfiguration.state = Suspended_Unlocked_retracted;
			return true;
			};
				/* guard 'b' */
				if (b_24){
			actions.add(new InformalAction(GearBehavior.this.id, informal105)); 
			/* New state -> Unlocked_retracted */
			processConfiguration.state = Unlocked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 48 : Unlocked_retracted --wait5--> emit_sensor_locked_retracted **/
	private final Transition transition48 = new Transition(this.id) { 

		// wait5 takes state 16 to Emit_sensor_locked_retracted (23) and logs only a DelayAction.
		// transition49 then reports the lock.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait5.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** Set Timer reset : <b>wait5</b> x5**/
			DBM.set(configuration.dbm, wait5.clockId, 0);
			/** TICK**/
			actions.add(new DelayAction(GearBehavior.this.id));
			
			/* New state -> Emit_sensor_locked_retracted */
			processConfiguration.state = Emit_sensor_locked_retracted;
			return true;
		}
	};
	
	
	/** transition 49 : emit_sensor_locked_retracted --sensor_locked_retracted(true)--> Locked_retracted **/
	private final Transition transition49 = new Transition(this.id) { 

		// Sends true on sensor_locked_retracted and lands in state 14, where
		// retract_pressure(false) finishes the cycle. This is the only step that sends true on
		// this channel; transitions 3 and 41 send false.
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_retracted.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Emit_sensor_locked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** OUTPUT *sensor_locked_retracted*
					data true */
			sensor_locked_retracted.output(GearBehavior.this.id, actions, new Object[]{true});
			
			/* New state -> Locked_retracted */
			processConfiguration.state = Locked_retracted;
			return true;
		}
	};
	
	
	/** transition 50 : suspended_Unlocked_retracted --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition50 = new Transition(this.id) { 

		// Suspended_Unlocked_retracted (17), like its extended twin, has only input transitions
		// and no wait channel, so it stays put until an order arrives.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			actions.add(new InformalAction(GearBehavior.this.id, informal107)); 
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 51 : suspended_Unlocked_retracted --extend_pressure--> Intermediate_from_retracted_to_extended or suspended_Unlocked_retracted **/
	private final Transition transition51 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure*
					data b**/
			extend_pressure.input(GearBehavior.this.id, actions);
			// extend_pressure(true) reverses directly into state 11 without passing
			// Temp_Locked_retracted or an emit state, so no sensor value is broadcast. false keeps
			// state 17.
			final boolean b_25 = extend_pressure.value(boolean.class, 0);
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_25){
			actions.add(new InformalAction(GearBehavior.this.id, informal108)); 
			/* New state -> Intermediate_from_retracted_to_extended */
			processConfiguration.state = Intermediate_from_retracted_to_extended;
			return true;
			};
					/* guard not 'b' */
					if (!b_25){
			actions.add(new InformalAction(GearBehavior.this.id, informal109)); 
			/* New state -> Suspended_Unlocked_retracted */
			processConfiguration.state = Suspended_Unlocked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 52 : suspended_Unlocked_retracted --retract_pressure--> Unlocked_retracted or suspended_Unlocked_retracted **/
	private final Transition transition52 = new Transition(this.id) { 

		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Suspended_Unlocked_retracted) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure*
					data b**/
			retract_pressure.input(GearBehavior.this.id, actions);
			// retract_pressure(true) resumes in state 16, where wait5 can again lead to the lock
			// report. false is logged with informal109 and keeps state 17.
			final boolean b_26 = retract_pressure.value(boolean.class, 0);
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
				/* guard 'b' */
				if (b_26){
			actions.add(new InformalAction(GearBehavior.this.id, informal110)); 
			/* New state -> Unlocked_retracted */
			processConfiguration.state = Unlocked_retracted;
			return true;
			};
					/* guard not 'b' */
					if (!b_26){
			actions.add(new InformalAction(GearBehavior.this.id, informal109)); 
			/* New state -> Suspended_Unlocked_retracted */
			processConfiguration.state = Suspended_Unlocked_retracted;
			return true;
			};
			return false;
		}
	};
	
	
	/** transition 53 : Blocked_after_failure --retract_pressure--> Blocked_after_failure **/
	private final Transition transition53 = new Transition(this.id) { 

		// Blocked_after_failure (18) takes every input. Transitions 53, 54 and 55 accept
		// retract_pressure, extend_pressure and port_from_dispatch, still zero that channel's
		// clock, and write state 18 again. They log no informal action, and no transition in this
		// class leaves state 18.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Blocked_after_failure) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure* **/
			retract_pressure.input(GearBehavior.this.id, actions);
			retract_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 54 : Blocked_after_failure --extend_pressure--> Blocked_after_failure **/
	private final Transition transition54 = new Transition(this.id) { 

		// Same absorbing pattern for extend_pressure: the boolean is unboxed and dropped, the
		// clock is reset when present, and the state is unchanged.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Blocked_after_failure) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure* **/
			extend_pressure.input(GearBehavior.this.id, actions);
			extend_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 55 : Blocked_after_failure --port_from_dispatch--> Blocked_after_failure **/
	private final Transition transition55 = new Transition(this.id) { 

		// Completes the three absorbing inputs of state 18. port_from_dispatch is read as an int
		// here too and ignored.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Blocked_after_failure) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			/* New state -> Blocked_after_failure */
			processConfiguration.state = Blocked_after_failure;
			return true;
		}
	};
	
	
	/** transition 56 : Broken_after_contrary_orders --retract_pressure--> Broken_after_contrary_orders **/
	private final Transition transition56 = new Transition(this.id) { 

		// Broken_after_contrary_orders (19) mirrors state 18. Transitions 56 to 58 accept the
		// three inputs and stay, so once a contrary order is seen no transition in this class
		// leaves state 19.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return retract_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Broken_after_contrary_orders) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *retract_pressure* **/
			retract_pressure.input(GearBehavior.this.id, actions);
			retract_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock retract_pressure */
				if(retract_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, retract_pressure.clockId, 0);
				}
			};
			
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
		}
	};
	
	
	/** transition 57 : Broken_after_contrary_orders --extend_pressure--> Broken_after_contrary_orders **/
	private final Transition transition57 = new Transition(this.id) { 

		// Absorbs extend_pressure in state 19. The payload is unboxed and dropped, and the state
		// is written back unchanged.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return extend_pressure.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Broken_after_contrary_orders) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *extend_pressure* **/
			extend_pressure.input(GearBehavior.this.id, actions);
			extend_pressure.value(boolean.class, 0).booleanValue();
			{
				/* reset clock extend_pressure */
				if(extend_pressure.clockId != -1 ){
					DBM.set(configuration.dbm, extend_pressure.clockId, 0);
				}
			};
			
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
		}
	};
	
	
	/** transition 58 : Broken_after_contrary_orders --port_from_dispatch--> Broken_after_contrary_orders **/
	private final Transition transition58 = new Transition(this.id) { 

		// Absorbs port_from_dispatch in state 19 with an int read. A dispatch message therefore
		// does not move a broken process to Blocked_after_failure.
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}		
		
		@Override
		public boolean guard(
				final Configuration configuration, 
				final ExplorationContext enablingContext) {

			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			if(processConfiguration.state != Broken_after_contrary_orders) {
				return false;
			}
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			final GearConfiguration processConfiguration = (GearConfiguration) configuration.behaviorConfigurations[GearBehavior.this.id];
			
			/** INPUT *port_from_dispatch* **/
			port_from_dispatch.input(GearBehavior.this.id, actions);
			port_from_dispatch.value(int.class, 0).intValue();
			{
				/* reset clock port_from_dispatch */
				if(port_from_dispatch.clockId != -1 ){
					DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
				}
			};
			
			/* New state -> Broken_after_contrary_orders */
			processConfiguration.state = Broken_after_contrary_orders;
			return true;
		}
	};
	

	
			/**
			 * Declared after transition0 to transition58, so Java has already initialized each of
			 * them when this initializer runs. Moving this field above any transition would put
			 * null into the array. Position i holds transition i, matching the number in each
			 * transition's comment.
			 */
			private final Transition[] transitions=new Transition[] {
			transition0,transition1,transition2,transition3,transition4,transition5,transition6,transition7,transition8,transition9,transition10,transition11,transition12,transition13,transition14,transition15,transition16,transition17,transition18,transition19,transition20,transition21,transition22,transition23,transition24,transition25,transition26,transition27,transition28,transition29,transition30,transition31,transition32,transition33,transition34,transition35,transition36,transition37,transition38,transition39,transition40,transition41,transition42,transition43,transition44,transition45,transition46,transition47,transition48,transition49,transition50,transition51,transition52,transition53,transition54,transition55,transition56,transition57,transition58,			};

	/**
	 * Returns the same array of all 59 transitions whatever the configuration, and the guards pick
	 * out the applicable ones. Callers share this array, so writing into it would change the
	 * transitions seen for every configuration.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration){
		return transitions;
	};

	/**
	 * Each call builds a new GearConfiguration in INITfromRetractEV (3), the only state with no
	 * incoming transition, so every run begins with the handshake. The passed configuration is not
	 * consulted.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration){
			GearConfiguration gearConfiguration = new GearConfiguration();
			gearConfiguration.state = INITfromRetractEV;
			return gearConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration){
		final GearConfiguration processConfiguration = (GearConfiguration) behaviorConfiguration;
		StringBuilder sb=new StringBuilder();
		sb.append("proc: ").append('\'').append(name).append('\'').append(" [");
		
		// Labels use the stateNames spelling, such as temp_, suspended_ and emit_, rather than the
		// constant names. A code outside 1 to 23, such as one read back unchecked, matches no case
		// and leaves only the prefix, the newline and the bracket.
		switch (processConfiguration.state){
		case INIT1 :{
		sb.append("@INIT1,");

		break;
		}
		
		case INIT2 :{
		sb.append("@INIT2,");

		break;
		}
		
		case INITfromRetractEV :{
		sb.append("@INITfromRetractEV,");

		break;
		}
		
		case INITfromExtendEV :{
		sb.append("@INITfromExtendEV,");

		break;
		}
		
		case Final_locked_extended :{
		sb.append("@Final_locked_extended,");

		break;
		}
		
		case Locked_extended :{
		sb.append("@Locked_extended,");

		break;
		}
		
		case Temp_Locked_extended :{
		sb.append("@temp_Locked_extended,");

		break;
		}
		
		case Unlocked_extended :{
		sb.append("@Unlocked_extended,");

		break;
		}
		
		case Suspended_Unlocked_extended :{
		sb.append("@suspended_Unlocked_extended,");

		break;
		}
		
		case Intermediate_from_extended_to_retracted :{
		sb.append("@Intermediate_from_extended_to_retracted,");

		break;
		}
		
		case Intermediate_from_retracted_to_extended :{
		sb.append("@Intermediate_from_retracted_to_extended,");

		break;
		}
		
		case Suspended_Intermediate :{
		sb.append("@suspended_Intermediate,");

		break;
		}
		
		case Final_locked_retracted :{
		sb.append("@Final_locked_retracted,");

		break;
		}
		
		case Locked_retracted :{
		sb.append("@Locked_retracted,");

		break;
		}
		
		case Temp_Locked_retracted :{
		sb.append("@temp_Locked_retracted,");

		break;
		}
		
		case Unlocked_retracted :{
		sb.append("@Unlocked_retracted,");

		break;
		}
		
		case Suspended_Unlocked_retracted :{
		sb.append("@suspended_Unlocked_retracted,");

		break;
		}
		
		case Blocked_after_failure :{
		sb.append("@Blocked_after_failure,");

		break;
		}
		
		case Broken_after_contrary_orders :{
		sb.append("@Broken_after_contrary_orders,");

		break;
		}
		
		case Emit_sensor_unlocked_extended :{
		sb.append("@emit_sensor_unlocked_extended,");

		break;
		}
		
		case Emit_sensor_locked_extended :{
		sb.append("@emit_sensor_locked_extended,");

		break;
		}
		
		case Emit_sensor_unlocked_retracted :{
		sb.append("@emit_sensor_unlocked_retracted,");

		break;
		}
		
		case Emit_sensor_locked_retracted :{
		sb.append("@emit_sensor_locked_retracted,");

		break;
		}
		
		
		}		
		// Appended whether or not a case matched, so the output always ends with a line break and
		// ].
		sb.append("\n").append(']');
		return sb.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration){
		final GearConfiguration processConfiguration = (GearConfiguration) behaviorConfiguration;
		StringBuilder sb=new StringBuilder();
		sb.append('\'').append(name).append('\'').append(" [");
		
		switch (processConfiguration.state){
		case INIT1 :{
		sb.append("@INIT1,");

		break;
		}
		
		case INIT2 :{
		sb.append("@INIT2,");

		break;
		}
		
		case INITfromRetractEV :{
		sb.append("@INITfromRetractEV,");

		break;
		}
		
		case INITfromExtendEV :{
		sb.append("@INITfromExtendEV,");

		break;
		}
		
		case Final_locked_extended :{
		sb.append("@Final_locked_extended,");

		break;
		}
		
		case Locked_extended :{
		sb.append("@Locked_extended,");

		break;
		}
		
		case Temp_Locked_extended :{
		sb.append("@temp_Locked_extended,");

		break;
		}
		
		case Unlocked_extended :{
		sb.append("@Unlocked_extended,");

		break;
		}
		
		case Suspended_Unlocked_extended :{
		sb.append("@suspended_Unlocked_extended,");

		break;
		}
		
		case Intermediate_from_extended_to_retracted :{
		sb.append("@Intermediate_from_extended_to_retracted,");

		break;
		}
		
		case Intermediate_from_retracted_to_extended :{
		sb.append("@Intermediate_from_retracted_to_extended,");

		break;
		}
		
		case Suspended_Intermediate :{
		sb.append("@suspended_Intermediate,");

		break;
		}
		
		case Final_locked_retracted :{
		sb.append("@Final_locked_retracted,");

		break;
		}
		
		case Locked_retracted :{
		sb.append("@Locked_retracted,");

		break;
		}
		
		case Temp_Locked_retracted :{
		sb.append("@temp_Locked_retracted,");

		break;
		}
		
		case Unlocked_retracted :{
		sb.append("@Unlocked_retracted,");

		break;
		}
		
		case Suspended_Unlocked_retracted :{
		sb.append("@suspended_Unlocked_retracted,");

		break;
		}
		
		case Blocked_after_failure :{
		sb.append("@Blocked_after_failure,");

		break;
		}
		
		case Broken_after_contrary_orders :{
		sb.append("@Broken_after_contrary_orders,");

		break;
		}
		
		case Emit_sensor_unlocked_extended :{
		sb.append("@emit_sensor_unlocked_extended,");

		break;
		}
		
		case Emit_sensor_locked_extended :{
		sb.append("@emit_sensor_locked_extended,");

		break;
		}
		
		case Emit_sensor_unlocked_retracted :{
		sb.append("@emit_sensor_unlocked_retracted,");

		break;
		}
		
		case Emit_sensor_locked_retracted :{
		sb.append("@emit_sensor_locked_retracted,");

		break;
		}
		
		
		}		
		// Unlike toStringConfiguration, no newline comes before the bracket, so the result stays
		// on one line.
		sb.append(']');
		return sb.toString();
	}
	
	/**
	 * Reads back exactly one short, the state, matching what writeConfiguration writes. No range
	 * check is done, so the value is used as stored. A field added to GearConfiguration must be
	 * read here in the same order it is written.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost){
		GearConfiguration configuration = new GearConfiguration();
		configuration.state = boost.readShort();
		return configuration;
	}
	
	/**
	 * Writes the state as a single short, the whole record this method produces, so two
	 * configurations in the same state serialize identically.
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration){
		final GearConfiguration processConfiguration = (GearConfiguration) behaviorConfiguration;
		boost.writeShort(processConfiguration.state);
	}
	
	
}
