/*
 * Models a two-state process whose single transition fires only in state1. Firing passes a queue
 * array owned by another component through FiacreQueueUtil.enqueue twice, first with an M1 and
 * then with an M2, and moves to stop. The array is read and written through inputP1Ref. Per-state
 * data lives in a Proc2Configuration stored at this behavior's id in
 * configuration.behaviorConfigurations. The explorer stores that configuration as one short, and
 * the text and dot printers render it as @state1 or @stop.
 */
package test17;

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

public class Proc2Behavior extends ProcessBehavior {

	/**
	 * Static counter shared by every Proc2Behavior instance: the first one constructed gets id 1,
	 * the next 2, and so on.
	 */
	private static short idSeed = 1;

	/**
	 * State ids are 1-based and must stay in step with stateNames, where index i holds the name of
	 * id i+1.
	 */
	public static final short State1 = 1;
	public static final short Stop = State1 + 1;

	/**
	 * Handle on the queue stored in the owning component's configuration; its ownerId names that
	 * component.
	 */
	private final ReferencedArgument<T_msg[]> inputP1Ref;

	public Proc2Behavior(SymbolsTable symbolsTable, ReferencedArgument<T_msg[]> inputP1Ref) {
		super("proc2", idSeed++, symbolsTable);
		this.inputP1Ref = inputP1Ref;
	}

	/**
	 * Order matters: getStateId and getStateName convert by adding or subtracting 1 from the
	 * index.
	 */
	private final String[] stateNames = new String[] { 
		"state1",
		"stop" };

	public int getStateId(String stateName) {

		for (short i = 0; i < stateNames.length; i++) {

			if (stateNames[i].equals(stateName)) {
				// For example "stop" sits at index 1 and yields 2, equal to Stop.
				return 1 + i;
			}
		}
		// Any name not in the table, including null (equals(null) is false), ends here.
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	public String getStateName(final short stateId) {
		// An id of 0 or above 2 indexes outside the table and throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// The same array is returned for every configuration; whether a transition may fire is
		// decided by its guard.
		return this.transitions;
	}

	/**
	 * The anonymous transition reads inputP1Ref through Proc2Behavior.this when it is called, not
	 * when it is built, because this initializer runs before the constructor body assigns that
	 * field.
	 */
	private final Transition[] transitions = { 

		new Transition(this.id) {

			@Override
			public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {

				Proc2Configuration behaviorConfig = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

				T_msg[] inputP1 = Proc2Behavior.this.inputP1Ref.get(configuration);

				// The action writes into the queue owner's configuration rather than this one, so
				// the owner's slot is the one flagged.
				modifiedBehaviors[Proc2Behavior.this.inputP1Ref.ownerId] = true;
		 
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext explorationContext) { 

				Proc2Configuration behaviorConfig = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

				// After the action the state is Stop, so along any path this transition fires at
				// most once.
				if (behaviorConfig.state != State1) {
					return false;
				}

				return true;
			}

			@Override
			public boolean action(ExplorationContext explorationContext, List<AtomicAction> actions, Configuration configuration) {

				Proc2Configuration behaviorConfig = (Proc2Configuration) configuration.behaviorConfigurations[Proc2Behavior.this.id];

				T_msg[] inputP1 = Proc2Behavior.this.inputP1Ref.get(configuration);

				// The finally block stores back the array held in the local, which is the one
				// enqueue returned and need not be the stored one, even when an enqueue throws.
				try {

					// behavior
					inputP1 = FiacreQueueUtil.enqueue(Proc2Behavior.this.id, inputP1, new T_msg.M1() , actions);
					inputP1 = FiacreQueueUtil.enqueue(Proc2Behavior.this.id, inputP1, new T_msg.M2() , actions);
					// Reached only after both messages are enqueued, so a failure leaves the state
					// at State1.
					behaviorConfig.state = Stop;

				} finally {
					Proc2Behavior.this.inputP1Ref.set(configuration, inputP1);
				}

				return true;
			}
		} };

	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {

		Proc2Configuration behaviorConfig = new Proc2Configuration();

		// init
		behaviorConfig.state = State1;

		return behaviorConfig;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

		Proc2Configuration behaviorConfig = (Proc2Configuration) behaviorConfiguration;

		StringBuilder builder = new StringBuilder();

		builder.append("proc: ");
		builder.append("'");
		builder.append(this.name);
		builder.append("' ");

		builder.append("[");

		// A state outside the two cases appends nothing; for State1 the result is "proc: 'proc2'
		// [@state1,\n]".
		switch ((int) behaviorConfig.state) {

		case State1:
			builder.append("@state1");
			builder.append(",");
			break;
		case Stop:
			builder.append("@stop");
			builder.append(",");
			break;
		}


		builder.append("\n]");

		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

		Proc2Configuration behaviorConfig = (Proc2Configuration) behaviorConfiguration;

		StringBuilder builder = new StringBuilder();

		builder.append("'");
		builder.append(this.name);
		builder.append("' ");

		builder.append("[");

		// Same switch as the text form but with no prefix or newline, e.g. "'proc2' [@stop,]".
		switch ((int) behaviorConfig.state) {

		case State1:
			builder.append("@state1");
			builder.append(",");
			break;
		case Stop:
			builder.append("@stop");
			builder.append(",");
			break;
		}

		builder.append("]");

		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {

		Proc2Configuration behaviorConfig = new Proc2Configuration();

		// Reads exactly the one short that writeConfiguration writes, so both must change
		// together.
		behaviorConfig.state = boost.readShort();

		return behaviorConfig;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {

		Proc2Configuration behaviorConfig = (Proc2Configuration) behaviorConfiguration;

		boost.writeShort(behaviorConfig.state);
	}

}
