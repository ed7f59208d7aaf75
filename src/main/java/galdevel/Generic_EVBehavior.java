/*
 * Models the Generic_EV process as an eighteen-state machine stepped by an explorer. Thirty-two
 * Transition objects each guard on one state code, read from this process's slot in
 * configuration.behaviorConfigurations. Each then receives on a command or dispatch channel, sends
 * 0 or 1 to three device channels in turn, or fires a wait channel. Some actions also update two
 * shared pressure integers, copying them to locals and writing them back in a finally block.
 * Dispatch values 10 and 11 lead to BlockedOpen or BlockedClosed, which no transition leaves. The
 * remaining methods name, print, create and serialize the configuration.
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
 * Per-run data lives in Generic_EVConfiguration, not in this object. The fields here are wiring
 * (channels, shared references, informal label ids) fixed at construction, so one instance can
 * evaluate its transitions against any configuration passed in. The state constants run 1 to 18 in
 * the same order as stateNames, which getStateId and getStateName rely on.
 */
public class Generic_EVBehavior extends ProcessBehavior {

	// ProcessBehavior fields
	private static short idSeed = 1;
	/**
	 * State codes start at 1, not 0, so Open (1) maps to stateNames[0] and EmitBlockedClosed3 (18)
	 * to stateNames[17]. Adding a state needs a new constant, a stateNames entry in the matching
	 * position, and a case in both toString switches.
	 */
	public static final short Open = 1;
	/**
	 * EmitOpen1 to EmitOpen3 are passed through after wait1 fires in FromClosedToOpen. Each sends
	 * 0 to one device channel in turn, device1 then device2 then device3, before the process
	 * settles in Open.
	 */
	public static final short EmitOpen1 = 2;
	public static final short EmitOpen2 = 3;
	public static final short EmitOpen3 = 4;
	/**
	 * Closed is entered from EmitClosed3, or from FromClosedToOpen when the newest cmdEV or
	 * generalEV value is 1 and the other stored one is also 1.
	 */
	public static final short Closed = 5;
	/**
	 * EmitClosed1 to EmitClosed3 are passed through after wait0 fires in FromOpenToClosed, each
	 * sending 1 to one device channel in turn.
	 */
	public static final short EmitClosed1 = 6;
	public static final short EmitClosed2 = 7;
	public static final short EmitClosed3 = 8;
	/**
	 * FromOpenToClosed is entered from Open when cmdEV and generalEV are both 1. It is left for
	 * Open when either input brings a 0, for EmitClosed1 when wait0 fires, or for a blocked path
	 * on dispatch 10 or 11.
	 */
	public static final short FromOpenToClosed = 9;
	/**
	 * FromClosedToOpen is entered from Closed as soon as either cmdEV or generalEV brings a 0. It
	 * returns to Closed only when both are 1 again, and moves on to EmitOpen1 when wait1 fires.
	 */
	public static final short FromClosedToOpen = 10;
	/**
	 * BlockedOpen is absorbing: its three input transitions take a message and stay in
	 * BlockedOpen.
	 */
	public static final short BlockedOpen = 11;
	/**
	 * The EmitBlockedOpen steps are used only when dispatch 10 arrives in Closed or
	 * FromClosedToOpen, so the devices are told 0. From Open or FromOpenToClosed, dispatch 10
	 * jumps straight to BlockedOpen without sending anything.
	 */
	public static final short EmitBlockedOpen1 = 12;
	public static final short EmitBlockedOpen2 = 13;
	public static final short EmitBlockedOpen3 = 14;
	/**
	 * BlockedClosed is absorbing in the same way as BlockedOpen: every message is taken and the
	 * state is kept.
	 */
	public static final short BlockedClosed = 15;
	/**
	 * The EmitBlockedClosed steps are used only when dispatch 11 arrives in Open or
	 * FromOpenToClosed, so the devices are told 1. From Closed or FromClosedToOpen, dispatch 11
	 * goes straight to BlockedClosed.
	 */
	public static final short EmitBlockedClosed1 = 16;
	public static final short EmitBlockedClosed2 = 17;
	public static final short EmitBlockedClosed3 = 18;

	// Informal ids
	private final short informal29;
	/**
	 * Each informal id is resolved once in the constructor and attached to an InformalAction when
	 * its branch fires. informal31 is shared by the cmdEV and generalEV transitions out of Open.
	 * informal39 is shared by those out of FromClosedToOpen.
	 */
	private final short informal30;
	private final short informal31;
	private final short informal32;
	private final short informal33;
	private final short informal34;
	private final short informal35;
	private final short informal36;
	private final short informal37;
	private final short informal38;
	private final short informal39;

	// Communication channels references
	private final BroadcastChannel from_cmdEV;
	/**
	 * The three from_ channels are only received on and the three to_device channels are only sent
	 * on. The constructor also lists the same objects in the inherited inputChannels and
	 * outputChannels arrays.
	 */
	private final BroadcastChannel from_generalEV;
	private final BroadcastChannel from_dispatch;
	private final BroadcastChannel to_device1;
	private final BroadcastChannel to_device2;
	private final BroadcastChannel to_device3;

	// Shared variables references
	private final ReferencedArgumentInt hydraulicPressionInRef;
	/**
	 * Both shared references are read and written through the Configuration passed to each action,
	 * so their values belong to that configuration. Transitions here copy In into Out, set Out to
	 * 0, or store In back as it was read.
	 */
	private final ReferencedArgumentInt hydraulicPressionOutRef;

	// WaitChannel references
	private final WaitChannel wait0;
	/**
	 * wait0 is fired only from FromOpenToClosed (transition9) and wait1 only from FromClosedToOpen
	 * (transition19).
	 */
	private final WaitChannel wait1;

	// Time channels references
	private final Channel[] channels;
	/**
	 * Appends the two wait channels to the caller's list after whatever it already holds. The
	 * broadcast channels are not added here.
	 */
	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(channels));
	}

	// Constructor
	public Generic_EVBehavior(
			SymbolsTable symbolsTable,
			BroadcastChannel from_cmdEV,
			BroadcastChannel from_generalEV,
			BroadcastChannel from_dispatch,
			BroadcastChannel to_device1,
			BroadcastChannel to_device2,
			BroadcastChannel to_device3,
			ReferencedArgumentInt hydraulicPressionInRef,
			ReferencedArgumentInt hydraulicPressionOutRef) {

		// idSeed is static and post-incremented, so the first Generic_EV built in the JVM passes
		// 1, the next 2, and so on. The counter is never reset.
		super("Generic_EV", idSeed++, symbolsTable);

		// These assignments run after the transition field initializers have already executed.
		// That works because each anonymous Transition reads to_device1, from_dispatch and the
		// other fields only when its methods are called, not when it is created.
		this.from_cmdEV = from_cmdEV;
		this.from_generalEV = from_generalEV;
		this.from_dispatch = from_dispatch;
		this.to_device1 = to_device1;
		this.to_device2 = to_device2;
		this.to_device3 = to_device3;
		// inputChannels and outputChannels are inherited fields filled here with the three receive
		// and three send channels. The wait channels are in neither; they are reached through
		// collectChannels.
		inputChannels = new Channel[] {
			this.from_cmdEV,
			this.from_generalEV,
			this.from_dispatch
		};
		outputChannels = new Channel[] {
			this.to_device1,
			this.to_device2,
			this.to_device3
		};

		this.hydraulicPressionInRef = hydraulicPressionInRef;
		this.hydraulicPressionOutRef = hydraulicPressionOutRef;

		// Label strings are turned into short ids through the symbols table once, so each
		// InformalAction later carries only the id. The arrows in the labels match the state
		// changes of the branches that use them.
		informal29 = symbolsTable.getInformalId("Generic_EV_open->bl-open");
		informal30 = symbolsTable.getInformalId("Generic_EV_open->bl-closed");
		informal31 = symbolsTable.getInformalId("Generic_EV_open->interm-open");
		informal32 = symbolsTable.getInformalId("Generic_EV_interm-open->bl-open");
		informal33 = symbolsTable.getInformalId("Generic_EV_interm-open->bl-closed");
		informal34 = symbolsTable.getInformalId("Generic_EV_closed->bl-open");
		informal35 = symbolsTable.getInformalId("Generic_EV_closed->bl-closed");
		informal36 = symbolsTable.getInformalId("Generic_EV_closed->interm-closed");
		informal37 = symbolsTable.getInformalId("Generic_EV_interm-closed->bl-open");
		informal38 = symbolsTable.getInformalId("Generic_EV_interm-closed->bl-closed");
		informal39 = symbolsTable.getInformalId("Generic_EV FromClosedToOpen->Closed");

		// The clock registration for this process id happens before the wait channels are built;
		// both take the same id and symbols table.
		symbolsTable.registerClockIndexes(id, (short) 1);
		// wait0 and wait1 are built with identical arguments except the two numeric values: 10 for
		// wait0 and 36 for wait1. wait0 serves the closing path and wait1 the opening path.
		wait0 = new WaitChannel(null, symbolsTable, id, (short) 0, (10), false, (10), false);
		wait1 = new WaitChannel(null, symbolsTable, id, (short) 0, (36), false, (36), false);

		// channels holds only the two wait channels, and collectChannels hands out exactly this
		// array's contents.
		channels = new Channel[] {
			wait0,
			wait1
		};
	}

	// ProcessBehavior states functions
	private final String[] stateNames = {
		"Open",
		"emitOpen1",
		"emitOpen2",
		"emitOpen3",
		"Closed",
		"emitClosed1",
		"emitClosed2",
		"emitClosed3",
		"FromOpenToClosed",
		"FromClosedToOpen",
		"BlockedOpen",
		"emitBlockedOpen1",
		"emitBlockedOpen2",
		"emitBlockedOpen3",
		"BlockedClosed",
		"emitBlockedClosed1",
		"emitBlockedClosed2",
		"emitBlockedClosed3"
	};
	/**
	 * Looks a name up in stateNames by linear scan and returns its position plus one, matching the
	 * 1-based constants. For example, "Closed" sits at index 4 and returns 5, equal to Closed.
	 * Matching is exact and case-sensitive, so "emitOpen1" returns 2 while "EmitOpen1" is not
	 * found.
	 */
	public int getStateId(String stateName) {
		for(short i=0; i<stateNames.length; i++) {
			if(stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		// An unknown name is reported with this process's name rather than mapped to any default
		// state.
		throw new IllegalArgumentException(
			"State '"+stateName+"' doesn't exist in process '"+name+"'."
		);
	}
	/**
	 * Inverse of getStateId: subtracts one from the code to index stateNames, so 9 gives
	 * "FromOpenToClosed". Any code outside 1 to 18 makes the array access throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}

	// ProcesseBehavior transitions functions
	private final Transition transition0 = new Transition(id) {
		// transition0 is the first open-notification step. Enabled only in EmitOpen1, it sends 0
		// on to_device1 and moves to EmitOpen2. getSynchronisationType returns 2 for sending
		// transitions and 1 for receiving ones, and getSynchronisationChannelId names the channel
		// involved.
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device1.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			// The cast assumes slot id of behaviorConfigurations holds a Generic_EVConfiguration,
			// as createInitialConfiguration and readConfiguration produce. Every guard here tests
			// exactly one state code and nothing else.
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitOpen1)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			// The configuration slot is fetched on every call rather than kept in a field, because
			// one Transition object serves every configuration the explorer hands it.
			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device1.output(
				id,
				atomicActions,
				new Object[] {
					0
				}
			);

			// The state is advanced only after output returns, so if output throws, the
			// configuration keeps EmitOpen1.
			behaviorConfiguration.state = EmitOpen2;
			return true;

		}
	};

	/**
	 * transition1 is the second open-notification step: from EmitOpen2 it sends 0 on to_device2
	 * and moves to EmitOpen3.
	 */
	private final Transition transition1 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device2.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitOpen2)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device2.output(
				id,
				atomicActions,
				new Object[] {
					0
				}
			);

			behaviorConfiguration.state = EmitOpen3;
			return true;

		}
	};

	/**
	 * transition2 is the last open-notification step: from EmitOpen3 it sends 0 on to_device3 and
	 * lands in Open. A full open sequence is therefore EmitOpen1, EmitOpen2, EmitOpen3, Open, with
	 * one send per device.
	 */
	private final Transition transition2 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device3.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitOpen3)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device3.output(
				id,
				atomicActions,
				new Object[] {
					0
				}
			);

			behaviorConfiguration.state = Open;
			return true;

		}
	};

	/**
	 * transition3 receives on from_dispatch while Open. Value 10 sets the shared out pressure to 0
	 * and goes straight to BlockedOpen with no device messages. Value 11 copies in pressure to out
	 * and starts the EmitBlockedClosed sequence. Any other value returns false after the message
	 * has been taken and param_from_dispatch stored.
	 */
	private final Transition transition3 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		// Flags the owner of hydraulicPressionOutRef in modifiedBehaviors, since this transition's
		// action may write that shared value. Only the six transitions whose action writes the out
		// pressure (3, 6, 9, 13, 16, 19) override this method. The results of the get calls are
		// not used.
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (NOT INPUT, NOT CONST) 
			hydraulicPressionOutRef.get(configuration);
			hydraulicPressionInRef.get(configuration);

			modifiedBehaviors[	
				hydraulicPressionOutRef.ownerId
			] = true;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != Open)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];
			
			// (GENERAL)
			int _hydraulicPressionOut_ = hydraulicPressionOutRef.get(configuration);
			int _hydraulicPressionIn_ = hydraulicPressionInRef.get(configuration);

			try {
				// input is called before value(int.class, 0), which then reads argument 0 of the
				// received message as an int into param_from_dispatch.
				from_dispatch.input(
					id,
					atomicActions
				);

				// Input parameters
				behaviorConfiguration.param_from_dispatch = from_dispatch.value(int.class, 0);
				// A clockId of -1 skips the reset. Any other id sets that clock to 0 in the
				// configuration's DBM when the message is received.
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				// Example: Open with In=5, Out=3 and dispatch 10 ends in BlockedOpen with Out=0,
				// In=5. With dispatch 11 it ends in EmitBlockedClosed1 with Out=5, In=5.
				if(behaviorConfiguration.param_from_dispatch == (10)) {
					atomicActions.add(new InformalAction(id, informal29));
					_hydraulicPressionOut_ = 0;
					behaviorConfiguration.state = BlockedOpen;
					return true;
				}
				if(behaviorConfiguration.param_from_dispatch == (11)) {
					atomicActions.add(new InformalAction(id, informal30));
					_hydraulicPressionOut_ = _hydraulicPressionIn_;
					behaviorConfiguration.state = EmitBlockedClosed1;
					return true;
				}
				
				return false;
			}
			finally {
				// (GENERAL)
				hydraulicPressionOutRef.set(configuration, _hydraulicPressionOut_);
				hydraulicPressionInRef.set(configuration, _hydraulicPressionIn_);

			}

		}
	};

	/**
	 * transition4 receives a command on from_cmdEV while Open and stores it in param_cmdEV.
	 * Closing starts only when this command is 1 and the stored param_generalEV is also 1; the
	 * action then records informal31 and moves to FromOpenToClosed. A 1 without generalEV 1, or a
	 * 0, keeps Open; any other value returns false.
	 */
	private final Transition transition4 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != Open)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_cmdEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_cmdEV = from_cmdEV.value(int.class, 0);
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			// Example from the initial configuration (both parameters 0): cmdEV=1 stays Open with
			// param_cmdEV=1. A later generalEV=1 then finds param_cmdEV==1 in transition5 and
			// moves to FromOpenToClosed.
			if(behaviorConfiguration.param_cmdEV == (1)) {
				if(behaviorConfiguration.param_generalEV == (1)) {
					atomicActions.add(new InformalAction(id, informal31));
					behaviorConfiguration.state = FromOpenToClosed;
					return true;
				}
				behaviorConfiguration.state = Open;
				return true;
			}
			if(behaviorConfiguration.param_cmdEV == (0)) {
				behaviorConfiguration.state = Open;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition5 mirrors transition4 for from_generalEV. The new value goes to param_generalEV
	 * and is combined with the stored param_cmdEV, so the two 1s may arrive in either order and
	 * the second one triggers FromOpenToClosed.
	 */
	private final Transition transition5 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != Open)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_generalEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_generalEV = from_generalEV.value(int.class, 0);
			if(from_generalEV.clockId != -1) {
				DBM.set(configuration.dbm, from_generalEV.clockId, 0);
			}

			if(behaviorConfiguration.param_generalEV == (1)) {
				if(behaviorConfiguration.param_cmdEV == (1)) {
					atomicActions.add(new InformalAction(id, informal31));
					behaviorConfiguration.state = FromOpenToClosed;
					return true;
				}
				behaviorConfiguration.state = Open;
				return true;
			}
			if(behaviorConfiguration.param_generalEV == (0)) {
				behaviorConfiguration.state = Open;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition6 handles dispatch during FromOpenToClosed with the same branches as from Open. 10
	 * sets out to 0 and goes to BlockedOpen; 11 copies in to out and goes to EmitBlockedClosed1;
	 * other values return false. Only the informal labels differ (informal32, informal33).
	 */
	private final Transition transition6 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (NOT INPUT, NOT CONST) 
			hydraulicPressionOutRef.get(configuration);
			hydraulicPressionInRef.get(configuration);

			modifiedBehaviors[	
				hydraulicPressionOutRef.ownerId
			] = true;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromOpenToClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];
			
			// (GENERAL)
			int _hydraulicPressionOut_ = hydraulicPressionOutRef.get(configuration);
			int _hydraulicPressionIn_ = hydraulicPressionInRef.get(configuration);

			try {
				from_dispatch.input(
					id,
					atomicActions
				);

				// Input parameters
				behaviorConfiguration.param_from_dispatch = from_dispatch.value(int.class, 0);
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				if(behaviorConfiguration.param_from_dispatch == (10)) {
					atomicActions.add(new InformalAction(id, informal32));
					_hydraulicPressionOut_ = 0;
					behaviorConfiguration.state = BlockedOpen;
					return true;
				}
				if(behaviorConfiguration.param_from_dispatch == (11)) {
					atomicActions.add(new InformalAction(id, informal33));
					_hydraulicPressionOut_ = _hydraulicPressionIn_;
					behaviorConfiguration.state = EmitBlockedClosed1;
					return true;
				}
				
				return false;
			}
			finally {
				// (GENERAL)
				hydraulicPressionOutRef.set(configuration, _hydraulicPressionOut_);
				hydraulicPressionInRef.set(configuration, _hydraulicPressionIn_);

			}

		}
	};

	/**
	 * transition7 handles a command while FromOpenToClosed: 1 keeps the state and 0 cancels back
	 * to Open. param_generalEV is not consulted and no InformalAction is added. Values other than
	 * 0 or 1 return false.
	 */
	private final Transition transition7 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromOpenToClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_cmdEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_cmdEV = from_cmdEV.value(int.class, 0);
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			if(behaviorConfiguration.param_cmdEV == (1)) {
				behaviorConfiguration.state = FromOpenToClosed;
				return true;
			}
			if(behaviorConfiguration.param_cmdEV == (0)) {
				behaviorConfiguration.state = Open;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition8 is the generalEV counterpart of transition7: 1 keeps FromOpenToClosed, 0 returns
	 * to Open, and other values return false.
	 */
	private final Transition transition8 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromOpenToClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_generalEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_generalEV = from_generalEV.value(int.class, 0);
			if(from_generalEV.clockId != -1) {
				DBM.set(configuration.dbm, from_generalEV.clockId, 0);
			}

			if(behaviorConfiguration.param_generalEV == (1)) {
				behaviorConfiguration.state = FromOpenToClosed;
				return true;
			}
			if(behaviorConfiguration.param_generalEV == (0)) {
				behaviorConfiguration.state = Open;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition9 fires wait0 from FromOpenToClosed. It resets wait0's clock in the DBM, records a
	 * DelayAction, copies in pressure to out, and starts the close notification at EmitClosed1. It
	 * has no false branch, so the finally block always stores the copied value.
	 */
	private final Transition transition9 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return wait0.id;
		}
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (NOT INPUT, NOT CONST) 
			hydraulicPressionOutRef.get(configuration);
			hydraulicPressionInRef.get(configuration);

			modifiedBehaviors[	
				hydraulicPressionOutRef.ownerId
			] = true;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromOpenToClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];
			
			// (GENERAL)
			int _hydraulicPressionOut_ = hydraulicPressionOutRef.get(configuration);
			int _hydraulicPressionIn_ = hydraulicPressionInRef.get(configuration);

			try {
				DBM.set(configuration.dbm, wait0.clockId, 0);
				atomicActions.add(new DelayAction(id));

				// Out becomes a copy of In at the moment wait0 fires; for example In=7, Out=0
				// leaves Out=7 and In=7.
				_hydraulicPressionOut_ = _hydraulicPressionIn_;
				behaviorConfiguration.state = EmitClosed1;
				return true;
			}
			finally {
				// (GENERAL)
				hydraulicPressionOutRef.set(configuration, _hydraulicPressionOut_);
				hydraulicPressionInRef.set(configuration, _hydraulicPressionIn_);

			}

		}
	};

	/**
	 * transition10 is the first close-notification step: from EmitClosed1 it sends 1 on to_device1
	 * and moves to EmitClosed2. The close sequence sends 1 where the open sequence sends 0.
	 */
	private final Transition transition10 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device1.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitClosed1)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device1.output(
				id,
				atomicActions,
				new Object[] {
					1
				}
			);

			behaviorConfiguration.state = EmitClosed2;
			return true;

		}
	};

	/**
	 * transition11 is the second close-notification step: from EmitClosed2 it sends 1 on
	 * to_device2 and moves to EmitClosed3.
	 */
	private final Transition transition11 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device2.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitClosed2)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device2.output(
				id,
				atomicActions,
				new Object[] {
					1
				}
			);

			behaviorConfiguration.state = EmitClosed3;
			return true;

		}
	};

	/**
	 * transition12 is the last close-notification step: from EmitClosed3 it sends 1 on to_device3
	 * and lands in Closed. This completes FromOpenToClosed, EmitClosed1, EmitClosed2, EmitClosed3,
	 * Closed.
	 */
	private final Transition transition12 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device3.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitClosed3)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device3.output(
				id,
				atomicActions,
				new Object[] {
					1
				}
			);

			behaviorConfiguration.state = Closed;
			return true;

		}
	};

	/**
	 * transition13 handles dispatch from Closed, mirroring transition3. 10 sets out to 0 and goes
	 * through EmitBlockedOpen1, so the devices receive 0. 11 copies in to out and goes straight to
	 * BlockedClosed with no device messages. Other values return false.
	 */
	private final Transition transition13 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (NOT INPUT, NOT CONST) 
			hydraulicPressionOutRef.get(configuration);
			hydraulicPressionInRef.get(configuration);

			modifiedBehaviors[	
				hydraulicPressionOutRef.ownerId
			] = true;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != Closed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];
			
			// (GENERAL)
			int _hydraulicPressionOut_ = hydraulicPressionOutRef.get(configuration);
			int _hydraulicPressionIn_ = hydraulicPressionInRef.get(configuration);

			try {
				from_dispatch.input(
					id,
					atomicActions
				);

				// Input parameters
				behaviorConfiguration.param_from_dispatch = from_dispatch.value(int.class, 0);
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				if(behaviorConfiguration.param_from_dispatch == (10)) {
					atomicActions.add(new InformalAction(id, informal34));
					_hydraulicPressionOut_ = 0;
					behaviorConfiguration.state = EmitBlockedOpen1;
					return true;
				}
				if(behaviorConfiguration.param_from_dispatch == (11)) {
					atomicActions.add(new InformalAction(id, informal35));
					_hydraulicPressionOut_ = _hydraulicPressionIn_;
					behaviorConfiguration.state = BlockedClosed;
					return true;
				}
				
				return false;
			}
			finally {
				// (GENERAL)
				hydraulicPressionOutRef.set(configuration, _hydraulicPressionOut_);
				hydraulicPressionInRef.set(configuration, _hydraulicPressionIn_);

			}

		}
	};

	/**
	 * transition14 handles a command while Closed: 1 keeps Closed, while 0 records informal36 and
	 * moves to FromClosedToOpen. Unlike leaving Open, a single 0 is enough, and param_generalEV is
	 * not checked.
	 */
	private final Transition transition14 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != Closed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_cmdEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_cmdEV = from_cmdEV.value(int.class, 0);
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			if(behaviorConfiguration.param_cmdEV == (1)) {
				behaviorConfiguration.state = Closed;
				return true;
			}
			if(behaviorConfiguration.param_cmdEV == (0)) {
				atomicActions.add(new InformalAction(id, informal36));
				behaviorConfiguration.state = FromClosedToOpen;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition15 handles generalEV while Closed: 1 keeps Closed and 0 moves to FromClosedToOpen.
	 * This branch adds no InformalAction, whereas the cmdEV branch adds informal36.
	 */
	private final Transition transition15 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != Closed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_generalEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_generalEV = from_generalEV.value(int.class, 0);
			if(from_generalEV.clockId != -1) {
				DBM.set(configuration.dbm, from_generalEV.clockId, 0);
			}

			if(behaviorConfiguration.param_generalEV == (1)) {
				behaviorConfiguration.state = Closed;
				return true;
			}
			if(behaviorConfiguration.param_generalEV == (0)) {
				behaviorConfiguration.state = FromClosedToOpen;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition16 handles dispatch during FromClosedToOpen with the same branches as
	 * transition13, labelled informal37 and informal38. 10 goes to EmitBlockedOpen1 with out 0; 11
	 * goes to BlockedClosed with out equal to in.
	 */
	private final Transition transition16 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (NOT INPUT, NOT CONST) 
			hydraulicPressionOutRef.get(configuration);
			hydraulicPressionInRef.get(configuration);

			modifiedBehaviors[	
				hydraulicPressionOutRef.ownerId
			] = true;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromClosedToOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];
			
			// (GENERAL)
			int _hydraulicPressionOut_ = hydraulicPressionOutRef.get(configuration);
			int _hydraulicPressionIn_ = hydraulicPressionInRef.get(configuration);

			try {
				from_dispatch.input(
					id,
					atomicActions
				);

				// Input parameters
				behaviorConfiguration.param_from_dispatch = from_dispatch.value(int.class, 0);
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				if(behaviorConfiguration.param_from_dispatch == (10)) {
					atomicActions.add(new InformalAction(id, informal37));
					_hydraulicPressionOut_ = 0;
					behaviorConfiguration.state = EmitBlockedOpen1;
					return true;
				}
				if(behaviorConfiguration.param_from_dispatch == (11)) {
					atomicActions.add(new InformalAction(id, informal38));
					_hydraulicPressionOut_ = _hydraulicPressionIn_;
					behaviorConfiguration.state = BlockedClosed;
					return true;
				}
				
				return false;
			}
			finally {
				// (GENERAL)
				hydraulicPressionOutRef.set(configuration, _hydraulicPressionOut_);
				hydraulicPressionInRef.set(configuration, _hydraulicPressionIn_);

			}

		}
	};

	/**
	 * transition17 handles a command during FromClosedToOpen. Returning to Closed needs this
	 * command to be 1 and the stored param_generalEV to be 1, and records informal39. A 1 without
	 * generalEV 1, or a 0, stays in FromClosedToOpen; other values return false.
	 */
	private final Transition transition17 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromClosedToOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_cmdEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_cmdEV = from_cmdEV.value(int.class, 0);
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			// Example: in Closed with param_generalEV 1, cmdEV=0 moves to FromClosedToOpen. A
			// following cmdEV=1 finds generalEV==1 here and returns to Closed before wait1 fires.
			if(behaviorConfiguration.param_cmdEV == (1)) {
				if(behaviorConfiguration.param_generalEV == (1)) {
					atomicActions.add(new InformalAction(id, informal39));
					behaviorConfiguration.state = Closed;
					return true;
				}
				behaviorConfiguration.state = FromClosedToOpen;
				return true;
			}
			if(behaviorConfiguration.param_cmdEV == (0)) {
				behaviorConfiguration.state = FromClosedToOpen;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition18 mirrors transition17 for from_generalEV and shares informal39. A 1 with stored
	 * param_cmdEV 1 returns to Closed; otherwise the state stays FromClosedToOpen.
	 */
	private final Transition transition18 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromClosedToOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_generalEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_generalEV = from_generalEV.value(int.class, 0);
			if(from_generalEV.clockId != -1) {
				DBM.set(configuration.dbm, from_generalEV.clockId, 0);
			}

			if(behaviorConfiguration.param_generalEV == (1)) {
				if(behaviorConfiguration.param_cmdEV == (1)) {
					atomicActions.add(new InformalAction(id, informal39));
					behaviorConfiguration.state = Closed;
					return true;
				}
				behaviorConfiguration.state = FromClosedToOpen;
				return true;
			}
			if(behaviorConfiguration.param_generalEV == (0)) {
				behaviorConfiguration.state = FromClosedToOpen;
				return true;
			}
			
			return false;

		}
	};

	/**
	 * transition19 fires wait1 from FromClosedToOpen. It resets wait1's clock, records a
	 * DelayAction, sets out pressure to 0 and starts the open notification at EmitOpen1. Unlike
	 * transition9, in pressure is neither read nor written, and updateModifiedBehaviors reads only
	 * the out reference.
	 */
	private final Transition transition19 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return wait1.id;
		}
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (NOT INPUT, NOT CONST) 
			hydraulicPressionOutRef.get(configuration);

			modifiedBehaviors[	
				hydraulicPressionOutRef.ownerId
			] = true;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != FromClosedToOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];
			
			// (GENERAL)
			int _hydraulicPressionOut_ = hydraulicPressionOutRef.get(configuration);

			try {
				DBM.set(configuration.dbm, wait1.clockId, 0);
				atomicActions.add(new DelayAction(id));

				// Out is forced to 0 whatever it held before; for example Out=7 becomes 0 once
				// wait1 fires.
				_hydraulicPressionOut_ = 0;
				behaviorConfiguration.state = EmitOpen1;
				return true;
			}
			finally {
				// (GENERAL)
				hydraulicPressionOutRef.set(configuration, _hydraulicPressionOut_);

			}

		}
	};

	/**
	 * transition20 starts the blocked-open notification: from EmitBlockedOpen1 it sends 0 on
	 * to_device1 and moves to EmitBlockedOpen2. It uses the same values as the open sequence but
	 * ends in BlockedOpen.
	 */
	private final Transition transition20 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device1.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitBlockedOpen1)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device1.output(
				id,
				atomicActions,
				new Object[] {
					0
				}
			);

			behaviorConfiguration.state = EmitBlockedOpen2;
			return true;

		}
	};

	/**
	 * transition21: from EmitBlockedOpen2 it sends 0 on to_device2 and moves to EmitBlockedOpen3.
	 */
	private final Transition transition21 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device2.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitBlockedOpen2)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device2.output(
				id,
				atomicActions,
				new Object[] {
					0
				}
			);

			behaviorConfiguration.state = EmitBlockedOpen3;
			return true;

		}
	};

	/**
	 * transition22: from EmitBlockedOpen3 it sends 0 on to_device3 and enters BlockedOpen, where
	 * only the three self-looping inputs below apply.
	 */
	private final Transition transition22 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device3.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitBlockedOpen3)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device3.output(
				id,
				atomicActions,
				new Object[] {
					0
				}
			);

			behaviorConfiguration.state = BlockedOpen;
			return true;

		}
	};

	/**
	 * transition23: in BlockedOpen a dispatch message is still received and stored in
	 * param_from_dispatch. Whatever its value, the state stays BlockedOpen, the shared pressures
	 * are untouched and the action returns true.
	 */
	private final Transition transition23 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != BlockedOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_dispatch.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_from_dispatch = from_dispatch.value(int.class, 0);
			if(from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, from_dispatch.clockId, 0);
			}

			behaviorConfiguration.state = BlockedOpen;
			return true;

		}
	};

	/**
	 * transition24: a command received in BlockedOpen updates param_cmdEV and resets the channel
	 * clock if it has one, but never changes the state.
	 */
	private final Transition transition24 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != BlockedOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_cmdEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_cmdEV = from_cmdEV.value(int.class, 0);
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			behaviorConfiguration.state = BlockedOpen;
			return true;

		}
	};

	/**
	 * transition25: a generalEV value received in BlockedOpen updates param_generalEV only; the
	 * state stays BlockedOpen.
	 */
	private final Transition transition25 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != BlockedOpen)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_generalEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_generalEV = from_generalEV.value(int.class, 0);
			if(from_generalEV.clockId != -1) {
				DBM.set(configuration.dbm, from_generalEV.clockId, 0);
			}

			behaviorConfiguration.state = BlockedOpen;
			return true;

		}
	};

	/**
	 * transition26 starts the blocked-close notification: from EmitBlockedClosed1 it sends 1 on
	 * to_device1 and moves to EmitBlockedClosed2.
	 */
	private final Transition transition26 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device1.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitBlockedClosed1)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device1.output(
				id,
				atomicActions,
				new Object[] {
					1
				}
			);

			behaviorConfiguration.state = EmitBlockedClosed2;
			return true;

		}
	};

	/**
	 * transition27: from EmitBlockedClosed2 it sends 1 on to_device2 and moves to
	 * EmitBlockedClosed3.
	 */
	private final Transition transition27 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device2.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitBlockedClosed2)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device2.output(
				id,
				atomicActions,
				new Object[] {
					1
				}
			);

			behaviorConfiguration.state = EmitBlockedClosed3;
			return true;

		}
	};

	/**
	 * transition28: from EmitBlockedClosed3 it sends 1 on to_device3 and enters BlockedClosed.
	 */
	private final Transition transition28 = new Transition(id) {
		public short getSynchronisationType() {
			return 2; // output
		}
		public short getSynchronisationChannelId() {
			return to_device3.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != EmitBlockedClosed3)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			// (OUTPUT, sync on channel={:Regular Channel:}) 
			to_device3.output(
				id,
				atomicActions,
				new Object[] {
					1
				}
			);

			behaviorConfiguration.state = BlockedClosed;
			return true;

		}
	};

	/**
	 * transition29: in BlockedClosed, dispatch messages are taken and stored whatever their value;
	 * the state and the shared pressures stay as they are.
	 */
	private final Transition transition29 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_dispatch.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != BlockedClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_dispatch.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_from_dispatch = from_dispatch.value(int.class, 0);
			if(from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, from_dispatch.clockId, 0);
			}

			behaviorConfiguration.state = BlockedClosed;
			return true;

		}
	};

	/**
	 * transition30: in BlockedClosed, commands update param_cmdEV only, and the action always
	 * returns true.
	 */
	private final Transition transition30 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_cmdEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != BlockedClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_cmdEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_cmdEV = from_cmdEV.value(int.class, 0);
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			behaviorConfiguration.state = BlockedClosed;
			return true;

		}
	};

	/**
	 * transition31: in BlockedClosed, generalEV values update param_generalEV only, and the state
	 * stays BlockedClosed.
	 */
	private final Transition transition31 = new Transition(id) {
		public short getSynchronisationType() {
			return 1; // input
		}
		public short getSynchronisationChannelId() {
			return from_generalEV.id;
		}
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			if(
				(behaviorConfiguration.state != BlockedClosed)
			) {
				return false;
			}
			return true;
		}
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> atomicActions,
				Configuration configuration) {

			Generic_EVConfiguration behaviorConfiguration = (Generic_EVConfiguration) configuration.behaviorConfigurations[id];

			from_generalEV.input(
				id,
				atomicActions
			);

			// Input parameters
			behaviorConfiguration.param_generalEV = from_generalEV.value(int.class, 0);
			if(from_generalEV.clockId != -1) {
				DBM.set(configuration.dbm, from_generalEV.clockId, 0);
			}

			behaviorConfiguration.state = BlockedClosed;
			return true;

		}
	};

	/**
	 * Each transition's index in this array equals the number in its field name. The same array
	 * object is returned on every getTransitions call.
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
		transition31
	};
	/**
	 * Returns all thirty-two transitions whatever the configuration. Callers must evaluate each
	 * guard to find the ones enabled in a given state.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	// ProcessBehavior functions
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {

		// A fresh configuration starts in Open with param_cmdEV and param_generalEV both 0, so
		// closing needs a 1 on both inputs. param_from_dispatch is not assigned here.
		Generic_EVConfiguration behaviorConfiguration = new Generic_EVConfiguration();

		behaviorConfiguration.param_generalEV = 0;

		behaviorConfiguration.param_cmdEV = 0;

		behaviorConfiguration.state = Open;

		return behaviorConfiguration;
	}
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

		Generic_EVConfiguration generic_EVConfiguration = (Generic_EVConfiguration) behaviorConfiguration;

		StringBuilder builder = new StringBuilder();
		builder.append("proc: ").append("'").append(name).append("' [");

		// These case labels repeat the stateNames spellings and must stay in step with them. A
		// code outside 1 to 18 matches no case, so the state part is simply omitted.
		switch (generic_EVConfiguration.state) {

			case Open: {
				builder.append("@Open,");
				break;
			}
			case EmitOpen1: {
				builder.append("@emitOpen1,");
				break;
			}
			case EmitOpen2: {
				builder.append("@emitOpen2,");
				break;
			}
			case EmitOpen3: {
				builder.append("@emitOpen3,");
				break;
			}
			case Closed: {
				builder.append("@Closed,");
				break;
			}
			case EmitClosed1: {
				builder.append("@emitClosed1,");
				break;
			}
			case EmitClosed2: {
				builder.append("@emitClosed2,");
				break;
			}
			case EmitClosed3: {
				builder.append("@emitClosed3,");
				break;
			}
			case FromOpenToClosed: {
				builder.append("@FromOpenToClosed,");
				break;
			}
			case FromClosedToOpen: {
				builder.append("@FromClosedToOpen,");
				break;
			}
			case BlockedOpen: {
				builder.append("@BlockedOpen,");
				break;
			}
			case EmitBlockedOpen1: {
				builder.append("@emitBlockedOpen1,");
				break;
			}
			case EmitBlockedOpen2: {
				builder.append("@emitBlockedOpen2,");
				break;
			}
			case EmitBlockedOpen3: {
				builder.append("@emitBlockedOpen3,");
				break;
			}
			case BlockedClosed: {
				builder.append("@BlockedClosed,");
				break;
			}
			case EmitBlockedClosed1: {
				builder.append("@emitBlockedClosed1,");
				break;
			}
			case EmitBlockedClosed2: {
				builder.append("@emitBlockedClosed2,");
				break;
			}
			case EmitBlockedClosed3: {
				builder.append("@emitBlockedClosed3,");
				break;
			}
		}

		// Local Variables

		// (GENERAL)

		builder.append("\n\t- param_from_dispatch=").append(Integer.toString(generic_EVConfiguration.param_from_dispatch));

		builder.append("\n\t- param_cmdEV=").append(Integer.toString(generic_EVConfiguration.param_cmdEV));

		builder.append("\n\t- param_generalEV=").append(Integer.toString(generic_EVConfiguration.param_generalEV));

		builder.append("\n]");
		return builder.toString();
	}
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

		Generic_EVConfiguration generic_EVConfiguration = (Generic_EVConfiguration) behaviorConfiguration;
		
		StringBuilder builder = new StringBuilder();
		builder.append("'").append(name).append("' [");

		switch (generic_EVConfiguration.state) {

			case Open: {
				builder.append("@Open,");
				break;
			}
			case EmitOpen1: {
				builder.append("@emitOpen1,");
				break;
			}
			case EmitOpen2: {
				builder.append("@emitOpen2,");
				break;
			}
			case EmitOpen3: {
				builder.append("@emitOpen3,");
				break;
			}
			case Closed: {
				builder.append("@Closed,");
				break;
			}
			case EmitClosed1: {
				builder.append("@emitClosed1,");
				break;
			}
			case EmitClosed2: {
				builder.append("@emitClosed2,");
				break;
			}
			case EmitClosed3: {
				builder.append("@emitClosed3,");
				break;
			}
			case FromOpenToClosed: {
				builder.append("@FromOpenToClosed,");
				break;
			}
			case FromClosedToOpen: {
				builder.append("@FromClosedToOpen,");
				break;
			}
			case BlockedOpen: {
				builder.append("@BlockedOpen,");
				break;
			}
			case EmitBlockedOpen1: {
				builder.append("@emitBlockedOpen1,");
				break;
			}
			case EmitBlockedOpen2: {
				builder.append("@emitBlockedOpen2,");
				break;
			}
			case EmitBlockedOpen3: {
				builder.append("@emitBlockedOpen3,");
				break;
			}
			case BlockedClosed: {
				builder.append("@BlockedClosed,");
				break;
			}
			case EmitBlockedClosed1: {
				builder.append("@emitBlockedClosed1,");
				break;
			}
			case EmitBlockedClosed2: {
				builder.append("@emitBlockedClosed2,");
				break;
			}
			case EmitBlockedClosed3: {
				builder.append("@emitBlockedClosed3,");
				break;
			}
		}

		// Local Variables

		// (GENERAL)

		builder.append(" param_from_dispatch=").append(Integer.toString(generic_EVConfiguration.param_from_dispatch));

		builder.append(" param_cmdEV=").append(Integer.toString(generic_EVConfiguration.param_cmdEV));

		builder.append(" param_generalEV=").append(Integer.toString(generic_EVConfiguration.param_generalEV));

		builder.append("]");
		return builder.toString();
	}

	// Serialization
	public BehaviorConfiguration readConfiguration(Boost boost) {

		// Reads fields in exactly the order writeConfiguration writes them: a short state, then
		// param_from_dispatch, param_cmdEV and param_generalEV as ints. Reordering either method
		// alone would put values into the wrong fields.
		Generic_EVConfiguration generic_EVConfiguration = new Generic_EVConfiguration();
		// The state code is stored as read, with no check that it lies in 1 to 18. An out-of-range
		// code would then enable no transition.
		generic_EVConfiguration.state = boost.readShort();

		// Local Variables
		// (GENERAL)
		generic_EVConfiguration.param_from_dispatch = boost.readInt();

		generic_EVConfiguration.param_cmdEV = boost.readInt();

		generic_EVConfiguration.param_generalEV = boost.readInt();

		return generic_EVConfiguration;
	}
	/**
	 * Writes the layout readConfiguration expects: the state as a short, then the three parameters
	 * as ints. For Closed with parameters 11, 1, 1 that is writeShort(5), writeInt(11),
	 * writeInt(1), writeInt(1).
	 */
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {

		Generic_EVConfiguration generic_EVConfiguration = (Generic_EVConfiguration) behaviorConfiguration;
		boost.writeShort(generic_EVConfiguration.state);

		// Local Variables
		// (GENERAL)
		boost.writeInt(generic_EVConfiguration.param_from_dispatch);

		boost.writeInt(generic_EVConfiguration.param_cmdEV);

		boost.writeInt(generic_EVConfiguration.param_generalEV);
	}
}
