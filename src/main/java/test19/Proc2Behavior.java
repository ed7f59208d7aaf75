/*
 * Defines the timed process proc2, shaped like proc1 but with clock ck2 and bounds 4 and 6: state1
 * moves to state2 while recording the reset text, then state2 moves to stop through a wait
 * transition. The constructor resolves the informal ids and creates the wait channel. The explorer
 * uses getTransitions, each guard and each action on the slot of the shared configuration indexed
 * by this process's id. Persisting a configuration writes or reads just its state short.
 */
package test19;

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

public class Proc2Behavior extends ProcessBehavior{
	// seed for id
	private static short idSeed = 1; 
	// states
	public static final short State1 = 1;
	public static final short State2 = 2;
	public static final short Stop = 3;
	// ******************
	// Informal Ids
	private final short clockResetInformal;
	private final short clockBoundsInformal;
	// ******************
	// channels
	private final WaitChannel waitChannel;
	@Override
	public void collectChannels(List<Channel> channelList){
		// Adds this process's channels to the caller's list without clearing what is already
		// there.
		channelList.addAll(Arrays.asList(channels));
	}
	private final Channel[] channels;
	// ******************
	// constructor
	public Proc2Behavior(SymbolsTable symbolTable) {
		// This class has its own static seed, separate from Proc1Behavior's, so the first
		// Proc2Behavior also gets id 1 and each later one gets the next value.
		super("proc2", idSeed++, symbolTable );
		// Both strings must already be registered, which Test19Root.getRoot does before
		// constructing the composition.
		clockResetInformal = symbolTable.getInformalId("ck2:=0");
		clockBoundsInformal = symbolTable.getInformalId("4<ck2<6");
		// registering clocks
		symbolTable.registerClockIndexes(getId(), (short) 1);
		// Channels
		waitChannel = new WaitChannel(null, symbolTable, getId(), (short) 0, 4, true, 6, true);
		channels = new Channel[]{waitChannel};
	}

	private final String[] stateNames = new String[] { "state1","state2","stop"};
	// state id
	@Override
	public int getStateId(String stateName) {
		for(short i=0; i<stateNames.length; i++){
			// Returns position plus one so a name yields its state constant, e.g. "stop" at index
			// 2 gives 3, equal to Stop; no match falls through to the exception.
			if(stateNames[i].equals(stateName)) return i+1;
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}
	@Override
	public String getStateName(short stateId) {
		// Subtracts one to index stateNames; an id outside 1 to 3 throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId-1];
	}
	// ******************
	// Transitions
	/////////////////
	// {0} (state1 -> state2) {ck2:=0;}
	/////////////////
	private final Transition startTransition = new Transition(id){
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			// The guard looks only at this process's slot, found by its id, and accepts any
			// configuration whose state is State1.
			Proc2Configuration sourceConfiguration = (Proc2Configuration) configuration.behaviorConfigurations[id];
			// from
			if(sourceConfiguration.state != State1) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionList, Configuration configuration) {
			Proc2Configuration targetConfiguration = (Proc2Configuration) configuration.behaviorConfigurations[id];
			{
				// Records the ck2 reset text as an informal action and changes the state in place;
				// no clock is touched here.
				actionList.add(new InformalAction(id, clockResetInformal));
			}
			// to
			targetConfiguration.state = State2;
			return true;
		}
	};
	/////////////////
	// {1} wait (state2 -> stop) {4<ck2<6;}
	/////////////////
	private final Transition waitTransition = new Transition(id){
		// Synchronisation type 2 tied to the wait channel; the channel id is read at call time,
		// once the constructor has set waitChannel.
		@Override
		public short getSynchronisationType() { return 2; }
		@Override
		public short  getSynchronisationChannelId() 	{	return waitChannel.id;	}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			Proc2Configuration sourceConfiguration = (Proc2Configuration) configuration.behaviorConfigurations[id];
			// from
			if(sourceConfiguration.state != State2) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionList, Configuration configuration) {
			Proc2Configuration targetConfiguration = (Proc2Configuration) configuration.behaviorConfigurations[id];
			{
				// Zeroes the wait channel's clock entry in the DBM before adding the delay and
				// bounds actions; from stop neither guard holds, so the process stays there.
				DBM.set(configuration.dbm, waitChannel.clockId, 0);
				actionList.add(new DelayAction(id));
				actionList.add(new InformalAction(id, clockBoundsInformal));
			}
			// to
			targetConfiguration.state = Stop;
			return true;
		}
	};
	/**
	 * The same fixed array is returned whatever the configuration; enabling is left to each guard.
	 */
	private final Transition[] transitions = new Transition[]{startTransition,waitTransition};
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	// initial
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc2Configuration procConfiguration = new Proc2Configuration();
		// A fresh process always begins in state1.
		procConfiguration.state = State1;
		
		return procConfiguration;
	}
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		Proc2Configuration procConfiguration = (Proc2Configuration)configuration;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		// e.g. state 2 gives "proc: 'proc2' [@state2,\n]"; an unknown state adds no label.
		switch(procConfiguration.state){
		case State1:
			builder.append("@state1,");
			break;
		case State2:
			builder.append("@state2,");
			break;
		case Stop:
			builder.append("@stop,");
			break;
		}
		builder.append("\n]");
		return builder.toString();
	}
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		Proc2Configuration procConfiguration = (Proc2Configuration)configuration;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		// Dot variant without the prefix or newline, e.g. "'proc2' [@state1,]".
		switch(procConfiguration.state){
		case State1:
			builder.append("@state1,");
			break;
		case State2:
			builder.append("@state2,");
			break;
		case Stop:
			builder.append("@stop,");
			break;
		}
		builder.append("]");
		return builder.toString();
	}
	// storage
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc2Configuration configuration = new Proc2Configuration();
		// Must mirror writeConfiguration: one short, read in the order it was written.
		configuration.state = boost.readShort();
		return configuration;
	}
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		Proc2Configuration procConfiguration = (Proc2Configuration)configuration;
		boost.writeShort(procConfiguration.state);
	}
}
