/*
 * Models a valve-like process as a state machine that an explorer runtime steps through. Each
 * transition's guard checks only the state stored in this behavior's General_EVConfiguration, and
 * its action changes that state. Input transitions store an integer from one of three broadcast
 * channels into a param field. Output transitions work through a fixed four-step sequence that
 * sends 0 or 1 on the four output channels and then settles. Two timed transitions, through wait0
 * and wait1, write the output pressure reference owned by another behavior. Configurations are
 * written and read through Boost as state, dispatch, analog switch, then cmdEV.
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
 * A process behavior with 23 state codes and 36 transitions, all listed in one fixed array. Which
 * transitions can fire in a configuration depends only on their guards, since getTransitions does
 * not filter.
 */
public class General_EVBehavior extends ProcessBehavior {
/**
 * Shared by every instance and post-incremented in the constructor, so the first behavior built
 * gets id 1, the next 2, and so on; that id indexes configuration.behaviorConfigurations in every
 * guard and action.
 */
private static short idSeed = 1;

	/**
	 * State codes run from 1 to 23 with no gaps and must stay in the same order as stateNames,
	 * because getStateId returns index + 1 and getStateName reads index stateId - 1.
	 */
	public static final short Open = (short) 1;

	public static final short EmitOpen1 = (short) 2;

	public static final short EmitOpen2 = (short) 3;

	public static final short EmitOpen3 = (short) 4;

	public static final short EmitOpen4 = (short) 5;

	/**
	 * Reached only from EmitClosed4 through transition14, after the full closing emission sequence
	 * has been sent.
	 */
	public static final short Closed = (short) 6;

	public static final short EmitClosed1 = (short) 7;

	public static final short EmitClosed2 = (short) 8;

	public static final short EmitClosed3 = (short) 9;

	public static final short EmitClosed4 = (short) 10;

	/**
	 * Entered from Open when the latest cmdEV and analog switch values are both 1; left through
	 * wait0 (transition10), a cmdEV or switch value of 0, or a dispatch of 10 or 11.
	 */
	public static final short FromOpenToClosed = (short) 11;

	/**
	 * Entered from Closed when cmdEV or the analog switch reports 0; left through wait1
	 * (transition21), both values becoming 1 (back to Closed), or a dispatch of 10 or 11.
	 */
	public static final short FromClosedToOpen = (short) 12;

	/**
	 * Reached directly from Open or FromOpenToClosed on dispatch 10, or after the EmitBlockedOpen
	 * sequence; once here, transitions 26 to 28 keep the state at BlockedOpen whatever values
	 * arrive.
	 */
	public static final short BlockedOpen = (short) 13;

	public static final short EmitBlockedOpen1 = (short) 14;

	public static final short EmitBlockedOpen2 = (short) 15;

	public static final short EmitBlockedOpen3 = (short) 16;

	public static final short EmitBlockedOpen4 = (short) 17;

	/**
	 * No transition in the table assigns this code, although stateNames and both toString switches
	 * still list it.
	 */
	public static final short EmitBlockedOpen5 = (short) 18;

	/**
	 * Reached directly from Closed or FromClosedToOpen on dispatch 11, or after the
	 * EmitBlockedClosed sequence; transitions 33 to 35 then keep the state at BlockedClosed for
	 * every input.
	 */
	public static final short BlockedClosed = (short) 19;

	public static final short EmitBlockedClosed1 = (short) 20;

	public static final short EmitBlockedClosed2 = (short) 21;

	public static final short EmitBlockedClosed3 = (short) 22;

	public static final short EmitBlockedClosed4 = (short) 23;

	/* Informal actions */
	private final short informal18;

	/**
	 * Pushed by transition4 when dispatch 11 arrives while Open; informal18 above is pushed by the
	 * same transition on dispatch 10.
	 */
	private final short informal19;

	/**
	 * Pushed by both transition5 and transition6 when the move from Open into FromOpenToClosed
	 * happens, whichever of the two inputs completes the pair of 1 values.
	 */
	private final short informal20;

	/**
	 * Pushed by transition7 on dispatch 10 while in FromOpenToClosed.
	 */
	private final short informal21;

	/**
	 * Pushed by transition7 on dispatch 11 while in FromOpenToClosed.
	 */
	private final short informal22;

	/**
	 * Pushed by transition15 on dispatch 10 while Closed.
	 */
	private final short informal23;

	/**
	 * Pushed by transition15 on dispatch 11 while Closed.
	 */
	private final short informal24;

	/**
	 * Shared by transition16 and transition17: pushed when a 0 on cmdEV or on the analog switch
	 * moves Closed to FromClosedToOpen.
	 */
	private final short informal25;

	/**
	 * Pushed by transition18 on dispatch 10 while in FromClosedToOpen.
	 */
	private final short informal26;

	/**
	 * Pushed by transition18 on dispatch 11 while in FromClosedToOpen.
	 */
	private final short informal27;

	/**
	 * Shared by transition19 and transition20: pushed when cmdEV and analog switch are both 1
	 * again and FromClosedToOpen returns to Closed.
	 */
	private final short informal28;


	/**
	 * Input channel whose received integer is kept in param_cmdEV; only the values 0 and 1 change
	 * state, and other values make the receiving action return false in Open, FromOpenToClosed,
	 * Closed and FromClosedToOpen.
	 */
	private final BroadcastChannel from_cmdEV;
			
	/**
	 * Input channel whose received integer is kept in param_from_analog_switch; it is read
	 * together with param_cmdEV to decide the Open and Closed changes.
	 */
	private final BroadcastChannel from_analog_switch;
			
	/**
	 * Input channel whose integer is kept in param_from_dispatch; the values 10 and 11 move the
	 * process into its blocked branches and also write the output pressure reference.
	 */
	private final BroadcastChannel from_dispatch;
			

	/**
	 * First channel of every emission sequence: states EmitOpen1, EmitClosed1, EmitBlockedOpen1
	 * and EmitBlockedClosed1 each send on it before moving to step 2.
	 */
	private final BroadcastChannel to_retractEV;
			
	/**
	 * Second channel of each emission sequence, sent from the step-2 Emit states.
	 */
	private final BroadcastChannel to_extendEV;
			
	/**
	 * Third channel of each emission sequence, sent from the step-3 Emit states.
	 */
	private final BroadcastChannel to_closeEV;
			
	/**
	 * Last channel of each emission sequence; sending on it moves the process to the settled state
	 * Open, Closed, BlockedOpen or BlockedClosed.
	 */
	private final BroadcastChannel to_openEV;
			


	/**
	 * Pressure value read from another behavior's configuration; the actions here only cache it
	 * and write the same value back, and use it as the source when the output pressure is copied.
	 */
	private final ReferencedArgumentInt hydraulicPressionInRef;
	/**
	 * Pressure value held in another behavior's configuration and written here: it is set to 0 on
	 * dispatch 10 or when wait1 fires, and to the input pressure on dispatch 11 or when wait0
	 * fires. Its ownerId is flagged in updateModifiedBehaviors.
	 */
	private final ReferencedArgumentInt hydraulicPressionOutRef;
	/**
	 * Wait channel used only by transition10 to leave FromOpenToClosed; its clock is reset when
	 * that transition fires.
	 */
	private final WaitChannel wait0;
	/**
	 * Wait channel used only by transition21 to leave FromClosedToOpen; it is built like wait0 but
	 * with 36 in place of 10.
	 */
	private final WaitChannel wait1;
	/**
	 * Holds only wait0 and wait1; the broadcast channels are passed in and listed in inputChannels
	 * and outputChannels instead, so collectChannels reports just the two wait channels.
	 */
	private final Channel[] channels;

		/**
		 * Appends the two wait channels to the caller's list without clearing it, so repeated
		 * calls add them again.
		 */
		@Override
		public void collectChannels(List<Channel> collector) { 
			collector.addAll(Arrays.asList(channels));
		}
		
		
	/**
	 * Stores the seven broadcast channels and two pressure references, resolves the informal
	 * action ids, then builds the wait channels; wait0 and wait1 need getId(), which is fixed by
	 * the super call.
	 */
	public General_EVBehavior(SymbolsTable symbolsTable, BroadcastChannel from_cmdEV, BroadcastChannel from_analog_switch, BroadcastChannel from_dispatch, BroadcastChannel to_retractEV, BroadcastChannel to_extendEV, BroadcastChannel to_closeEV, BroadcastChannel to_openEV, ReferencedArgumentInt hydraulicPressionInRef, ReferencedArgumentInt hydraulicPressionOutRef) {
		// idSeed++ is evaluated before the super call runs, so this instance keeps the old seed
		// value as its id and the next instance gets the next value.
		super("General_EV", idSeed++, symbolsTable);

					
		this.from_cmdEV = from_cmdEV;
		this.from_analog_switch = from_analog_switch;
		this.from_dispatch = from_dispatch;
		this.to_retractEV = to_retractEV;
		this.to_extendEV = to_extendEV;
		this.to_closeEV = to_closeEV;
		this.to_openEV = to_openEV;
		// inputChannels and outputChannels are inherited fields; their order is three inputs, then
		// retract, extend, close, open, matching the order of the emission sequences.
		inputChannels = new Channel[] { this.from_cmdEV, this.from_analog_switch, this.from_dispatch };
		outputChannels = new Channel[] { this.to_retractEV, this.to_extendEV, this.to_closeEV, this.to_openEV };
		this.hydraulicPressionInRef = hydraulicPressionInRef;
		this.hydraulicPressionOutRef = hydraulicPressionOutRef;
				// Each label is turned into a short id by the symbol table once here, so the
				// transitions only pass the stored id into each InformalAction.
				informal18 	= symbolsTable.getInformalId("General_EV_open->bl-open");
		informal19 	= symbolsTable.getInformalId("General_EV_open->bl-closed");
		informal20 	= symbolsTable.getInformalId("General_EV_open->interm-open");
		informal21 	= symbolsTable.getInformalId("General_EV_interm-open->bl-open");
		informal22 	= symbolsTable.getInformalId("General_EV_interm-open->bl-closed");
		informal23 	= symbolsTable.getInformalId("General_EV Closed->bl-open");
		informal24 	= symbolsTable.getInformalId("General_EV Closed->bl-closed");
		informal25 	= symbolsTable.getInformalId("General_EV Closed->interm-closed");
		informal26 	= symbolsTable.getInformalId("General_EV FromClosedToOpen->bl-open");
		informal27 	= symbolsTable.getInformalId("General_EV FromClosedToOpen->bl-closed");
		informal28 	= symbolsTable.getInformalId("General_EV FromClosedToOpen->Closed");
				
				// Registers the value 1 against this behavior's id before the wait channels are
				// created, since both wait channels are built with the same id.
				symbolsTable.registerClockIndexes(getId(), (short)(1));
		
				// The first argument is null and the clock argument is (short) 0 for both wait
				// channels; they differ only in the numeric values 10 and 36.
				wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 10, false, 10, false);
						wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 36, false, 36, false);
				channels = new Channel[] {
					wait0,
			wait1, 
		};
			}

	/**
	 * Index i holds the name of state code i + 1. The Emit states are spelled with a lower-case
	 * "emit" here, so getStateId accepts "emitOpen1" but throws for "EmitOpen1".
	 */
	private final String[] stateNames = new String[] {
			"Open",
			
			"emitOpen1",
			
			"emitOpen2",
			
			"emitOpen3",
			
			"emitOpen4",
			
			"Closed",
			
			"emitClosed1",
			
			"emitClosed2",
			
			"emitClosed3",
			
			"emitClosed4",
			
			"FromOpenToClosed",
			
			"FromClosedToOpen",
			
			"BlockedOpen",
			
			"emitBlockedOpen1",
			
			"emitBlockedOpen2",
			
			"emitBlockedOpen3",
			
			"emitBlockedOpen4",
			
			"emitBlockedOpen5",
			
			"BlockedClosed",
			
			"emitBlockedClosed1",
			
			"emitBlockedClosed2",
			
			"emitBlockedClosed3",
			
			"emitBlockedClosed4",
					

	};

	/**
	 * Linear scan over stateNames comparing with equals; a null stateName makes every comparison
	 * false and ends in the exception.
	 */
	@Override
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) {
			// The array index is zero-based and state codes start at 1, hence the + 1: "Closed"
			// sits at index 5 and yields 6, matching the Closed constant.
			if (stateNames[i].equals(stateName))
				return (int)i+1;
		}
		// name is the inherited process name, so the message identifies which behavior rejected
		// the state.
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}

	/**
	 * Valid only for codes 1 to 23; a code of 0 reads index -1 and 24 reads index 23, and both
	 * throw ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}
	
	
		/**
		 * First step of the opening sequence: from EmitOpen1 it sends 0 on to_retractEV and moves
		 * to EmitOpen2; transitions 0 to 3 carry the process through EmitOpen1 to EmitOpen4 and
		 * back to Open.
		 */
		private final Transition transition0 = new Transition(id) {
		// Synchronisation type 2 is returned by every transition that sends on an output channel
		// or waits on a wait channel; type 1 by every transition that receives.
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_retractEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			// The configuration slot is looked up by this behavior's id, so the cast holds only if
			// the slot at that id was built by createInitialConfiguration or readConfiguration.
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitOpen1) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			// The output is recorded into actions before the state changes; nothing here can fail,
			// so the action always returns true.
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_retractEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = EmitOpen2;
			return true;
		}
	};

/**
 * Step 2 of the opening sequence: sends 0 on to_extendEV and moves EmitOpen2 to EmitOpen3.
 */
private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_extendEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitOpen2) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_extendEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = EmitOpen3;
			return true;
		}
	};

/**
 * Step 3 of the opening sequence: sends 0 on to_closeEV and moves EmitOpen3 to EmitOpen4.
 */
private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_closeEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitOpen3) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_closeEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = EmitOpen4;
			return true;
		}
	};

/**
 * Last step of the opening sequence: sends 0 on to_openEV and settles in Open, where the three
 * input transitions 4 to 6 become enabled again.
 */
private final Transition transition3 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_openEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitOpen4) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_openEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = Open;
			return true;
		}
	};

/**
 * Handles a dispatch received while Open: 10 zeroes the output pressure and goes straight to
 * BlockedOpen; 11 copies the input pressure to the output and starts the EmitBlockedClosed
 * sequence.
 */
private final Transition transition4 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_dispatch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != Open) return false;

			return true;
				}

		// Sets the flag for the behavior owning the output pressure reference, since action may
		// write that value; the two get calls return values that are not kept.
		@Override
		public void updateModifiedBehaviors(Configuration configuration,ExplorationContext context, boolean[] modifiedBehaviors) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			hydraulicPressionInRef.get(configuration);
			hydraulicPressionOutRef.get(configuration);
			modifiedBehaviors[hydraulicPressionOutRef.ownerId] = true;
		}

		
		
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// variable saving
			int _cache_hydraulic_pression_in = hydraulicPressionInRef.get(configuration);
			int _cache_hydraulic_pression_out = hydraulicPressionOutRef.get(configuration);

			// The input is consumed and param_from_dispatch updated before the value is tested, so
			// a value other than 10 or 11 still leaves those effects and the clock reset in place
			// while the action returns false.
			try {
				// input 
				from_dispatch.input(General_EVBehavior.this.id, actions);

				// do assignations
					c.param_from_dispatch = from_dispatch.value(Integer.TYPE, 0);


				// update clock
				if(from_dispatch.clockId != -1) {
					// A clockId of -1 skips the reset; otherwise the channel's clock in the DBM is
					// set to 0 on each receipt.
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				
				// guards
				if (c.param_from_dispatch == 10) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = 0;
					
					// apply state updates
					c.state = BlockedOpen;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal18));
					 					return true;
				}

				
				// guards
				if (c.param_from_dispatch == 11) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = _cache_hydraulic_pression_in;

					// apply state updates
					c.state = EmitBlockedClosed1;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal19));
					 					return true;
				}

			} finally {
				// variable restoration
				hydraulicPressionInRef.set(configuration, _cache_hydraulic_pression_in);
				hydraulicPressionOutRef.set(configuration, _cache_hydraulic_pression_out);
			}
			// Reached for any dispatch value other than 10 or 11, e.g. 12; the state stays Open
			// but the input and clock changes already made are not undone.
			return false;
		}
	};

/**
 * Handles cmdEV while Open; the move to FromOpenToClosed needs both the new cmdEV value and the
 * stored analog switch value to be 1.
 */
private final Transition transition5 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_cmdEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != Open) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_cmdEV.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_cmdEV = from_cmdEV.value(Integer.TYPE, 0);


			// update clock
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			
			// guards
			if (c.param_cmdEV == 1) {
								
				// param_from_analog_switch is the last value stored by any switch transition, or 0
				// from createInitialConfiguration if none has fired yet.
				if (c.param_from_analog_switch == 1) {
										
					// apply state updates
					c.state = FromOpenToClosed;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal20));
					 					return true;
				} else {
										
					// apply state updates
					c.state = Open;
						 					return true;
				}
							}

			
			// guards
			if (c.param_cmdEV == 0) {
								
				// apply state updates
				c.state = Open;
					 				return true;
			}

			
				// Any cmdEV value other than 0 or 1 returns false, with param_cmdEV already
				// overwritten by that value.
				return false;
		}
	};

/**
 * Mirror of transition5 with the roles of the two inputs swapped, so the same pair of 1 values
 * leads to FromOpenToClosed in either arrival order.
 */
private final Transition transition6 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_analog_switch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != Open) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_analog_switch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_analog_switch = from_analog_switch.value(Integer.TYPE, 0);


			// update clock
			if(from_analog_switch.clockId != -1) {
				DBM.set(configuration.dbm, from_analog_switch.clockId, 0);
			}

			
			// guards
			if (c.param_from_analog_switch == 1) {
								
				// Reads the cmdEV value stored by an earlier transition; both transition5 and this
				// one push informal20 on the move.
				if (c.param_cmdEV == 1) {
										
					// apply state updates
					c.state = FromOpenToClosed;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal20));
					 					return true;
				} else {
										
					// apply state updates
					c.state = Open;
						 					return true;
				}
							}

			
			// guards
			if (c.param_from_analog_switch == 0) {
								
				// apply state updates
				c.state = Open;
					 				return true;
			}

			
				// Switch values other than 0 or 1 return false after overwriting
				// param_from_analog_switch.
				return false;
		}
	};

/**
 * Same dispatch handling as transition4, but from FromOpenToClosed and with informal21 and
 * informal22; dispatch 10 gives BlockedOpen, 11 gives EmitBlockedClosed1.
 */
private final Transition transition7 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_dispatch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromOpenToClosed) return false;

			return true;
				}

		// Same flagging as in transition4: the behavior owning the output pressure reference is
		// marked because action may write it.
		@Override
		public void updateModifiedBehaviors(Configuration configuration,ExplorationContext context, boolean[] modifiedBehaviors) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			hydraulicPressionInRef.get(configuration);
			hydraulicPressionOutRef.get(configuration);
			modifiedBehaviors[hydraulicPressionOutRef.ownerId] = true;
		}

		
		
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// variable saving
			int _cache_hydraulic_pression_in = hydraulicPressionInRef.get(configuration);
			int _cache_hydraulic_pression_out = hydraulicPressionOutRef.get(configuration);

			try {
				// input 
				from_dispatch.input(General_EVBehavior.this.id, actions);

				// do assignations
					c.param_from_dispatch = from_dispatch.value(Integer.TYPE, 0);


				// update clock
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				
				// guards
				if (c.param_from_dispatch == 10) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = 0;
					
					// apply state updates
					c.state = BlockedOpen;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal21));
					 					return true;
				}

				
				// guards
				if (c.param_from_dispatch == 11) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = _cache_hydraulic_pression_in;

					// apply state updates
					c.state = EmitBlockedClosed1;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal22));
					 					return true;
				}

			} finally {
				// variable restoration
				hydraulicPressionInRef.set(configuration, _cache_hydraulic_pression_in);
				hydraulicPressionOutRef.set(configuration, _cache_hydraulic_pression_out);
			}
			return false;
		}
	};

/**
 * While FromOpenToClosed, cmdEV 1 keeps the state and cmdEV 0 returns to Open; the analog switch
 * value is not consulted and no informal action is pushed.
 */
private final Transition transition8 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_cmdEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromOpenToClosed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_cmdEV.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_cmdEV = from_cmdEV.value(Integer.TYPE, 0);


			// update clock
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			
			// guards
			if (c.param_cmdEV == 1) {
								
				// apply state updates
				c.state = FromOpenToClosed;
					 				// Assigning the current state again still counts as a fired
					 				// transition because the action returns true.
					 				return true;
			}

			
			// guards
			if (c.param_cmdEV == 0) {
								
				// apply state updates
				c.state = Open;
					 				return true;
			}

			
				return false;
		}
	};

/**
 * Switch counterpart of transition8: 1 stays in FromOpenToClosed, 0 goes back to Open.
 */
private final Transition transition9 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_analog_switch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromOpenToClosed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_analog_switch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_analog_switch = from_analog_switch.value(Integer.TYPE, 0);


			// update clock
			if(from_analog_switch.clockId != -1) {
				DBM.set(configuration.dbm, from_analog_switch.clockId, 0);
			}

			
			// guards
			if (c.param_from_analog_switch == 1) {
								
				// apply state updates
				c.state = FromOpenToClosed;
					 				return true;
			}

			
			// guards
			if (c.param_from_analog_switch == 0) {
								
				// apply state updates
				c.state = Open;
					 				return true;
			}

			
				return false;
		}
	};

/**
 * Timed exit from FromOpenToClosed through wait0: it copies the input pressure to the output and
 * starts the closing emission sequence at EmitClosed1.
 */
private final Transition transition10 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return wait0.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromOpenToClosed) return false;

			return true;
				}

		// Marks the output pressure owner as modified, matching the write done unconditionally in
		// action.
		@Override
		public void updateModifiedBehaviors(Configuration configuration,ExplorationContext context, boolean[] modifiedBehaviors) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			hydraulicPressionInRef.get(configuration);
			hydraulicPressionOutRef.get(configuration);
			modifiedBehaviors[hydraulicPressionOutRef.ownerId] = true;
		}

		
		
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// variable saving
			int _cache_hydraulic_pression_in = hydraulicPressionInRef.get(configuration);
			int _cache_hydraulic_pression_out = hydraulicPressionOutRef.get(configuration);

			// No value is tested, so the action always returns true and always writes the copied
			// pressure back through the finally block.
			try {

				// update clock
				DBM.set(configuration.dbm, wait0.clockId, 0);

				// create action
				actions.add(new DelayAction(General_EVBehavior.this.id));

				// apply assignments
				_cache_hydraulic_pression_out = _cache_hydraulic_pression_in;
				c.state = EmitClosed1;
				 				return true;

			} finally {
				// variable restoration
				hydraulicPressionInRef.set(configuration, _cache_hydraulic_pression_in);
				hydraulicPressionOutRef.set(configuration, _cache_hydraulic_pression_out);
			}
		}
	};

/**
 * First step of the closing sequence: sends 1 on to_retractEV and moves EmitClosed1 to
 * EmitClosed2; transitions 11 to 14 end in Closed.
 */
private final Transition transition11 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_retractEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitClosed1) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_retractEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = EmitClosed2;
			return true;
		}
	};

/**
 * Step 2 of the closing sequence: sends 1 on to_extendEV and moves to EmitClosed3.
 */
private final Transition transition12 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_extendEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitClosed2) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_extendEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = EmitClosed3;
			return true;
		}
	};

/**
 * Step 3 of the closing sequence: sends 1 on to_closeEV and moves to EmitClosed4.
 */
private final Transition transition13 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_closeEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitClosed3) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_closeEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = EmitClosed4;
			return true;
		}
	};

/**
 * Last step of the closing sequence: sends 1 on to_openEV and settles in Closed, enabling
 * transitions 15 to 17.
 */
private final Transition transition14 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_openEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitClosed4) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_openEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = Closed;
			return true;
		}
	};

/**
 * Handles a dispatch while Closed, with targets swapped compared with Open: 10 zeroes the output
 * and starts the EmitBlockedOpen sequence, while 11 copies the input pressure and goes straight to
 * BlockedClosed.
 */
private final Transition transition15 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_dispatch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != Closed) return false;

			return true;
				}

		// Flags the owner of the output pressure reference because action may change it.
		@Override
		public void updateModifiedBehaviors(Configuration configuration,ExplorationContext context, boolean[] modifiedBehaviors) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			hydraulicPressionInRef.get(configuration);
			hydraulicPressionOutRef.get(configuration);
			modifiedBehaviors[hydraulicPressionOutRef.ownerId] = true;
		}

		
		
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// variable saving
			int _cache_hydraulic_pression_in = hydraulicPressionInRef.get(configuration);
			int _cache_hydraulic_pression_out = hydraulicPressionOutRef.get(configuration);

			try {
				// input 
				from_dispatch.input(General_EVBehavior.this.id, actions);

				// do assignations
					c.param_from_dispatch = from_dispatch.value(Integer.TYPE, 0);


				// update clock
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				
				// guards
				if (c.param_from_dispatch == 10) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = 0;
					
					// apply state updates
					c.state = EmitBlockedOpen1;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal23));
					 					return true;
				}

				
				// guards
				if (c.param_from_dispatch == 11) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = _cache_hydraulic_pression_in;

					// apply state updates
					c.state = BlockedClosed;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal24));
					 					return true;
				}

			} finally {
				// variable restoration
				hydraulicPressionInRef.set(configuration, _cache_hydraulic_pression_in);
				hydraulicPressionOutRef.set(configuration, _cache_hydraulic_pression_out);
			}
			// Dispatch values other than 10 or 11 return false with the state still Closed and
			// both references restored.
			return false;
		}
	};

/**
 * While Closed, cmdEV 1 keeps the state and cmdEV 0 alone moves to FromClosedToOpen; unlike the
 * Open side, one 0 is enough and the switch value is not checked.
 */
private final Transition transition16 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_cmdEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != Closed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_cmdEV.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_cmdEV = from_cmdEV.value(Integer.TYPE, 0);


			// update clock
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			
			// guards
			if (c.param_cmdEV == 1) {
								
				// apply state updates
				c.state = Closed;
					 				return true;
			}

			
			// guards
			if (c.param_cmdEV == 0) {
										
				// apply state updates
				c.state = FromClosedToOpen;
					actions.add(new InformalAction(General_EVBehavior.this.id, informal25));
				 				return true;
			}

			
				// Values other than 0 or 1 leave the state Closed and return false.
				return false;
		}
	};

/**
 * Switch counterpart of transition16: a 0 from the analog switch moves Closed to FromClosedToOpen
 * with the same informal25 action.
 */
private final Transition transition17 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_analog_switch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != Closed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_analog_switch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_analog_switch = from_analog_switch.value(Integer.TYPE, 0);


			// update clock
			if(from_analog_switch.clockId != -1) {
				DBM.set(configuration.dbm, from_analog_switch.clockId, 0);
			}

			
			// guards
			if (c.param_from_analog_switch == 1) {
								
				// apply state updates
				c.state = Closed;
					 				return true;
			}

			
			// guards
			if (c.param_from_analog_switch == 0) {
										
				// apply state updates
				c.state = FromClosedToOpen;
					actions.add(new InformalAction(General_EVBehavior.this.id, informal25));
				 				return true;
			}

			
				return false;
		}
	};

/**
 * Dispatch handling for FromClosedToOpen, with the same targets and pressure writes as
 * transition15 but informal26 and informal27.
 */
private final Transition transition18 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_dispatch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromClosedToOpen) return false;

			return true;
				}

		// Same owner flag as the other dispatch transitions, because action may write the output
		// pressure.
		@Override
		public void updateModifiedBehaviors(Configuration configuration,ExplorationContext context, boolean[] modifiedBehaviors) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			hydraulicPressionInRef.get(configuration);
			hydraulicPressionOutRef.get(configuration);
			modifiedBehaviors[hydraulicPressionOutRef.ownerId] = true;
		}

		
		
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// variable saving
			int _cache_hydraulic_pression_in = hydraulicPressionInRef.get(configuration);
			int _cache_hydraulic_pression_out = hydraulicPressionOutRef.get(configuration);

			try {
				// input 
				from_dispatch.input(General_EVBehavior.this.id, actions);

				// do assignations
					c.param_from_dispatch = from_dispatch.value(Integer.TYPE, 0);


				// update clock
				if(from_dispatch.clockId != -1) {
					DBM.set(configuration.dbm, from_dispatch.clockId, 0);
				}

				
				// guards
				if (c.param_from_dispatch == 10) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = 0;
					
					// apply state updates
					c.state = EmitBlockedOpen1;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal26));
					 					return true;
				}

				
				// guards
				if (c.param_from_dispatch == 11) {
										
					// update referenced argument
					_cache_hydraulic_pression_out = _cache_hydraulic_pression_in;

					// apply state updates
					c.state = BlockedClosed;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal27));
					 					return true;
				}

			} finally {
				// variable restoration
				hydraulicPressionInRef.set(configuration, _cache_hydraulic_pression_in);
				hydraulicPressionOutRef.set(configuration, _cache_hydraulic_pression_out);
			}
			// Reached for dispatch values other than 10 or 11; both pressure references have
			// already been written back with their entry values.
			return false;
		}
	};

/**
 * While FromClosedToOpen, returns to Closed only when cmdEV is 1 and the stored switch value is
 * also 1; every other 0 or 1 combination keeps FromClosedToOpen.
 */
private final Transition transition19 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_cmdEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromClosedToOpen) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_cmdEV.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_cmdEV = from_cmdEV.value(Integer.TYPE, 0);


			// update clock
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			
			// guards
			if (c.param_cmdEV == 1) {
								
				// Example: switch last reported 0, then cmdEV 1 arrives: the state stays
				// FromClosedToOpen until transition20 receives a switch value of 1.
				if (c.param_from_analog_switch == 1) {
										
					// apply state updates
					c.state = Closed;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal28));
					 					return true;
				} else {
										
					// apply state updates
					c.state = FromClosedToOpen;
						 					return true;
				}
							}

			
			// guards
			if (c.param_cmdEV == 0) {
								
				// apply state updates
				c.state = FromClosedToOpen;
					 				return true;
			}

			
				return false;
		}
	};

/**
 * Switch counterpart of transition19: a switch value of 1 returns to Closed only if the stored
 * cmdEV is also 1.
 */
private final Transition transition20 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_analog_switch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromClosedToOpen) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_analog_switch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_analog_switch = from_analog_switch.value(Integer.TYPE, 0);


			// update clock
			if(from_analog_switch.clockId != -1) {
				DBM.set(configuration.dbm, from_analog_switch.clockId, 0);
			}

			
			// guards
			if (c.param_from_analog_switch == 1) {
								
				if (c.param_cmdEV == 1) {
										
					// apply state updates
					c.state = Closed;
						actions.add(new InformalAction(General_EVBehavior.this.id, informal28));
					 					return true;
				} else {
										
					// apply state updates
					c.state = FromClosedToOpen;
						 					return true;
				}
							}

			
			// guards
			if (c.param_from_analog_switch == 0) {
								
				// apply state updates
				c.state = FromClosedToOpen;
					 				return true;
			}

			
				// Switch values other than 0 or 1 return false, keeping FromClosedToOpen.
				return false;
		}
	};

/**
 * Timed exit from FromClosedToOpen through wait1: it zeroes the output pressure and starts the
 * opening emission sequence at EmitOpen1.
 */
private final Transition transition21 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return wait1.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != FromClosedToOpen) return false;

			return true;
				}

		// Only the output reference is read and flagged here, because this transition never reads
		// the input pressure.
		@Override
		public void updateModifiedBehaviors(Configuration configuration,ExplorationContext context, boolean[] modifiedBehaviors) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			hydraulicPressionOutRef.get(configuration);
			modifiedBehaviors[hydraulicPressionOutRef.ownerId] = true;
		}

		
		
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// variable saving
			int _cache_hydraulic_pression_out = hydraulicPressionOutRef.get(configuration);

			try {

				// update clock
				DBM.set(configuration.dbm, wait1.clockId, 0);

				// create action
				actions.add(new DelayAction(General_EVBehavior.this.id));

				// apply assignments
				_cache_hydraulic_pression_out = 0;
				c.state = EmitOpen1;
				 				return true;

			} finally {
				// variable restoration
				hydraulicPressionOutRef.set(configuration, _cache_hydraulic_pression_out);
			}
		}
	};

/**
 * First step of the blocked-open sequence: sends 0 on to_retractEV and moves to EmitBlockedOpen2,
 * sending the same values as the opening sequence.
 */
private final Transition transition22 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_retractEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedOpen1) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_retractEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = EmitBlockedOpen2;
			return true;
		}
	};

/**
 * Step 2 of the blocked-open sequence: sends 0 on to_extendEV and moves to EmitBlockedOpen3.
 */
private final Transition transition23 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_extendEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedOpen2) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_extendEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = EmitBlockedOpen3;
			return true;
		}
	};

/**
 * Step 3 of the blocked-open sequence: sends 0 on to_closeEV and moves to EmitBlockedOpen4.
 */
private final Transition transition24 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_closeEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedOpen3) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_closeEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = EmitBlockedOpen4;
			return true;
		}
	};

/**
 * Last step of the blocked-open sequence: sends 0 on to_openEV and settles in BlockedOpen.
 */
private final Transition transition25 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_openEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedOpen4) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_openEV.output(General_EVBehavior.this.id, actions, new Object[] { 0 });
			
			// apply change to the state
			c.state = BlockedOpen;
			return true;
		}
	};

/**
 * BlockedOpen still receives on from_dispatch so that sender is not left waiting, but any value
 * just overwrites param_from_dispatch and keeps the state at BlockedOpen.
 */
private final Transition transition26 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_dispatch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != BlockedOpen) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// input 
			from_dispatch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_dispatch = from_dispatch.value(Integer.TYPE, 0);


			// update clock
			if(from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, from_dispatch.clockId, 0);
			}

			
			// apply state updates
			c.state = BlockedOpen;
				 			// No value is tested, so every receipt in BlockedOpen returns true and
				 			// the pressure references are never touched.
				 			return true;
		}
	};

/**
 * Receives cmdEV in BlockedOpen and stores it; the state does not change for any value.
 */
private final Transition transition27 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_cmdEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != BlockedOpen) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_cmdEV.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_cmdEV = from_cmdEV.value(Integer.TYPE, 0);


			// update clock
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			
			// apply state updates
			c.state = BlockedOpen;
				 			return true;
		}
	};

/**
 * Receives the analog switch value in BlockedOpen and stores it; the state does not change for any
 * value.
 */
private final Transition transition28 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_analog_switch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != BlockedOpen) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_analog_switch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_analog_switch = from_analog_switch.value(Integer.TYPE, 0);


			// update clock
			if(from_analog_switch.clockId != -1) {
				DBM.set(configuration.dbm, from_analog_switch.clockId, 0);
			}

			
			// apply state updates
			c.state = BlockedOpen;
				 			return true;
		}
	};

/**
 * First step of the blocked-closed sequence: sends 1 on to_retractEV and moves to
 * EmitBlockedClosed2, the same values as the closing sequence.
 */
private final Transition transition29 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_retractEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedClosed1) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_retractEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = EmitBlockedClosed2;
			return true;
		}
	};

/**
 * Step 2 of the blocked-closed sequence: sends 1 on to_extendEV and moves to EmitBlockedClosed3.
 */
private final Transition transition30 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_extendEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedClosed2) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_extendEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = EmitBlockedClosed3;
			return true;
		}
	};

/**
 * Step 3 of the blocked-closed sequence: sends 1 on to_closeEV and moves to EmitBlockedClosed4.
 */
private final Transition transition31 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_closeEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedClosed3) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_closeEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = EmitBlockedClosed4;
			return true;
		}
	};

/**
 * Last step of the blocked-closed sequence: sends 1 on to_openEV and settles in BlockedClosed.
 */
private final Transition transition32 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 2;}
		
		@Override
		public short getSynchronisationChannelId() {return to_openEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != EmitBlockedClosed4) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			// output 
			to_openEV.output(General_EVBehavior.this.id, actions, new Object[] { 1 });
			
			// apply change to the state
			c.state = BlockedClosed;
			return true;
		}
	};

/**
 * BlockedClosed receives on from_dispatch and stores the value but always stays in BlockedClosed,
 * with no pressure write.
 */
private final Transition transition33 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_dispatch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != BlockedClosed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_dispatch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_dispatch = from_dispatch.value(Integer.TYPE, 0);


			// update clock
			if(from_dispatch.clockId != -1) {
				DBM.set(configuration.dbm, from_dispatch.clockId, 0);
			}

			
			// apply state updates
			c.state = BlockedClosed;
				 			return true;
		}
	};

/**
 * Receives cmdEV in BlockedClosed and records it; the state is unchanged for every value.
 */
private final Transition transition34 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_cmdEV.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != BlockedClosed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_cmdEV.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_cmdEV = from_cmdEV.value(Integer.TYPE, 0);


			// update clock
			if(from_cmdEV.clockId != -1) {
				DBM.set(configuration.dbm, from_cmdEV.clockId, 0);
			}

			
			// apply state updates
			c.state = BlockedClosed;
				 			return true;
		}
	};

/**
 * Receives the analog switch value in BlockedClosed and records it; the state is unchanged for
 * every value.
 */
private final Transition transition35 = new Transition(id) {
		@Override
		public short getSynchronisationType() {return 1;}
		
		@Override
		public short getSynchronisationChannelId() {return from_analog_switch.id;}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];
			if (c.state != BlockedClosed) return false;

			return true;
				}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			General_EVConfiguration c = (General_EVConfiguration) configuration.behaviorConfigurations[General_EVBehavior.this.id];

			
			// input 
			from_analog_switch.input(General_EVBehavior.this.id, actions);

			// do assignations
					c.param_from_analog_switch = from_analog_switch.value(Integer.TYPE, 0);


			// update clock
			if(from_analog_switch.clockId != -1) {
				DBM.set(configuration.dbm, from_analog_switch.clockId, 0);
			}

			
			// apply state updates
			c.state = BlockedClosed;
				 			return true;
		}
	};

		

	/**
	 * All 36 transitions are built once per behavior, in numeric order; the array order is the
	 * order the explorer receives them in.
	 */
	private final Transition[] transitions = new Transition[]{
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
													};

	/**
	 * Returns the same array for every configuration, leaving each transition's guard to reject it
	 * when the state does not match.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	/**
	 * Starts in Open with both cmdEV and analog switch at 0, so the first cmdEV 1 or switch 1
	 * alone cannot leave Open; param_from_dispatch is not assigned here.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		General_EVConfiguration rep = new General_EVConfiguration();
			rep.param_from_analog_switch = 0;
		rep.param_cmdEV = 0;
		rep.state = Open;
		return rep;
	}

	/**
	 * Produces "proc: '<name>' [@<state>," followed by the three param fields, each on its own
	 * tab-indented line, and a closing "]" on a new line.
	 */
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		General_EVConfiguration configuration = (General_EVConfiguration) behaviorConfiguration;
		StringBuilder builder = new StringBuilder();
		
			builder.append("proc: ").append("'").append(name).append("' [");
			// A state code outside 1 to 23 matches no case, so nothing is appended for the state
			// and the param lines follow directly.
			switch (configuration.state) {
				case Open:
					builder.append("@Open,");
	break;
				case EmitOpen1:
					builder.append("@emitOpen1,");
	break;
				case EmitOpen2:
					builder.append("@emitOpen2,");
	break;
				case EmitOpen3:
					builder.append("@emitOpen3,");
	break;
				case EmitOpen4:
					builder.append("@emitOpen4,");
	break;
				case Closed:
					builder.append("@Closed,");
	break;
				case EmitClosed1:
					builder.append("@emitClosed1,");
	break;
				case EmitClosed2:
					builder.append("@emitClosed2,");
	break;
				case EmitClosed3:
					builder.append("@emitClosed3,");
	break;
				case EmitClosed4:
					builder.append("@emitClosed4,");
	break;
				case FromOpenToClosed:
					builder.append("@FromOpenToClosed,");
	break;
				case FromClosedToOpen:
					builder.append("@FromClosedToOpen,");
	break;
				case BlockedOpen:
					builder.append("@BlockedOpen,");
	break;
				case EmitBlockedOpen1:
					builder.append("@emitBlockedOpen1,");
	break;
				case EmitBlockedOpen2:
					builder.append("@emitBlockedOpen2,");
	break;
				case EmitBlockedOpen3:
					builder.append("@emitBlockedOpen3,");
	break;
				case EmitBlockedOpen4:
					builder.append("@emitBlockedOpen4,");
	break;
				case EmitBlockedOpen5:
					builder.append("@emitBlockedOpen5,");
	break;
				case BlockedClosed:
					builder.append("@BlockedClosed,");
	break;
				case EmitBlockedClosed1:
					builder.append("@emitBlockedClosed1,");
	break;
				case EmitBlockedClosed2:
					builder.append("@emitBlockedClosed2,");
	break;
				case EmitBlockedClosed3:
					builder.append("@emitBlockedClosed3,");
	break;
				case EmitBlockedClosed4:
					builder.append("@emitBlockedClosed4,");
	break;
			}
					// Example: a configuration in Closed with dispatch 11, switch 1 and cmdEV 1
					// yields lines "- param_from_dispatch=11", "- param_from_analog_switch=1", "-
					// param_cmdEV=1" after "@Closed,".
					builder.append("\n\t- param_from_dispatch=").append(Integer.toString(configuration.param_from_dispatch));
				builder.append("\n\t- param_from_analog_switch=").append(Integer.toString(configuration.param_from_analog_switch));
				builder.append("\n\t- param_cmdEV=").append(Integer.toString(configuration.param_cmdEV));
						builder.append("\n]");
		return builder.toString();
	}
	

	/**
	 * Same content as toStringConfiguration but on a single line without the "proc: " prefix, with
	 * fields separated by spaces.
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		General_EVConfiguration configuration = (General_EVConfiguration) behaviorConfiguration;
		StringBuilder builder = new StringBuilder();
		
			builder.append("'").append(name).append("' [");
			// Uses the same state labels as stateNames, so the Emit states appear with a
			// lower-case "emit" here as well.
			switch (configuration.state) {
				case Open:
					builder.append("@Open,");
	break;
				case EmitOpen1:
					builder.append("@emitOpen1,");
	break;
				case EmitOpen2:
					builder.append("@emitOpen2,");
	break;
				case EmitOpen3:
					builder.append("@emitOpen3,");
	break;
				case EmitOpen4:
					builder.append("@emitOpen4,");
	break;
				case Closed:
					builder.append("@Closed,");
	break;
				case EmitClosed1:
					builder.append("@emitClosed1,");
	break;
				case EmitClosed2:
					builder.append("@emitClosed2,");
	break;
				case EmitClosed3:
					builder.append("@emitClosed3,");
	break;
				case EmitClosed4:
					builder.append("@emitClosed4,");
	break;
				case FromOpenToClosed:
					builder.append("@FromOpenToClosed,");
	break;
				case FromClosedToOpen:
					builder.append("@FromClosedToOpen,");
	break;
				case BlockedOpen:
					builder.append("@BlockedOpen,");
	break;
				case EmitBlockedOpen1:
					builder.append("@emitBlockedOpen1,");
	break;
				case EmitBlockedOpen2:
					builder.append("@emitBlockedOpen2,");
	break;
				case EmitBlockedOpen3:
					builder.append("@emitBlockedOpen3,");
	break;
				case EmitBlockedOpen4:
					builder.append("@emitBlockedOpen4,");
	break;
				case EmitBlockedOpen5:
					builder.append("@emitBlockedOpen5,");
	break;
				case BlockedClosed:
					builder.append("@BlockedClosed,");
	break;
				case EmitBlockedClosed1:
					builder.append("@emitBlockedClosed1,");
	break;
				case EmitBlockedClosed2:
					builder.append("@emitBlockedClosed2,");
	break;
				case EmitBlockedClosed3:
					builder.append("@emitBlockedClosed3,");
	break;
				case EmitBlockedClosed4:
					builder.append("@emitBlockedClosed4,");
	break;
			}
					// Example: Open with all three params 0 gives "'<name>' [@Open,
					// param_from_dispatch=0 param_from_analog_switch=0 param_cmdEV=0]".
					builder.append(" param_from_dispatch=").append(Integer.toString(configuration.param_from_dispatch));
				builder.append(" param_from_analog_switch=").append(Integer.toString(configuration.param_from_analog_switch));
				builder.append(" param_cmdEV=").append(Integer.toString(configuration.param_cmdEV));
						builder.append("]");
		return builder.toString();
	}

	
	/**
	 * Reads fields in the exact order writeConfiguration writes them: one short for the state,
	 * then ints for dispatch, analog switch and cmdEV; changing one order without the other
	 * misreads every later field.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		General_EVConfiguration rep = new General_EVConfiguration();
		rep.state = boost.readShort();
				rep.param_from_dispatch = boost.readInt();
				rep.param_from_analog_switch = boost.readInt();
				rep.param_cmdEV = boost.readInt();
		return rep;
	}
	
	/**
	 * Writes the state as a short and the three params as ints, matching readConfiguration field
	 * for field.
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		General_EVConfiguration rep = (General_EVConfiguration) behaviorConfiguration;
		boost.writeShort(rep.state);
				boost.writeInt(rep.param_from_dispatch);
				boost.writeInt(rep.param_from_analog_switch);
				boost.writeInt(rep.param_cmdEV);
	}
}
