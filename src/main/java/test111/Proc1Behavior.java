/*
 * Models one process as a small state machine whose configuration is just a state number, starting
 * at State1. From State1 one transition records the informal label "t:=0" and moves to State2.
 * From State2, three alternative transitions are each tied to their own wait channel; each resets
 * that channel's clock in the configuration's DBM, records a delay and an informal label, and
 * moves to Stop, where no guard holds. The constructor looks up the informal ids and builds the
 * channels, and the transition objects read them only when invoked. Configurations are printed and
 * serialized as that single state short.
 */
package test111;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

@SuppressWarnings("unused")
public class Proc1Behavior extends ProcessBehavior {
	// automatic class unique id
	private static short idSeed = 1;

	// public Constructor
	public Proc1Behavior(SymbolsTable symbolsTable) {
		// Each construction takes the next value of the class-wide counter as its id, so a first
		// instance gets 1 and a second gets 2. The informal lookups below rely on the four strings
		// having been registered first, which Test111Root.getRoot does just before constructing.
		super("proc1", idSeed++, symbolsTable);
		this.informal0 = symbolsTable.getInformalId("t:=0");
		this.informal1 = symbolsTable.getInformalId("0<=t<2");
		this.informal2 = symbolsTable.getInformalId("2<=ck<=8");
		this.informal3 = symbolsTable.getInformalId("8<t<oo");
		// The clock count registered here matches the three wait channels built below, whose
		// fourth arguments run 0, 1, 2.
		symbolsTable.registerClockIndexes(getId(), (short) 3);
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 0, false, 2, true);
		this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 2, false, 8, false);
		this.wait2 = new WaitChannel(null, symbolsTable, getId(), (short) 2, 8, true);
		// collectChannels hands out exactly this array, in this order.
		this.channels = new Channel[] { this.wait0, this.wait1, this.wait2 };
	}

	// states
	public final static short State1 = (short) 1;
	public final static short State2 = (short) 2;
	public final static short Stop = (short) 3;
	private final static String[] stateNames = new String[] { "state1", "state2", "stop" };

	/**
	 * Maps a name to its 1-based state number by its position in stateNames, so "state1" gives 1
	 * and "stop" gives 3. Matching is case-sensitive, and an unknown or null name ends in the
	 * exception.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < Proc1Behavior.stateNames.length; i++) {
			if (Proc1Behavior.stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	public String getStateName(short stateId) {
		// Inverse of getStateId; an id outside 1..3, such as 0, makes the array access throw
		// ArrayIndexOutOfBoundsException.
		return Proc1Behavior.stateNames[stateId - 1];
	}

	// informals
	private final short informal0;
	private final short informal1;
	private final short informal2;
	private final short informal3;

	// channels
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final WaitChannel wait2;

	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(this.channels));
	}

	// transitions
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			// The process's own configuration sits in the global configuration at the index equal
			// to this behavior's id; this transition is enabled only in State1.
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (proc1Config.state != Proc1Behavior.State1) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> resultAtomicActions, Configuration configuration) {
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			// t:=0;
			resultAtomicActions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal0));

			// Leaving State1 for State2 disables this transition and enables the three wait
			// transitions.
			proc1Config.state = Proc1Behavior.State2;
			return true;
		}
	};
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// Together with getSynchronisationChannelId this ties the transition to wait0; the
			// next two transitions do the same with wait1 and wait2.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return Proc1Behavior.this.wait0.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			// The three wait transitions all share this State2 guard, so in State2 all three are
			// enabled at once.
			if (proc1Config.state != Proc1Behavior.State2) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> resultAtomicActions, Configuration configuration) {
			// The clock of wait0 is set to 0 in the shared DBM before the delay action is
			// recorded; the step is then labelled with informal1 and the process is parked in
			// Stop, where no guard of this behavior holds.
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			// ck:=0;
			DBM.set(configuration.dbm, Proc1Behavior.this.wait0.clockId, 0);

			// wait0;
			resultAtomicActions.add(new DelayAction(Proc1Behavior.this.id));

			// {0<=t<2};
			resultAtomicActions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal1));

			proc1Config.state = Proc1Behavior.Stop;
			return true;
		}
	};

	private final Transition transition2 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return Proc1Behavior.this.wait1.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (proc1Config.state != Proc1Behavior.State2) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> resultAtomicActions, Configuration configuration) {
			// Same shape as transition1, but it resets wait1's clock and labels the step with
			// informal2.
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			// ck:=0;
			DBM.set(configuration.dbm, Proc1Behavior.this.wait1.clockId, 0);

			// wait1
			resultAtomicActions.add(new DelayAction(Proc1Behavior.this.id));

			// {2<=ck<=8};
			resultAtomicActions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal2));

			proc1Config.state = Proc1Behavior.Stop;
			return true;
		}
	};

	private final Transition transition3 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return Proc1Behavior.this.wait2.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (proc1Config.state != Proc1Behavior.State2) {
				return false;
			}

			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> resultAtomicActions, Configuration configuration) {
			// Same shape again, with wait2's clock and informal3.
			final Proc1Configuration proc1Config = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			// ck:=0;
			DBM.set(configuration.dbm, Proc1Behavior.this.wait2.clockId, 0);

			// wait2
			resultAtomicActions.add(new DelayAction(Proc1Behavior.this.id));

			// {8<t<oo};
			resultAtomicActions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal3));

			proc1Config.state = Proc1Behavior.Stop;
			return true;
		}
	};

	/**
	 * Instance initializers run in declaration order, so the four transition fields are already
	 * set when this array is built. Their methods read the wait fields only at call time, after
	 * the constructor has assigned them.
	 */
	private final Transition[] transitions = new Transition[] { this.transition0, this.transition1, this.transition2, this.transition3 };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// The configuration argument is ignored; the same array is returned every time, and the
		// guards decide which entries apply.
		return this.transitions;
	}

	// creates an initial configuration of the process
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// A fresh process starts in State1 with nothing else to initialize.
		final Proc1Configuration proc1Config = new Proc1Configuration();
		proc1Config.state = Proc1Behavior.State1;
		return proc1Config;
	}

	// pretty prints the given configuration of the process
	@Override
	public String toStringConfiguration(BehaviorConfiguration bconfig) {
		final Proc1Configuration config = (Proc1Configuration) bconfig;
		final StringBuilder builder = new StringBuilder();

		builder.append("proc: ");
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");

		// An unknown state number adds no label; for State2 the whole text is "proc: '" + name +
		// "' [@state2,\n]".
		switch (config.state) {
		case State1:
			builder.append("@state1,");
			break;
		case State2:
			builder.append("@state2,");
			break;
		case Stop:
			builder.append("@stop,");
			break;
		default:
			break;
		}
		builder.append("\n]");
		return builder.toString();
	}

	// pretty prints the given configuration of the process
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration bconfig) {
		final Proc1Configuration config = (Proc1Configuration) bconfig;
		final StringBuilder builder = new StringBuilder();

		builder.append("'");
		builder.append(this.name);
		builder.append("' [");

		// Same labels as toStringConfiguration, but with no "proc: " prefix and no newline before
		// the closing bracket.
		switch (config.state) {
		case State1:
			builder.append("@state1,");
			break;
		case State2:
			builder.append("@state2,");
			break;
		case Stop:
			builder.append("@stop,");
			break;
		default:
			break;
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost pBoost) {
		final Proc1Configuration config = new Proc1Configuration();
		// Reads exactly the one short that writeConfiguration writes, so the two must change
		// together if fields are added.
		config.state = pBoost.readShort();
		return config;
	}

	@Override
	public void writeConfiguration(Boost pBoost, BehaviorConfiguration configuration) {
		final Proc1Configuration config = (Proc1Configuration) configuration;
		pBoost.writeShort(config.state);
	}
}
