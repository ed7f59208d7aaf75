/*
 * Builds a fixed model of a gear-and-door control system out of one shared SYSBehavior, twenty-two
 * further behavior components and forty-two broadcast channels. The constructor first creates the
 * SYS instance and its initial configuration, then names every channel after that instance, then
 * hands the channels and the SYS instance's shared-variable references to each behavior's
 * constructor. Two components are linked whenever they receive the same channel object or the same
 * reference, so the wiring lives entirely in the argument lists. The runtime reads the finished
 * model only through getComponents and getChannels, which return arrays filled once here.
 */
package soldenix;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

/**
 * Composition whose component and channel sets are decided once, at construction, and never change
 * afterwards, since both fields are final and no method replaces them.
 */
public class SYSComposition extends Composition {
   /**
    * Holds twenty-three components, the SYS instance first, then in order: pilot, dispatcher,
    * analog switch, general EV, four generic EVs (retract, extend, close, open), three gears,
    * three doors, three door sensor syntheses, three gear sensor syntheses, status management and
    * EV management.
    */
   private final Component[] components;
   /**
    * Holds the same forty-two channel objects that are passed to the components, so a channel seen
    * here is the very instance the components use.
    */
   private final Channel[] channels;

   /**
    * Steps run in a set order: the SYS behavior must exist before any channel, because every
    * channel name starts with inst_sys.name, and before any component, because several components
    * take references obtained from it.
    */
   public SYSComposition(final SymbolsTable symbolsTable) {
      // Instantiation of the behaviors
      final SYSBehavior inst_sys = new SYSBehavior(symbolsTable);
      // Runs before any getXRef call below, so the pilot, dispatcher, EV, synthesis and management
      // components all receive references from an SYS instance whose initial configuration has
      // already been created.
      inst_sys.createInitialConfiguration(null);
      
      // Instantiation of the connectors for this composition
      final BroadcastChannel connector_sync_dispatch_to_analogswitch = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_analogswitch",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      // Every channel name is the SYS instance name, a colon, then a suffix, and all forty-two
      // suffixes differ, so no two channels of this composition share a name.
      final BroadcastChannel connector_sync_dispatch_to_software_part = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_software_part",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_generalEV = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_generalEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_retractEV = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_retractEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_extendEV = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_extendEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_closeEV = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_closeEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_openEV = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_openEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_front_gear = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_front_gear",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_front_door = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_front_door",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_left_gear = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_left_gear",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_left_door = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_left_door",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_right_gear = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_right_gear",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_dispatch_to_right_door = new BroadcastChannel(
            inst_sys.name + ":sync_dispatch_to_right_door",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      // The first number after symbolsTable is 2 here, 5 for sync_fromGeneralEV, 3 for the four
      // sync_*EV channels, 2 for each *_position channel and 1 elsewhere; in each case it equals
      // the number of components that receive that channel, minus one (this one goes to the analog
      // switch, the general EV and EV management: 3 − 1 = 2).
      final BroadcastChannel connector_sync_fromAnalogSwitch = new BroadcastChannel(
            inst_sys.name + ":sync_fromAnalogSwitch",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      // Shared by the general EV, all four generic EVs and EV management, six components in total,
      // which matches the 5 passed here.
      final BroadcastChannel connector_sync_fromGeneralEV = new BroadcastChannel(
            inst_sys.name + ":sync_fromGeneralEV",
            symbolsTable, 5, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_soft2generalEV = new BroadcastChannel(
            inst_sys.name + ":sync_soft2generalEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_soft2retractEV = new BroadcastChannel(
            inst_sys.name + ":sync_soft2retractEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_soft2extendEV = new BroadcastChannel(
            inst_sys.name + ":sync_soft2extendEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_soft2closeEV = new BroadcastChannel(
            inst_sys.name + ":sync_soft2closeEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_soft2openEV = new BroadcastChannel(
            inst_sys.name + ":sync_soft2openEV",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      // Each of the four channels sync_retractEV, sync_extendEV, sync_closeEV and sync_openEV
      // joins one generic EV to three units: retract and extend go to all three gears, close and
      // open to all three doors, so a single event on one of them reaches front, left and right
      // alike.
      final BroadcastChannel connector_sync_retractEV = new BroadcastChannel(
            inst_sys.name + ":sync_retractEV",
            symbolsTable, 3, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_extendEV = new BroadcastChannel(
            inst_sys.name + ":sync_extendEV",
            symbolsTable, 3, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_closeEV = new BroadcastChannel(
            inst_sys.name + ":sync_closeEV",
            symbolsTable, 3, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sync_openEV = new BroadcastChannel(
            inst_sys.name + ":sync_openEV",
            symbolsTable, 3, 1, 0, false, 0, false);
     
      // Each gear has its own pair of locked-extended and locked-retracted sensor channels, shared
      // only by that gear's GearBehavior and its Gear_sensor_synthesisBehavior, so the three gears
      // never see one another's sensors.
      final BroadcastChannel connector_sensor_front_gear_locked_extended = new BroadcastChannel(
            inst_sys.name + ":sensor_front_gear_locked_extended",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_front_gear_locked_retracted = new BroadcastChannel(
            inst_sys.name + ":sensor_front_gear_locked_retracted",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      // Each *_position channel is shared by one sensor synthesis component, status management and
      // EV management, three components in all, hence the 2.
      final BroadcastChannel connector_front_gear_position = new BroadcastChannel(
            inst_sys.name + ":front_gear_position",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_left_gear_locked_extended = new BroadcastChannel(
            inst_sys.name + ":sensor_left_gear_locked_extended",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_left_gear_locked_retracted = new BroadcastChannel(
            inst_sys.name + ":sensor_left_gear_locked_retracted",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_left_gear_position = new BroadcastChannel(
            inst_sys.name + ":left_gear_position",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_right_gear_locked_extended = new BroadcastChannel(
            inst_sys.name + ":sensor_right_gear_locked_extended",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_right_gear_locked_retracted = new BroadcastChannel(
            inst_sys.name + ":sensor_right_gear_locked_retracted",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_right_gear_position = new BroadcastChannel(
            inst_sys.name + ":right_gear_position",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      // Door sensor channels follow the gear pattern: each door's open and locked-closed channels
      // reach only that door's DoorBehavior and its Door_sensor_synthesisBehavior.
      final BroadcastChannel connector_sensor_front_door_open = new BroadcastChannel(
            inst_sys.name + ":sensor_front_door_open",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_front_door_locked_closed = new BroadcastChannel(
            inst_sys.name + ":sensor_front_door_locked_closed",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_front_door_position = new BroadcastChannel(
            inst_sys.name + ":front_door_position",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_left_door_open = new BroadcastChannel(
            inst_sys.name + ":sensor_left_door_open",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_left_door_locked_closed = new BroadcastChannel(
            inst_sys.name + ":sensor_left_door_locked_closed",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_left_door_position = new BroadcastChannel(
            inst_sys.name + ":left_door_position",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_right_door_open = new BroadcastChannel(
            inst_sys.name + ":sensor_right_door_open",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_sensor_right_door_locked_closed = new BroadcastChannel(
            inst_sys.name + ":sensor_right_door_locked_closed",
            symbolsTable, 1, 1, 0, false, 0, false);
     
      final BroadcastChannel connector_right_door_position = new BroadcastChannel(
            inst_sys.name + ":right_door_position",
            symbolsTable, 2, 1, 0, false, 0, false);
     
      // Lists every channel built above exactly once: the thirteen dispatch channels, then the
      // analog-switch and general-EV outputs, the five soft2 channels, the four EV channels, and
      // the gear and door sensor and position groups; a channel added above but left out of this
      // array would not appear in getChannels.
      this.channels = new Channel[] { connector_sync_dispatch_to_analogswitch, connector_sync_dispatch_to_software_part, connector_sync_dispatch_to_generalEV, connector_sync_dispatch_to_retractEV, connector_sync_dispatch_to_extendEV, connector_sync_dispatch_to_closeEV, connector_sync_dispatch_to_openEV, connector_sync_dispatch_to_front_gear, connector_sync_dispatch_to_front_door, connector_sync_dispatch_to_left_gear, connector_sync_dispatch_to_left_door, connector_sync_dispatch_to_right_gear, connector_sync_dispatch_to_right_door, connector_sync_fromAnalogSwitch, connector_sync_fromGeneralEV, connector_sync_soft2generalEV, connector_sync_soft2retractEV, connector_sync_soft2extendEV, connector_sync_soft2closeEV, connector_sync_soft2openEV, connector_sync_retractEV, connector_sync_extendEV, connector_sync_closeEV, connector_sync_openEV, connector_sensor_front_gear_locked_extended, connector_sensor_front_gear_locked_retracted, connector_front_gear_position, connector_sensor_left_gear_locked_extended, connector_sensor_left_gear_locked_retracted, connector_left_gear_position, connector_sensor_right_gear_locked_extended, connector_sensor_right_gear_locked_retracted, connector_right_gear_position, connector_sensor_front_door_open, connector_sensor_front_door_locked_closed, connector_front_door_position, connector_sensor_left_door_open, connector_sensor_left_door_locked_closed, connector_left_door_position, connector_sensor_right_door_open, connector_sensor_right_door_locked_closed, connector_right_door_position };
     
      // Instantiation of the Components for this composition
      this.components = new Component[] { inst_sys, 
            new PilotBehavior(symbolsTable, inst_sys.getToContextRef(), inst_sys.getDispatcher_1Ref()), 
            new DispatcherBehavior(symbolsTable, connector_sync_dispatch_to_analogswitch, connector_sync_dispatch_to_software_part, connector_sync_dispatch_to_generalEV, connector_sync_dispatch_to_retractEV, connector_sync_dispatch_to_extendEV, connector_sync_dispatch_to_closeEV, connector_sync_dispatch_to_openEV, connector_sync_dispatch_to_front_gear, connector_sync_dispatch_to_front_door, connector_sync_dispatch_to_left_gear, connector_sync_dispatch_to_left_door, connector_sync_dispatch_to_right_gear, connector_sync_dispatch_to_right_door, inst_sys.getDispatcher_1Ref()), 
            new AnalogSwitchBehavior(symbolsTable, connector_sync_dispatch_to_analogswitch, connector_sync_fromAnalogSwitch), 
            new General_EVBehavior(symbolsTable, connector_sync_soft2generalEV, connector_sync_fromAnalogSwitch, connector_sync_dispatch_to_generalEV, connector_sync_fromGeneralEV, inst_sys.getHydraulicPressureBeforeGeneralEVRef()), 
            new Generic_EVBehavior(symbolsTable, connector_sync_soft2retractEV, connector_sync_fromGeneralEV, connector_sync_dispatch_to_retractEV, connector_sync_retractEV), 
            new Generic_EVBehavior(symbolsTable, connector_sync_soft2extendEV, connector_sync_fromGeneralEV, connector_sync_dispatch_to_extendEV, connector_sync_extendEV), 
            new Generic_EVBehavior(symbolsTable, connector_sync_soft2closeEV, connector_sync_fromGeneralEV, connector_sync_dispatch_to_closeEV, connector_sync_closeEV), 
            new Generic_EVBehavior(symbolsTable, connector_sync_soft2openEV, connector_sync_fromGeneralEV, connector_sync_dispatch_to_openEV, connector_sync_openEV), 
            new GearBehavior(symbolsTable, connector_sync_retractEV, connector_sync_extendEV, connector_sync_dispatch_to_front_gear, connector_sensor_front_gear_locked_extended, connector_sensor_front_gear_locked_retracted), 
            new GearBehavior(symbolsTable, connector_sync_retractEV, connector_sync_extendEV, connector_sync_dispatch_to_left_gear, connector_sensor_left_gear_locked_extended, connector_sensor_left_gear_locked_retracted), 
            new GearBehavior(symbolsTable, connector_sync_retractEV, connector_sync_extendEV, connector_sync_dispatch_to_right_gear, connector_sensor_right_gear_locked_extended, connector_sensor_right_gear_locked_retracted), 
            new DoorBehavior(symbolsTable, connector_sync_closeEV, connector_sync_openEV, connector_sync_dispatch_to_front_door, connector_sensor_front_door_open, connector_sensor_front_door_locked_closed), 
            new DoorBehavior(symbolsTable, connector_sync_closeEV, connector_sync_openEV, connector_sync_dispatch_to_left_door, connector_sensor_left_door_open, connector_sensor_left_door_locked_closed), 
            new DoorBehavior(symbolsTable, connector_sync_closeEV, connector_sync_openEV, connector_sync_dispatch_to_right_door, connector_sensor_right_door_open, connector_sensor_right_door_locked_closed), 
            new Door_sensor_synthesisBehavior(symbolsTable, connector_sensor_front_door_open, connector_sensor_front_door_locked_closed, connector_front_door_position, inst_sys.getRed_lightRef()), 
            new Door_sensor_synthesisBehavior(symbolsTable, connector_sensor_left_door_open, connector_sensor_left_door_locked_closed, connector_left_door_position, inst_sys.getRed_lightRef()), 
            new Door_sensor_synthesisBehavior(symbolsTable, connector_sensor_right_door_open, connector_sensor_right_door_locked_closed, connector_right_door_position, inst_sys.getRed_lightRef()), 
            new Gear_sensor_synthesisBehavior(symbolsTable, connector_sensor_front_gear_locked_extended, connector_sensor_front_gear_locked_retracted, connector_front_gear_position, inst_sys.getRed_lightRef()), 
            new Gear_sensor_synthesisBehavior(symbolsTable, connector_sensor_left_gear_locked_extended, connector_sensor_left_gear_locked_retracted, connector_left_gear_position, inst_sys.getRed_lightRef()), 
            new Gear_sensor_synthesisBehavior(symbolsTable, connector_sensor_right_gear_locked_extended, connector_sensor_right_gear_locked_retracted, connector_right_gear_position, inst_sys.getRed_lightRef()), 
            new Status_managementBehavior(symbolsTable, connector_front_door_position, connector_left_door_position, connector_right_door_position, connector_front_gear_position, connector_left_gear_position, connector_right_gear_position, inst_sys.getGreen_lightRef(), inst_sys.getOrange_lightRef(), inst_sys.getRed_lightRef()),
            new EV_managementBehavior(symbolsTable, connector_sync_dispatch_to_software_part, connector_sync_fromAnalogSwitch, connector_sync_fromGeneralEV, connector_front_door_position, connector_left_door_position, connector_right_door_position, connector_front_gear_position, connector_left_gear_position, connector_right_gear_position, connector_sync_soft2generalEV, connector_sync_soft2openEV, connector_sync_soft2retractEV, connector_sync_soft2closeEV, connector_sync_soft2extendEV, inst_sys.getToContextRef(), inst_sys.getRed_lightRef()) };
   }

   /**
    * Returns the array field itself, not a copy, so any change a caller makes to its elements
    * changes what this composition reports. The SYS instance is always at index 0, and the order
    * is the one set in the constructor.
    */
   public Component[] getComponents() {
      return this.components;
   }
   
   /**
    * Returns the array field itself, not a copy, with the forty-two channels in the same order
    * they were listed in the constructor.
    */
   public Channel[] getChannels() {
      return this.channels;
   }
}
