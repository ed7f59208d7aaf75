/*
 * Models a two-state process. It waits in s0 until the head of its toContext queue is 0, then
 * moves to s1. From s1 it keeps adding the value 1 to the toDispatcher queue while that queue has
 * room. Both queues are reached only through the two ReferencedArgument objects given to the
 * constructor, while this process's own state is the PilotConfiguration at index id of
 * behaviorConfigurations. Each transition pairs a guard on the state with an action that may
 * return false to refuse and writes its queue back in a finally block.
 */
package soldenix;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class PilotBehavior extends ProcessBehavior {
	/**
	 * Shared by every PilotBehavior instance: each constructor call takes the current value as its
	 * id and then increments it, so the first instance gets 1 and the second gets 2.
	 */
	private static short idSeed = 1;

	/**
	 * State codes start at 1, so code c names stateNames[c - 1].
	 */
	public static final short
	S0		= 1,
	S1		= 2;

	private final ReferencedArgument<int[]> toContextRef;
	private final ReferencedArgument<int[]> toDispatcherRef;

	public PilotBehavior(SymbolsTable symbolsTable,
		ReferencedArgument<int[]> toContextRef,
		ReferencedArgument<int[]> toDispatcherRef) {
		super("Pilot", idSeed++, symbolsTable);
		this.toContextRef = toContextRef;
		this.toDispatcherRef = toDispatcherRef;
	}

	//---
	// State
	//---
	private final String[] stateNames = new String[] {
		//  1        2  
		"s0",   "s1"  
	};
	/**
	 * Linear search returning the 1-based code, so "s0" gives 1 (S0) and "s1" gives 2 (S1); a name
	 * not in the list, null included, ends in IllegalArgumentException.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName))
				return i + 1;
		}
		throw new IllegalArgumentException(
			"State '"+ stateName +"' doesn't exist in process '"+
			name +"'.");
	}
	/**
	 * Inverse of getStateId: id 1 gives "s0" and 2 gives "s1"; any id outside 1..2 indexes past
	 * the array and throws ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short id) {
		return stateNames[id - 1];
	}

	//---
	// Transitions
	//---

	private final Transition moveToS1Transition = new Transition(id) {

		// Sets no entry in modifiedBehaviors, unlike the enqueue transition below, which flags the
		// owner of the dispatcher queue.
		@Override
		public void updateModifiedBehaviors(
			Configuration config,
			ExplorationContext context,
			boolean[] modifiedBehaviors) {
			PilotConfiguration conf = (PilotConfiguration)config.behaviorConfigurations[PilotBehavior.this.id];
			int[] toContext = toContextRef.get(config);
		}

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			PilotConfiguration conf = (PilotConfiguration)config.behaviorConfigurations[PilotBehavior.this.id];
			// Enabled only in S0; the queue is checked later in action, so a true guard does not
			// by itself mean the step completes.
			if (conf.state != S0)
				return false;
			return true;
		}

		@Override
		public boolean action(
			ExplorationContext context,
			List<AtomicAction> atomicActions,
			Configuration config) {
			PilotConfiguration conf = (PilotConfiguration)config.behaviorConfigurations[PilotBehavior.this.id];
			int[] toContext = toContextRef.get(config);
			try {
				// Refuses on an empty queue, since there is no head to inspect.
				if (toContext.length == 0) {
					return false;
				}
				// Proceeds only when the head returned by FiacreQueueUtil.first is 0: for [0, 4]
				// the state becomes S1, for [3] the action returns false and the state stays S0.
				if (FiacreQueueUtil.first(toContext) != 0) {
					return false;
				}
				conf.state = S1;
			} finally {
				// Runs on every exit, early returns included, storing the local array back through
				// the reference.
				toContextRef.set(config, toContext);
			}
			return true;
		}
	};


	private final Transition enqueueDispatcherTransition = new Transition(id) {

		@Override
		public void updateModifiedBehaviors(
			Configuration config,
			ExplorationContext context,
			boolean[] modifiedBehaviors) {
			PilotConfiguration conf = (PilotConfiguration)config.behaviorConfigurations[PilotBehavior.this.id];
			int[] toDispatcher = toDispatcherRef.get(config);
			// Flags the behavior that owns the dispatcher queue, because action stores a new queue
			// there.
			modifiedBehaviors[toDispatcherRef.ownerId] = true;
		}

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			PilotConfiguration conf = (PilotConfiguration)config.behaviorConfigurations[PilotBehavior.this.id];
			// Enabled only in S1; action leaves the state at S1, so this stays enabled after each
			// firing.
			if (conf.state != S1)
				return false;
			return true;
		}

		@Override
		public boolean action(
			ExplorationContext context,
			List<AtomicAction> atomicActions,
			Configuration config) {
			PilotConfiguration conf = (PilotConfiguration)config.behaviorConfigurations[PilotBehavior.this.id];
			int[] toDispatcher = toDispatcherRef.get(config);
			try {
				// Array length counts the queued items; once it reaches SoldeNixRoot.FIFO_SIZE the
				// action refuses and the queue is left as it was.
				if (toDispatcher.length >= SoldeNixRoot.FIFO_SIZE) {
					return false;
				}
				// Appends the value 1 for this process id and records the step in atomicActions;
				// the result replaces the local so the finally block stores it.
				toDispatcher = FiacreQueueUtil.enqueue(PilotBehavior.this.id,toDispatcher, 1,
					atomicActions);
				conf.state = S1;
			} finally {
				toDispatcherRef.set(config, toDispatcher);
			}
			return true;
		}
	};


	/**
	 * The same array is returned for every configuration whatever its state; the guards do the
	 * filtering.
	 */
	private final Transition[] transitions = new Transition[] {
		moveToS1Transition,
		enqueueDispatcherTransition
	};

	@Override
	public Transition[] getTransitions(Configuration config) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration generalConfig) {
		PilotConfiguration config = new PilotConfiguration();
		// Every run starts in S0.
		config.state = S0;
		return config;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration config) {
		PilotConfiguration conf = (PilotConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		// A code other than S0 or S1 adds nothing between the brackets; for S0 the text is "proc:
		// 'Pilot' [@s0,\n]".
		switch (conf.state) {
		case S0:
			builder.append("@s0");
			builder.append(",");
			break;
		case S1:
			builder.append("@s1");
			builder.append(",");
			break;
		default:
			break;
		}
		builder.append("\n]");

		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		PilotConfiguration conf = (PilotConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		// Same layout as toStringConfiguration without the "proc: " prefix and the newline, e.g.
		// 'Pilot' [@s1,].
		switch (conf.state) {
		case S0:
			builder.append("@s0");
			builder.append(",");
			break;
		case S1:
			builder.append("@s1");
			builder.append(",");
			break;
		default:
			break;
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		PilotConfiguration config = new PilotConfiguration();
		// Reads the single short written by writeConfiguration; the two must stay in step.
		config.state = boost.readShort();
		return config;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration iconfig) {
		PilotConfiguration config = (PilotConfiguration)iconfig;
		boost.writeShort(config.state);
	}
}
