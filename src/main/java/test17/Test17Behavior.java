/*
 * Component with no transitions of its own that owns the inputP1 message array. Other processes
 * reach that array through ReferencedArgument objects that read and write this component's slot in
 * the configuration. The array starts empty. It is printed with Arrays.deepToString and serialized
 * as a length followed by each element.
 */
package test17;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class Test17Behavior extends ProcessBehavior {

	/**
	 * A separate counter from Proc2Behavior's, so ids here also start at 1.
	 */
	private static short idSeed = 1;

	public Test17Behavior(SymbolsTable symbolsTable) {
		super("test17", idSeed++, symbolsTable);
	}

	public ReferencedArgument<T_msg[]> getInputP1Ref() {
		// Each call builds a new handle whose ownerId is this component's id; get and set index
		// behaviorConfigurations by that id, and Proc2Behavior marks the same index as modified.
		return new ReferencedArgument<T_msg[]>(this.id) {

			@Override
			public T_msg[] get(Configuration configuration) {

				Test17Configuration behaviorConfig = (Test17Configuration) configuration.behaviorConfigurations[this.ownerId];

				return behaviorConfig.inputP1;
			}

			@Override
			public void set(Configuration configuration, T_msg[] value) {

				Test17Configuration behaviorConfig = (Test17Configuration) configuration.behaviorConfigurations[this.ownerId];

				behaviorConfig.inputP1 = value;
			}

			@Override
			public Class<T_msg[]> getArgumentType() {
				return T_msg[].class;
			}
		};
	}

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	/**
	 * With no transitions this component never fires; its queue changes only through other
	 * processes' actions.
	 */
	private final Transition[] transitions = {};

	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {

		// The initial queue is a zero-length array, the same as the no-argument
		// Test17Configuration constructor gives.
		Test17Configuration behaviorConfig = new Test17Configuration();

		// init
		{

			// 5 for inputP1

			// inputP1 => [5] ([])
			behaviorConfig.inputP1 = new T_msg[0];
		}

		return behaviorConfig;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

		Test17Configuration behaviorConfig = (Test17Configuration) behaviorConfiguration;

		StringBuilder builder = new StringBuilder();

		// behavior
		builder.append("component: ");
		builder.append("'");
		builder.append(this.name);
		builder.append("' ");

		builder.append("[");

		// inputP1
		builder.append("\n");
		builder.append("\t");
		builder.append("- inputP1");
		builder.append("=");
		// After proc2 has fired on an empty queue this line reads "- inputP1=[{m1}, {m2}]", using
		// each message's toString.
		builder.append(Arrays.deepToString(behaviorConfig.inputP1));

		builder.append("\n]");

		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

		Test17Configuration behaviorConfig = (Test17Configuration) behaviorConfiguration;

		StringBuilder builder = new StringBuilder();

		// behaviour
		builder.append("'");
		builder.append(this.name);
		builder.append("' ");

		builder.append("[");

		// inputP1
		builder.append(" ");
		builder.append("inputP1");
		builder.append("=");
		builder.append(Arrays.deepToString(behaviorConfig.inputP1));

		builder.append("]");

		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {

		Test17Configuration behaviorConfig = new Test17Configuration();

		behaviorConfig.inputP1 = new T_msg[Test17Root.SIZE_FIFO];

		// inputP1

		// init
		behaviorConfig.inputP1 = new T_msg[boost.readInt()];

		// The length is read first and then that many objects, in the order writeConfiguration
		// wrote them.
		for (int i = 0; i < behaviorConfig.inputP1.length; i++) {
			behaviorConfig.inputP1[i] = boost.readObject(T_msg.class);
		}

		return behaviorConfig;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {

		Test17Configuration behaviorConfig = (Test17Configuration) behaviorConfiguration;

		// inputP1
		boost.writeInt(behaviorConfig.inputP1.length);

		// The length precedes the elements so the reader can size its array; a queue of M1 then M2
		// writes 2, then two objects.
		for (int i = 0; i < behaviorConfig.inputP1.length; i++) {
			boost.writeObject(behaviorConfig.inputP1[i]);
		}
	}
}
