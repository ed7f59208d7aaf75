/*
 * Models a switch as a finite state machine for a state-space explorer. Each anonymous Transition
 * tests only the short state stored in this process's AnalogSwitchConfiguration. Its action then
 * does one of three things: reads an int from the dispatch channel, writes a boolean on the
 * outgoing channel, or resets a wait channel's clock, and it stores the next state. Starting in
 * INIT1, the machine emits false and reaches Open. Input 1 moves it through intermediate and
 * closed states, and wait channels drive the timed steps. Inputs 2 or 3 lead, after one emission,
 * into a blocked state it never leaves. State ids, stateNames and both printing switches must stay
 * aligned, and the whole per-process state is serialised as one short.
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

public class AnalogSwitchBehavior extends ProcessBehavior
{
	/**
	 * Shared by every instance. Each constructor call passes the current value to the superclass
	 * and then increments it, so the first instance gets 1, the second 2, and so on.
	 */
	private static short idSeed = 1;

	/**
	 * States are numbered from 1 so that stateNames[state - 1] holds the matching name. INIT1 is
	 * the value createInitialConfiguration sets. Example: Open = 2 maps to stateNames[1], "open".
	 */
	public static final short INIT1 = 1;

	public static final short Open = 2;

	public static final short Emit1_intermediate_from_open_to_closed = 3;

	public static final short Emit2_intermediate_from_open_to_closed = 4;

	public static final short Intermediate_from_open_to_closed = 5;

	public static final short Emit1_closed1 = 6;

	public static final short Emit2_closed1 = 7;

	public static final short Closed1 = 8;

	public static final short Emit1_closed2 = 9;

	public static final short Emit2_closed2 = 10;

	public static final short Closed2 = 11;

	public static final short Emit1_intermediate_from_closed_to_open = 12;

	public static final short Emit2_intermediate_from_closed_to_open = 13;

	public static final short Intermediate_from_closed_to_open = 14;

	public static final short Emit1_blocked_open = 15;

	public static final short Emit2_blocked_open = 16;

	public static final short Blocked_open = 17;

	public static final short Emit1_blocked_closed = 18;

	public static final short Emit2_blocked_closed = 19;

	public static final short Blocked_closed = 20;

	/**
	 * Filled once in the constructor from the symbols table, one per labelled branch of an action.
	 * Each is attached to an InformalAction when its branch is taken, so the recorded action list
	 * shows which branch fired.
	 */
	private final short informal19;

	private final short informal20;

	private final short informal21;

	private final short informal22;

	private final short informal23;

	private final short informal24;

	private final short informal25;

	private final short informal26;

	private final short informal27;

	private final short informal28;

	private final short informal29;

	private final short informal30;

	private final short informal31;

	private final short informal32;

	private final short informal33;

	private final short informal34;

	private final short informal35;

	private final short informal36;

	/**
	 * The input side. Every transition with synchronisation type 1 consumes a value here and then
	 * branches on it (or, in the blocked states, ignores it).
	 */
	private final BroadcastChannel port_from_dispatch;

	/**
	 * The output side. The type 2 transitions leaving INIT1 or an Emit1_ state write here.
	 */
	private final BroadcastChannel fromAnalogSwitch;

	/**
	 * Each wait channel is private to this process and used by exactly one transition. That
	 * transition resets the channel's clock and records a DelayAction: wait0 in transition3, wait1
	 * in transition6, wait2 in transition8 and wait3 in transition11.
	 */
	private final WaitChannel wait0;

	private final WaitChannel wait1;

	private final WaitChannel wait2;

	private final WaitChannel wait3;

	/**
	 * Holds only the four wait channels. The two broadcast channels passed to the constructor are
	 * exposed through inputChannels and outputChannels instead.
	 */
	private final Channel[] channels;

	public void collectChannels(List<Channel> channels)
	{
		// Appends rather than replaces, so a caller can gather the channels of several processes
		// into one list.
		channels.addAll(Arrays.asList(this.channels));
	}

	/**
	 * Instance initialisers, including stateNames and all sixteen transitions, run right after
	 * super(...) returns and before the assignments below. This is why the transitions can pass
	 * this.id at creation but read the channel fields only when their methods are called.
	 */
	public AnalogSwitchBehavior (SymbolsTable symbols, BroadcastChannel port_from_dispatch, BroadcastChannel fromAnalogSwitch)
	{
		super("AnalogSwitch", idSeed++, symbols);

		this.port_from_dispatch = port_from_dispatch;
		this.fromAnalogSwitch = fromAnalogSwitch;
		
		// These are superclass fields. Dispatch is the only input and fromAnalogSwitch the only
		// output; the wait channels appear in neither array.
		this.inputChannels = new Channel[] {port_from_dispatch};
		this.outputChannels = new Channel[] {fromAnalogSwitch};

		// Each label names a source and a target state. Example: informal21 ("open->interm-open")
		// is recorded when Open receives value 1. The strings are used exactly as written.
		informal19 = symbols.getInformalId("AnalogSwitch_open->bl-open");
		informal20 = symbols.getInformalId("AnalogSwitch_open->bl-closed");
		informal21 = symbols.getInformalId("AnalogSwitch_open->interm-open");
		informal22 = symbols.getInformalId("AnalogSwitch_interm-open->bl-open");
		informal23 = symbols.getInformalId("AnalogSwitch_interm-open->bl-closed");
		informal24 = symbols.getInformalId("AnalogSwitch_interm-open->closed1");
		informal25 = symbols.getInformalId("AnalogSwitch_closed1->bl-open");
		informal26 = symbols.getInformalId("AnalogSwitch_closed1->bl-closed");
		informal27 = symbols.getInformalId("AnalogSwitch_closed1->closed2");
		informal28 = symbols.getInformalId("AnalogSwitch_closed1->interm-closed");
		informal29 = symbols.getInformalId("AnalogSwitch_closed2->bl-open");
		informal30 = symbols.getInformalId("AnalogSwitch_closed2->bl-closed");
		informal31 = symbols.getInformalId("AnalogSwitch_closed2->closed1");
		informal32 = symbols.getInformalId("AnalogSwitch_closed2->interm-closed");
		informal33 = symbols.getInformalId("AnalogSwitch_iterm-closed->bl-open");
		informal34 = symbols.getInformalId("AnalogSwitch_iterm-closed->bl-closed");
		informal35 = symbols.getInformalId("AnalogSwitch_iterm-closed->iterm-open");
		informal36 = symbols.getInformalId("AnalogSwitch_interm-closed->open");

		// Registers clock indexes under this process id before the wait channels below are built
		// with the same id.
		symbols.registerClockIndexes(id, (short)1);

		// Each wait channel gets a null first argument, this process id, (short)0, and the same
		// number in both numeric positions: 8, 400, 400 and 12. wait1 and wait2 share their
		// numbers but remain separate channels, one for Closed1 and one for Closed2.
		this.wait0 = new WaitChannel(null, symbols, id, (short)0, 8, false, 8, false);
		this.wait1 = new WaitChannel(null, symbols, id, (short)0, 400, false, 400, false);
		this.wait2 = new WaitChannel(null, symbols, id, (short)0, 400, false, 400, false);
		this.wait3 = new WaitChannel(null, symbols, id, (short)0, 12, false, 12, false);
		// The order here fixes the order in which collectChannels appends them.
		channels = new Channel[] {wait0, wait1, wait2, wait3};
	}

	/**
	 * Index i holds the name of state i + 1, so this order must match the constants above exactly.
	 * These are the same spellings the two print methods emit after "@".
	 */
	private final String[] stateNames = {
		"INIT1",
		"open",
		"emit1_intermediate_from_open_to_closed",
		"emit2_intermediate_from_open_to_closed",
		"intermediate_from_open_to_closed",
		"emit1_closed1",
		"emit2_closed1",
		"closed1",
		"emit1_closed2",
		"emit2_closed2",
		"closed2",
		"emit1_intermediate_from_closed_to_open",
		"emit2_intermediate_from_closed_to_open",
		"intermediate_from_closed_to_open",
		"emit1_blocked_open",
		"emit2_blocked_open",
		"blocked_open",
		"emit1_blocked_closed",
		"emit2_blocked_closed",
		"blocked_closed"};

	@Override
	public int getStateId(String stateName)
	{
		// Linear scan in which the first exact match wins. Example: "closed1" sits at index 7, so
		// 8 (Closed1) is returned. Matching is case-sensitive, so "Open" does not match "open".
		for (short i=0; i < stateNames.length; ++i)
		{
			if (stateNames[i].equals(stateName))
				return i + 1;
		}
		// Also reached for null, since String.equals(null) is false; the message then reads "State
		// 'null'".
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}
	
	@Override
	public String getStateName(short stateId)
	{
		// No range check. Ids 1 to 20 are valid, while 0, negative ids or ids above 20 make the
		// array access throw ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Start step. It fires only from INIT1, emits on fromAnalogSwitch and enters Open, without
	 * reading input or resetting a clock.
	 */
	private final Transition transition0 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			// Type 2 is returned by every transition that outputs on fromAnalogSwitch or uses a
			// wait channel. Type 1 is returned by every transition that reads port_from_dispatch.
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return fromAnalogSwitch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			// Fetches this process's own entry from the global configuration by id. The cast holds
			// for entries built by createInitialConfiguration or readConfiguration.
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != INIT1) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			// The boolean argument is false on steps into Open, Intermediate_from_closed_to_open
			// and Blocked_open. It is true on steps into Closed1 and Blocked_closed.
			fromAnalogSwitch.output(id, actions, false);
			conf.state = Open;
			return true;
		}
	};

	/**
	 * From Open, a dispatch value of 2 leads to Emit1_blocked_open, 3 to Emit1_blocked_closed and
	 * 1 to Intermediate_from_open_to_closed. Each branch records its own informal label.
	 */
	private final Transition transition1 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Open) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			// Same order in every input action: consume, read the int at index 0, reset that
			// channel's clock when clockId is not -1, and only then branch on the value.
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			// Worked case: c = 2 adds informal19 and sets Emit1_blocked_open, from which
			// transition12 then emits false.
			if (c == 2)
			{
				actions.add(new InformalAction(id, informal19));
				conf.state = Emit1_blocked_open;
				return true;
			}
			if (c == 3)
			{
				actions.add(new InformalAction(id, informal20));
				conf.state = Emit1_blocked_closed;
				return true;
			}
			if (c == 1)
			{
				actions.add(new InformalAction(id, informal21));
				conf.state = Intermediate_from_open_to_closed;
				return true;
			}
			// Any other value, such as 0 or 4, arrives here with the state still Open and makes
			// the action return false. The input and the clock reset have already run by this
			// point.
			return false;
		}
	};

	/**
	 * From Intermediate_from_open_to_closed only the blocking values 2 and 3 are handled. Value 1
	 * falls through to return false, so leaving this state without blocking depends on
	 * transition3.
	 */
	private final Transition transition2 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Intermediate_from_open_to_closed) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			if (c == 2)
			{
				actions.add(new InformalAction(id, informal22));
				conf.state = Emit1_blocked_open;
				return true;
			}
			if (c == 3)
			{
				actions.add(new InformalAction(id, informal23));
				conf.state = Emit1_blocked_closed;
				return true;
			}
			return false;
		}
	};

	/**
	 * Timed exit from Intermediate_from_open_to_closed on wait0, leading to Emit1_closed1. It
	 * shares its guard state with transition2.
	 */
	private final Transition transition3 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return wait0.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Intermediate_from_open_to_closed) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, wait0.clockId, 0);
			// The DelayAction is added before the informal label, so the action list reads delay
			// first, then informal24.
			actions.add(new DelayAction(id));
			actions.add(new InformalAction(id, informal24));
			conf.state = Emit1_closed1;
			return true;
		}
	};

	/**
	 * The only transition out of Emit1_closed1. Closed1 is therefore always entered right after an
	 * emission of true.
	 */
	private final Transition transition4 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return fromAnalogSwitch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Emit1_closed1) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			fromAnalogSwitch.output(id, actions, true);
			conf.state = Closed1;
			return true;
		}
	};

	/**
	 * From Closed1, values 2 and 3 block as elsewhere, while 1 moves straight to Closed2 with no
	 * emission on fromAnalogSwitch.
	 */
	private final Transition transition5 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Closed1) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			if (c == 2)
			{
				actions.add(new InformalAction(id, informal25));
				conf.state = Emit1_blocked_open;
				return true;
			}
			if (c == 3)
			{
				actions.add(new InformalAction(id, informal26));
				conf.state = Emit1_blocked_closed;
				return true;
			}
			if (c == 1)
			{
				actions.add(new InformalAction(id, informal27));
				conf.state = Closed2;
				return true;
			}
			return false;
		}
	};

	/**
	 * Timed exit from Closed1 on wait1 toward Emit1_intermediate_from_closed_to_open. Transition9
	 * then completes the step by emitting false.
	 */
	private final Transition transition6 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return wait1.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Closed1) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(id));
			actions.add(new InformalAction(id, informal28));
			conf.state = Emit1_intermediate_from_closed_to_open;
			return true;
		}
	};

	/**
	 * Mirror of transition5 for Closed2, where value 1 returns to Closed1. Repeated 1 inputs
	 * therefore alternate: Closed1, then Closed2, then Closed1 again.
	 */
	private final Transition transition7 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Closed2) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			if (c == 2)
			{
				actions.add(new InformalAction(id, informal29));
				conf.state = Emit1_blocked_open;
				return true;
			}
			if (c == 3)
			{
				actions.add(new InformalAction(id, informal30));
				conf.state = Emit1_blocked_closed;
				return true;
			}
			if (c == 1)
			{
				actions.add(new InformalAction(id, informal31));
				conf.state = Closed1;
				return true;
			}
			return false;
		}
	};

	/**
	 * Like transition6 but from Closed2 and on its own channel wait2, so each closed state has an
	 * independent timer. Both lead to Emit1_intermediate_from_closed_to_open.
	 */
	private final Transition transition8 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return wait2.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Closed2) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, wait2.clockId, 0);
			actions.add(new DelayAction(id));
			actions.add(new InformalAction(id, informal32));
			conf.state = Emit1_intermediate_from_closed_to_open;
			return true;
		}
	};

	/**
	 * The only transition out of Emit1_intermediate_from_closed_to_open. It emits and enters
	 * Intermediate_from_closed_to_open.
	 */
	private final Transition transition9 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return fromAnalogSwitch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Emit1_intermediate_from_closed_to_open) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			fromAnalogSwitch.output(id, actions, false);
			conf.state = Intermediate_from_closed_to_open;
			return true;
		}
	};

	/**
	 * From Intermediate_from_closed_to_open, value 1 reverses direction to
	 * Intermediate_from_open_to_closed with no emission, while 2 and 3 block.
	 */
	private final Transition transition10 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Intermediate_from_closed_to_open) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			if (c == 2)
			{
				actions.add(new InformalAction(id, informal33));
				conf.state = Emit1_blocked_open;
				return true;
			}
			if (c == 3)
			{
				actions.add(new InformalAction(id, informal34));
				conf.state = Emit1_blocked_closed;
				return true;
			}
			if (c == 1)
			{
				actions.add(new InformalAction(id, informal35));
				conf.state = Intermediate_from_open_to_closed;
				return true;
			}
			return false;
		}
	};

	/**
	 * Timed return to Open on wait3. Apart from transition0 this is the only way into Open,
	 * closing the cycle Open, 1, wait0, Closed1 or Closed2, wait1 or wait2, wait3.
	 */
	private final Transition transition11 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return wait3.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Intermediate_from_closed_to_open) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			DBM.set(configuration.dbm, wait3.clockId, 0);
			actions.add(new DelayAction(id));
			actions.add(new InformalAction(id, informal36));
			conf.state = Open;
			return true;
		}
	};

	/**
	 * The only transition out of Emit1_blocked_open. It emits false and lands in Blocked_open.
	 */
	private final Transition transition12 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return fromAnalogSwitch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Emit1_blocked_open) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			fromAnalogSwitch.output(id, actions, false);
			conf.state = Blocked_open;
			return true;
		}
	};

	/**
	 * The closed-side counterpart: it emits true and lands in Blocked_closed.
	 */
	private final Transition transition13 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 2;
		}
		
		public short getSynchronisationChannelId()
		{
			return fromAnalogSwitch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Emit1_blocked_closed) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			fromAnalogSwitch.output(id, actions, true);
			conf.state = Blocked_closed;
			return true;
		}
	};

	// blocked open: dispatch input is consumed without leaving the state
	private final Transition transition14 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Blocked_open) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			// Unlike the other input actions, this one returns true for every value, so
			// Blocked_open absorbs any dispatch. The clock reset is its only effect on the
			// configuration.
			conf.state = Blocked_open;
			return true;
		}
	};

	// blocked closed: dispatch input is consumed without leaving the state
	private final Transition transition15 = new Transition(this.id)
	{
		public short getSynchronisationType()
		{
			return 1;
		}
		
		public short getSynchronisationChannelId()
		{
			return port_from_dispatch.id;
		}
	
		public boolean guard(Configuration configuration, ExplorationContext context)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (conf.state != Blocked_closed) return false;
			return true;
		}
	
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		{
			AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			port_from_dispatch.input(id, actions);
			int c = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1)
				DBM.set(configuration.dbm, port_from_dispatch.clockId, 0);
			// Same as transition14. Blocked_closed accepts any value and stays put, so once
			// blocked, the machine keeps its state for good.
			conf.state = Blocked_closed;
			return true;
		}
	};

	/**
	 * The order of this array fixes each transition's index. getTransitions returns this same
	 * array for every configuration, and which entries can fire is settled by each guard's state
	 * test.
	 */
	private final Transition[] transitions = new Transition[] {transition0, transition1, transition2, transition3, transition4, transition5, transition6, transition7, transition8, transition9, transition10, transition11, transition12, transition13, transition14, transition15};

	@Override
	public Transition[] getTransitions(Configuration configuration)
	{
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration globalConfiguration)
	{
		AnalogSwitchConfiguration conf = new AnalogSwitchConfiguration();
		// New configurations always start at INIT1, so transition0 is the only transition whose
		// guard passes first.
		conf.state = INIT1;
		return conf;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration)
	{
		AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");

		// Example: state Closed1 produces "proc: '" + name + "' [@closed1,\n]". A value outside 1
		// to 20 matches no case and leaves "[\n]".
		switch(conf.state)
		{
			case INIT1:
				sb.append("@INIT1,");
				break;
			case Open:
				sb.append("@open,");
				break;
			case Emit1_intermediate_from_open_to_closed:
				sb.append("@emit1_intermediate_from_open_to_closed,");
				break;
			case Emit2_intermediate_from_open_to_closed:
				sb.append("@emit2_intermediate_from_open_to_closed,");
				break;
			case Intermediate_from_open_to_closed:
				sb.append("@intermediate_from_open_to_closed,");
				break;
			case Emit1_closed1:
				sb.append("@emit1_closed1,");
				break;
			case Emit2_closed1:
				sb.append("@emit2_closed1,");
				break;
			case Closed1:
				sb.append("@closed1,");
				break;
			case Emit1_closed2:
				sb.append("@emit1_closed2,");
				break;
			case Emit2_closed2:
				sb.append("@emit2_closed2,");
				break;
			case Closed2:
				sb.append("@closed2,");
				break;
			case Emit1_intermediate_from_closed_to_open:
				sb.append("@emit1_intermediate_from_closed_to_open,");
				break;
			case Emit2_intermediate_from_closed_to_open:
				sb.append("@emit2_intermediate_from_closed_to_open,");
				break;
			case Intermediate_from_closed_to_open:
				sb.append("@intermediate_from_closed_to_open,");
				break;
			case Emit1_blocked_open:
				sb.append("@emit1_blocked_open,");
				break;
			case Emit2_blocked_open:
				sb.append("@emit2_blocked_open,");
				break;
			case Blocked_open:
				sb.append("@blocked_open,");
				break;
			case Emit1_blocked_closed:
				sb.append("@emit1_blocked_closed,");
				break;
			case Emit2_blocked_closed:
				sb.append("@emit2_blocked_closed,");
				break;
			case Blocked_closed:
				sb.append("@blocked_closed,");
				break;
		}
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration)
	{
		AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("' [");

		// The same switch as toStringConfiguration, minus the "proc: " prefix and the newline, for
		// example "'" + name + "' [@open,]". When a state is added, both switches and stateNames
		// must change together.
		switch(conf.state)
		{
			case INIT1:
				sb.append("@INIT1,");
				break;
			case Open:
				sb.append("@open,");
				break;
			case Emit1_intermediate_from_open_to_closed:
				sb.append("@emit1_intermediate_from_open_to_closed,");
				break;
			case Emit2_intermediate_from_open_to_closed:
				sb.append("@emit2_intermediate_from_open_to_closed,");
				break;
			case Intermediate_from_open_to_closed:
				sb.append("@intermediate_from_open_to_closed,");
				break;
			case Emit1_closed1:
				sb.append("@emit1_closed1,");
				break;
			case Emit2_closed1:
				sb.append("@emit2_closed1,");
				break;
			case Closed1:
				sb.append("@closed1,");
				break;
			case Emit1_closed2:
				sb.append("@emit1_closed2,");
				break;
			case Emit2_closed2:
				sb.append("@emit2_closed2,");
				break;
			case Closed2:
				sb.append("@closed2,");
				break;
			case Emit1_intermediate_from_closed_to_open:
				sb.append("@emit1_intermediate_from_closed_to_open,");
				break;
			case Emit2_intermediate_from_closed_to_open:
				sb.append("@emit2_intermediate_from_closed_to_open,");
				break;
			case Intermediate_from_closed_to_open:
				sb.append("@intermediate_from_closed_to_open,");
				break;
			case Emit1_blocked_open:
				sb.append("@emit1_blocked_open,");
				break;
			case Emit2_blocked_open:
				sb.append("@emit2_blocked_open,");
				break;
			case Blocked_open:
				sb.append("@blocked_open,");
				break;
			case Emit1_blocked_closed:
				sb.append("@emit1_blocked_closed,");
				break;
			case Emit2_blocked_closed:
				sb.append("@emit2_blocked_closed,");
				break;
			case Blocked_closed:
				sb.append("@blocked_closed,");
				break;
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost)
	{
		AnalogSwitchConfiguration conf = new AnalogSwitchConfiguration();
		// Reads exactly the one short that writeConfiguration writes. The value is not checked, so
		// anything outside 1 to 20 matches no guard and prints as empty brackets.
		conf.state = boost.readShort();
		return conf;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration)
	{
		AnalogSwitchConfiguration conf = (AnalogSwitchConfiguration)configuration;
		// The state is the whole serialised form. Any field added to AnalogSwitchConfiguration
		// must be written here and read back in readConfiguration in the same order.
		boost.writeShort(conf.state);
	}
}
