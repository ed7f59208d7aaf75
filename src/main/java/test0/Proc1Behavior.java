/*
 * Defines a timed process named "proc1" with two states for a state-space explorer. It starts in
 * State1 and has one transition, tied to a wait channel on clock ck1, which resets the clock,
 * records a delay and an informal observation, and moves to Stop. The process state lives in a
 * Proc1Configuration stored in the shared Configuration at this behavior's id. The transition
 * reads and writes that object, and the string and Boost methods render or serialize it.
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
public class Proc1Behavior extends ProcessBehavior {
	/**
	 * This counter belongs to this class alone, so each new Proc1Behavior takes the next value
	 * from it, starting at 1.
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

	public Proc1Behavior(SymbolsTable symbolsTable) {
		// The constructor passes the current counter value to the superclass as the id and then
		// increments the counter.
		super("proc1", idSeed++, symbolsTable);
		/* info 0: "3<ck1<6" */
		this.informal0 = symbolsTable.getInformalId("3<ck1<6");
		/* clock declaration ('ck1') */
		symbolsTable.registerClockIndexes(this.getId(), (short) 1);
		/* wait dmax = 6 */
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 3, true, 6, true); 
		// This array holds the process's only channel and is what collectChannels appends to the
		// caller's list.
		this.channels = new Channel[] {this.wait0};
	}

	private final String[] stateNames = new String[] {
		"state1",
		"stop"};

	/**
	 * The search is linear and the result is 1-based, so "state1" at index 0 returns 1, which is
	 * State1, and "stop" returns 2, which is Stop. Any other name throws IllegalArgumentException.
	 */
	public int getStateId(String name) {
		for(short i=0;i<stateNames.length;i++) {
			if(stateNames[i].equals(name)) return (i+1);
		}
		throw new IllegalArgumentException(("State '" + name) + "' doesn't exist in process '" + this.name + "'.");
	}

	public String getStateName(short id) {
		// This reverses getStateId: id 2 reads index 1 and gives "stop". An id of 0 or above 2
		// throws ArrayIndexOutOfBoundsException.
		return stateNames[id - 1];
	}

	/* transition from @state1 to @stop */
	private final Transition transition0 = new Transition(id) {
		@Override public short getSynchronisationType() {
			return 2;
		}

		// wait0 is read only when this method is called. Field initializers such as transition0
		// run before the constructor body assigns wait0, so reading it at creation time would see
		// null.
		@Override public short getSynchronisationChannelId() {
			return Proc1Behavior.this.wait0.id;
		}

		// The guard enables the transition only while this process is in State1. Once the action
		// has moved it to Stop, the transition cannot fire again from that configuration.
		@Override public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			/* behavior configuration shortcut */
			final Proc1Configuration proc1Configuration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			/* guard 0: state predicate */
			if(proc1Configuration.state != Proc1Behavior.State1) return false;

			return true;
		}

		// The action changes the configuration it is given. It sets ck1 to 0 in the zone matrix,
		// appends a DelayAction and then an InformalAction to the observations, and sets the state
		// to Stop.
		@Override public boolean action(ExplorationContext explorationContext, List<AtomicAction> timedRunTimeObservations, Configuration configuration) {
			/* behavior configuration shortcut */
			final Proc1Configuration proc1Configuration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];

			/* reset clock: 'ck1' */
			DBM.set(configuration.dbm, Proc1Behavior.this.wait0.clockId, 0);

			/* delay action for 'proc1' (#0) */
			timedRunTimeObservations.add(new DelayAction(Proc1Behavior.this.id));

			/* informal action #0 for proc1 */
			timedRunTimeObservations.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal0));

			/* dest: @stop */
			/* assign state to 'proc1' (#0) */
			proc1Configuration.state = Proc1Behavior.Stop;
			return true;
		}
	};

	private final Transition[] transitions = {transition0};

	/**
	 * The same array is returned for any configuration, and the guard does the filtering by state.
	 */
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc1Configuration proc1Configuration = new Proc1Configuration();
		/* init state: 'state1' */
		proc1Configuration.state = State1;
		// A new configuration starts at state 0, which matches no state, so this assignment to
		// State1 is what makes it valid.
		return proc1Configuration;
	}

	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration) behaviorConfiguration;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("proc: ");
		stringBuilder.append("'").append(this.name).append("' [");
		switch (proc1Configuration.state) {
			case State1: stringBuilder.append("@state1,"); break;
			case Stop: stringBuilder.append("@stop,"); break;
			default:
				break;
		}
		stringBuilder.append("\n]");
		return stringBuilder.toString();
	}

	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration) behaviorConfiguration;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("'").append(this.name).append("' [");
		switch (proc1Configuration.state) {
			case State1: stringBuilder.append("@state1,"); break;
			case Stop: stringBuilder.append("@stop,"); break;
			default:
				break;
		}
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc1Configuration proc1Configuration = new Proc1Configuration();
		// The state is the only field serialized, so this single readShort must mirror the single
		// writeShort in writeConfiguration.
		proc1Configuration.state = boost.readShort();
		return proc1Configuration;
	}

	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration) behaviorConfiguration;
		boost.writeShort(proc1Configuration.state);
	}
}
