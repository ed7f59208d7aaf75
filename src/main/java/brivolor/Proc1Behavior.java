/*
 * Defines proc1, a timed process whose transitions alternate between S1 and S2; the stop state is
 * named and printed but never set here. Each transition finds this process's Proc1Configuration in
 * the configuration's behaviorConfigurations slot at the process id. Leaving S1 records an
 * informal action, and leaving S2 synchronises on the wait channel and resets its clock in the
 * DBM.
 */
package brivolor;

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

public class Proc1Behavior extends ProcessBehavior 
{
	/* id generation */
	
	private static short idSeed = 1;

	/* states */

	public final static short S1 = 1;
	public final static short S2 = 2;
	public final static short Stop = 3;

	/* constructor */

	private final short ckResetInformalId;
	private final short s2InformalId;
	
	private final WaitChannel waitChannel;

	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	/**
	 * The id comes from the static idSeed: the first instance gets 1, and each later one gets the
	 * next value.
	 */
	public Proc1Behavior(SymbolsTable symbolsTable) {
		super("proc1", idSeed++, symbolsTable);
		// These strings must match the ones getRoot registers before it builds the composition.
		ckResetInformalId = symbolsTable.getInformalId("ck1:=0");
		s2InformalId = symbolsTable.getInformalId("S2 [15000, 16384]");
		symbolsTable.registerClockIndexes(getId(), (short)1);
		// Built with the process id, clock index 0 and the bounds 15000 and 16384 named in the
		// second label.
		waitChannel = new WaitChannel(null, symbolsTable, getId(), (short)0,15000,false, 16384, false);

		channels = new Channel[1];
		channels[0] = waitChannel;


	}
	
	private final Channel[] channels;	

	/* state name <-> id */

	private final String[] stateNames = { "S1", "S2", "stop" };

	@Override
	public int getStateId(String name) {
		// Ids are index plus one: "S2" sits at index 1 and yields 2; an unknown name throws.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(name))
				return i + 1;
		}
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// An id of 0 or above 3 throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	/* transitions */

	private final Transition s1ToS2Transition = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration,  ExplorationContext context) {
			Proc1Configuration procConfiguration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (procConfiguration.state != S1)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionAcc, Configuration configuration) {
			Proc1Configuration procConfiguration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			// Only the state changes and the ck1:=0 label is recorded; the DBM is left as it is.
			actionAcc.add(new InformalAction(Proc1Behavior.this.id, ckResetInformalId));
			procConfiguration.state = S2;
			return true;
		}
	};

	/**
	 * Synchronises with type 2 on the wait channel; waitChannel is read when these methods run,
	 * after the constructor has assigned it.
	 */
	private final Transition s2ToS1Transition = 
		new Transition(id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return waitChannel.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			Proc1Configuration procConfiguration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (procConfiguration.state != S2)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionAcc, Configuration configuration) {
			Proc1Configuration procConfiguration = (Proc1Configuration) configuration.behaviorConfigurations[Proc1Behavior.this.id];
			// Resets the wait clock to 0, then appends a delay ahead of the S2 label.
			DBM.set(configuration.dbm, waitChannel.clockId, 0);
			actionAcc.add(new DelayAction(Proc1Behavior.this.id));
			actionAcc.add(new InformalAction(Proc1Behavior.this.id, s2InformalId));
			procConfiguration.state = S1;
			return true;
		}
	};	

	/**
	 * The guards filter by state, so at most one transition is enabled in any state.
	 */
	private final Transition[] transitions = { s1ToS2Transition, s2ToS1Transition };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	/* initial configuration */

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc1Configuration procConfiguration = new Proc1Configuration();
		procConfiguration.state = S1;
		return procConfiguration;
	}

	/* to string */

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration procConfiguration = (Proc1Configuration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");
		// For S2 this gives "proc: 'proc1' [@S2,\n]"; a state outside 1 to 3 adds nothing inside
		// the brackets.
		switch (procConfiguration.state) {
		case S1: sb.append("@S1,"); break;
		case S2: sb.append("@S2,"); break;
		case Stop: sb.append("@stop,"); break;
		}

		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration procConfiguration = (Proc1Configuration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("' [");
		switch (procConfiguration.state) {
		case S1: sb.append("@S1,"); break;
		case S2: sb.append("@S2,"); break;
		case Stop: sb.append("@stop,"); break;
		}
		sb.append("]");
		return sb.toString();
	}

	/* serialize */

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc1Configuration configuration = new Proc1Configuration();
		// The state is the whole serialized form, a single short; read and write must agree on it.
		configuration.state = boost.readShort();
		return configuration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration configuration = (Proc1Configuration) behaviorConfiguration;
		boost.writeShort(configuration.state);
	}
}
