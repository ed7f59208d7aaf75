/*
 * Models a door as a state machine over 16 short state codes, run by the explorer runtime through
 * 44 anonymous Transition objects. Each transition's guard tests only the door's current state in
 * the shared Configuration, and its action reads or writes a channel, stores any received value,
 * appends labelled actions to the list and sets the next state. Three broadcast channels are read
 * and two are written, four wait channels drive the delays, and six transitions also update an
 * integer owned by another behavior through doorPositionRef. DoorConfiguration holds the
 * per-configuration data (state plus three received values), which readConfiguration and
 * writeConfiguration serialize in a fixed order.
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
 * Sample run from the initial state Final_locked_closed: open_pressure 1 gives Temp_Locked_closed
 * (transition20), wait2 writes 1 to the door position and gives Emit_sensor_unlocked_closed
 * (transition25), false sent on sensor_locked_closed gives Intermediate_from_closed_to_open
 * (transition26), wait1 gives Emit_sensor_open (transition18), and true sent on sensor_open ends
 * in Open (transition0).
 */
public class DoorBehavior extends ProcessBehavior {

	/**
	 * Static counter shared by every DoorBehavior instance; the constructor post-increments it, so
	 * the first door gets id 1, the second id 2, and so on.
	 */
	private static short idSeed = 1;
	
	public final static short Open = 1;
	public final static short Suspended_open = 2;
	public final static short Intermediate_from_open_to_closed = 3;
	public final static short Intermediate_from_closed_to_open = 4;
	public final static short Suspended_Intermediate = 5;
	/**
	 * Initial state given by createInitialConfiguration; from here, only open_pressure 1
	 * (transition20) or a dispatch message (transition19) leads elsewhere.
	 */
	public final static short Final_locked_closed = 6;
	public final static short Locked_closed = 7;
	public final static short Temp_Locked_closed = 8;
	public final static short Unlocked_closed = 9;
	public final static short Suspended_Unlocked_closed = 10;
	/**
	 * Absorbing state: transitions 38 to 40 accept all three inputs with any value and keep the
	 * door here.
	 */
	public final static short Blocked_after_failure = 11;
	/**
	 * Absorbing like Blocked_after_failure: transitions 41 to 43 consume each input and leave the
	 * state unchanged.
	 */
	public final static short Broken_after_contrary_orders = 12;
	/**
	 * The four Emit_ states have no input transitions at all; each has exactly one transition,
	 * which writes a boolean to a sensor channel and moves to a stable state.
	 */
	public final static short Emit_sensor_open = 13;
	public final static short Emit_suspended_open = 14;
	public final static short Emit_sensor_unlocked_closed = 15;
	public final static short Emit_sensor_locked_closed = 16;

	/**
	 * Ids of informal labels, one per description text, looked up in the constructor. A transition
	 * appends an InformalAction carrying one of them to tag its step. Several transitions share an
	 * id, for example informal107 is used by transitions 13, 14, 16 and 17.
	 */
	private final short informal92;
	private final short informal93;
	private final short informal94;
	private final short informal95;
	private final short informal96;
	private final short informal97;
	private final short informal98;
	private final short informal99;
	private final short informal100;
	private final short informal101;
	private final short informal102;
	private final short informal103;
	private final short informal104;
	private final short informal105;
	private final short informal106;
	private final short informal107;
	private final short informal108;
	private final short informal109;
	private final short informal110;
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


	/**
	 * close_pressure, open_pressure and port_from_dispatch are read by type 1 transitions, and
	 * sensor_open and sensor_locked_closed are written by type 2 transitions; the constructor
	 * registers them as inputChannels and outputChannels in that split.
	 */
	private final BroadcastChannel close_pressure;
	private final BroadcastChannel open_pressure;
	private final BroadcastChannel port_from_dispatch;
	private final BroadcastChannel sensor_open;
	private final BroadcastChannel sensor_locked_closed;
	/**
	 * Integer held in another behavior's configuration; its ownerId is what
	 * updateModifiedBehaviors flags. Transitions 6, 9, 23, 25, 29 and 36 read it and write it
	 * back, and each writes 1, 3 or 4 only in specific branches.
	 */
	private final ReferencedArgumentInt doorPositionRef;




	/**
	 * Wait channels, each used by one transition only: wait0 in Intermediate_from_open_to_closed,
	 * wait1 in Intermediate_from_closed_to_open, wait2 in Temp_Locked_closed and wait3 in
	 * Unlocked_closed.
	 */
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final WaitChannel wait2;
	private final WaitChannel wait3;
	/**
	 * Holds only the four wait channels, in order wait0 to wait3; the broadcast channels come from
	 * the constructor caller and are not in this array.
	 */
	private final Channel[] channels;
	/**
	 * Adds the four wait channels that this behavior created itself. The broadcast channels passed
	 * to the constructor are not added here.
	 */
	@Override
	public void collectChannels(List<Channel> collector) {
		collector.addAll(Arrays.asList(channels));
	}



	/**
	 * Builds one door: takes the shared channels and the door-position reference, looks up every
	 * informal label text in the symbols table, registers clock indexes for this id and creates
	 * the four wait channels. The transition fields are initialized before this body runs, but
	 * their methods read the channel fields only when called, so they see the values assigned
	 * here.
	 */
	public DoorBehavior(SymbolsTable symbolsTable,
			final BroadcastChannel close_pressure,
			final BroadcastChannel open_pressure,
			final BroadcastChannel port_from_dispatch,
			final BroadcastChannel sensor_open,
			final BroadcastChannel sensor_locked_closed,
			final ReferencedArgumentInt doorPositionRef) {
		// idSeed++ passes the current counter and then increments it, so no two doors built in one
		// run get the same id. The name "Door" is what toStringConfiguration prints and what the
		// exception message in getStateId shows.
		super("Door", idSeed++, symbolsTable);
		this.close_pressure = close_pressure;
		this.open_pressure = open_pressure;
		this.port_from_dispatch = port_from_dispatch;
		this.sensor_open = sensor_open;
		this.sensor_locked_closed = sensor_locked_closed;
		// The split into inputs and outputs matches the synchronisation types below: type 1
		// transitions use the first three channels, and the type 2 transitions that send use the
		// last two.
		inputChannels = new Channel[] { this.close_pressure, this.open_pressure, this.port_from_dispatch };
		outputChannels = new Channel[] { this.sensor_open, this.sensor_locked_closed };
		this.doorPositionRef = doorPositionRef;
		// Each lookup uses the exact description text; two identical texts would map to whatever
		// id the symbols table returns for that text.
		informal92 = symbolsTable.getInformalId("Door Open -> Blocked_after_failure");
		informal93 = symbolsTable.getInformalId("Door Open -> Broken_after_contrary_orders");
		informal94 = symbolsTable.getInformalId("Door Open : unexpected order");
		informal95 = symbolsTable.getInformalId("Door Open -> suspended_Unlocked_open");
		informal96 = symbolsTable.getInformalId("Door suspended_open -> Blocked_after_failure");
		informal97 = symbolsTable.getInformalId("Door suspended_open -> Intermediate_e2r");
		informal98 = symbolsTable.getInformalId("Door suspended_open : unexpected order");
		informal99 = symbolsTable.getInformalId("Door suspended_Unlocked_open -> Open");
		informal100 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed -> Blocked_after_failure");
		informal101 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed : unexpected order");
		informal102 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed  -> suspended_Intermediate");
		informal103 = symbolsTable.getInformalId("Door Intermediate_from_open_to_closed -> Broken_after_contrary_orders");
		informal104 = symbolsTable.getInformalId("Door temp_Locked_open : unexpected order");
		informal105 = symbolsTable.getInformalId("Door suspended_Intermediate -> Blocked_after_failure");
		informal106 = symbolsTable.getInformalId("Door suspended_Intermediate -> Intermediate_from_open_to_closed");
		informal107 = symbolsTable.getInformalId("Door suspended_Intermediate : unexpected orders");
		informal108 = symbolsTable.getInformalId("Door suspended_Intermediate -> Intermediate_from_closed_to_open");
		informal109 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> Blocked_after_failure");
		informal110 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> Broken_after_contrary_orders");
		informal111 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> suspended_Intermediate");
		informal112 = symbolsTable.getInformalId("Door Intermediate_from_closed_to_open -> Unlocked_open");
		informal113 = symbolsTable.getInformalId("Door Final_locked_closed -> Blocked_after_failure");
		informal114 = symbolsTable.getInformalId("Door Final_locked_closed -> temp_Locked_closed");
		informal115 = symbolsTable.getInformalId("Door Final_locked_closed : unexpected order");
		informal116 = symbolsTable.getInformalId("Door temp_Locked_closed -> Blocked_after_failure");
		informal117 = symbolsTable.getInformalId("Door temp_Locked_closed : unexpected order");
		informal118 = symbolsTable.getInformalId("Door temp_Locked_closed  -> Final_locked_closed");
		informal119 = symbolsTable.getInformalId("Door temp_Locked_closed -> Broken_after_contrary_orders");
		informal120 = symbolsTable.getInformalId("Door temp_Locked_closed -> Intermediate_r2e");
		informal121 = symbolsTable.getInformalId("Door Locked_closed -> Blocked_after_failure");
		informal122 = symbolsTable.getInformalId("Door Locked_closed -> Broken_after_contrary_orders");
		informal123 = symbolsTable.getInformalId("Door Locked_closed : unexpected order");
		informal124 = symbolsTable.getInformalId("Door Locked_closed -> Final_locked_closed");
		informal125 = symbolsTable.getInformalId("Door Unlocked_closed -> Blocked_after_failure");
		informal126 = symbolsTable.getInformalId("Door Unlocked_closed -> Broken_after_contrary_orders");
		informal127 = symbolsTable.getInformalId("Door Unlocked_closed : unexpected order");
		informal128 = symbolsTable.getInformalId("Door Unlocked_closed -> suspended_Unlocked_closed");
		informal129 = symbolsTable.getInformalId("Door suspended_Unlocked_closed -> Blocked_after_failure");
		informal130 = symbolsTable.getInformalId("Door suspended_Unlocked_closed -> Intermediate_r2e");
		informal131 = symbolsTable.getInformalId("Door suspended_Unlocked_closed : unexpected order");
		informal132 = symbolsTable.getInformalId("Door suspended_Unlocked_closed -> Unlocked_closed");
		// Runs before the wait channels are built; they are created with the same symbols table
		// and the same getId() value.
		symbolsTable.registerClockIndexes(getId(), (short) 1);
		

		// wait0 and wait3 are built with identical arguments and wait1 and wait2 with different
		// ones; each wait channel becomes a separate object with its own id and clockId, and the
		// wait transitions reset that clockId.
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short)0, 12, false, 19, false);
		this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short)0, 9, false, 14, false);
		this.wait2 = new WaitChannel(null, symbolsTable, getId(), (short)0, 6, false, 9, false);
		this.wait3 = new WaitChannel(null, symbolsTable, getId(), (short)0, 12, false, 19, false);
		// Order here is the order collectChannels reports.
		this.channels = new Channel[] {
				this.wait0,
				this.wait1,
				this.wait2,
				this.wait3,
		};
	}

	/**
	 * Index i names state code i + 1; the //n markers are array indexes, not state codes. Spelling
	 * differs from the constants in places (for example "suspended_open" for Suspended_open), and
	 * these strings are the ones getStateId accepts.
	 */
	private final String[] stateNames = new String[] {
		"Open", //0
		"suspended_open", //1
		"Intermediate_from_open_to_closed", //2
		"Intermediate_from_closed_to_open", //3
		"suspended_Intermediate", //4
		"Final_locked_closed", //5
		"Locked_closed", //6
		"temp_Locked_closed", //7
		"Unlocked_closed", //8
		"suspended_Unlocked_closed", //9
		"Blocked_after_failure", //10
		"Broken_after_contrary_orders", //11
		"emit_sensor_open", //12
		"emit_suspended_open", //13
		"emit_sensor_unlocked_closed", //14
		"emit_sensor_locked_closed", //15
	};



	/**
	 * Linear search with case-sensitive equals: "Open" returns 1 and "suspended_open" returns 2,
	 * but "Suspended_open" matches nothing and throws IllegalArgumentException naming this
	 * process.
	 */
	@Override
	public int getStateId(String stateName) {
		for (short i = 0 ; i < stateNames.length; i++)
		if (stateNames[i].equals(stateName))
			return i + 1;
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}

	/**
	 * Inverse of getStateId: stateId 6 reads stateNames[5], "Final_locked_closed". An id of 0 or
	 * above 16 goes outside the array and throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}

	/**
	 * From Emit_sensor_open: sends true on sensor_open and settles in Open. Each transition is an
	 * anonymous subclass built in a field initializer; Java runs these after the super constructor
	 * returns, so the inherited id passed here is already set.
	 */
	private final Transition transition0 = new Transition(id) {

		// Every guard in this class is a single equality test on the door's state; the cast
		// assumes slot id of behaviorConfigurations holds a DoorConfiguration.
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Emit_sensor_open) return false; }
			return true;
		}

		// Type 2 is returned by every transition that sends on a sensor channel or uses a wait
		// channel; type 1 by every transition that reads an input channel.
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return sensor_open.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// Output comes before the state change, so the value true is on the actions list when
			// the door lands in Open.
			sensor_open.output(id, actions, new Object[] { true });
			config.state = Open;
			
			
			return true;

		};
	};

	/**
	 * From Open, a message on port_from_dispatch always leads to Blocked_after_failure, whatever
	 * value it carries; every non-Emit state has such a transition.
	 */
	private final Transition transition1 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// input records the receipt on the actions list; value(int.class, 0) then reads the
			// first field of the received message as an int.
			port_from_dispatch.input(id, actions);
			// Stored only so it appears in the printed and serialized configuration; no branch
			// uses this value.
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			// A clockId of -1 is skipped; otherwise the channel's clock is set to 0 in this
			// configuration's DBM. Every input transition repeats this step right after reading.
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal92));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Open on close_pressure: 1 gives Broken_after_contrary_orders, 0 keeps Open with the
	 * "unexpected order" label, and any other value makes the action return false after the value
	 * was stored.
	 */
	private final Transition transition2 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			// Branch choice is by exact int value: for 1, the branch labels informal93 and moves
			// to Broken_after_contrary_orders; for 2, neither branch matches and false is
			// returned.
			if (config.param_close_pressure == 1) {
			
				actions.add(new InformalAction(id, informal93));
				config.state = Broken_after_contrary_orders;
				
				return true;
			}
			
			else 
			if (config.param_close_pressure == 0) {
				
				actions.add(new InformalAction(id, informal94));
				config.state = Open;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Open on open_pressure: 0 goes to Emit_suspended_open, 1 keeps Open with the same label
	 * as transition2's 0 case, and other values return false.
	 */
	private final Transition transition3 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 0) {
			
				actions.add(new InformalAction(id, informal95));
				// Passes through Emit_suspended_open rather than jumping straight to
				// Suspended_open, so that transition4 sends false on sensor_open first.
				config.state = Emit_suspended_open;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 1) {
				
				actions.add(new InformalAction(id, informal94));
				config.state = Open;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * Only step out of Emit_suspended_open: sends false on sensor_open and moves to
	 * Suspended_open.
	 */
	private final Transition transition4 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Emit_suspended_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return sensor_open.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			sensor_open.output(id, actions, new Object[] { false });
			config.state = Suspended_open;
			
			
			return true;

		};
	};

	/**
	 * From Suspended_open, any dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition5 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal96));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Suspended_open on close_pressure: 1 writes 1 to the door position and goes to
	 * Intermediate_from_open_to_closed; 0 keeps the state; other values return false.
	 */
	private final Transition transition6 = new Transition(id) {

		// Flags the behavior that owns the door position as modified, because this transition's
		// action writes that value back. The result of get is discarded, and the local config is
		// not used. Transitions 9, 23, 25, 29 and 36 have the same override.
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			DoorConfiguration config = (DoorConfiguration) configuration.behaviorConfigurations[id];
			doorPositionRef.get(configuration);
			modifiedBehaviors[doorPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// Copies the current door position first, so that branches which do not assign it
			// write the same value back in the finally block.
			int temp_doorPosition = doorPositionRef.get(relatedConfig);
			try {
				close_pressure.input(id, actions);
				config.param_close_pressure = close_pressure.value(int.class, 0);
				if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
				
				if (config.param_close_pressure == 1) {
					// Only the close_pressure 1 branch changes the value; in the 0 branch and the
					// false-returning case, the finally block writes the unchanged copy.
					temp_doorPosition = 1;
					
					actions.add(new InformalAction(id, informal97));
					config.state = Intermediate_from_open_to_closed;
					
					return true;
				}
				
				else 
				if (config.param_close_pressure == 0) {
					
					actions.add(new InformalAction(id, informal98));
					config.state = Suspended_open;
					
					return true;
				}
				
				else return false;
			}
			finally {
				// Runs on every exit, including return false, so doorPositionRef is always written
				// once the action starts.
				doorPositionRef.set(relatedConfig, temp_doorPosition);
			}
		};
	};

	/**
	 * From Suspended_open on open_pressure: 1 goes to Emit_sensor_open, whose transition0 then
	 * sends true on sensor_open; 0 keeps Suspended_open; other values return false.
	 */
	private final Transition transition7 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal99));
				config.state = Emit_sensor_open;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal98));
				config.state = Suspended_open;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Intermediate_from_open_to_closed, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition8 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_open_to_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal100));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Intermediate_from_open_to_closed on close_pressure: 1 keeps the state, while 0 writes 3
	 * to the door position and goes to Suspended_Intermediate. Other values return false, and the
	 * finally block still writes back the unchanged copy.
	 */
	private final Transition transition9 = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			DoorConfiguration config = (DoorConfiguration) configuration.behaviorConfigurations[id];
			doorPositionRef.get(configuration);
			modifiedBehaviors[doorPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_open_to_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// Same read-copy, branch, write-back pattern as transition6; here only the 0 branch
			// assigns it.
			int temp_doorPosition = doorPositionRef.get(relatedConfig);
			try {
				close_pressure.input(id, actions);
				config.param_close_pressure = close_pressure.value(int.class, 0);
				if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
				
				if (config.param_close_pressure == 1) {
				
			
				actions.add(new InformalAction(id, informal101));
				config.state = Intermediate_from_open_to_closed;
				
				return true;
			}
			
			else
			if ( config.param_close_pressure == 0) {
				// For close_pressure 0, the value 3 is written by the finally block after the
				// state has been set to Suspended_Intermediate.
				temp_doorPosition = 3;
				
				actions.add(new InformalAction(id, informal102));
				config.state = Suspended_Intermediate;
				
				return true;
			}
			
			else return false;
			}
			finally {
				doorPositionRef.set(relatedConfig, temp_doorPosition);
			}
		};
	};

	/**
	 * From Intermediate_from_open_to_closed on open_pressure: 1 gives
	 * Broken_after_contrary_orders, 0 keeps the state with the informal104 label, and other values
	 * return false.
	 */
	private final Transition transition10 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_open_to_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal103));
				config.state = Broken_after_contrary_orders;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal104));
				config.state = Intermediate_from_open_to_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * Delay exit from Intermediate_from_open_to_closed through wait0: resets wait0's clock,
	 * records a DelayAction and moves to Unlocked_closed, with no informal label and no sensor
	 * output.
	 */
	private final Transition transition11 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_open_to_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// Unlike the input transitions, there is no -1 check here; this step assumes wait0 has
			// a real clockId.
			DBM.set(relatedConfig.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(id));
			
			
			config.state = Unlocked_closed;
			
			return true;

		};
	};

	/**
	 * From Suspended_Intermediate, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition12 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_Intermediate) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal105));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Suspended_Intermediate on close_pressure: 1 resumes Intermediate_from_open_to_closed, 0
	 * stays with the informal107 label, and other values return false.
	 */
	private final Transition transition13 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_Intermediate) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			if (config.param_close_pressure == 1) {
			
				actions.add(new InformalAction(id, informal106));
				config.state = Intermediate_from_open_to_closed;
				
				return true;
			}
			
			else 
			if (config.param_close_pressure == 0) {
				
				actions.add(new InformalAction(id, informal107));
				config.state = Suspended_Intermediate;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Suspended_Intermediate on open_pressure: 1 turns the motion around into
	 * Intermediate_from_closed_to_open, 0 stays suspended, and other values return false.
	 */
	private final Transition transition14 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_Intermediate) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal108));
				config.state = Intermediate_from_closed_to_open;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal107));
				config.state = Suspended_Intermediate;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Intermediate_from_closed_to_open, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition15 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_closed_to_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal109));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Intermediate_from_closed_to_open on close_pressure: 1 gives
	 * Broken_after_contrary_orders, 0 keeps the state, and other values return false.
	 */
	private final Transition transition16 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_closed_to_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			if (config.param_close_pressure == 1) {
			
				actions.add(new InformalAction(id, informal110));
				config.state = Broken_after_contrary_orders;
				
				return true;
			}
			
			else 
			if (config.param_close_pressure == 0) {
				
				actions.add(new InformalAction(id, informal107));
				config.state = Intermediate_from_closed_to_open;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Intermediate_from_closed_to_open on open_pressure: 1 keeps the state, 0 goes to
	 * Suspended_Intermediate, and other values return false; the two values act the other way
	 * round from transition16's.
	 */
	private final Transition transition17 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_closed_to_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal107));
				config.state = Intermediate_from_closed_to_open;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal111));
				config.state = Suspended_Intermediate;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * Delay exit from Intermediate_from_closed_to_open through wait1: resets wait1's clock,
	 * records a DelayAction and the informal112 label, then moves to Emit_sensor_open, so
	 * transition0 sends true on sensor_open next.
	 */
	private final Transition transition18 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Intermediate_from_closed_to_open) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait1.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// The DelayAction is appended after the clock reset and before the informal label, so
			// the label follows it in the actions list.
			DBM.set(relatedConfig.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(id));
			
			actions.add(new InformalAction(id, informal112));
			config.state = Emit_sensor_open;
			
			return true;

		};
	};

	/**
	 * From the initial Final_locked_closed, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition19 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Final_locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal113));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Final_locked_closed on open_pressure: 1 goes to Temp_Locked_closed, 0 stays with the
	 * informal115 label, and other values return false.
	 */
	private final Transition transition20 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Final_locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal114));
				config.state = Temp_Locked_closed;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal115));
				config.state = Final_locked_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Final_locked_closed on close_pressure: there is no branch on the value, so any int
	 * keeps the state, adds informal115 and returns true.
	 */
	private final Transition transition21 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Final_locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			actions.add(new InformalAction(id, informal115));
			config.state = Final_locked_closed;
			
			return true;

		};
	};

	/**
	 * From Temp_Locked_closed, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition22 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Temp_Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal116));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Temp_Locked_closed on open_pressure: 1 stays, while 0 writes 4 to the door position and
	 * goes back to Final_locked_closed. Other values return false after the unchanged copy is
	 * written back.
	 */
	private final Transition transition23 = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			DoorConfiguration config = (DoorConfiguration) configuration.behaviorConfigurations[id];
			doorPositionRef.get(configuration);
			modifiedBehaviors[doorPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Temp_Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			int temp_doorPosition = doorPositionRef.get(relatedConfig);
			try {
				open_pressure.input(id, actions);
				config.param_open_pressure = open_pressure.value(int.class, 0);
				if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
				
				if (config.param_open_pressure == 1) {
				
					actions.add(new InformalAction(id, informal117));
					config.state = Temp_Locked_closed;
					
					return true;
				}
				
				else 
				if (config.param_open_pressure == 0) {
					// Same value 4 as transition29 writes on its way into Final_locked_closed.
					temp_doorPosition = 4;
					
					actions.add(new InformalAction(id, informal118));
					config.state = Final_locked_closed;
					
					return true;
				}
				
				else return false;
			}
			finally {
				doorPositionRef.set(relatedConfig, temp_doorPosition);
			}
		};
	};

	/**
	 * From Temp_Locked_closed on close_pressure: 1 gives Broken_after_contrary_orders, 0 stays
	 * with the informal117 label, and other values return false.
	 */
	private final Transition transition24 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Temp_Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			if (config.param_close_pressure == 1) {
			
				actions.add(new InformalAction(id, informal119));
				config.state = Broken_after_contrary_orders;
				
				return true;
			}
			
			else 
			if (config.param_close_pressure == 0) {
				
				actions.add(new InformalAction(id, informal117));
				config.state = Temp_Locked_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * Delay exit from Temp_Locked_closed through wait2: resets wait2's clock, records a
	 * DelayAction, writes 1 to the door position, adds the informal120 label and moves to
	 * Emit_sensor_unlocked_closed. It reads no input and always returns true.
	 */
	private final Transition transition25 = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			DoorConfiguration config = (DoorConfiguration) configuration.behaviorConfigurations[id];
			doorPositionRef.get(configuration);
			modifiedBehaviors[doorPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Temp_Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait2.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			int temp_doorPosition = doorPositionRef.get(relatedConfig);
			try {
				DBM.set(relatedConfig.dbm, wait2.clockId, 0);
				actions.add(new DelayAction(id));
				// Assigned before the return, so the finally block always writes 1 here.
				temp_doorPosition = 1;
				
				actions.add(new InformalAction(id, informal120));
				config.state = Emit_sensor_unlocked_closed;
				
				return true;
			}
			finally {
				doorPositionRef.set(relatedConfig, temp_doorPosition);
			}
		};
	};

	/**
	 * Only step out of Emit_sensor_unlocked_closed: sends false on sensor_locked_closed and moves
	 * to Intermediate_from_closed_to_open.
	 */
	private final Transition transition26 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Emit_sensor_unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_closed.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			sensor_locked_closed.output(id, actions, new Object[] { false });
			config.state = Intermediate_from_closed_to_open;
			
			
			return true;

		};
	};

	/**
	 * From Locked_closed, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition27 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal121));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Locked_closed on open_pressure: 1 gives Broken_after_contrary_orders, 0 stays with the
	 * informal123 label, and other values return false.
	 */
	private final Transition transition28 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal122));
				config.state = Broken_after_contrary_orders;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal123));
				config.state = Locked_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Locked_closed on close_pressure: 0 writes 4 to the door position and goes to
	 * Final_locked_closed; 1 stays; other values return false. This transition tests 0 before 1;
	 * the two tests exclude each other, so the order does not change the result.
	 */
	private final Transition transition29 = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			DoorConfiguration config = (DoorConfiguration) configuration.behaviorConfigurations[id];
			doorPositionRef.get(configuration);
			modifiedBehaviors[doorPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			// Read-copy, write-back pattern as in transition6; only the 0 branch assigns the copy.
			int temp_doorPosition = doorPositionRef.get(relatedConfig);
			try {
				close_pressure.input(id, actions);
				config.param_close_pressure = close_pressure.value(int.class, 0);
				if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
				
				if (config.param_close_pressure == 0) {
					temp_doorPosition = 4;
					
					actions.add(new InformalAction(id, informal124));
					config.state = Final_locked_closed;
					
					return true;
				}
				
				else 
				if (config.param_close_pressure == 1) {
					
					actions.add(new InformalAction(id, informal123));
					config.state = Locked_closed;
					
					return true;
				}
				
				else return false;
			}
			finally {
				doorPositionRef.set(relatedConfig, temp_doorPosition);
			}
		};
	};

	/**
	 * From Unlocked_closed, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition30 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal125));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Unlocked_closed on open_pressure: 1 gives Broken_after_contrary_orders, 0 stays with
	 * the informal127 label, and other values return false.
	 */
	private final Transition transition31 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			if (config.param_open_pressure == 1) {
			
				actions.add(new InformalAction(id, informal126));
				config.state = Broken_after_contrary_orders;
				
				return true;
			}
			
			else 
			if (config.param_open_pressure == 0) {
				
				actions.add(new InformalAction(id, informal127));
				config.state = Unlocked_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * From Unlocked_closed on close_pressure: 0 goes to Suspended_Unlocked_closed, 1 stays with
	 * the informal127 label, and other values return false.
	 */
	private final Transition transition32 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			if (config.param_close_pressure == 0) {
			
				actions.add(new InformalAction(id, informal128));
				config.state = Suspended_Unlocked_closed;
				
				return true;
			}
			
			else 
			if (config.param_close_pressure == 1) {
				
				actions.add(new InformalAction(id, informal127));
				config.state = Unlocked_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * Delay exit from Unlocked_closed through wait3: resets wait3's clock, records a DelayAction
	 * and moves to Emit_sensor_locked_closed, with no informal label.
	 */
	private final Transition transition33 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait3.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			DBM.set(relatedConfig.dbm, wait3.clockId, 0);
			actions.add(new DelayAction(id));
			
			
			config.state = Emit_sensor_locked_closed;
			
			return true;

		};
	};

	/**
	 * Only step out of Emit_sensor_locked_closed: sends true on sensor_locked_closed and moves to
	 * Locked_closed. Together with transition33, the sensor value is sent after the wait3 delay.
	 */
	private final Transition transition34 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Emit_sensor_locked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return sensor_locked_closed.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			sensor_locked_closed.output(id, actions, new Object[] { true });
			config.state = Locked_closed;
			
			
			return true;

		};
	};

	/**
	 * From Suspended_Unlocked_closed, a dispatch message leads to Blocked_after_failure.
	 */
	private final Transition transition35 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			actions.add(new InformalAction(id, informal129));
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * From Suspended_Unlocked_closed on open_pressure: 1 writes 1 to the door position and goes to
	 * Intermediate_from_closed_to_open; 0 stays with the informal131 label; other values return
	 * false with the position written back unchanged.
	 */
	private final Transition transition36 = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			DoorConfiguration config = (DoorConfiguration) configuration.behaviorConfigurations[id];
			doorPositionRef.get(configuration);
			modifiedBehaviors[doorPositionRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			int temp_doorPosition = doorPositionRef.get(relatedConfig);
			try {
				open_pressure.input(id, actions);
				config.param_open_pressure = open_pressure.value(int.class, 0);
				if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
				
				if (config.param_open_pressure == 1) {
					// Same value 1 that transition6 and transition25 write.
					temp_doorPosition = 1;
					
					actions.add(new InformalAction(id, informal130));
					config.state = Intermediate_from_closed_to_open;
					
					return true;
				}
				
				else 
				if (config.param_open_pressure == 0) {
					
					actions.add(new InformalAction(id, informal131));
					config.state = Suspended_Unlocked_closed;
					
					return true;
				}
				
				else return false;
			}
			finally {
				doorPositionRef.set(relatedConfig, temp_doorPosition);
			}
		};
	};

	/**
	 * From Suspended_Unlocked_closed on close_pressure: 1 returns to Unlocked_closed, 0 stays
	 * suspended, and other values return false.
	 */
	private final Transition transition37 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Suspended_Unlocked_closed) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			if (config.param_close_pressure == 1) {
			
				actions.add(new InformalAction(id, informal132));
				config.state = Unlocked_closed;
				
				return true;
			}
			
			else 
			if (config.param_close_pressure == 0) {
				
				actions.add(new InformalAction(id, informal131));
				config.state = Suspended_Unlocked_closed;
				
				return true;
			}
			
			else return false;

		};
	};

	/**
	 * First of three self-loops that keep Blocked_after_failure absorbing: any close_pressure
	 * value is received and stored, and the state does not change.
	 */
	private final Transition transition38 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Blocked_after_failure) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			// The value is still stored and the clock reset even though the state does not change,
			// so the configuration records the latest value received.
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * Absorbing self-loop on open_pressure for Blocked_after_failure; it never returns false.
	 */
	private final Transition transition39 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Blocked_after_failure) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * Absorbing self-loop on port_from_dispatch for Blocked_after_failure.
	 */
	private final Transition transition40 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Blocked_after_failure) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			config.state = Blocked_after_failure;
			
			return true;

		};
	};

	/**
	 * First of three self-loops keeping Broken_after_contrary_orders absorbing, here on
	 * close_pressure with any value.
	 */
	private final Transition transition41 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Broken_after_contrary_orders) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return close_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			close_pressure.input(id, actions);
			config.param_close_pressure = close_pressure.value(int.class, 0);
			if (close_pressure.clockId != -1) DBM.set(relatedConfig.dbm, close_pressure.clockId, 0);
			
			config.state = Broken_after_contrary_orders;
			
			return true;

		};
	};

	/**
	 * Absorbing self-loop on open_pressure for Broken_after_contrary_orders.
	 */
	private final Transition transition42 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Broken_after_contrary_orders) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open_pressure.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			open_pressure.input(id, actions);
			config.param_open_pressure = open_pressure.value(int.class, 0);
			if (open_pressure.clockId != -1) DBM.set(relatedConfig.dbm, open_pressure.clockId, 0);
			
			config.state = Broken_after_contrary_orders;
			
			return true;

		};
	};

	/**
	 * Absorbing self-loop on port_from_dispatch for Broken_after_contrary_orders.
	 */
	private final Transition transition43 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			{ if (((DoorConfiguration)configuration.behaviorConfigurations[id]).state != Broken_after_contrary_orders) return false; }
			return true;
		}

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return port_from_dispatch.id;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration relatedConfig) {
			DoorConfiguration config = (DoorConfiguration) relatedConfig.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			config.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) DBM.set(relatedConfig.dbm, port_from_dispatch.clockId, 0);
			
			config.state = Broken_after_contrary_orders;
			
			return true;

		};
	};

	/**
	 * Must be declared after all transition fields: Java runs field initializers in text order, so
	 * moving this array above them would fill it with nulls.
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
	};
	/**
	 * Returns the same array for every configuration; the guards decide which entries can fire,
	 * since each guard accepts exactly one state.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	/**
	 * Starts every door in Final_locked_closed; the three param fields keep whatever defaults
	 * DoorConfiguration gives them.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		DoorConfiguration initialConfig = new DoorConfiguration();
		
		initialConfig.state = Final_locked_closed;
		
		return initialConfig;
	}


	/**
	 * Multi-line form: process name, "@" plus the state name, then one tab-indented line per
	 * stored parameter. A state code outside 1..16 matches no case, so no state text is printed
	 * and the parameters follow directly.
	 */
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		DoorConfiguration config = (DoorConfiguration)configuration;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		// The printed names use the same spelling as stateNames, so the text shown here is
		// accepted by getStateId.
		switch (config.state) {
		case Open:
			builder.append("@Open,");
			break;
		case Suspended_open:
			builder.append("@suspended_open,");
			break;
		case Intermediate_from_open_to_closed:
			builder.append("@Intermediate_from_open_to_closed,");
			break;
		case Intermediate_from_closed_to_open:
			builder.append("@Intermediate_from_closed_to_open,");
			break;
		case Suspended_Intermediate:
			builder.append("@suspended_Intermediate,");
			break;
		case Final_locked_closed:
			builder.append("@Final_locked_closed,");
			break;
		case Locked_closed:
			builder.append("@Locked_closed,");
			break;
		case Temp_Locked_closed:
			builder.append("@temp_Locked_closed,");
			break;
		case Unlocked_closed:
			builder.append("@Unlocked_closed,");
			break;
		case Suspended_Unlocked_closed:
			builder.append("@suspended_Unlocked_closed,");
			break;
		case Blocked_after_failure:
			builder.append("@Blocked_after_failure,");
			break;
		case Broken_after_contrary_orders:
			builder.append("@Broken_after_contrary_orders,");
			break;
		case Emit_sensor_open:
			builder.append("@emit_sensor_open,");
			break;
		case Emit_suspended_open:
			builder.append("@emit_suspended_open,");
			break;
		case Emit_sensor_unlocked_closed:
			builder.append("@emit_sensor_unlocked_closed,");
			break;
		case Emit_sensor_locked_closed:
			builder.append("@emit_sensor_locked_closed,");
			break;
		
		}
		// Parameters are printed in the same order that writeConfiguration serializes them.
		builder.append("\n\t- param_from_dispatch=");
		builder.append(Integer.toString(config.param_from_dispatch));
		builder.append("\n\t- param_close_pressure=");
		builder.append(Integer.toString(config.param_close_pressure));
		builder.append("\n\t- param_open_pressure=");
		builder.append(Integer.toString(config.param_open_pressure));
		builder.append("\n]");
		return builder.toString();
	}


	/**
	 * Single-line form for graph labels: the same content as toStringConfiguration, but without
	 * the "proc: " prefix and with spaces instead of newlines and tabs.
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		DoorConfiguration config = (DoorConfiguration)configuration;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch (config.state) {
		case Open:
			builder.append("@Open,");
			break;
		case Suspended_open:
			builder.append("@suspended_open,");
			break;
		case Intermediate_from_open_to_closed:
			builder.append("@Intermediate_from_open_to_closed,");
			break;
		case Intermediate_from_closed_to_open:
			builder.append("@Intermediate_from_closed_to_open,");
			break;
		case Suspended_Intermediate:
			builder.append("@suspended_Intermediate,");
			break;
		case Final_locked_closed:
			builder.append("@Final_locked_closed,");
			break;
		case Locked_closed:
			builder.append("@Locked_closed,");
			break;
		case Temp_Locked_closed:
			builder.append("@temp_Locked_closed,");
			break;
		case Unlocked_closed:
			builder.append("@Unlocked_closed,");
			break;
		case Suspended_Unlocked_closed:
			builder.append("@suspended_Unlocked_closed,");
			break;
		case Blocked_after_failure:
			builder.append("@Blocked_after_failure,");
			break;
		case Broken_after_contrary_orders:
			builder.append("@Broken_after_contrary_orders,");
			break;
		case Emit_sensor_open:
			builder.append("@emit_sensor_open,");
			break;
		case Emit_suspended_open:
			builder.append("@emit_suspended_open,");
			break;
		case Emit_sensor_unlocked_closed:
			builder.append("@emit_sensor_unlocked_closed,");
			break;
		case Emit_sensor_locked_closed:
			builder.append("@emit_sensor_locked_closed,");
			break;
		
		}
		builder.append(" param_from_dispatch=");
		builder.append(Integer.toString(config.param_from_dispatch));
		builder.append(" param_close_pressure=");
		builder.append(Integer.toString(config.param_close_pressure));
		builder.append(" param_open_pressure=");
		builder.append(Integer.toString(config.param_open_pressure));
		builder.append("]");
		return builder.toString();
	}


	/**
	 * Reads a short state and then three ints, the exact order writeConfiguration writes; changing
	 * the field order in one method without the other would mix up every stored value.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		DoorConfiguration configuration = new DoorConfiguration();
		configuration.state = boost.readShort();
		configuration.param_from_dispatch = boost.readInt();
		configuration.param_close_pressure = boost.readInt();
		configuration.param_open_pressure = boost.readInt();
		return configuration;
	}


	/**
	 * Writes state, param_from_dispatch, param_close_pressure and param_open_pressure;
	 * readConfiguration expects the same sequence and types.
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration object) {
		DoorConfiguration configuration = (DoorConfiguration)object;
		boost.writeShort(configuration.state);
		boost.writeInt(configuration.param_from_dispatch);
		boost.writeInt(configuration.param_close_pressure);
		boost.writeInt(configuration.param_open_pressure);
	}
}
