/*
 * Models the "proc2" process as a three-state machine: state1, then state2, then stop. It reads
 * and rewrites a message queue that belongs to another behavior, reached through the inputP2Ref
 * accessor. transition0 and transition1 each check the current state in guard, then in action test
 * the head of the queue and dequeue it. The queue array is always written back through the
 * accessor, even when the action fails. Proc2Configuration holds the current state, and the
 * remaining methods build, print and serialize that state.
 */
package test11_time;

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

@SuppressWarnings("all")
public class Proc2Behavior extends ProcessBehavior
{
	///////////////////////////////////////////////////////////////////////////
	// Id of the process.
	///////////////////////////////////////////////////////////////////////////
	private static short idSeed = 1;

	///////////////////////////////////////////////////////////////////////////
	// States id.
	///////////////////////////////////////////////////////////////////////////
	public static final short State1                                   = 1;
	/**
	 * State ids start at 1 so that getStateId and getStateName can map them to stateNames by
	 * subtracting one.
	 */
	public static final short State2                                   = 2;
	/**
	 * Neither transition's guard accepts Stop, so once proc2 reaches it, none of its transitions
	 * is enabled.
	 */
	public static final short Stop                                     = 3;

	///////////////////////////////////////////////////////////////////////////
	// Referenced symbols.
	///////////////////////////////////////////////////////////////////////////
	private final ReferencedArgument<T_msg[]> inputP1Ref;
	/**
	 * The accessor that both transitions read and rewrite; the queue array lives in the
	 * configuration of the behavior named by inputP2Ref.ownerId, not in Proc2Configuration.
	 */
	private final ReferencedArgument<T_msg[]> inputP2Ref;

	///////////////////////////////////////////////////////////////////////////
	// Process constructor.
	///////////////////////////////////////////////////////////////////////////
	public Proc2Behavior(SymbolsTable stbl
				,ReferencedArgument<T_msg[]> inputP1Ref
				,ReferencedArgument<T_msg[]> inputP2Ref)
	{
		// Each construction takes the current value of the class-wide counter and then increments
		// it: the first instance gets id 1, the next gets 2.
		super("proc2", idSeed++, stbl);
		this.inputP1Ref = inputP1Ref;
		this.inputP2Ref = inputP2Ref;
	}

	///////////////////////////////////////////////////////////////////////////
	// States names.
	///////////////////////////////////////////////////////////////////////////
	private final String[] stateNames = {
		 "state1"
		,"state2"
		,"stop"
	};

	///////////////////////////////////////////////////////////////////////////
	// Conversion state's name to id and the other way.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public int getStateId(String stateName)
	{
		// Returns the array position plus one, so "state1" gives 1 and "stop" gives 3, matching
		// the State constants.
		for (short i=0; i<stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return (int) i + 1;

		// Lookup is case-sensitive through equals, so "State1" fails here as well as any name that
		// is not listed.
		throw new IllegalArgumentException(
			"State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}

	/**
	 * Inverse of getStateId: stateId 2 reads stateNames[1], "state2"; an id outside 1..3, such as
	 * 0, throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short stateId)
	{ return stateNames[stateId-1]; }

	///////////////////////////////////////////////////////////////////////////
	// Transition 0: from state1 to state2.
	///////////////////////////////////////////////////////////////////////////
	private final Transition transition0 = new Transition(id) {

		// Field initializers run after the super constructor, so the id passed to new
		// Transition(id) is already set. This method marks the queue owner's slot as modified
		// because action writes the queue back into that owner's configuration through
		// inputP2Ref.set.
		@Override
		public void updateModifiedBehaviors(
			Configuration cfg
			,ExplorationContext ctx
			,boolean[] modifiedBehaviors)
		{
			Proc2Configuration bcfg = (Proc2Configuration) cfg.
				behaviorConfigurations[Proc2Behavior.this.id];

			T_msg[] input_P2 = inputP2Ref.get(cfg);
			modifiedBehaviors[inputP2Ref.ownerId] = true;
		}

		// Only the state is checked here; whether the queue head matches is decided later in
		// action, which can still return false.
		@Override
		public boolean guard(Configuration cfg, ExplorationContext ctx)
		{
			Proc2Configuration bcfg = (Proc2Configuration) cfg.
				behaviorConfigurations[Proc2Behavior.this.id];

			if (! (
				bcfg.state==Proc2Behavior.State1))
				return false;

			return true;
		}

		// Works on the Proc2Configuration inside cfg and changes it in place: it reads the queue,
		// consumes one A message if one is at the head, and moves to State2. It returns false only
		// when the queue is non-empty and its head is not an A message.
		@Override
		public boolean action(
			ExplorationContext ctx,
			List<AtomicAction> atomicActions,
			Configuration cfg)
		{
			Proc2Configuration bcfg = (Proc2Configuration) cfg.
				behaviorConfigurations[Proc2Behavior.this.id];

			T_msg[] input_P2 = inputP2Ref.get(cfg);
			try {

				// empty queue: stay in state1.
				if (input_P2.length == 0) {
					// The action still reports success, so the transition fires without consuming
					// anything and the state is unchanged.
					bcfg.state = Proc2Behavior.State1;
					return true;
				}

				// test pattern match (a).
				if (FiacreQueueUtil.first(input_P2).getClass()
					!= T_msg.A.class)
					return false;

				// pop message in (a).
				input_P2 = FiacreQueueUtil.dequeue(Proc2Behavior.this.id,input_P2,atomicActions);

				// update configuration
				bcfg.state = Proc2Behavior.State2;
				return true;
			}
			finally {
				// Runs on every exit path. After a dequeue it stores the shortened array returned
				// by FiacreQueueUtil.dequeue; on the empty or no-match paths it stores back the
				// array that was read.
				inputP2Ref.set(cfg, input_P2);
			}
		}
	};

	///////////////////////////////////////////////////////////////////////////
	// Transition 1: from state2 to stop.
	///////////////////////////////////////////////////////////////////////////
	private final Transition transition1 = new Transition(id) {

		// Same as transition0: the queue owner is marked as modified because action rewrites its
		// queue.
		@Override
		public void updateModifiedBehaviors(
			Configuration cfg
			,ExplorationContext ctx
			,boolean[] modifiedBehaviors)
		{
			Proc2Configuration bcfg = (Proc2Configuration) cfg.
				behaviorConfigurations[Proc2Behavior.this.id];

			T_msg[] input_P2 = inputP2Ref.get(cfg);
			modifiedBehaviors[inputP2Ref.ownerId] = true;
		}

		// Enabled only in State2; the head-of-queue check for a B message is left to action.
		@Override
		public boolean guard(Configuration cfg, ExplorationContext ctx)
		{
			Proc2Configuration bcfg = (Proc2Configuration) cfg.
				behaviorConfigurations[Proc2Behavior.this.id];

			if (! (
				bcfg.state==Proc2Behavior.State2))
				return false;

			return true;
		}

		// Mirrors transition0's action: it expects a B message at the head, dequeues it and moves
		// to Stop. A non-empty queue whose head is not a B makes it return false.
		@Override
		public boolean action(
			ExplorationContext ctx,
			List<AtomicAction> atomicActions,
			Configuration cfg)
		{
			Proc2Configuration bcfg = (Proc2Configuration) cfg.
				behaviorConfigurations[Proc2Behavior.this.id];

			T_msg[] input_P2 = inputP2Ref.get(cfg);
			try {

				// empty queue: stay in state2.
				if (input_P2.length == 0) {
					// As in transition0, an empty queue counts as a successful firing that leaves
					// the state at State2.
					bcfg.state = Proc2Behavior.State2;
					return true;
				}

				// test pattern match (b).
				if (FiacreQueueUtil.first(input_P2).getClass()
					!= T_msg.B.class)
					return false;

				// pop message in (b).
				input_P2 = FiacreQueueUtil.dequeue(Proc2Behavior.this.id,input_P2,atomicActions);

				// update configuration
				bcfg.state = Proc2Behavior.Stop;
				return true;
			}
			finally {
				// Writes the queue back on every path, whether or not a message was consumed.
				inputP2Ref.set(cfg, input_P2);
			}
		}
	};

	///////////////////////////////////////////////////////////////////////////
	// Enable transitions.
	///////////////////////////////////////////////////////////////////////////
	private final Transition[] transitions = {transition0, transition1};

	/**
	 * Both transitions are returned for every configuration; filtering by state happens in each
	 * guard.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration)
	{ return transitions; }

	///////////////////////////////////////////////////////////////////////////
	// Default configuration state.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration cfg)
	{
		// A fresh configuration starts in State1 and has no queue data, since the queue belongs to
		// another behavior.
		Proc2Configuration bcfg = new Proc2Configuration();
		// initial state
		bcfg.state = State1;
		return bcfg;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration bcfg0)
	{
		Proc2Configuration bcfg = (Proc2Configuration)bcfg0;

		StringBuilder builder = new StringBuilder();
		// With state State2 this produces "proc: 'proc2' [@state2,", then a newline and "]". A
		// state id that matches no case prints nothing between the brackets.
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		///////////////////////////////////////////////////////////////////
		// current state
		///////////////////////////////////////////////////////////////////
		switch (bcfg.state)
		{
			case State1: builder.append("@");builder.append("state1");builder.append(",");break;
			case State2: builder.append("@");builder.append("state2");builder.append(",");break;
			case Stop: builder.append("@");builder.append("stop");builder.append(",");break;
			default: break;
		}
		///////////////////////////////////////////////////////////////////
		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration bcfg0)
	{
		Proc2Configuration bcfg = (Proc2Configuration)bcfg0;

		StringBuilder builder = new StringBuilder();
		// Single-line variant for graph labels, with no "proc: " prefix and no newline: "'proc2'
		// [@state1,]".
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		///////////////////////////////////////////////////////////////////
		// current state
		///////////////////////////////////////////////////////////////////
		switch (bcfg.state)
		{
			case State1: builder.append("@");builder.append("state1");builder.append(",");break;
			case State2: builder.append("@");builder.append("state2");builder.append(",");break;
			case Stop: builder.append("@");builder.append("stop");builder.append(",");break;
			default: break;
		}
		///////////////////////////////////////////////////////////////////
		builder.append("]");
		return builder.toString();
	}

	///////////////////////////////////////////////////////////////////////////
	// Serialization.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public BehaviorConfiguration readConfiguration(Boost b)
	{
		// The state is the whole serialized form: one short, read back in the same order
		// writeConfiguration wrote it.
		Proc2Configuration bcfg = new Proc2Configuration();
		// read state
		bcfg.state = b.readShort();
		return bcfg;
	}

	@Override
	public void writeConfiguration(Boost b, BehaviorConfiguration bcfg0)
	{
		Proc2Configuration bcfg = (Proc2Configuration)bcfg0;
		// write state
		b.writeShort(bcfg.state);
	}
}
