/*
 * Defines one process of a state-transition model run by an explorer runtime: a thirteen-state
 * automaton that receives booleans on two broadcast channels and integer codes on a third, and
 * emits booleans on a fourth. Each of the 27 transitions is an anonymous Transition whose guard
 * only compares the current state and whose action reads input, stores it in the per-process
 * configuration, may reset clocks in the configuration's DBM, and sets the next state. A new
 * process sits in INITfromGeneral, must receive generalEV and then cmdEV, and emits false to reach
 * Open. From Open and Closed it passes through two waiting states ended by wait channels, and a
 * dispatch code of 20 or 21 sends it into one of two blocked states that no transition leaves.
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

// GENERIC
public class Generic_EVBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances and advanced once per constructor call, so the first instance passes
	 * 1 to ProcessBehavior, the second 2, and so on.
	 */
	static private short idSeed = 1;
	
	// STATE IDS
	// public (related to strings indexes + 1)
	public static final short	INITfromSoft = (short)1;
	public static final short	INITfromGeneral = (short)2;
	public static final short	INIT2devices = (short)3;
	public static final short	Open = (short)4;
	public static final short	EmitOpen = (short)5;
	public static final short	Closed = (short)6;
	public static final short	EmitClosed = (short)7;
	public static final short	FromOpenToClosed = (short)8;
	public static final short	FromClosedToOpen = (short)9;
	public static final short	BlockedOpen = (short)10;
	public static final short	EmitBlockedOpen = (short)11;
	public static final short	BlockedClosed = (short)12;
	public static final short	EmitBlockedClosed = (short)13;
	
	// Informal action ids
	private final short openToBlockedOpen;
	private final short openToBlockedClosed;
	private final short openToIntermOpen;
	private final short intermOpenToBlockedOpen;
	private final short intermOpenToBlockedClosed;
	private final short closedToBlockedOpen;
	private final short closedToBlockedClosed;
	private final short closedToIntermClosed;
	private final short intermClosedToBlockedOpen;
	private final short intermClosedToBlockedClosed;
	private final short fromClosedToOpenToClosed;
	
	// CHANNELS (IDS + ALL)
	final private BroadcastChannel from_cmdEV;
	final private BroadcastChannel from_generalEV;
	final private BroadcastChannel from_dispatch;
	final private BroadcastChannel to_devices;
	final private WaitChannel waitOpenToClosed; // Wait in state FromOpenToClosed
	final private WaitChannel waitClosedToOpen; // Wait in state FromClosedToOpen
	/**
	 * Holds only the two wait channels this class creates, not the broadcast channels handed to
	 * the constructor.
	 */
	final private Channel[] channels;
	/**
	 * Appends waitOpenToClosed and then waitClosedToOpen to the given list; the passed-in
	 * broadcast channels are not added here.
	 */
	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(channels));
	}
	
	/**
	 * Stores the channels, resolves each informal label to its symbol id, registers a clock for
	 * this process and builds the two wait channels. getId() is only used after the super call, so
	 * the id assigned there is the one given to the clock registration and to the wait channels.
	 */
	public Generic_EVBehavior(SymbolsTable symbolsTable, BroadcastChannel _from_cmdEV, BroadcastChannel _from_generalEV, BroadcastChannel _from_dispatch, BroadcastChannel _to_devices) {
		super("Generic_EV", idSeed++, symbolsTable);
		
		from_cmdEV = _from_cmdEV;
		from_generalEV = _from_generalEV;
		from_dispatch = _from_dispatch;
		to_devices = _to_devices;
		
		
		// These arrays declare what the process listens to and writes to; every receiving
		// transition uses one of the three inputs listed, and every emitting one uses to_devices
		// or a wait channel.
		inputChannels = new Channel[] { from_cmdEV, from_generalEV, from_dispatch };
		outputChannels = new Channel[] { to_devices };
		
		// Informal labels of the transitions
		openToBlockedOpen = symbolsTable.getInformalId("Generic_EV_open->bl-open");
		openToBlockedClosed = symbolsTable.getInformalId("Generic_EV_open->bl-closed");
		openToIntermOpen = symbolsTable.getInformalId("Generic_EV_open->interm-open");
		intermOpenToBlockedOpen = symbolsTable.getInformalId("Generic_EV_interm-open->bl-open");
		intermOpenToBlockedClosed = symbolsTable.getInformalId("Generic_EV_interm-open->bl-closed");
		closedToBlockedOpen = symbolsTable.getInformalId("Generic_EV_closed->bl-open");
		closedToBlockedClosed = symbolsTable.getInformalId("Generic_EV_closed->bl-closed");
		closedToIntermClosed = symbolsTable.getInformalId("Generic_EV_closed->interm-closed");
		intermClosedToBlockedOpen = symbolsTable.getInformalId("Generic_EV_interm-closed->bl-open");
		intermClosedToBlockedClosed = symbolsTable.getInformalId("Generic_EV_interm-closed->bl-closed");
		// The concatenation yields "Generic_EV FromClosedToOpen->Closed", with a space where the
		// other labels have an underscore; the lookup uses exactly that text.
		fromClosedToOpenToClosed = symbolsTable.getInformalId("Generic_EV"+" "+"FromClosedToOpen->Closed");
		
		// WAIT CHANNELS
		// Register one clock
		symbolsTable.registerClockIndexes(getId(), (short) 1);
		// Both wait channels get the same symbols table, process id and short 0, and differ only
		// in the numeric arguments 10 and 36. waitOpenToClosed ends the FromOpenToClosed state and
		// waitClosedToOpen ends FromClosedToOpen.
		waitOpenToClosed = new WaitChannel(null, symbolsTable, getId(), (short) 0, 10, false, 10, false);
		waitClosedToOpen = new WaitChannel(null, symbolsTable, getId(), (short) 0, 36, false, 36, false);
		
		// These are the only channels this class owns; collectChannels hands them out.
		channels = new Channel[] { waitOpenToClosed, waitClosedToOpen };
	}
	
	/**
	 * Index i names state id i+1; the emit states are spelled with a lower-case e, unlike their
	 * constants, and these spellings are the ones getStateId accepts.
	 */
	private final String[] stateNames = new String[] {
		"INITfromSoft",
		"INITfromGeneral",
		"INIT2devices",
		"Open",
		"emitOpen",
		"Closed",
		"emitClosed",
		"FromOpenToClosed",
		"FromClosedToOpen",
		"BlockedOpen",
		"emitBlockedOpen",
		"BlockedClosed",
		"emitBlockedClosed"};
	
	/**
	 * Linear search over stateNames: a match at index i yields id i+1, so "Open" at index 3 gives
	 * 4, the value of Open. Matching is exact and case-sensitive, so "emitOpen" returns 5 while
	 * "EmitOpen" is rejected.
	 */
	public int getStateId(String stateName) {
		for (short i=0; i<stateNames.length; ++i) {
			if (stateNames[i].equals(stateName)) return i+1;
		}
		// Reached when no entry matches; a null name matches nothing and also ends here.
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}
	
	/**
	 * Inverse of getStateId: id 4 reads stateNames[3], "Open". Ids outside 1 to 13 fall outside
	 * the array and raise ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}
	
	
	// These transitions can only sync with one channel
	
	// TRANSITION 0 : INITfromGeneral->INITfromSoft (receiving generalEV)
	private final Transition transition0 = new Transition (id) {
		// Every transition below has the same shape: a synchronisation type of 1 for receive or 2
		// for emit, the id of the single channel it syncs on, a guard that only compares the
		// current state, and an action with the effect. This one waits in the initial state for
		// the first generalEV value.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			// The process id selects this process's own configuration within
			// behaviorConfigurations. Field initializers such as this transition run only after
			// the super constructor has returned, so they see the id it established.
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != INITfromGeneral) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			// input is called before value, in the same order as in every receiving transition;
			// element 0 of the received data is then read as a boolean and stored so later
			// transitions can test it.
			from_generalEV.input(id, actions);
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			// If the channel carries a clock (a clockId other than -1), that clock is reset to 0
			// in the configuration's DBM as part of taking the transition.
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			behaviorConfiguration.state=INITfromSoft;
			return true;
		}
	};
	
	// TRANSITION 1 : INITfromSoft->INIT2devices (receiving cmdEV)
	private final Transition transition1 = new Transition (id) {
		// Second initialization step: only once generalEV has been received is the first cmdEV
		// accepted and stored in param_cmdEV.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != INITfromSoft) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			behaviorConfiguration.state=INIT2devices;
			return true;
		}
	};
	
	// TRANSITION 2 : INIT2devices->Open (transmitting false)
	private final Transition transition2 = new Transition (id) {
		// Last initialization step: emits false on to_devices and enters Open. False is also what
		// transitions 3 and 19 send on entering Open or BlockedOpen.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return to_devices.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != INIT2devices) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			// The payload is a one-element array holding false.
			to_devices.output(id, actions, new Object[] { false });
			behaviorConfiguration.state = Open;
			return true;
		}
	};
	
	// TRANSITION 3 : emitOpen -> Open (transmitting false)
	private final Transition transition3 = new Transition (id) {
		// Finishes the closing-to-open sequence begun by transition 18: after the wait, false is
		// emitted and the process rests in Open.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return to_devices.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != EmitOpen) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			to_devices.output(id, actions, new Object[] { false });
			behaviorConfiguration.state = Open;
			return true;
		}
	};
	
	// TRANSITION 4 : Open->BlockedOpen | emitBlockedClosed (receiving from_dispatch)
	private final Transition transition4 = new Transition (id) {
		// A dispatch code received in Open selects one of the blocked states.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != Open) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_dispatch.input(id, actions);
			// The dispatch payload is read as an int; only the codes 20 and 21 are handled below.
			int from_dispatch0 = from_dispatch.<Integer>value(int.class,0);
			if (from_dispatch.clockId != -1) DBM.set(configuration.dbm, from_dispatch.clockId,0);
			// Code 20 goes straight to BlockedOpen with no emission, while 21 goes through
			// EmitBlockedClosed so transition 23 sends a value first; transitions 12 and 15 on the
			// closed side do the reverse. A message thus goes to the devices only when the blocked
			// position differs from the one last emitted.
			if (from_dispatch0 == 20) {
				actions.add(new InformalAction(id, openToBlockedOpen));
				behaviorConfiguration.state=BlockedOpen;
				return true;
			}
			if (from_dispatch0 == 21) {
				actions.add(new InformalAction(id, openToBlockedClosed));
				behaviorConfiguration.state=EmitBlockedClosed;
				return true;
			}
			// Any other code returns false, after input and the clock reset have already run; the
			// state field is not changed.
			return false;
		}
	};
	
	// TRANSITION 5 : Open->FromOpenToClosed (interm) (receiving cmdEv)
	private final Transition transition5 = new Transition (id) {
		// A cmdEV received in Open both updates the stored value and decides whether closing
		// starts.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != Open) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			// Closing starts only when both stored flags are true. Example: param_generalEV true
			// from an earlier reception and cmdEV true now gives FromOpenToClosed with the
			// openToIntermOpen label; cmdEV true with param_generalEV false, or cmdEV false, keeps
			// Open and adds no label.
			if (behaviorConfiguration.param_cmdEV == true) {
				if (behaviorConfiguration.param_generalEV == true) {
					actions.add(new InformalAction(id, openToIntermOpen));
					behaviorConfiguration.state=FromOpenToClosed;
					return true;
				} else {
					behaviorConfiguration.state=Open;
					return true;
				}
			}
			if (behaviorConfiguration.param_cmdEV == false) {
				behaviorConfiguration.state=Open;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 6 : Open->FromOpenToClosed (interm) (receiving generalEV)
	private final Transition transition6 = new Transition (id) {
		// Mirror of transition 5 with the flags swapped: the new generalEV is stored and closing
		// begins only if the stored cmdEV is also true.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != Open) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_generalEV.input(id, actions);
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			// Example: param_cmdEV true and generalEV true now gives FromOpenToClosed; generalEV
			// false keeps Open whatever param_cmdEV holds.
			if (behaviorConfiguration.param_generalEV == true) {
				if (behaviorConfiguration.param_cmdEV == true) {
					actions.add(new InformalAction(id, openToIntermOpen));
					behaviorConfiguration.state=FromOpenToClosed;
					return true;
				} else {
					behaviorConfiguration.state=Open;
					return true;
				}
			}
			if (behaviorConfiguration.param_generalEV == false) {
				behaviorConfiguration.state=Open;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 7 : FromOpenToClosed->BlockedOpen | emitBlockedClosed (interm) (input dispatch)
	private final Transition transition7 = new Transition (id) {
		// In FromOpenToClosed a dispatch code interrupts the wait and picks a blocked state
		// exactly as transition 4 does, but reports the intermOpen labels.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromOpenToClosed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_dispatch.input(id, actions);
			int from_dispatch0 = from_dispatch.<Integer>value(int.class,0);
			if (from_dispatch.clockId != -1) DBM.set(configuration.dbm, from_dispatch.clockId,0);
			if (from_dispatch0 == 20) {
				actions.add(new InformalAction(id, intermOpenToBlockedOpen));
				behaviorConfiguration.state=BlockedOpen;
				return true;
			}
			if (from_dispatch0 == 21) {
				actions.add(new InformalAction(id, intermOpenToBlockedClosed));
				behaviorConfiguration.state=EmitBlockedClosed;
				return true;
			}
			// Other codes return false, as in transition 4.
			return false;
		}
	};
	
	// TRANSITION 8 : FromOpenToClosed->FromOpenToClosed | Open (interm) (input cmdEv)
	private final Transition transition8 = new Transition (id) {
		// A new cmdEV during the wait either keeps it going (true) or cancels it back to Open
		// (false). param_generalEV is not tested, because every transition into this state
		// requires it to be true and transition 9 leaves the state as soon as it turns false.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromOpenToClosed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			// The stored value matters after a cancel: once back in Open, transitions 5 and 6 test
			// it.
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			if (behaviorConfiguration.param_cmdEV == true) {
				behaviorConfiguration.state=FromOpenToClosed;
				return true;
			}
			// Cancelling returns to Open without emitting, since the last value sent to the
			// devices before this wait was the false emitted on entering Open.
			if (behaviorConfiguration.param_cmdEV == false) {
				behaviorConfiguration.state=Open;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 9 : FromOpenToClosed->FromOpenToClosed | Open (interm) (input generalEV)
	private final Transition transition9 = new Transition (id) {
		// Same as transition 8 but driven by generalEV: true keeps waiting, false cancels back to
		// Open.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromOpenToClosed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_generalEV.input(id, actions);
			// Stored here too, since transition 11 emits this flag and transitions 5 and 6 test it
			// after a cancel.
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			if (behaviorConfiguration.param_generalEV == true) {
				behaviorConfiguration.state=FromOpenToClosed;
				return true;
			}
			if (behaviorConfiguration.param_generalEV == false) {
				behaviorConfiguration.state=Open;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 10 : FromOpenToClosed->emitClosed (waitOpenToClosed)
	private final Transition transition10 = new Transition (id) {
		// Fires on the waitOpenToClosed channel rather than a broadcast, and is the only
		// transition from FromOpenToClosed toward Closed.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return waitOpenToClosed.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromOpenToClosed) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			// Resets this wait channel's clock to 0 and records a DelayAction for this process in
			// the action list before moving on.
			DBM.set(configuration.dbm, waitOpenToClosed.clockId,0);
			actions.add(new DelayAction(id));
			behaviorConfiguration.state = EmitClosed;
			return true;
		}
	};
	
	// TRANSITION 11 : emitClosed->Closed (transmitting param_generalEV)
	private final Transition transition11 = new Transition (id) {
		// Emits param_generalEV on entering Closed. On paths made of these transitions the flag is
		// true here, because FromOpenToClosed is entered only with it true and left through
		// transition 9 once it turns false, so Closed is announced with true.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return to_devices.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != EmitClosed) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			to_devices.output(id, actions, new Object[] { behaviorConfiguration.param_generalEV });
			behaviorConfiguration.state = Closed;
			return true;
		}
	};
	
	// TRANSITION 12 : Closed->emitBlockedOpen | BlockedClosed (receiving from_dispatch)
	private final Transition transition12 = new Transition (id) {
		// Closed-side counterpart of transition 4: code 20 must first emit false through
		// EmitBlockedOpen, while 21 enters BlockedClosed directly because the value for the closed
		// position was already emitted on entering Closed.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != Closed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_dispatch.input(id, actions);
			int from_dispatch0 = from_dispatch.<Integer>value(int.class,0);
			if (from_dispatch.clockId != -1) DBM.set(configuration.dbm, from_dispatch.clockId,0);
			if (from_dispatch0 == 20) {
				actions.add(new InformalAction(id, closedToBlockedOpen));
				behaviorConfiguration.state=EmitBlockedOpen;
				return true;
			}
			if (from_dispatch0 == 21) {
				actions.add(new InformalAction(id, closedToBlockedClosed));
				behaviorConfiguration.state=BlockedClosed;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 13 : Closed->FromClosedToOpen (interm) (receiving cmdEv)
	private final Transition transition13 = new Transition (id) {
		// In Closed the test is reversed: cmdEV false starts the opening wait with the
		// closedToIntermClosed label, and cmdEV true keeps Closed.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != Closed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			if (behaviorConfiguration.param_cmdEV == true) {
				// Staying in Closed still updates param_cmdEV, which transitions 16 and 17 test
				// later.
				behaviorConfiguration.state=Closed;
				return true;
			}
			if (behaviorConfiguration.param_cmdEV == false) {
				actions.add(new InformalAction(id, closedToIntermClosed));
				behaviorConfiguration.state=FromClosedToOpen;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 14 : Closed->FromClosedToOpen (interm) (receiving generalEV)
	private final Transition transition14 = new Transition (id) {
		// generalEV false also starts the opening wait, here without adding an informal action;
		// true keeps Closed.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != Closed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_generalEV.input(id, actions);
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			if (behaviorConfiguration.param_generalEV == true) {
				behaviorConfiguration.state=Closed;
				return true;
			}
			if (behaviorConfiguration.param_generalEV == false) {
				behaviorConfiguration.state=FromClosedToOpen;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 15 : FromClosedToOpen->emitBlockedOpen | BlockedClosed (interm) (input from_dispatch)
	private final Transition transition15 = new Transition (id) {
		// As transition 12 but from FromClosedToOpen, reporting the intermClosed labels; other
		// codes return false.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromClosedToOpen) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_dispatch.input(id, actions);
			int from_dispatch0 = from_dispatch.<Integer>value(int.class,0);
			if (from_dispatch.clockId != -1) DBM.set(configuration.dbm, from_dispatch.clockId,0);
			if (from_dispatch0 == 20) {
				actions.add(new InformalAction(id, intermClosedToBlockedOpen));
				behaviorConfiguration.state=EmitBlockedOpen;
				return true;
			}
			if (from_dispatch0 == 21) {
				actions.add(new InformalAction(id, intermClosedToBlockedClosed));
				behaviorConfiguration.state=BlockedClosed;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 16 : FromClosedToOpen->FromClosedToOpen | Closed (interm) (input cmdEv)
	private final Transition transition16 = new Transition (id) {
		// During the opening wait the process returns to Closed only when both stored flags are
		// true again, reporting fromClosedToOpenToClosed; any other combination keeps waiting.
		// Example: param_generalEV false and cmdEV true stays in FromClosedToOpen, so the wait
		// channel can still fire.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromClosedToOpen) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			if (behaviorConfiguration.param_cmdEV == true) {
				if (behaviorConfiguration.param_generalEV == true) {
					actions.add(new InformalAction(id, fromClosedToOpenToClosed));
					// Returns to Closed without emitting, since the last value sent was the one
					// emitted on entering Closed.
					behaviorConfiguration.state=Closed;
					return true;
				} else {
					behaviorConfiguration.state=FromClosedToOpen;
					return true;
				}
			}
			if (behaviorConfiguration.param_cmdEV == false) {
				behaviorConfiguration.state=FromClosedToOpen;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 17 : FromClosedToOpen->FromClosedToOpen | Closed (interm) (input generalEV)
	private final Transition transition17 = new Transition (id) {
		// Same rule driven by generalEV: true together with a stored cmdEV of true returns to
		// Closed, anything else keeps waiting.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromClosedToOpen) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_generalEV.input(id, actions);
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			if (behaviorConfiguration.param_generalEV == true) {
				if (behaviorConfiguration.param_cmdEV == true) {
					actions.add(new InformalAction(id, fromClosedToOpenToClosed));
					behaviorConfiguration.state=Closed;
					return true;
				} else {
					behaviorConfiguration.state=FromClosedToOpen;
					return true;
				}
			}
			if (behaviorConfiguration.param_generalEV == false) {
				behaviorConfiguration.state=FromClosedToOpen;
				return true;
			}
			return false;
		}
	};
	
	// TRANSITION 18 : FromClosedToOpen->emitOpen (waitClosedToOpen)
	private final Transition transition18 = new Transition (id) {
		// The only transition from FromClosedToOpen toward Open: resets the waitClosedToOpen
		// clock, records a DelayAction and enters EmitOpen, from which transition 3 emits false.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return waitClosedToOpen.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != FromClosedToOpen) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, waitClosedToOpen.clockId,0);
			actions.add(new DelayAction(id));
			behaviorConfiguration.state = EmitOpen;
			return true;
		}
	};
	
	// TRANSITION 19 : emitBlockedOpen->BlockedOpen (transmitting false)
	private final Transition transition19 = new Transition (id) {
		// Announces BlockedOpen with false, the same value sent for Open; EmitBlockedOpen is
		// entered from transitions 12 and 15.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return to_devices.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != EmitBlockedOpen) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			to_devices.output(id, actions, new Object[] { false });
			behaviorConfiguration.state = BlockedOpen;
			return true;
		}
	};
	
	// TRANSITION 20 : BlockedOpen->BlockedOpen (receiving from_dispatch)
	private final Transition transition20 = new Transition (id) {
		// BlockedOpen takes further dispatch codes without reacting to them: the input is read and
		// the channel clock reset, but the state stays BlockedOpen whatever code arrives.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != BlockedOpen) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_dispatch.input(id, actions);
			from_dispatch.<Integer>value(int.class,0).intValue();
			if (from_dispatch.clockId != -1) DBM.set(configuration.dbm, from_dispatch.clockId,0);
			// Assigns the current state again, so the process stays where it is.
			behaviorConfiguration.state=BlockedOpen;
			return true;
		}
	};
	
	// TRANSITION 21 : BlockedOpen->BlockedOpen (input cmdEV)
	private final Transition transition21 = new Transition (id) {
		// cmdEV is still received and stored while in BlockedOpen, but the stored value changes
		// nothing here, since no transition leaves this state.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != BlockedOpen) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			behaviorConfiguration.state=BlockedOpen;
			return true;
		}
	};
	
	// TRANSITION 22 : BlockedOpen->BlockedOpen (input generalEV)
	private final Transition transition22 = new Transition (id) {
		// Likewise for generalEV in BlockedOpen.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != BlockedOpen) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_generalEV.input(id, actions);
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			behaviorConfiguration.state=BlockedOpen;
			return true;
		}
	};
	
	// TRANSITION 23 : emitBlockedClosed->BlockedClosed (transmitting param_generalEV)
	private final Transition transition23 = new Transition (id) {
		// Announces BlockedClosed with param_generalEV. Unlike in transition 11 this flag may be
		// false here, because EmitBlockedClosed is also reached from Open, where transition 6 can
		// leave param_generalEV false.
		@Override
		public short getSynchronisationType() {
			return 2; // emit
		}
		@Override
		public short getSynchronisationChannelId() {
			return to_devices.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != EmitBlockedClosed) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			// The emitted value is whatever the flag holds at this moment, taken from the
			// configuration rather than a constant.
			to_devices.output(id, actions, new Object[] { behaviorConfiguration.param_generalEV });
			behaviorConfiguration.state = BlockedClosed;
			return true;
		}
	};
	
	// TRANSITION 24 : BlockedClosed->BlockedClosed (receiving from_dispatch)
	private final Transition transition24 = new Transition (id) {
		// BlockedClosed takes dispatch codes without reacting to them, just as transition 20 does
		// for BlockedOpen.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != BlockedClosed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_dispatch.input(id, actions);
			from_dispatch.<Integer>value(int.class,0).intValue();
			if (from_dispatch.clockId != -1) DBM.set(configuration.dbm, from_dispatch.clockId,0);
			behaviorConfiguration.state=BlockedClosed;
			return true;
		}
	};
	
	// TRANSITION 25 : BlockedClosed->BlockedClosed (input cmdEV)
	private final Transition transition25 = new Transition (id) {
		// cmdEV is stored while in BlockedClosed; the state stays put.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != BlockedClosed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_cmdEV.input(id, actions);
			behaviorConfiguration.param_cmdEV = from_cmdEV.<Boolean>value(boolean.class,0);
			if (from_cmdEV.clockId != -1) DBM.set(configuration.dbm, from_cmdEV.clockId,0);
			behaviorConfiguration.state=BlockedClosed;
			return true;
		}
	};
	
	// TRANSITION 26 : BlockedClosed->BlockedClosed (input generalEV)
	private final Transition transition26 = new Transition (id) {
		// generalEV is stored too; param_generalEV is only emitted on entering Closed or
		// BlockedClosed, so a later value shows only when the configuration is printed or
		// serialized.
		@Override
		public short getSynchronisationType() {
			return 1; // receive
		}
		@Override
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			if (behaviorConfiguration.state != BlockedClosed) return false;
			return true;
		}
		@SuppressWarnings("unchecked")
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration configuration) {
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration)configuration.behaviorConfigurations[id];
			from_generalEV.input(id, actions);
			behaviorConfiguration.param_generalEV = from_generalEV.<Boolean>value(boolean.class,0);
			if (from_generalEV.clockId != -1) DBM.set(configuration.dbm, from_generalEV.clockId,0);
			behaviorConfiguration.state=BlockedClosed;
			return true;
		}
	};
	
	
	/**
	 * Position i holds transition i, matching the numbered comments above; each guard then keeps
	 * only the transitions that apply to the current state.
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
		transition26
		};
	
	/**
	 * Returns the same full array for every configuration; selecting by state is left to each
	 * transition's guard.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration config) {
		Generic_EVConfiguration configuration=new Generic_EVConfiguration();
		// A fresh configuration starts in INITfromGeneral, so generalEV must arrive before any
		// cmdEV is accepted; the two flags keep whatever a new Generic_EVConfiguration holds.
		configuration.state = INITfromGeneral;
		return configuration;
	}
	
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
			Generic_EVConfiguration configuration = (Generic_EVConfiguration)behaviorConfiguration;
			StringBuilder string = new StringBuilder();
			
			string.append("proc: ");
			string.append('\'');
			string.append(name);
			string.append("' [");
			// The case labels print the same lower-case emit spellings as stateNames; a state
			// outside 1 to 13 reaches the empty default and prints no state label at all.
			switch(configuration.state) {
				case INITfromSoft:
					string.append("@INITfromSoft");
					string.append(',');
					break;
				case INITfromGeneral:
					string.append("@INITfromGeneral");
					string.append(',');
					break;
				case INIT2devices:
					string.append("@INIT2devices");
					string.append(',');
					break;
				case Open:
					string.append("@Open");
					string.append(',');
					break;
				case EmitOpen:
					string.append("@emitOpen");
					string.append(',');
					break;
				case Closed:
					string.append("@Closed");
					string.append(',');
					break;
				case EmitClosed:
					string.append("@emitClosed");
					string.append(',');
					break;
				case FromOpenToClosed:
					string.append("@FromOpenToClosed");
					string.append(',');
					break;
				case FromClosedToOpen:
					string.append("@FromClosedToOpen");
					string.append(',');
					break;
				case BlockedOpen:
					string.append("@BlockedOpen");
					string.append(',');
					break;
				case EmitBlockedOpen:
					string.append("@emitBlockedOpen");
					string.append(',');
					break;
				case BlockedClosed:
					string.append("@BlockedClosed");
					string.append(',');
					break;
				case EmitBlockedClosed:
					string.append("@emitBlockedClosed");
					string.append(',');
					break;
				default:
			}
			// Each flag starts on its own indented line.
			string.append("\n\t- ");
			string.append("param_cmdEV=");
			string.append(Boolean.toString(configuration.param_cmdEV));
			string.append("\n\t- ");
			string.append("param_generalEV=");
			string.append(Boolean.toString(configuration.param_generalEV));
			string.append("\n]");
			return string.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
			Generic_EVConfiguration configuration = (Generic_EVConfiguration)behaviorConfiguration;
			StringBuilder string = new StringBuilder();
			
			string.append('\'');
			string.append(name);
			string.append("' [");
			// Same case list and spellings as in toStringConfiguration, so a new state must be
			// added to both switches.
			switch(configuration.state) {
				case INITfromSoft:
					string.append("@INITfromSoft");
					string.append(',');
					break;
				case INITfromGeneral:
					string.append("@INITfromGeneral");
					string.append(',');
					break;
				case INIT2devices:
					string.append("@INIT2devices");
					string.append(',');
					break;
				case Open:
					string.append("@Open");
					string.append(',');
					break;
				case EmitOpen:
					string.append("@emitOpen");
					string.append(',');
					break;
				case Closed:
					string.append("@Closed");
					string.append(',');
					break;
				case EmitClosed:
					string.append("@emitClosed");
					string.append(',');
					break;
				case FromOpenToClosed:
					string.append("@FromOpenToClosed");
					string.append(',');
					break;
				case FromClosedToOpen:
					string.append("@FromClosedToOpen");
					string.append(',');
					break;
				case BlockedOpen:
					string.append("@BlockedOpen");
					string.append(',');
					break;
				case EmitBlockedOpen:
					string.append("@emitBlockedOpen");
					string.append(',');
					break;
				case BlockedClosed:
					string.append("@BlockedClosed");
					string.append(',');
					break;
				case EmitBlockedClosed:
					string.append("@emitBlockedClosed");
					string.append(',');
					break;
				default:
			}
			string.append(' ');
			string.append("param_cmdEV=");
			string.append(Boolean.toString(configuration.param_cmdEV));
			string.append(' ');
			string.append("param_generalEV=");
			string.append(Boolean.toString(configuration.param_generalEV));
			string.append(']');
			return string.toString();
	}
	
	
	/**
	 * Reads the fields in the order writeConfiguration writes them: state as a short, then
	 * param_cmdEV, then param_generalEV. A change to either method needs the same change in the
	 * other, or stored configurations are read into the wrong fields.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Generic_EVConfiguration configuration = new Generic_EVConfiguration();
		// The state is taken as read, with no check that it lies between 1 and 13.
		configuration.state = boost.readShort();
		configuration.param_cmdEV = boost.readBoolean();
		configuration.param_generalEV = boost.readBoolean();
		return configuration;
	}
	
	/**
	 * Writes state, param_cmdEV and param_generalEV in that order; readConfiguration depends on
	 * it.
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		Generic_EVConfiguration configuration = (Generic_EVConfiguration)behaviorConfiguration;
		boost.writeShort(configuration.state);
		boost.writeBoolean(configuration.param_cmdEV);
		boost.writeBoolean(configuration.param_generalEV);
	}
	
}
