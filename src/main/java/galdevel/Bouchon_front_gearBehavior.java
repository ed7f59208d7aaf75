/*
 * Implements a four-state process for a state-space explorer that moves among extended, retracted,
 * intermediate and error states as boolean messages arrive on two broadcast channels, and keeps a
 * shared error flag up to date. Each of the eight transitions pairs a state guard with one input
 * channel. Its action reads the message's first boolean into x or y, may reset the channel's
 * clock, logs an informal label and picks the next state. The per-process data (state, x, y) lives
 * in a Bouchon_front_gearConfiguration stored at this behavior's id in the global configuration.
 * The error flag sits in the behavior whose id is errorRef.ownerId. The remaining methods map
 * state names to codes, build the initial configuration, print configurations and serialize them.
 */
package galdevel;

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
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class Bouchon_front_gearBehavior extends ProcessBehavior {

	/**
	 * Static counter shared by all instances: each constructor call hands the current value to
	 * super(...) and then increments it, so the first instance gets 1 and the second gets 2.
	 */
	private static short idSeed = 1;

	/**
	 * State codes start at 1 so that each equals its index in stateNames plus one; getStateId and
	 * getStateName depend on that mapping, and a configuration's default state of 0 matches none
	 * of them.
	 */
	public static final short Extended = (short) 1;
	public static final short Retracted = (short) 2;
	public static final short Intermediate = (short) 3;
	public static final short Error = (short) 4;

	/**
	 * Informal-action ids are resolved once in the constructor; actions append them so that each
	 * step carries a readable label.
	 */
	private final short intermediateInformalId;

	private final short errorInformalId;
	private final short extendedInformalId;
	private final short retractedInformalId;

	/**
	 * Both channels are used only for receiving: every transition below calls input on one of
	 * them, and none sends.
	 */
	private final BroadcastChannel locked_extended;
	private final BroadcastChannel locked_retracted;
	/**
	 * Boolean held in another behavior's configuration; transitions 0 to 5 read it at the start of
	 * action and write it back in finally.
	 */
	private final ReferencedArgumentBoolean errorRef;

	public Bouchon_front_gearBehavior(SymbolsTable symbolsTable, BroadcastChannel locked_extended, BroadcastChannel locked_retracted, ReferencedArgumentBoolean errorRef) {
		super("bouchon_front_gear", Bouchon_front_gearBehavior.idSeed++, symbolsTable);
		this.locked_extended = locked_extended;
		this.locked_retracted = locked_retracted;
		this.inputChannels = new Channel[] { this.locked_extended, this.locked_retracted };
		this.errorRef = errorRef;

		// The returned short ids are what InformalAction records; the label strings must match
		// entries known to the symbols table.
		this.intermediateInformalId = symbolsTable.getInformalId("gear en position intermediate");
		this.errorInformalId = symbolsTable.getInformalId("erreur");
		this.extendedInformalId = symbolsTable.getInformalId("gear en position extended");
		this.retractedInformalId = symbolsTable.getInformalId("gear en position retracted");
	}

	/**
	 * The order must follow the state codes: index 0 is Extended (1) and index 3 is Error (4).
	 */
	private final String[] stateNames = new String[] {
		"extended", "retracted", "intermediate", "error"
	};

	@Override
	public int getStateId(String stateName) {
		// Linear, exact, case-sensitive search; for "intermediate" it stops at index 2 and returns
		// 3, the Intermediate code.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		// Any unmatched name, including null, ends here, because equals(null) is false for every
		// entry.
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// Inverse of getStateId: code 4 reads index 3, "error", while a code of 0 or above 4
		// throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/**
	 * Transitions are built in field initializers, which run after super(...) returns, so id here
	 * holds whatever the superclass constructor stored. Transition 0 fires from Extended on
	 * locked_extended: x false leads to Intermediate, and x true leads to Error with the flag
	 * raised.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			// All eight transitions return type 1, so only the channel id below tells them apart
			// in what they wait for.
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_extended.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration conf, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.errorRef.get(conf);

			// The owner of errorRef is marked modified because action writes the flag back into
			// that behavior's configuration on every path, even when the value is unchanged.
			modifiedBehaviors[Bouchon_front_gearBehavior.this.errorRef.ownerId] = true;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			// Only the state is checked here; the message value is tested later in action, so the
			// guard cannot tell which branch will follow.
			if (behaviorConfiguration.state != Extended) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			// Local copy of the shared flag: branches change the copy and finally stores it, so
			// the flag is written once per call, whichever return or exception ends the try.
			boolean errorFlag = Bouchon_front_gearBehavior.this.errorRef.get(conf);
			try {
				// input is called with this behavior's id before value reads argument 0 of the
				// channel as a boolean into x.
				Bouchon_front_gearBehavior.this.locked_extended.input(Bouchon_front_gearBehavior.this.id, actions);
				behaviorConfiguration.x = Bouchon_front_gearBehavior.this.locked_extended.value(boolean.class, 0);
				// A clockId of -1 marks a channel without a clock; otherwise that clock's entry in
				// the zone matrix is reset to 0 on receipt.
				if (Bouchon_front_gearBehavior.this.locked_extended.clockId != -1) {
					DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_extended.clockId, 0);
				}
				// Example: receiving false while Extended emits the intermediate label and moves
				// to Intermediate (3) with the flag left as read; receiving true emits the error
				// label, moves to Error (4) and sets the flag.
				if (behaviorConfiguration.x == false) {
					actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.intermediateInformalId));
					behaviorConfiguration.state = Intermediate;
					return true;
				}
				else {
					if (behaviorConfiguration.x) {
						actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.errorInformalId));
						errorFlag = true;
						behaviorConfiguration.state = Error;
						return true;
					}
					else {
						return false;
					}
				}
			}
			finally {
				Bouchon_front_gearBehavior.this.errorRef.set(conf, errorFlag);
			}
		}
	};

	/**
	 * Transition 1 fires from Extended on locked_retracted: any received value leads to Error with
	 * the flag set, and y is stored but never tested.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_retracted.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration conf, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.errorRef.get(conf);

			modifiedBehaviors[Bouchon_front_gearBehavior.this.errorRef.ownerId] = true;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Extended) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			boolean errorFlag = Bouchon_front_gearBehavior.this.errorRef.get(conf);
			try {
				Bouchon_front_gearBehavior.this.locked_retracted.input(Bouchon_front_gearBehavior.this.id, actions);
				behaviorConfiguration.y = Bouchon_front_gearBehavior.this.locked_retracted.value(boolean.class, 0);
				if (Bouchon_front_gearBehavior.this.locked_retracted.clockId != -1) {
					DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_retracted.clockId, 0);
				}
				actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.errorInformalId));
				errorFlag = true;
				behaviorConfiguration.state = Error;
				return true;
			}
			finally {
				Bouchon_front_gearBehavior.this.errorRef.set(conf, errorFlag);
			}
		}
	};

	/**
	 * Transition 2 fires from Retracted on locked_extended and mirrors transition 1: x is stored
	 * and the process always enters Error with the flag set.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_extended.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration conf, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.errorRef.get(conf);

			modifiedBehaviors[Bouchon_front_gearBehavior.this.errorRef.ownerId] = true;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Retracted) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			boolean errorFlag = Bouchon_front_gearBehavior.this.errorRef.get(conf);
			try {
				Bouchon_front_gearBehavior.this.locked_extended.input(Bouchon_front_gearBehavior.this.id, actions);
				behaviorConfiguration.x = Bouchon_front_gearBehavior.this.locked_extended.value(boolean.class, 0);
				if (Bouchon_front_gearBehavior.this.locked_extended.clockId != -1) {
					DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_extended.clockId, 0);
				}
				actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.errorInformalId));
				errorFlag = true;
				behaviorConfiguration.state = Error;
				return true;
			}
			finally {
				Bouchon_front_gearBehavior.this.errorRef.set(conf, errorFlag);
			}
		}
	};

	/**
	 * Transition 3 fires from Retracted on locked_retracted and mirrors transition 0 using y:
	 * false moves to Intermediate, and true moves to Error with the flag set.
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_retracted.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration conf, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.errorRef.get(conf);

			modifiedBehaviors[Bouchon_front_gearBehavior.this.errorRef.ownerId] = true;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Retracted) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			boolean errorFlag = Bouchon_front_gearBehavior.this.errorRef.get(conf);
			try {
				Bouchon_front_gearBehavior.this.locked_retracted.input(Bouchon_front_gearBehavior.this.id, actions);
				behaviorConfiguration.y = Bouchon_front_gearBehavior.this.locked_retracted.value(boolean.class, 0);
				if (Bouchon_front_gearBehavior.this.locked_retracted.clockId != -1) {
					DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_retracted.clockId, 0);
				}
				if (behaviorConfiguration.y == false) {
					actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.intermediateInformalId));
					behaviorConfiguration.state = Intermediate;
					return true;
				}
				else {
					if (behaviorConfiguration.y) {
						actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.errorInformalId));
						errorFlag = true;
						behaviorConfiguration.state = Error;
						return true;
					}
					else {
						return false;
					}
				}
			}
			finally {
				Bouchon_front_gearBehavior.this.errorRef.set(conf, errorFlag);
			}
		}
	};

	/**
	 * Transition 4 fires from Intermediate on locked_extended, with the test inverted: x true
	 * completes the move to Extended, and x false is the error case.
	 */
	private final Transition transition4 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_extended.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration conf, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.errorRef.get(conf);

			modifiedBehaviors[Bouchon_front_gearBehavior.this.errorRef.ownerId] = true;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Intermediate) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			boolean errorFlag = Bouchon_front_gearBehavior.this.errorRef.get(conf);
			try {
				Bouchon_front_gearBehavior.this.locked_extended.input(Bouchon_front_gearBehavior.this.id, actions);
				behaviorConfiguration.x = Bouchon_front_gearBehavior.this.locked_extended.value(boolean.class, 0);
				if (Bouchon_front_gearBehavior.this.locked_extended.clockId != -1) {
					DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_extended.clockId, 0);
				}
				// Example: x true emits the extended label, sets state 1 and leaves the flag as
				// read; x false sets state 4 and the flag to true.
				if (behaviorConfiguration.x) {
					actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.extendedInformalId));
					behaviorConfiguration.state = Extended;
					return true;
				}
				else {
					if (!behaviorConfiguration.x) {
						actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.errorInformalId));
						errorFlag = true;
						behaviorConfiguration.state = Error;
						return true;
					}
					else {
						return false;
					}
				}
			}
			finally {
				Bouchon_front_gearBehavior.this.errorRef.set(conf, errorFlag);
			}
		}
	};

	/**
	 * Transition 5 fires from Intermediate on locked_retracted: y true reaches Retracted (2), and
	 * y false goes to Error with the flag set.
	 */
	private final Transition transition5 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_retracted.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration conf, ExplorationContext ctx, boolean[] modifiedBehaviors) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.errorRef.get(conf);

			modifiedBehaviors[Bouchon_front_gearBehavior.this.errorRef.ownerId] = true;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Intermediate) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			boolean errorFlag = Bouchon_front_gearBehavior.this.errorRef.get(conf);
			try {
				Bouchon_front_gearBehavior.this.locked_retracted.input(Bouchon_front_gearBehavior.this.id, actions);
				behaviorConfiguration.y = Bouchon_front_gearBehavior.this.locked_retracted.value(boolean.class, 0);
				if (Bouchon_front_gearBehavior.this.locked_retracted.clockId != -1) {
					DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_retracted.clockId, 0);
				}
				if (behaviorConfiguration.y) {
					actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.retractedInformalId));
					behaviorConfiguration.state = Retracted;
					return true;
				}
				else {
					if (!behaviorConfiguration.y) {
						actions.add(new InformalAction(Bouchon_front_gearBehavior.this.id, Bouchon_front_gearBehavior.this.errorInformalId));
						errorFlag = true;
						behaviorConfiguration.state = Error;
						return true;
					}
					else {
						return false;
					}
				}
			}
			finally {
				Bouchon_front_gearBehavior.this.errorRef.set(conf, errorFlag);
			}
		}
	};

	/**
	 * Transition 6 fires in Error: messages on locked_extended are still received and stored in x,
	 * but the state stays Error and no label is emitted. It neither reads nor writes errorRef, and
	 * it does not override updateModifiedBehaviors.
	 */
	private final Transition transition6 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_extended.id;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Error) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.locked_extended.input(Bouchon_front_gearBehavior.this.id, actions);
			behaviorConfiguration.x = Bouchon_front_gearBehavior.this.locked_extended.value(boolean.class, 0);
			if (Bouchon_front_gearBehavior.this.locked_extended.clockId != -1) {
				DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_extended.clockId, 0);
			}
			behaviorConfiguration.state = Error;
			return true;
		}
	};

	/**
	 * Transition 7 is the locked_retracted counterpart of transition 6: it stores y and stays in
	 * Error. Together the two keep Error from ever leading to another state.
	 */
	private final Transition transition7 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return Bouchon_front_gearBehavior.this.locked_retracted.id;
		}
		@Override
		public boolean guard(Configuration conf, ExplorationContext ctx) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			if (behaviorConfiguration.state != Error) {
				return false;
			}

			return true;
		}
		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {
			final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf.behaviorConfigurations[Bouchon_front_gearBehavior.this.id];
			Bouchon_front_gearBehavior.this.locked_retracted.input(Bouchon_front_gearBehavior.this.id, actions);
			behaviorConfiguration.y = Bouchon_front_gearBehavior.this.locked_retracted.value(boolean.class, 0);
			if (Bouchon_front_gearBehavior.this.locked_retracted.clockId != -1) {
				DBM.set(conf.dbm, Bouchon_front_gearBehavior.this.locked_retracted.clockId, 0);
			}
			behaviorConfiguration.state = Error;
			return true;
		}
	};

	/**
	 * Must stay declared after the eight transition fields: initializers run in textual order, so
	 * an earlier declaration would capture nulls.
	 */
	private final Transition[] transitions = new Transition[] {
		transition0,
		transition1,
		transition2,
		transition3,
		transition4,
		transition5,
		transition6,
		transition7
	};

	@Override
	public Transition[] getTransitions(Configuration conf) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		// The constructor already sets x and y to false, so only state needs setting, to Extended
		// (1).
		final Bouchon_front_gearConfiguration behaviorConfiguration = new Bouchon_front_gearConfiguration();
		behaviorConfiguration.state = Extended;
		return behaviorConfiguration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration conf) {
		final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf;
		final StringBuilder buf = new StringBuilder();
		buf.append("proc: "); buf.append("'"); buf.append(this.name); buf.append("' [");
		// A state code outside 1 to 4 matches no case and prints no label. For the initial
		// configuration the result is proc: '<name>' [@extended, followed by the lines - x=false
		// and - y=false, then ].
		switch (behaviorConfiguration.state) {
			case Extended: buf.append("@extended,"); break;
			case Retracted: buf.append("@retracted,"); break;
			case Intermediate: buf.append("@intermediate,"); break;
			case Error: buf.append("@error,"); break;
		}
		buf.append("\n\t- x="); buf.append(Boolean.toString(behaviorConfiguration.x));
		buf.append("\n\t- y="); buf.append(Boolean.toString(behaviorConfiguration.y));
		buf.append("\n]");
		return buf.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration conf) {
		final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf;
		final StringBuilder buf = new StringBuilder();
		buf.append("'"); buf.append(this.name); buf.append("' [");
		// Same content as toStringConfiguration on one line, with no prefix or tabs, for example
		// '<name>' [@extended, x=false y=false].
		switch (behaviorConfiguration.state) {
			case Extended: buf.append("@extended,"); break;
			case Retracted: buf.append("@retracted,"); break;
			case Intermediate: buf.append("@intermediate,"); break;
			case Error: buf.append("@error,"); break;
		}
		buf.append(" x="); buf.append(Boolean.toString(behaviorConfiguration.x));
		buf.append(" y="); buf.append(Boolean.toString(behaviorConfiguration.y));
		buf.append("]");
		return buf.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost buf) {
		final Bouchon_front_gearConfiguration conf = new Bouchon_front_gearConfiguration();
		// Reads the fields in the order writeConfiguration writes them: short state, then x, then
		// y. Changing one order without the other corrupts every configuration read back.
		conf.state = buf.readShort();
		conf.x = buf.readBoolean();
		conf.y = buf.readBoolean();
		return conf;
	}

	@Override
	public void writeConfiguration(Boost buf, BehaviorConfiguration conf) {
		final Bouchon_front_gearConfiguration behaviorConfiguration = (Bouchon_front_gearConfiguration) conf;
		// Writes one short and two booleans; readConfiguration depends on this layout.
		buf.writeShort(behaviorConfiguration.state);
		buf.writeBoolean(behaviorConfiguration.x);
		buf.writeBoolean(behaviorConfiguration.y);
	}
}
