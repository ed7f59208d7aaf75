/*
 * Models the second three-state process (state1, state2, stop) in the same way as the first, but
 * with the labels for clock ck2 and its own wait channel. Guards read the state from this
 * process's Proc2Configuration slot. firstTransition records the reset label and moves to state2.
 * waitTransition synchronises on the wait channel, sets its DBM clock entry to 0, records a delay
 * and the guard label, and ends in stop.
 */
package test18;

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

public class Proc2Behavior extends ProcessBehavior {

	/**
	 * A counter separate from Proc1Behavior's, also starting at 1 and incremented on each
	 * construction; its value before the increment becomes the id.
	 */
	private static short idSeed = 1;

	public final static short State1 = 1;

	public final static short State2 = 2;

	public final static short Stop = 3;

	/**
	 * Looked up by exact text; Test18Root registers "ck2:=0" and "1<ck2<4" before this constructor
	 * runs.
	 */
	private final short resetInformalId;

	private final short guardInformalId;

	private final WaitChannel waitChannel;

	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> channels) {
		// Adds to whatever the caller's list already holds.
		channels.addAll(Arrays.asList(this.channels));
	}

	public Proc2Behavior(final SymbolsTable symbolsTable) {
		super("proc2", idSeed++, symbolsTable);
		resetInformalId = symbolsTable.getInformalId("ck2:=0");
		guardInformalId = symbolsTable.getInformalId("1<ck2<4");
		// Called before the WaitChannel below is created with the same symbols table and process
		// id.
		symbolsTable.registerClockIndexes(getId(), (short) 1);
		waitChannel = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1,
				true, 4, true);
		channels = new Channel[] { waitChannel };
	}

	private final String[] stateNames = { "state1", "state2", "stop" };

	@Override
	public int getStateId(String stateName) {
		// Returns the index plus one: "stop" gives 3, equal to Stop; an unknown name throws
		// IllegalArgumentException.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName
				+ "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// stateId 1 maps to index 0, "state1"; ids below 1 or above 3 throw on the array access.
		return stateNames[stateId - 1];
	}

	/**
	 * Created during field initialisation, before waitChannel and the informal ids are assigned,
	 * which is harmless because they are read only inside guard and action.
	 */
	private final Transition firstTransition = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			// Indexes the global behaviour configurations by this process's id and assumes a
			// Proc2Configuration sits there.
			final Proc2Configuration procConf = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];
			if (procConf.state != State1)
				return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> atomicActions, Configuration configuration) {
			final Proc2Configuration procConf = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

			// Records the "ck2:=0" label, then sets state2, so firstTransition can fire at most
			// once per path.
			atomicActions.add(new InformalAction(Proc2Behavior.this.id, resetInformalId));
			procConf.state = State2;
			return true;
		}
	};

	private final Transition waitTransition = new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			// Resolved on each call, after the constructor has assigned waitChannel.
			return waitChannel.id;
		}

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			final Proc2Configuration procConf = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];
			// Enabled only in state2; no transition in this process accepts stop.
			if (procConf.state != State2)
				return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> atomicActions, Configuration configuration) {
			final Proc2Configuration procConf = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

			// Sets the wait channel's clock entry to 0 in the DBM carried by this configuration.
			DBM.set(configuration.dbm, waitChannel.clockId, 0);

			atomicActions.add(new DelayAction(Proc2Behavior.this.id));
			atomicActions.add(new InformalAction(Proc2Behavior.this.id, guardInformalId));
			procConf.state = Stop;
			return true;
		}
	};

	/**
	 * Must follow both transition fields in the source, or the initialiser would copy nulls.
	 */
	private final Transition[] transitions = new Transition[] {
			firstTransition, waitTransition };

	@Override
	public Transition[] getTransitions(Configuration cc) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(
			Configuration configuration) {
		Proc2Configuration cc = new Proc2Configuration();
		cc.state = Proc2Behavior.State1;
		return cc;
	}

	@Override
	public String toStringConfiguration(
			BehaviorConfiguration behaviorConfiguration) {
		Proc2Configuration pc = (Proc2Configuration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ").append("'").append(name).append("' [");
		// State 1 gives "proc: '<name>' [@state1,\n]"; unknown values add nothing.
		switch (pc.state) {
		case Proc2Behavior.State1:
			sb.append("@state1,");
			break;
		case Proc2Behavior.State2:
			sb.append("@state2,");
			break;
		case Proc2Behavior.Stop:
			sb.append("@stop,");
			break;
		}
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(
			BehaviorConfiguration behaviorConfiguration) {
		Proc2Configuration pc = (Proc2Configuration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'").append(name).append("' [");
		// Prefix-free, single-line variant: state 2 gives "'<name>' [@state2,]".
		switch (pc.state) {
		case Proc2Behavior.State1:
			sb.append("@state1,");
			break;
		case Proc2Behavior.State2:
			sb.append("@state2,");
			break;
		case Proc2Behavior.Stop:
			sb.append("@stop,");
			break;
		}
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc2Configuration result = new Proc2Configuration();
		// One short read, matching the one written by writeConfiguration.
		result.state = boost.readShort();
		return result;
	}

	public void writeConfiguration(Boost boost,
			BehaviorConfiguration behaviorConfiguration) {
		Proc2Configuration pc = (Proc2Configuration) behaviorConfiguration;
		boost.writeShort(pc.state);
	}
}
