/*
 * Models a switch as a fourteen-state process for the explorer runtime. Each configuration holds a
 * state number and the last int received from the dispatch port, and fifteen transitions, each
 * guarded by exactly one state, move it between states. Commands read from port_from_dispatch
 * choose the next state (1 advances, 2 and 3 force the blocked branches), wait channels move the
 * intermediate and closed states onward, and an output on port_to_geenral_EV sends 1 or 0 as the
 * switch settles on a closed or open side. Most input and wait transitions also update a boolean
 * held in another behavior's configuration, writing it back in a finally block. The remaining
 * methods map state numbers to names, render configurations as text and serialise them as a short
 * followed by an int.
 */
package galdevel;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class AnalogSwitchBehavior extends ProcessBehavior {

	
	/**
	 * Static, so it is shared by all instances rather than restarting for each one; the
	 * constructor consumes one value per instance.
	 */
	private static short idSeed = 1;
	
	
	/**
	 * State numbers start at 1 and follow the order of stateNames, so getStateId and getStateName
	 * convert by adding or subtracting one; a new state must go in both places at the same
	 * position.
	 */
	public static final short Open = 1;
	public static final short Pre_open = 2;
	public static final short Pre_intermediate_from_open_to_closed = 3;
	public static final short Intermediate_from_open_to_closed = 4;
	public static final short Pre_closed1 = 5;
	public static final short Closed1 = 6;
	public static final short Pre_closed2 = 7;
	public static final short Closed2 = 8;
	public static final short Pre_intermediate_from_closed_to_open = 9;
	public static final short Intermediate_from_closed_to_open = 10;
	public static final short Blocked_open = 11;
	public static final short Blocked_closed = 12;
	public static final short Pre_blocked_open = 13;
	public static final short Pre_blocked_closed = 14;

	/**
	 * Informal-action ids, resolved once in the constructor from their labels; each field matches
	 * one source-to-target move made in an action() below.
	 */
	private final short openToBlockedOpen;

	private final short openToBlockedClosed;

	private final short openToIntermediateOpen;

	private final short intermediateOpenToBlockedOpen;

	private final short intermediateOpenToBlockedClosed;

	private final short intermediateOpenToClosed1;

	private final short closed1ToBlockedOpen;

	private final short closed1ToBlockedClosed;

	private final short closed1ToClosed2;

	private final short closed1ToIntermediateClosed;

	private final short closed2ToBlockedOpen;

	private final short closed2ToBlockedClosed;

	private final short closed2ToClosed1;

	private final short closed2ToIntermediateClosed;

	private final short intermediateClosedToBlockedOpen;

	private final short intermediateClosedToBlockedClosed;

	private final short intermediateClosedToIntermediateOpen;

	private final short intermediateClosedToOpen;


	/**
	 * The dispatch port is this process's only input channel and the EV port its only output
	 * channel; input transitions store field 0 of each received payload in param_from_dispatch.
	 */
	private final BroadcastChannel port_from_dispatch;
	private final BroadcastChannel port_to_geenral_EV;

	

	/**
	 * Points at a boolean inside the configuration of the behavior identified by ownerId;
	 * transitions read it with get, change a local copy and store that copy back with set.
	 */
	private final ReferencedArgumentBoolean analogSwitch_actually_closedRef;

	
	/**
	 * Wait channels all built on clock index 0 of this process; transitions 2, 5, 7 and 10
	 * synchronise on them and reset that clock when they fire.
	 */
	private final WaitChannel waitIntermediateOpenToClosed;
	private final WaitChannel waitClosed1;
	private final WaitChannel waitClosed2;
	private final WaitChannel waitIntermediateClosedToOpen;
	

	/**
	 * Holds the four wait channels for collectChannels; the two ports are exposed through
	 * inputChannels and outputChannels instead.
	 */
	private final Channel[] channels;
	
	/**
	 * Appends only the wait channels, leaving the list's existing entries in place.
	 */
	@Override
	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(channels));
	}
	
	/**
	 * The transition fields are initialised before this body runs, but their methods read port,
	 * channel and id fields only when called, so they see the values assigned here.
	 */
	public AnalogSwitchBehavior(
		SymbolsTable table,
		BroadcastChannel port_from_dispatch, 
		BroadcastChannel port_to_geenral_EV 
,		ReferencedArgumentBoolean analogSwitch_actually_closedRef) {
		// The seed is passed before it is incremented, so this instance gets the value idSeed held
		// on entry and the next instance gets one more.
		super("AnalogSwitch", idSeed++, table);
		this.port_from_dispatch = port_from_dispatch;
		this.port_to_geenral_EV = port_to_geenral_EV;
		
		// Registering the ports here, not in collectChannels, keeps the input and output roles
		// separate from the wait channels.
		this.inputChannels = new Channel[] { this.port_from_dispatch };
		this.outputChannels = new Channel[] { this.port_to_geenral_EV };

		// Kept as a reference rather than a value, because the boolean lives in each explored
		// configuration and must be read from the one being worked on.
		this.analogSwitch_actually_closedRef = analogSwitch_actually_closedRef;

		
		// Labels are looked up once here; action() then adds an InformalAction with the cached id
		// and needs no string lookup.
		this.openToBlockedOpen = table.getInformalId("AnalogSwitch_open->bl-open");
		this.openToBlockedClosed = table.getInformalId("AnalogSwitch_open->bl-closed");
		this.openToIntermediateOpen = table.getInformalId("AnalogSwitch_open->interm-open");
		this.intermediateOpenToBlockedOpen = table.getInformalId("AnalogSwitch_interm-open->bl-open");
		this.intermediateOpenToBlockedClosed = table.getInformalId("AnalogSwitch_interm-open->bl-closed");
		this.intermediateOpenToClosed1 = table.getInformalId("AnalogSwitch_interm-open->closed1");
		this.closed1ToBlockedOpen = table.getInformalId("AnalogSwitch_closed1->bl-open");
		this.closed1ToBlockedClosed = table.getInformalId("AnalogSwitch_closed1->bl-closed");
		this.closed1ToClosed2 = table.getInformalId("AnalogSwitch_closed1->closed2");
		this.closed1ToIntermediateClosed = table.getInformalId("AnalogSwitch_closed1->interm-closed");
		this.closed2ToBlockedOpen = table.getInformalId("AnalogSwitch_closed2->bl-open");
		this.closed2ToBlockedClosed = table.getInformalId("AnalogSwitch_closed2->bl-closed");
		this.closed2ToClosed1 = table.getInformalId("AnalogSwitch_closed2->closed1");
		this.closed2ToIntermediateClosed = table.getInformalId("AnalogSwitch_closed2->interm-closed");
		this.intermediateClosedToBlockedOpen = table.getInformalId("AnalogSwitch_iterm-closed->bl-open");
		this.intermediateClosedToBlockedClosed = table.getInformalId("AnalogSwitch_iterm-closed->bl-closed");
		this.intermediateClosedToIntermediateOpen = table.getInformalId("AnalogSwitch_iterm-closed->iterm-open");
		this.intermediateClosedToOpen = table.getInformalId("AnalogSwitch_interm-closed->open");
		
		
		
		// Clock indexes for this process are registered before any wait channel that refers to
		// clock index 0 is built.
		table.registerClockIndexes(getId(), (short) 1 );
		// Each wait channel gets no port (null), this process's id and clock index 0; the two
		// closed states are given identical values, so Closed1 and Closed2 differ only in the
		// command that swaps between them.
		this.waitIntermediateOpenToClosed = new WaitChannel(null, table, this.getId(), (short) 0, 8, false, 8, false);
		this.waitClosed1 = new WaitChannel(null, table, this.getId(), (short) 0, 200, false, 200, false);
		this.waitClosed2 = new WaitChannel(null, table, this.getId(), (short) 0, 200, false, 200, false);
		this.waitIntermediateClosedToOpen = new WaitChannel(null, table, this.getId(), (short) 0, 12, false, 12, false);
		
		// Order here only affects the order collectChannels reports; transitions refer to each
		// channel by its field, not by position.
		this.channels = new Channel[] {
			this.waitIntermediateOpenToClosed,
			this.waitClosed1,
			this.waitClosed2,
			this.waitIntermediateClosedToOpen
		};
		
	}

	/**
	 * Index i names state i + 1, so this array must list names in the same order as the state
	 * constants.
	 */
	private final String[] stateNames = new String[] {
"open",
"pre_open",
"pre_intermediate_from_open_to_closed",
"intermediate_from_open_to_closed",
"pre_closed1",
"closed1",
"pre_closed2",
"closed2",
"pre_intermediate_from_closed_to_open",
"intermediate_from_closed_to_open",
"blocked_open",
"blocked_closed",
"pre_blocked_open",
"pre_blocked_closed",
	};

	/**
	 * Linear search with exact matching; for example "closed1" sits at index 5 and yields 6, equal
	 * to Closed1, while a name differing in case throws.
	 */
	@Override
	public int getStateId(String name) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(name))
				return i + 1;
		}
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
	}

	/**
	 * Inverse of getStateId: 6 gives stateNames[5], "closed1"; an id of 0 or above 14 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short relativeId) {
		return stateNames[relativeId - 1];
	}

	
	/**
	 * From Open, consumes a dispatch command: 2 goes to Pre_blocked_open with the switch marked
	 * open, 3 to Pre_blocked_closed marked closed, and 1 to Intermediate_from_open_to_closed still
	 * marked open; any other value is stored in param_from_dispatch and action() returns false.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			// Each transition finds its own configuration at this behavior's id in the global
			// configuration's array; the cast relies on that slot holding an
			// AnalogSwitchConfiguration.
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			// Flags the behavior that owns the shared boolean, since action() may write it.
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			// Enabled only in Open; the command value is not checked here, so the guard can pass
			// even when action() later rejects the value.
			if (cfg.state != Open) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				// The receive is recorded in acts first; only then is field 0 of the received
				// payload read as an int and kept in the configuration for the branches below.
				port_from_dispatch.input(id, acts);
				cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
				// A clockId of -1 marks a port without a clock; otherwise that clock is reset to 0
				// on each receive.
				if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }
	
				
				
				
				// Each branch records its informal action, sets the boolean and the next state,
				// then returns at once, so only one branch applies per command.
				if (cfg.param_from_dispatch == 2) {
					acts.add(new InformalAction(id, openToBlockedOpen));
					analogSwitch_actually_closed = false;
					cfg.state = Pre_blocked_open;
					return true;
				}
				
				if (cfg.param_from_dispatch == 3) {
					acts.add(new InformalAction(id, openToBlockedClosed));
					analogSwitch_actually_closed = true;
					cfg.state = Pre_blocked_closed;
					return true;
				}
				
				if (cfg.param_from_dispatch == 1) {
					acts.add(new InformalAction(id, openToIntermediateOpen));
					analogSwitch_actually_closed = false;
					cfg.state = Intermediate_from_open_to_closed;
					return true;
				}
				
				// Unrecognised command; the finally block still writes the boolean back, unchanged
				// from the value read.
				return false;
			} finally {
				// Runs on every exit, including the false return and any exception from input, so
				// the shared boolean always receives the local copy.
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * While moving from open to closed, only 2 and 3 are accepted, sending the switch to the
	 * blocked branches; a 1 returns false here, so leaving toward closed is done only by the wait
	 * in transition2.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Intermediate_from_open_to_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				port_from_dispatch.input(id, acts);
				cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
				if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }
	
				
				
				
				if (cfg.param_from_dispatch == 2) {
					acts.add(new InformalAction(id, intermediateOpenToBlockedOpen));
					analogSwitch_actually_closed = false;
					cfg.state = Pre_blocked_open;
					return true;
				}
				
				if (cfg.param_from_dispatch == 3) {
					acts.add(new InformalAction(id, intermediateOpenToBlockedClosed));
					analogSwitch_actually_closed = true;
					cfg.state = Pre_blocked_closed;
					return true;
				}
				
				// Any command other than 2 or 3, including 1, falls through to false.
				return false;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Fires the open-to-closed wait: resets the clock, records a delay, marks the switch closed
	 * and moves to Pre_closed1, from which transition3 sends the closure on the EV port.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return waitIntermediateOpenToClosed.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Intermediate_from_open_to_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				// The clock reset comes before the DelayAction in every wait transition (2, 5, 7
				// and 10); keep that order if another wait is added.
				DBM.set(configuration.dbm, waitIntermediateOpenToClosed.clockId, 0);
				acts.add(new DelayAction(id));
				
				// Only here does the switch count as closed; throughout
				// Intermediate_from_open_to_closed the boolean stays false.
				analogSwitch_actually_closed = true;

				acts.add(new InformalAction(id, intermediateOpenToClosed1));
				cfg.state = Pre_closed1;
				return true;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Pre_closed1 has this output as its only exit: it sends 1 on the EV port and settles in
	 * Closed1, so every entry to Closed1 from the open side is announced once.
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return port_to_geenral_EV.id; }


		
		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Pre_closed1) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			

			// One-element payload; 1 is sent when entering a closed state (here and in
			// transition12), 0 when entering an open one (transitions 8 and 11).
			port_to_geenral_EV.output(id, acts, new Object[] {1} );
			
				
			cfg.state = Closed1;
			return true;
		}
	};

	/**
	 * From Closed1, 2 and 3 block the switch as in transition0, while 1 moves to Closed2 with the
	 * switch still closed; transition6 moves back, so repeated 1 commands alternate between
	 * Closed1 and Closed2 without any EV output.
	 */
	private final Transition transition4 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Closed1) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				port_from_dispatch.input(id, acts);
				cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
				if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }
	
				
				
				
				if (cfg.param_from_dispatch == 2) {
					acts.add(new InformalAction(id, closed1ToBlockedOpen));
					analogSwitch_actually_closed = false;
					cfg.state = Pre_blocked_open;
					return true;
				}
				
				if (cfg.param_from_dispatch == 3) {
					acts.add(new InformalAction(id, closed1ToBlockedClosed));
					analogSwitch_actually_closed = true;
					cfg.state = Pre_blocked_closed;
					return true;
				}
				
				if (cfg.param_from_dispatch == 1) {
					acts.add(new InformalAction(id, closed1ToClosed2));
					analogSwitch_actually_closed = true;
					// Goes straight to Closed2 rather than Pre_closed2, so the swap sends nothing
					// on the EV port.
					cfg.state = Closed2;
					return true;
				}
				
				return false;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Wait out of Closed1: marks the switch open and moves to
	 * Pre_intermediate_from_closed_to_open, which transition8 leaves by sending 0; transition7
	 * does the same from Closed2.
	 */
	private final Transition transition5 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return waitClosed1.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Closed1) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				DBM.set(configuration.dbm, waitClosed1.clockId, 0);
				acts.add(new DelayAction(id));

				
				acts.add(new InformalAction(id, closed1ToIntermediateClosed));
				// The boolean becomes false as soon as the closed wait fires, before the EV output
				// of 0 in transition8.
				analogSwitch_actually_closed = false;
				cfg.state = Pre_intermediate_from_closed_to_open;
				return true;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Mirror of transition4 for Closed2: 1 returns to Closed1 with the switch still closed, while
	 * 2 and 3 block.
	 */
	private final Transition transition6 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Closed2) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				port_from_dispatch.input(id, acts);
				cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
				if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }
	
				
				
				
				if (cfg.param_from_dispatch == 2) {
					acts.add(new InformalAction(id, closed2ToBlockedOpen));
					analogSwitch_actually_closed = false;
					cfg.state = Pre_blocked_open;
					return true;
				}
				
				if (cfg.param_from_dispatch == 3) {
					acts.add(new InformalAction(id, closed2ToBlockedClosed));
					analogSwitch_actually_closed = true;
					cfg.state = Pre_blocked_closed;
					return true;
				}
				
				if (cfg.param_from_dispatch == 1) {
					acts.add(new InformalAction(id, closed2ToClosed1));
					analogSwitch_actually_closed = true;
					cfg.state = Closed1;
					return true;
				}
				
				return false;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Mirror of transition5 for Closed2, using its own wait channel but the same target state and
	 * informal action pattern.
	 */
	private final Transition transition7 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return waitClosed2.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Closed2) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				DBM.set(configuration.dbm, waitClosed2.clockId, 0);
				acts.add(new DelayAction(id));

				
				acts.add(new InformalAction(id, closed2ToIntermediateClosed));
				analogSwitch_actually_closed = false;
				cfg.state = Pre_intermediate_from_closed_to_open;
				return true;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Only exit of Pre_intermediate_from_closed_to_open: sends 0 on the EV port and enters
	 * Intermediate_from_closed_to_open, where transition9 and transition10 are both enabled.
	 */
	private final Transition transition8 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return port_to_geenral_EV.id; }


		
		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Pre_intermediate_from_closed_to_open) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			

			port_to_geenral_EV.output(id, acts, new Object[] {0} );
			
				
			cfg.state = Intermediate_from_closed_to_open;
			return true;
		}
	};

	/**
	 * During the closed-to-open move, 2 and 3 block as elsewhere, while 1 turns the switch back
	 * toward closed by jumping to Intermediate_from_open_to_closed.
	 */
	private final Transition transition9 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Intermediate_from_closed_to_open) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				port_from_dispatch.input(id, acts);
				cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
				if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }
	
				
				
				
				if (cfg.param_from_dispatch == 2) {
					acts.add(new InformalAction(id, intermediateClosedToBlockedOpen));
					analogSwitch_actually_closed = false;
					cfg.state = Pre_blocked_open;
					return true;
				}
				
				if (cfg.param_from_dispatch == 3) {
					acts.add(new InformalAction(id, intermediateClosedToBlockedClosed));
					analogSwitch_actually_closed = true;
					cfg.state = Pre_blocked_closed;
					return true;
				}
				
				if (cfg.param_from_dispatch == 1) {
					acts.add(new InformalAction(id, intermediateClosedToIntermediateOpen));
					analogSwitch_actually_closed = false;
					// No Pre_ state sits on this path, so the reversal sends nothing on the EV
					// port; the next output is the 1 from transition3 once transition2 fires.
					cfg.state = Intermediate_from_open_to_closed;
					return true;
				}
				
				return false;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Completes the closed-to-open wait and returns to Open, closing the cycle Open -1->
	 * Intermediate_from_open_to_closed -wait-> Pre_closed1 -send 1-> Closed1 -wait->
	 * Pre_intermediate_from_closed_to_open -send 0-> Intermediate_from_closed_to_open -wait->
	 * Open.
	 */
	private final Transition transition10 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return waitIntermediateClosedToOpen.id; }


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			modifiedBehaviors[analogSwitch_actually_closedRef.ownerId] = true;
			
		}

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Intermediate_from_closed_to_open) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			boolean analogSwitch_actually_closed = analogSwitch_actually_closedRef.get(configuration);
			
			try {

				
				DBM.set(configuration.dbm, waitIntermediateClosedToOpen.clockId, 0);
				acts.add(new DelayAction(id));
				
				analogSwitch_actually_closed = false;

				acts.add(new InformalAction(id, intermediateClosedToOpen));
				cfg.state = Open;
				return true;
			} finally {
				analogSwitch_actually_closedRef.set(configuration, analogSwitch_actually_closed);
			}
		}
	};

	/**
	 * Only exit of Pre_blocked_open: sends 0 and settles in Blocked_open; it defines no
	 * updateModifiedBehaviors because it never touches the boolean, already set false by the
	 * command that chose this branch.
	 */
	private final Transition transition11 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return port_to_geenral_EV.id; }


		
		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Pre_blocked_open) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			

			port_to_geenral_EV.output(id, acts, new Object[] {0} );
			
				
			cfg.state = Blocked_open;
			return true;
		}
	};

	/**
	 * Only exit of Pre_blocked_closed: sends 1 and settles in Blocked_closed, leaving the boolean
	 * as the blocking command set it.
	 */
	private final Transition transition12 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return port_to_geenral_EV.id; }


		
		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Pre_blocked_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			

			port_to_geenral_EV.output(id, acts, new Object[] {1} );
			
				
			cfg.state = Blocked_closed;
			return true;
		}
	};

	/**
	 * The only transition enabled in Blocked_open: every dispatch command is received and stored
	 * and the port clock reset, but the state stays Blocked_open and the boolean is untouched, so
	 * the switch never leaves this state.
	 */
	private final Transition transition13 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Blocked_open) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			

			port_from_dispatch.input(id, acts);
			cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }

			
			
			
			
				
			// Assigning the same state keeps the self-loop explicit; the stored
			// param_from_dispatch is the only field that changes.
			cfg.state = Blocked_open;
			return true;
		}
	};

	/**
	 * Same absorbing behaviour as transition13, for Blocked_closed.
	 */
	private final Transition transition14 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return port_from_dispatch.id; }


		

		@Override	
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			if (cfg.state != Blocked_closed) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> acts, Configuration configuration) {
			final AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration.behaviorConfigurations[id];
			

			port_from_dispatch.input(id, acts);
			cfg.param_from_dispatch = port_from_dispatch.value(int.class, 0);
			if (port_from_dispatch.clockId != -1) { DBM.set(configuration.dbm, port_from_dispatch.clockId, 0); }

			
			
			
			
				
			cfg.state = Blocked_closed;
			return true;
		}
	};

	/**
	 * Array order fixes each transition's index; all fifteen are offered in every state, and each
	 * guard filters by cfg.state.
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
	transition14
};
	
	/**
	 * Ignores its argument and returns the same array on every call, so a caller that modifies it
	 * changes it for every later call.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) { return transitions; }
	
	/**
	 * New configurations start in Open; param_from_dispatch keeps the default that
	 * AnalogSwitchConfiguration gives it.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		AnalogSwitchConfiguration cfg = new AnalogSwitchConfiguration();
		

		cfg.state = Open;
		return cfg;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration;
		StringBuilder cfgStr = new StringBuilder();
		
		cfgStr.append("proc: ");
		cfgStr.append("'");
		cfgStr.append(name);
		cfgStr.append("' [");
		
		switch(cfg.state) {
case Open:
cfgStr.append("@open,");
break;
case Pre_open:
cfgStr.append("@pre_open,");
break;
case Pre_intermediate_from_open_to_closed:
cfgStr.append("@pre_intermediate_from_open_to_closed,");
break;
case Intermediate_from_open_to_closed:
cfgStr.append("@intermediate_from_open_to_closed,");
break;
case Pre_closed1:
cfgStr.append("@pre_closed1,");
break;
case Closed1:
cfgStr.append("@closed1,");
break;
case Pre_closed2:
cfgStr.append("@pre_closed2,");
break;
case Closed2:
cfgStr.append("@closed2,");
break;
case Pre_intermediate_from_closed_to_open:
cfgStr.append("@pre_intermediate_from_closed_to_open,");
break;
case Intermediate_from_closed_to_open:
cfgStr.append("@intermediate_from_closed_to_open,");
break;
case Blocked_open:
cfgStr.append("@blocked_open,");
break;
case Blocked_closed:
cfgStr.append("@blocked_closed,");
break;
case Pre_blocked_open:
cfgStr.append("@pre_blocked_open,");
break;
case Pre_blocked_closed:
cfgStr.append("@pre_blocked_closed,");
break;		}
		cfgStr.append("\n\t- param_from_dispatch=");
		cfgStr.append(Integer.toString(cfg.param_from_dispatch));

		cfgStr.append("\n]");
		return cfgStr.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration;
		StringBuilder cfgStr = new StringBuilder();
		
		cfgStr.append("'");
		cfgStr.append(name);
		cfgStr.append("' [");
		
		switch(cfg.state) {
case Open:
cfgStr.append("@open,");
break;
case Pre_open:
cfgStr.append("@pre_open,");
break;
case Pre_intermediate_from_open_to_closed:
cfgStr.append("@pre_intermediate_from_open_to_closed,");
break;
case Intermediate_from_open_to_closed:
cfgStr.append("@intermediate_from_open_to_closed,");
break;
case Pre_closed1:
cfgStr.append("@pre_closed1,");
break;
case Closed1:
cfgStr.append("@closed1,");
break;
case Pre_closed2:
cfgStr.append("@pre_closed2,");
break;
case Closed2:
cfgStr.append("@closed2,");
break;
case Pre_intermediate_from_closed_to_open:
cfgStr.append("@pre_intermediate_from_closed_to_open,");
break;
case Intermediate_from_closed_to_open:
cfgStr.append("@intermediate_from_closed_to_open,");
break;
case Blocked_open:
cfgStr.append("@blocked_open,");
break;
case Blocked_closed:
cfgStr.append("@blocked_closed,");
break;
case Pre_blocked_open:
cfgStr.append("@pre_blocked_open,");
break;
case Pre_blocked_closed:
cfgStr.append("@pre_blocked_closed,");
break;		}
		cfgStr.append(" ");
		cfgStr.append("param_from_dispatch=");
		cfgStr.append(Integer.toString(cfg.param_from_dispatch));
		cfgStr.append("]");

		return cfgStr.toString();
	}
	
	/**
	 * Reads the fields in the order writeConfiguration writes them, a short state then an int
	 * parameter; the two methods must change together.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		AnalogSwitchConfiguration cfg = new AnalogSwitchConfiguration();
		
		
		// No range check is made on the state read, so a value outside 1..14 is kept as is.
		cfg.state = boost.readShort();
		
		
		cfg.param_from_dispatch = boost.readInt();
		
		return cfg;
	}
	
	/**
	 * Any field added to the configuration needs a matching write here and a read at the same
	 * position in readConfiguration.
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		AnalogSwitchConfiguration cfg = (AnalogSwitchConfiguration)configuration;
		
		
		boost.writeShort(cfg.state);
		boost.writeInt(cfg.param_from_dispatch);
	}
}
