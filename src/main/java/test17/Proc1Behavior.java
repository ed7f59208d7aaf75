/*
 * Models the same three-state timed process, but both timed exits from State2 also read an input
 * queue of T_msg reached through inputP1Ref. That queue is stored under another behavior,
 * identified by ownerId. The constructor wires the queue reference, three informal labels and two
 * clock-backed wait channels. The explorer then checks guards against a configuration and runs
 * actions, which append observable actions to delayedActions and set the next state. For the two
 * queue-reading transitions, updateModifiedBehaviors raises the owner's flag in behaviorsModified.
 * In State2, b chooses between the wait0 pair and the wait1 pair.
 */
package test17;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class Proc1Behavior extends ProcessBehavior {
	/**
	 * Shared by every instance loaded with this class; each construction takes the current value
	 * as its id and advances it, starting from 1.
	 */
	private static short idSeed = 1;


	public static final short State1 = 1;

	public static final short State2 = 2;

	public static final short Stop = 3;


	private final short informal0;
	private final short informal1;
	private final short informal2;

	/**
	 * get and set both take the configuration being explored, and ownerId names the behavior whose
	 * flag the queue-reading transitions raise.
	 */
	private final ReferencedArgument<T_msg[]> inputP1Ref;
    

	/**
	 * Kept on the behavior rather than in Proc1Configuration, so it is not copied, compared or
	 * serialized with a state.
	 */
	public boolean b;

	private final WaitChannel wait0;

	private final WaitChannel wait1;

	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	/**
	 * The queue reference comes from the caller and is stored before any transition can run.
	 */
	public Proc1Behavior(SymbolsTable symbolsTable, ReferencedArgument<T_msg[]> inputP1Ref) {
		super("proc1", idSeed++, symbolsTable);
		this.inputP1Ref = inputP1Ref;
		b = false;
		// These lookups expect the three label strings to be registered in the symbols table
		// beforehand.
		informal0 = symbolsTable.getInformalId("ck:=0");
		informal1 = symbolsTable.getInformalId("3<=ck<=6");
		informal2 = symbolsTable.getInformalId("1<=ck<=4");

		// Two clock indexes for this process; the wait channels below are built with indexes 0 and
		// 1.
		symbolsTable.registerClockIndexes(getId(), (short)2);
		wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short)0, 3, false, 6, false);
		wait1 = new WaitChannel(null, symbolsTable, this.getId(), (short)1, 1, false, 4, false);

		channels = new Channel[] {wait0, wait1 };
	}

	private final String[] stateNames = new String[] {
		"state1",
		"state2",
		"stop"
	};

	@Override
	public int getStateId(String stateName) {
		// Returns index+1, so "stop" found at i=2 yields 3, equal to Stop; an unknown name, or
		// null, falls through to the exception.
		for(short i=0;i<stateNames.length;i++) {
			if(stateNames[i].equals(stateName)) {
				return i+1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName+"' doesn't exist in process '" + name+"'.");
	};

	@Override
	public String getStateName(short id) {
		// Ids are 1-based; id 0 or any id above 3 throws ArrayIndexOutOfBoundsException.
		return stateNames[id-1];
	}


	/**
	 * Built by field initializers after the superclass constructor has set id; wait0, wait1 and
	 * inputP1Ref are read only inside the methods, after the constructor body has assigned them.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if(config.state != State1) return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> delayedActions, Configuration configuration) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			// Queues the informal clock-reset label; the state change is written directly to
			// config.
			delayedActions.add(new InformalAction(id, informal0));

			config.state = State2;
			return true;
		}
	};

	/**
	 * Enabled in State2 while b is false; synchronises on wait0 and tries to take a T_msg.M1 from
	 * the head of the input queue.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] behaviorsModified) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			T_msg[] t_msgs = inputP1Ref.get(configuration);
		// Raised on every call, before it is known whether the action will change the queue.
		behaviorsModified[inputP1Ref.ownerId] = true;
		}
	      						

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if(config.state != State2) return false;

			if(b) return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> delayedActions, Configuration configuration) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			// This local array is what the finally block writes back, so each exit stores either
			// the array read here or the one dequeue returned.
			T_msg[] t_msgs = inputP1Ref.get(configuration);
try {

			// The clock reset and the delay action come before the queue is inspected, so they are
			// queued on the empty-queue and wrong-head paths as well.
			DBM.set(configuration.dbm, wait0.clockId, 0);
			delayedActions.add(new DelayAction(id));

					// On an empty queue the process stays in State2 and the action still reports
					// success; the finally block stores the same array back.
					if(t_msgs.length == 0){
					config.state = State2;
					return true;
				}
				
					// getClass is compared exactly, so only an instance of T_msg.M1 itself passes,
					// not a subclass; any other head makes the action return false without
					// dequeuing.
					if(FiacreQueueUtil.first(t_msgs).getClass() != T_msg.M1.class) return false;
					// The array returned by dequeue replaces the local one and is what the finally
					// block stores.
					t_msgs = FiacreQueueUtil.dequeue(id, t_msgs, delayedActions);
				
				// With an M1 at the head the order is: clock reset, delay, dequeue, informal1,
				// state Stop, then the write-back.
				delayedActions.add(new InformalAction(id, informal1));

			config.state = Stop;
	}
	finally{
				 // Runs on every exit from the try block, including both early returns.
				 inputP1Ref.set(configuration, t_msgs);                            	
			}
			return true;
		}
	};

	/**
	 * Self-loop on State2, enabled only while b is true, which touches neither the queue nor any
	 * clock.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if(config.state != State2) return false;

			if(!(b)) return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> delayedActions, Configuration configuration) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];

			config.state = State2;
			return true;
		}
	};

	/**
	 * Counterpart of transition1 for b true: it synchronises on wait1, expects a T_msg.M2 at the
	 * queue head and ends in Stop with the informal2 label.
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait1.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] behaviorsModified) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			T_msg[] t_msgs = inputP1Ref.get(configuration);
		// Raised on every call, whatever the action later does to the queue.
		behaviorsModified[inputP1Ref.ownerId] = true;
		}
	      						

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if(config.state != State2) return false;

			if(!(b)) return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> delayedActions, Configuration configuration) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			T_msg[] t_msgs = inputP1Ref.get(configuration);
try {

			// Same order as in transition1: the clock and the delay are queued before the head
			// check.
			DBM.set(configuration.dbm, wait1.clockId, 0);
			delayedActions.add(new DelayAction(id));

					// On an empty queue the process stays in State2 and the unchanged array is
					// stored back by the finally block.
					if(t_msgs.length == 0){
					config.state = State2;
					return true;
				}
				
					// Exact class comparison against T_msg.M2; a different head returns false,
					// though the finally block still runs.
					if(FiacreQueueUtil.first(t_msgs).getClass() != T_msg.M2.class) return false;
					t_msgs = FiacreQueueUtil.dequeue(id, t_msgs, delayedActions);
				
				delayedActions.add(new InformalAction(id, informal2));

			config.state = Stop;
	}
	finally{
				 // Writes back on every exit path, so the queue owner always receives the local
				 // array.
				 inputP1Ref.set(configuration, t_msgs);                            	
			}
			return true;
		}
	};

	/**
	 * Self-loop on State2 for b false, so with b false both this and transition1 are enabled
	 * there.
	 */
	private final Transition transition4 = new Transition(id) {
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if(config.state != State2) return false;

			if(b) return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> delayedActions, Configuration configuration) {
			Proc1Configuration config = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];

			config.state = State2;
			return true;
		}
	};
	/**
	 * The same array is returned for every configuration and the guards filter it; no guard passes
	 * in Stop.
	 */
	private final Transition[] transitions = new Transition[] {
			transition0, transition1, transition2, transition3, transition4
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}


	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc1Configuration config = new Proc1Configuration();
		// Resets the flag as well, because b is not part of the configuration returned here.
		b = false;


		config.state = State1;
		return config;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {

		Proc1Configuration config = (Proc1Configuration)configuration;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("proc: ");
		stringBuilder.append("'");
		stringBuilder.append(name);
		stringBuilder.append("' [");
		
		// A state outside 1 to 3 appends nothing; in State1 the result is "proc: 'proc1'
		// [@state1,\n]" for a process named proc1.
		switch(config.state) {
		case State1:
			stringBuilder.append("@state1,");
			break;
		case State2:
			stringBuilder.append("@state2,");
			break;
		case Stop:
			stringBuilder.append("@stop,");
			break;
		}
		
		stringBuilder.append("\n]");
		return stringBuilder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {

		Proc1Configuration config = (Proc1Configuration)configuration;
		StringBuilder stringBuilder = new StringBuilder();
		// Same as toStringConfiguration without the "proc: " prefix and the line break.
		stringBuilder.append("'");
		stringBuilder.append(name);
		stringBuilder.append("' [");
		
		switch(config.state) {
		case State1:
			stringBuilder.append("@state1,");
			break;
		case State2:
			stringBuilder.append("@state2,");
			break;
		case Stop:
			stringBuilder.append("@stop,");
			break;
		}
		
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost deserializationBoost) {
		Proc1Configuration config = new Proc1Configuration();
		// Reads the single short that writeConfiguration writes; the queue and b are not part of
		// this record.
		config.state = deserializationBoost.readShort();
		return config;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration config = (Proc1Configuration)behaviorConfiguration;
		boost.writeShort(config.state);
	}

}
