/*
 * Supplies a model program to the obp explorer runtime through the Program interface. getRoot, on
 * its first call, registers a fixed list of informal ids in the given SymbolsTable, then builds
 * one SYSComposition from that table and caches it as the root. getIoQueueSize answers from a map
 * built on first use that holds only the queue names Dispatcher_1 and toContext, both sized
 * FIFO_SIZE. The public int constants give symbolic values for status and failure codes, EV and
 * pressure switching, and positions. Meta information is always an empty map, and unloading
 * libraries does nothing.
 */
package galdevel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

@SuppressWarnings("unused")
public class Clocks_36_limit_at_23Root implements Program {

	/**
	 * Returns the immutable empty map from Collections on every call, so callers get no meta
	 * information and cannot add entries to it.
	 */
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	/**
	 * Null until the first getIoQueueSize call fills it, and never modified after that.
	 */
	private Map<String, Integer> ioQueueSizeMap;

	/**
	 * Looks up a queue's capacity by name. The map is filled once, on first use, with Dispatcher_1
	 * and toContext both mapped to FIFO_SIZE, so either name yields 3. Any other name, including
	 * null, finds no entry and throws IllegalArgumentException instead of returning a default.
	 */
	@Override
	public int getIoQueueSize(String ioQueueName) {
			if(ioQueueSizeMap == null) {
				ioQueueSizeMap = new HashMap<String, Integer>();
					{
					// Each put sits in its own block, which only scopes the statement and changes
					// nothing at runtime.
					ioQueueSizeMap.put("Dispatcher_1", FIFO_SIZE);
					}
					{
					ioQueueSizeMap.put("toContext", FIFO_SIZE);
					}
			}
			Integer size = ioQueueSizeMap.get(ioQueueName);
			// The map returns null for a missing entry, and that null marks an unknown queue name.
			// Without this check, unboxing the value would throw NullPointerException instead.
			if(size == null) {
				throw new IllegalArgumentException("Queue named '" + ioQueueName + "' doesn't exists.");
			}
			return size.intValue();
		}

	/**
	 * Has no effect, because this program loads no external library, and it may be called any
	 * number of times.
	 */
	@Override
	public void unloadExternalLibrary() {
		// No libraries loaded.
	}
	

	/**
	 * OK is 0 and HANDLE is 1. The failure codes below run consecutively from 2
	 * (ANALOG_SWITCH_BLOCK_OPEN_FAILURE) to 13 (OPEN_EV_BLOCK_CLOSED_FAILURE), and each block-open
	 * code is followed by its block-closed code one above it.
	 */
	public static final int OK = 0;
	public static final int HANDLE = 1;
	public static final int ANALOG_SWITCH_BLOCK_OPEN_FAILURE = 2;
	public static final int ANALOG_SWITCH_BLOCK_CLOSED_FAILURE = 3;
	public static final int GENERAL_EV_BLOCK_OPEN_FAILURE = 4;
	public static final int GENERAL_EV_BLOCK_CLOSED_FAILURE = 5;
	public static final int RETRACT_EV_BLOCK_OPEN_FAILURE = 6;
	public static final int RETRACT_EV_BLOCK_CLOSED_FAILURE = 7;
	public static final int EXTEND_EV_BLOCK_OPEN_FAILURE = 8;
	public static final int EXTEND_EV_BLOCK_CLOSED_FAILURE = 9;
	public static final int CLOSE_EV_BLOCK_OPEN_FAILURE = 10;
	public static final int CLOSE_EV_BLOCK_CLOSED_FAILURE = 11;
	public static final int OPEN_EV_BLOCK_OPEN_FAILURE = 12;
	public static final int OPEN_EV_BLOCK_CLOSED_FAILURE = 13;
	/**
	 * Gear failures take 14 to 16 in front, left, right order, and door failures take 17 to 19 in
	 * front, right, left order.
	 */
	public static final int FRONT_GEAR_FAILURE = 14;
	public static final int LEFT_GEAR_FAILURE = 15;
	public static final int RIGHT_GEAR_FAILURE = 16;
	public static final int FRONT_DOOR_FAILURE = 17;
	public static final int RIGHT_DOOR_FAILURE = 18;
	public static final int LEFT_DOOR_FAILURE = 19;
	/**
	 * ON_EV/OFF_EV and PRESSURE_ON/PRESSURE_OFF both use 1 for on and 0 for off, so the two pairs
	 * have the same values as plain ints.
	 */
	public static final int ON_EV = 1;
	public static final int OFF_EV = 0;
	public static final int PRESSURE_ON = 1;
	public static final int PRESSURE_OFF = 0;
	/**
	 * Position values run from 0 to 4. LOCKED_EXTENDED is 0, which is also the default value of an
	 * int field that was never set.
	 */
	public static final int LOCKED_EXTENDED = 0;
	public static final int INTERMEDIATE = 1;
	public static final int LOCKED_RETRACTED = 2;
	public static final int OPEN = 3;
	public static final int LOCKED_CLOSED = 4;
	/**
	 * These two equal CLOSE_EV_BLOCK_OPEN_FAILURE (10) and CLOSE_EV_BLOCK_CLOSED_FAILURE (11), so
	 * comparing int codes cannot tell the two names apart.
	 */
	public static final int EV_BLOCK_OPEN_FAILURE = 10;
	public static final int EV_BLOCK_CLOSED_FAILURE = 11;
	/**
	 * Capacity given to every entry in the queue-size map; with the value 3, getIoQueueSize
	 * returns 3 for both known queues.
	 */
	public static final int FIFO_SIZE = 3;
	/**
	 * Cached root component; null until the first getRoot call builds it.
	 */
	private Component root;
	

	/**
	 * Builds the component tree once. On the first call it registers every informal id in the
	 * given table, then constructs SYSComposition with that same table and caches the result.
	 * Later calls skip both steps and return the cached instance, so a SymbolsTable passed on a
	 * later call receives no ids and is not used at all.
	 */
	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if(root == null) {
			// Registration happens before SYSComposition is constructed, so these ids are already
			// in the table the composition receives. This first group labels AnalogSwitch
			// transitions among the open, intermediate, closed and blocked states.
			symbolsTable.newInformalId("AnalogSwitch_open->bl-open");
			symbolsTable.newInformalId("AnalogSwitch_open->bl-closed");
			symbolsTable.newInformalId("AnalogSwitch_open->interm-open");
			symbolsTable.newInformalId("AnalogSwitch_interm-open->bl-open");
			symbolsTable.newInformalId("AnalogSwitch_interm-open->bl-closed");
			symbolsTable.newInformalId("AnalogSwitch_interm-open->closed1");
			symbolsTable.newInformalId("AnalogSwitch_closed1->bl-open");
			symbolsTable.newInformalId("AnalogSwitch_closed1->bl-closed");
			symbolsTable.newInformalId("AnalogSwitch_closed1->closed2");
			symbolsTable.newInformalId("AnalogSwitch_closed1->interm-closed");
			symbolsTable.newInformalId("AnalogSwitch_closed2->bl-open");
			symbolsTable.newInformalId("AnalogSwitch_closed2->bl-closed");
			symbolsTable.newInformalId("AnalogSwitch_closed2->closed1");
			symbolsTable.newInformalId("AnalogSwitch_closed2->interm-closed");
			symbolsTable.newInformalId("AnalogSwitch_iterm-closed->bl-open");
			symbolsTable.newInformalId("AnalogSwitch_iterm-closed->bl-closed");
			symbolsTable.newInformalId("AnalogSwitch_iterm-closed->iterm-open");
			symbolsTable.newInformalId("AnalogSwitch_interm-closed->open");
			// Labels for General_EV transitions and then Generic_EV transitions, grouped by source
			// state.
			symbolsTable.newInformalId("General_EV_open->bl-open");
			symbolsTable.newInformalId("General_EV_open->bl-closed");
			symbolsTable.newInformalId("General_EV_open->interm-open");
			symbolsTable.newInformalId("General_EV_interm-open->bl-open");
			symbolsTable.newInformalId("General_EV_interm-open->bl-closed");
			symbolsTable.newInformalId("General_EV Closed->bl-open");
			symbolsTable.newInformalId("General_EV Closed->bl-closed");
			symbolsTable.newInformalId("General_EV Closed->interm-closed");
			symbolsTable.newInformalId("General_EV FromClosedToOpen->bl-open");
			symbolsTable.newInformalId("General_EV FromClosedToOpen->bl-closed");
			symbolsTable.newInformalId("General_EV FromClosedToOpen->Closed");
			symbolsTable.newInformalId("Generic_EV_open->bl-open");
			symbolsTable.newInformalId("Generic_EV_open->bl-closed");
			symbolsTable.newInformalId("Generic_EV_open->interm-open");
			symbolsTable.newInformalId("Generic_EV_interm-open->bl-open");
			symbolsTable.newInformalId("Generic_EV_interm-open->bl-closed");
			symbolsTable.newInformalId("Generic_EV_closed->bl-open");
			symbolsTable.newInformalId("Generic_EV_closed->bl-closed");
			symbolsTable.newInformalId("Generic_EV_closed->interm-closed");
			symbolsTable.newInformalId("Generic_EV_interm-closed->bl-open");
			symbolsTable.newInformalId("Generic_EV_interm-closed->bl-closed");
			symbolsTable.newInformalId("Generic_EV FromClosedToOpen->Closed");
			// Gear labels cover moves among the locked, unlocked, suspended and intermediate
			// states, plus the blocked-after-failure, broken-after-contrary-orders and
			// unexpected-order outcomes from those states.
			symbolsTable.newInformalId("Gear Final_locked_extended -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Final_locked_extended -> temp_Locked_extended");
			symbolsTable.newInformalId("Gear Final_locked_extended : unexpected order");
			symbolsTable.newInformalId("Gear temp_Locked_extended -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear temp_Locked_extended : unexpected order");
			symbolsTable.newInformalId("Gear temp_Locked_extended  -> Final_locked_extended");
			symbolsTable.newInformalId("Gear temp_Locked_extended -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear temp_Locked_extended -> Intermediate_e2r");
			symbolsTable.newInformalId("Gear Locked_extended -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Locked_extended -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear Locked_extended : unexpected order");
			symbolsTable.newInformalId("Gear Locked_extended -> Final_locked_extended");
			symbolsTable.newInformalId("Gear Unlocked_extended -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Unlocked_extended -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear Unlocked_extended -> suspended_Unlocked_extended");
			symbolsTable.newInformalId("Gear Unlocked_extended : unexpected order");
			symbolsTable.newInformalId("Gear suspended_Unlocked_extended -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear suspended_Unlocked_extended -> Intermediate_e2r");
			symbolsTable.newInformalId("Gear suspended_Unlocked_extended : unexpected order");
			symbolsTable.newInformalId("Gear suspended_Unlocked_extended -> Unlocked_extended");
			symbolsTable.newInformalId("Gear Intermediate_from_extended_to_retracted -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Intermediate_from_extended_to_retracted : unexpected order");
			symbolsTable.newInformalId("Gear Intermediate_from_extended_to_retracted  -> suspended_Intermediate");
			symbolsTable.newInformalId("Gear Intermediate_from_extended_to_retracted -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear suspended_Intermediate -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear suspended_Intermediate -> Intermediate_from_extended_to_retracted");
			symbolsTable.newInformalId("Gear suspended_Intermediate : unexpected orders");
			symbolsTable.newInformalId("Gear suspended_Intermediate -> Intermediate_from_retracted_to_extended");
			symbolsTable.newInformalId("Gear Intermediate_from_retracted_to_extended -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Intermediate_from_retracted_to_extended -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear Intermediate_from_retracted_to_extended -> suspended_Intermediate");
			symbolsTable.newInformalId("Gear Intermediate_from_retracted_to_extended -> Unlocked_extended");
			symbolsTable.newInformalId("Gear Final_locked_retracted -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Final_locked_retracted -> temp_Locked_retracted");
			symbolsTable.newInformalId("Gear Final_locked_retracted : unexpected order");
			symbolsTable.newInformalId("Gear temp_Locked_retracted -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear temp_Locked_retracted : unexpected order");
			symbolsTable.newInformalId("Gear temp_Locked_retracted  -> Final_locked_retracted");
			symbolsTable.newInformalId("Gear temp_Locked_retracted -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear temp_Locked_retracted -> Intermediate_r2e");
			symbolsTable.newInformalId("Gear Locked_retracted -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Locked_retracted -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear Locked_retracted : unexpected order");
			symbolsTable.newInformalId("Gear Locked_retracted -> Final_locked_retracted");
			symbolsTable.newInformalId("Gear Unlocked_retracted -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear Unlocked_retracted -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Gear Unlocked_retracted : unexpected order");
			symbolsTable.newInformalId("Gear Unlocked_retracted -> suspended_Unlocked_retracted");
			symbolsTable.newInformalId("Gear suspended_Unlocked_retracted -> Blocked_after_failure");
			symbolsTable.newInformalId("Gear suspended_Unlocked_retracted -> Intermediate_r2e");
			symbolsTable.newInformalId("Gear suspended_Unlocked_retracted : unexpected order");
			symbolsTable.newInformalId("Gear suspended_Unlocked_retracted -> Unlocked_retracted");
			// Door labels follow the gear group's layout, with open and closed in place of
			// extended and retracted.
			symbolsTable.newInformalId("Door Open -> Blocked_after_failure");
			symbolsTable.newInformalId("Door Open -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Door Open : unexpected order");
			symbolsTable.newInformalId("Door Open -> suspended_Unlocked_open");
			symbolsTable.newInformalId("Door suspended_open -> Blocked_after_failure");
			symbolsTable.newInformalId("Door suspended_open -> Intermediate_e2r");
			symbolsTable.newInformalId("Door suspended_open : unexpected order");
			symbolsTable.newInformalId("Door suspended_Unlocked_open -> Open");
			symbolsTable.newInformalId("Door Intermediate_from_open_to_closed -> Blocked_after_failure");
			symbolsTable.newInformalId("Door Intermediate_from_open_to_closed : unexpected order");
			symbolsTable.newInformalId("Door Intermediate_from_open_to_closed  -> suspended_Intermediate");
			symbolsTable.newInformalId("Door Intermediate_from_open_to_closed -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Door temp_Locked_open : unexpected order");
			symbolsTable.newInformalId("Door suspended_Intermediate -> Blocked_after_failure");
			symbolsTable.newInformalId("Door suspended_Intermediate -> Intermediate_from_open_to_closed");
			symbolsTable.newInformalId("Door suspended_Intermediate : unexpected orders");
			symbolsTable.newInformalId("Door suspended_Intermediate -> Intermediate_from_closed_to_open");
			symbolsTable.newInformalId("Door Intermediate_from_closed_to_open -> Blocked_after_failure");
			symbolsTable.newInformalId("Door Intermediate_from_closed_to_open -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Door Intermediate_from_closed_to_open -> suspended_Intermediate");
			symbolsTable.newInformalId("Door Intermediate_from_closed_to_open -> Unlocked_open");
			symbolsTable.newInformalId("Door Final_locked_closed -> Blocked_after_failure");
			symbolsTable.newInformalId("Door Final_locked_closed -> temp_Locked_closed");
			symbolsTable.newInformalId("Door Final_locked_closed : unexpected order");
			symbolsTable.newInformalId("Door temp_Locked_closed -> Blocked_after_failure");
			symbolsTable.newInformalId("Door temp_Locked_closed : unexpected order");
			symbolsTable.newInformalId("Door temp_Locked_closed  -> Final_locked_closed");
			symbolsTable.newInformalId("Door temp_Locked_closed -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Door temp_Locked_closed -> Intermediate_r2e");
			symbolsTable.newInformalId("Door Locked_closed -> Blocked_after_failure");
			symbolsTable.newInformalId("Door Locked_closed -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Door Locked_closed : unexpected order");
			symbolsTable.newInformalId("Door Locked_closed -> Final_locked_closed");
			symbolsTable.newInformalId("Door Unlocked_closed -> Blocked_after_failure");
			symbolsTable.newInformalId("Door Unlocked_closed -> Broken_after_contrary_orders");
			symbolsTable.newInformalId("Door Unlocked_closed : unexpected order");
			symbolsTable.newInformalId("Door Unlocked_closed -> suspended_Unlocked_closed");
			symbolsTable.newInformalId("Door suspended_Unlocked_closed -> Blocked_after_failure");
			symbolsTable.newInformalId("Door suspended_Unlocked_closed -> Intermediate_r2e");
			symbolsTable.newInformalId("Door suspended_Unlocked_closed : unexpected order");
			symbolsTable.newInformalId("Door suspended_Unlocked_closed -> Unlocked_closed");
			// Labels for received inputs: the handle and its up or down value, then one label for
			// each error or failure kind.
			symbolsTable.newInformalId("HANDLE recu");
			symbolsTable.newInformalId("handleUp true");
			symbolsTable.newInformalId("handleUp false");
			symbolsTable.newInformalId("ANALOG_SWITCH_OPEN_ERR recu");
			symbolsTable.newInformalId("ANALOG_SWITCH_CLOSE_ERR recu");
			symbolsTable.newInformalId("GENERAL_EV_OPEN_ERR recu");
			symbolsTable.newInformalId("GENERAL_EV_CLOSED_ERR recu");
			symbolsTable.newInformalId("RETRACT_EV_OPEN_ERR recu");
			symbolsTable.newInformalId("RETRACT_EV_CLOSED_ERR recu");
			symbolsTable.newInformalId("EXTEND_EV_OPEN_ERR recu");
			symbolsTable.newInformalId("EXTEND_EV_CLOSED_ERR recu");
			symbolsTable.newInformalId("CLOSE_EV_OPEN_ERR recu");
			symbolsTable.newInformalId("CLOSE_EV_CLOSED_ERR recu");
			symbolsTable.newInformalId("OPEN_EV_OPEN_ERR recu");
			symbolsTable.newInformalId("OPEN_EV_CLOSED_ERR recu");
			symbolsTable.newInformalId("FRONT_GEAR_FAILURE recu");
			symbolsTable.newInformalId("FRONT_DOOR_FAILURE recu");
			symbolsTable.newInformalId("LEFT_GEAR_FAILURE recu");
			symbolsTable.newInformalId("LEFT_DOOR_FAILURE recu");
			symbolsTable.newInformalId("RIGHT_GEAR_FAILURE recu");
			symbolsTable.newInformalId("RIGHT_DOOR_FAILURE recu");
			// Remaining labels cover EV off and on, the three gear positions and a generic error.
			symbolsTable.newInformalId("OFF EV");
			symbolsTable.newInformalId("ON EV");
			symbolsTable.newInformalId("gear en position intermediate");
			symbolsTable.newInformalId("erreur");
			symbolsTable.newInformalId("gear en position extended");
			symbolsTable.newInformalId("gear en position retracted");
		// Constructed only after all ids are registered; moving this line above the registrations
		// would hand the composition a table without them.
		root = new SYSComposition(symbolsTable);
		}
		// Returns the same instance on every call after the first.
		return root;
	}
}
