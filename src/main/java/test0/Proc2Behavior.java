/*
 * Defines a timed process named "proc2" with two states for a state-space explorer. It starts in
 * State1 and has one transition on a wait channel with dmax 4, which resets clock ck1, records a
 * delay and an informal observation, and moves to Stop. The state lives in a Proc2Configuration
 * kept in the shared Configuration at this behavior's id, and the transition reads and changes it
 * there.
 */
package test0;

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
public class Proc2Behavior extends ProcessBehavior {
	/**
	 * This counter is separate from any other class's counter, so successive Proc2Behavior
	 * instances take 1, 2, and so on.
	 */
	private static short idSeed = 1;

	public static final short State1 = 1;
	public static final short Stop = 2;


	/* info 0: "3<ck1<6" */
	private final short informal0;

	/* channels */
	private final WaitChannel wait0;

	private final Channel[] channels;

	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(channels));
	}

	public Proc2Behavior(SymbolsTable symbolsTable) {
		// The id handed to the superclass is the counter's current value, and the counter is then
		// incremented.
		super("proc2", idSeed++, symbolsTable);
		/* info 0: "3<ck1<6" */
		this.informal0 = symbolsTable.getInformalId("3<ck1<6");
		/* clock declaration ('ck1') */
		symbolsTable.registerClockIndexes(this.getId(), (short) 1);
		/* wait dmax = 4 */
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, true, 4, true); 
		// This single-element array is what collectChannels adds to the caller's list.
		this.channels = new Channel[] {this.wait0};
	}

	private final String[] stateNames = new String[] {
		"state1",
		"stop"};

	/**
	 * State ids are index + 1: "state1" maps to 1 (State1) and "stop" maps to 2 (Stop). An unknown
	 * name throws IllegalArgumentException.
	 */
	public int getStateId(String name) {
		for(short i=0;i<stateNames.length;i++) {
			if(stateNames[i].equals(name)) return (i+1);
		}
		throw new IllegalArgumentException(("State '" + name) + "' doesn't exist in process '" + this.name + "'.");
	}

	public String getStateName(short id) {
		// An id of 1 reads index 0, giving "state1". Ids outside 1 to 2 throw
		// ArrayIndexOutOfBoundsException.
		return stateNames[id - 1];
	}

	/* transition from @state1 to @stop */
	private final Transition transition0 = new Transition(id) {
		@Override public short getSynchronisationType() {
			return 2;
		}

		// wait0 is looked up when this method is called rather than at creation, because field
		// initializers run before the constructor body sets wait0.
		@Override public short getSynchronisationChannelId() {
			return Proc2Behavior.this.wait0.id;
		}

		// The transition is enabled only in State1. After it fires, the state is Stop, so it is
		// disabled from then on.
		@Override public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			/* behavior configuration shortcut */
			final Proc2Configuration proc2Configuration = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

			/* guard 0: state predicate */
			if(proc2Configuration.state != Proc2Behavior.State1) return false;

			return true;
		}

		// The action resets ck1 to 0 in the DBM, appends the delay observation before the informal
		// one, moves the state to Stop, and reports success.
		@Override public boolean action(ExplorationContext explorationContext, List<AtomicAction> timedRunTimeObservations, Configuration configuration) {
			/* behavior configuration shortcut */
			final Proc2Configuration proc2Configuration = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

			/* reset clock: 'ck1' */
			DBM.set(configuration.dbm, Proc2Behavior.this.wait0.clockId, 0);

			/* delay action for 'proc2' (#1) */
			timedRunTimeObservations.add(new DelayAction(Proc2Behavior.this.id));

			/* informal action #0 for proc2 */
			timedRunTimeObservations.add(new InformalAction(Proc2Behavior.this.id, Proc2Behavior.this.informal0));

			/* dest: @stop */
			/* assign state to 'proc2' (#1) */
			proc2Configuration.state = Proc2Behavior.Stop;
			return true;
		}
	};

	private final Transition[] transitions = {transition0};

	/**
	 * The same fixed array is returned regardless of configuration, and the guard decides which
	 * transitions are enabled.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc2Configuration proc2Configuration = new Proc2Configuration();
		/* init state: 'state1' */
		proc2Configuration.state = State1;
		return proc2Configuration;
	}

	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc2Configuration proc2Configuration = (Proc2Configuration) behaviorConfiguration;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("proc: ");
		stringBuilder.append("'").append(this.name).append("' [");
		switch (proc2Configuration.state) {
			case State1: stringBuilder.append("@state1,"); break;
			case Stop: stringBuilder.append("@stop,"); break;
			default:
				break;
		}
		stringBuilder.append("\n]");
		return stringBuilder.toString();
	}

	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc2Configuration proc2Configuration = (Proc2Configuration) behaviorConfiguration;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("'").append(this.name).append("' [");
		switch (proc2Configuration.state) {
			case State1: stringBuilder.append("@state1,"); break;
			case Stop: stringBuilder.append("@stop,"); break;
			default:
				break;
		}
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc2Configuration proc2Configuration = new Proc2Configuration();
		// The state is the only value read, matching the single short written by
		// writeConfiguration, so the two methods must change together.
		proc2Configuration.state = boost.readShort();
		return proc2Configuration;
	}

	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		Proc2Configuration proc2Configuration = (Proc2Configuration) behaviorConfiguration;
		boost.writeShort(proc2Configuration.state);
	}
}
