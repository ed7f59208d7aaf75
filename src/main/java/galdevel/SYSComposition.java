/*
 * Wires the SYS system together: it creates one SYSBehavior, sets that behavior's initial fields,
 * builds 26 broadcast channels and then instantiates 25 components that share those channels and
 * SYS's state. Each channel is handed to exactly two components. Several components receive
 * accessors from SYS, so the values they work on are stored in SYS's configuration. The
 * composition keeps both arrays and returns them unchanged from getComponents and getChannels.
 */
package galdevel;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SYSComposition extends Composition {
	private final Component[] components;
	private final Channel[] channels;

	public SYSComposition(final SymbolsTable symbolsTable) {
		// SYS must exist before the channels, whose names are prefixed with sys.name, and before
		// the components, which take accessors from it.
		final SYSBehavior sys = new SYSBehavior(symbolsTable);
		// Called only for its side effect on the behavior's instance-level fields, such as the
		// door and gear positions; the returned configuration is discarded, and the null argument
		// is never read by that method.
		sys.createInitialConfiguration(null);
		// Each name is sys.name, a colon and a fixed label, so names stay distinct as long as the
		// labels do; all 26 channels get the same remaining constructor arguments.
		final BroadcastChannel sync_dispatch_to_analogswitch = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_analogswitch", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_generalEV = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_generalEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_retractEV = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_retractEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_extendEV = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_extendEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_closeEV = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_closeEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_openEV = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_openEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_front_gear = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_front_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_front_door = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_front_door", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_left_gear = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_left_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_left_door = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_left_door", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_right_gear = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_right_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_dispatch_to_right_door = new BroadcastChannel(sys.name+":"+ "sync_dispatch_to_right_door", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_analogSwitch2generalEV = new BroadcastChannel(sys.name+":"+ "sync_analogSwitch2generalEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_generalEV2retractEV = new BroadcastChannel(sys.name+":"+ "sync_generalEV2retractEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_generalEV2extendEV = new BroadcastChannel(sys.name+":"+ "sync_generalEV2extendEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_generalEV2closeEV = new BroadcastChannel(sys.name+":"+ "sync_generalEV2closeEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_generalEV2openEV = new BroadcastChannel(sys.name+":"+ "sync_generalEV2openEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_soft2generalEV = new BroadcastChannel(sys.name+":"+ "sync_soft2generalEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_soft2retractEV = new BroadcastChannel(sys.name+":"+ "sync_soft2retractEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_soft2extendEV = new BroadcastChannel(sys.name+":"+ "sync_soft2extendEV", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_retractEV_to_front_gear = new BroadcastChannel(sys.name+":"+ "sync_retractEV_to_front_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_extendEV_to_front_gear = new BroadcastChannel(sys.name+":"+ "sync_extendEV_to_front_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_retractEV_to_left_gear = new BroadcastChannel(sys.name+":"+ "sync_retractEV_to_left_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_extendEV_to_left_gear = new BroadcastChannel(sys.name+":"+ "sync_extendEV_to_left_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_retractEV_to_right_gear = new BroadcastChannel(sys.name+":"+ "sync_retractEV_to_right_gear", symbolsTable, 1,1,0,false,0,false);
		final BroadcastChannel sync_extendEV_to_right_gear = new BroadcastChannel(sys.name+":"+ "sync_extendEV_to_right_gear", symbolsTable, 1,1,0,false,0,false);

		// getChannels reports the channels in this order, and each of the 26 appears once.
		channels = new Channel[] {sync_dispatch_to_analogswitch,sync_dispatch_to_generalEV,sync_dispatch_to_retractEV,sync_dispatch_to_extendEV,sync_dispatch_to_closeEV,sync_dispatch_to_openEV,sync_dispatch_to_front_gear,sync_dispatch_to_front_door,sync_dispatch_to_left_gear,sync_dispatch_to_left_door,sync_dispatch_to_right_gear,sync_dispatch_to_right_door,sync_analogSwitch2generalEV,sync_generalEV2retractEV,sync_generalEV2extendEV,sync_generalEV2closeEV,sync_generalEV2openEV,sync_soft2generalEV,sync_soft2retractEV,sync_soft2extendEV,sync_retractEV_to_front_gear,sync_extendEV_to_front_gear,sync_retractEV_to_left_gear,sync_extendEV_to_left_gear,sync_retractEV_to_right_gear,sync_extendEV_to_right_gear};

		// SYS comes first, then the Dispatcher with all twelve dispatch channels and accessors to
		// dispatcher_1 and handleUp. The analog switch gets analogSwitch_is_closed, and the
		// general EV gets the pressures before it and inside the circuit. The two Generic_EV
		// instances differ only in their channels and output pressure, retract versus extend.
		// Those three share one inside-circuit accessor, so they read and write one value. The 16
		// Bouchon_Rint_1 and 3 Bouchon_ES_1 instances take one channel each, supplying the second
		// end for every channel that no other component here takes.
		components = new Component[] {
			sys,
			new DispatcherBehavior(symbolsTable,sync_dispatch_to_analogswitch,sync_dispatch_to_generalEV,sync_dispatch_to_retractEV,sync_dispatch_to_extendEV,sync_dispatch_to_closeEV,sync_dispatch_to_openEV,sync_dispatch_to_front_gear,sync_dispatch_to_front_door,sync_dispatch_to_left_gear,sync_dispatch_to_left_door,sync_dispatch_to_right_gear,sync_dispatch_to_right_door, sys.getDispatcher_1Ref(), sys.getHandleUpRef()),
			new AnalogSwitchBehavior(symbolsTable,sync_dispatch_to_analogswitch,sync_analogSwitch2generalEV, sys.getAnalogSwitch_is_closedRef()),
			new General_EVBehavior(symbolsTable,sync_soft2generalEV,sync_analogSwitch2generalEV,sync_dispatch_to_generalEV,sync_generalEV2retractEV,sync_generalEV2extendEV,sync_generalEV2closeEV,sync_generalEV2openEV, sys.getHydraulicPressureBeforeGeneralEVRef(), sys.getHydraulicPressureInsideCircuitRef()),
			new Generic_EVBehavior(symbolsTable,sync_soft2retractEV,sync_generalEV2retractEV,sync_dispatch_to_retractEV,sync_retractEV_to_front_gear,sync_retractEV_to_left_gear,sync_retractEV_to_right_gear, sys.getHydraulicPressureInsideCircuitRef(), sys.getHydraulicPressureAfterRetractEVRef()),
			new Generic_EVBehavior(symbolsTable,sync_soft2extendEV,sync_generalEV2extendEV,sync_dispatch_to_extendEV,sync_extendEV_to_front_gear,sync_extendEV_to_left_gear,sync_extendEV_to_right_gear, sys.getHydraulicPressureInsideCircuitRef(), sys.getHydraulicPressureAfterExtendEVRef()),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_closeEV),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_openEV),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_front_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_front_door),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_left_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_left_door),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_right_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_dispatch_to_right_door),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_generalEV2closeEV),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_generalEV2openEV),
			new Bouchon_ES_1Behavior(symbolsTable,sync_soft2generalEV),
			new Bouchon_ES_1Behavior(symbolsTable,sync_soft2retractEV),
			new Bouchon_ES_1Behavior(symbolsTable,sync_soft2extendEV),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_retractEV_to_front_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_extendEV_to_front_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_retractEV_to_left_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_extendEV_to_left_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_retractEV_to_right_gear),
			new Bouchon_Rint_1Behavior(symbolsTable,sync_extendEV_to_right_gear),
		};
	}

	/**
	 * Returns the internal array itself, so element changes a caller makes also change this
	 * composition.
	 */
	@Override
	public Component[] getComponents() {
		return components;
	}

	/**
	 * The channel array is shared in the same way as the component array.
	 */
	@Override
	public Channel[] getChannels() {
		return channels;
	}
}
