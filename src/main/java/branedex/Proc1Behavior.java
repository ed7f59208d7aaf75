/*
 * Models the process named proc1 as a two-state machine. It starts in Start with myVar at 0. Its
 * single transition is tied to a wait channel: it resets that channel's clock, records a delay,
 * adds one to myVar, and moves to End once myVar equals the root's N. The guard, action, printers
 * and serializers all share one Proc1Configuration, stored in the global configuration at this
 * behavior's id. The constructor looks up two informal action strings, so the root must register
 * those strings before building this behavior.
 */
package branedex;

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

public class Proc1Behavior extends ProcessBehavior {

	/**
	 * Each new instance takes its id from this counter, which then advances; the counter is
	 * separate from Proc2Behavior's own counter.
	 */
	private static short idSeed = 1;
	/**
	 * State codes are one-based so they match getStateId, which returns the stateNames index plus
	 * one.
	 */
	public static final short Start = 1, End = 2;

	private final short incrementId;
	private final short endId;
	private final WaitChannel waitChannel;
	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	public Proc1Behavior(SymbolsTable symbolsTable) {
		super("proc1", idSeed++, symbolsTable);

		/* Informal actions init */
		incrementId = symbolsTable.getInformalId("myVar:=myVar + 1");
		endId = symbolsTable.getInformalId("end");

		symbolsTable.registerClockIndexes(this.getId(), (short) 1);
		// This wait channel uses the clock index 0 registered just above; where this behavior
		// passes 1 and 1, the proc2 behavior passes 2 and 2.
		waitChannel = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 1, false, 1, false);
		channels = new Channel[] {waitChannel};
	}

	/*
	 * State names and IDs
	 */
	private final String[] stateNames = new String[] { "Start", "End" };

	@Override
	public int getStateId(String name) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(name)) {
				return i + 1;
			}
		}
		// An unknown name throws instead of returning a default id.
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// An id outside 1..2 indexes past the array and throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/*
	 * Transition.
	 */
	private final Transition transition = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			// waitChannel is read only when the explorer calls this method, after the constructor
			// has assigned it; the field initializer that creates this Transition runs before the
			// constructor body.
			return waitChannel.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext eContext) {
			Proc1Configuration proc1Configuration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			// The guard looks only at the state, so the transition is enabled in Start whatever
			// myVar holds, and never enabled in End.
			if (proc1Configuration.state != Start) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext eContext, List<AtomicAction> actions, Configuration configuration) {
			Proc1Configuration proc1Configuration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			// reset clock
			DBM.set(configuration.dbm, waitChannel.clockId, 0);

			actions.add(new DelayAction(Proc1Behavior.this.id));
			// from Start
			// to Start
			proc1Configuration.myVar++;
			actions.add(new InformalAction(Proc1Behavior.this.id, incrementId));
			// Starting from 0, the first two firings give 1 and 2 and loop back to Start; the
			// third gives 3, which equals N, and takes the End branch.
			if ((proc1Configuration.myVar == Wait_2proc_11_22Root.N)) {
				// from Start
				// to End
				actions.add(new InformalAction(Proc1Behavior.this.id, endId));
				proc1Configuration.state = End;
				return true;
			}
			// The guard allowed this firing only from Start, so the process stays in that state on
			// the self-loop.
			proc1Configuration.state = Start;
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] { transition };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// The same array is returned for every configuration, because the guard, not this list,
		// decides which transitions are enabled.
		return transitions;
	}

	/*
	 * Initial configuration
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc1Configuration proc1Configuration = new Proc1Configuration();
		proc1Configuration.myVar = 0;
		// The default constructor leaves state at 0, which matches no state name, so the state is
		// set here explicitly.
		proc1Configuration.state = Start;
		return proc1Configuration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration) configuration;
		StringBuilder builder = new StringBuilder();
		// For the initial configuration the result is proc: 'proc1' [@Start, followed by a
		// newline, a tab, - myVar=0, a newline and ].
		builder.append("proc: ");
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");
		// A state other than Start or End appends nothing, so the output then has no state marker.
		switch (proc1Configuration.state) {
			case Start : {
				builder.append("@Start,");
				break;
			}
			case End : {
				builder.append("@End,");
				break;
			}
		}
		builder.append("\n\t- myVar=");
		builder.append(Integer.toString(proc1Configuration.myVar));
		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration) configuration;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");
		// This is a single-line variant of toStringConfiguration without the proc: prefix, for
		// example 'proc1' [@Start, myVar=0].
		switch (proc1Configuration.state) {
			case Start : {
				builder.append("@Start,");
				break;
			}
			case End : {
				builder.append("@End,");
				break;
			}
		}
		builder.append(" myVar=");
		builder.append(Integer.toString(proc1Configuration.myVar));
		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc1Configuration configuration = new Proc1Configuration();
		// Fields are read in the order writeConfiguration writes them: a short state, then an int
		// myVar. Changing one side without the other misreads every stored configuration.
		configuration.state = boost.readShort();
		configuration.myVar = boost.readInt();
		return configuration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration) configuration;
		// This order must match readConfiguration.
		boost.writeShort(proc1Configuration.state);
		boost.writeInt(proc1Configuration.myVar);
	}

}
