/*
 * Models the "test11" component. It owns two message queues, inputP1 and inputP2, stored as arrays
 * in Test11Configuration, and has no transitions of its own. Other behaviors reach these queues
 * through the ReferencedArgument accessors it hands out. Each accessor finds the owner's
 * configuration in cfg.behaviorConfigurations by ownerId and reads or replaces one array field.
 * The remaining methods create empty queues, print them and serialize them as a length followed by
 * the elements.
 */
package test11_time;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

@SuppressWarnings("all")
public class Test11Behavior extends ProcessBehavior
{
	///////////////////////////////////////////////////////////////////////////
	// Id of the process.
	///////////////////////////////////////////////////////////////////////////
	private static short idSeed = 1;

	///////////////////////////////////////////////////////////////////////////
	// Process constructor.
	///////////////////////////////////////////////////////////////////////////
	public Test11Behavior(SymbolsTable stbl)
	{ super("test11", idSeed++, stbl); }

	///////////////////////////////////////////////////////////////////////////
	// Symbols
	///////////////////////////////////////////////////////////////////////////
	public ReferencedArgument<T_msg[]> getInputP1Ref()
	{
		// Each call builds a new accessor object; it holds no queue data itself and always goes
		// through the configuration passed to get or set.
		return new ReferencedArgument<T_msg[]>(id)
		{
			@Override
			public T_msg[] get(Configuration cfg)
			{
				Test11Configuration bcfg = (Test11Configuration) cfg.
					behaviorConfigurations[ownerId];

				return bcfg.inputP1;
			}

			@Override
			public void set(Configuration cfg, T_msg[] value)
			{
				Test11Configuration bcfg = (Test11Configuration) cfg.
					behaviorConfigurations[ownerId];

				// Replaces the whole array reference, which is how callers such as Proc2Behavior's
				// transitions store a dequeued queue.
				bcfg.inputP1 = value;
			}

			// Reports the array type so the accessor's value type can be checked at runtime.
			@Override
			public Class<T_msg[]> getArgumentType()
			{ return T_msg[].class; }
		};
	}

	public ReferencedArgument<T_msg[]> getInputP2Ref()
	{
		// Same pattern as getInputP1Ref, but bound to the inputP2 field.
		return new ReferencedArgument<T_msg[]>(id)
		{
			@Override
			public T_msg[] get(Configuration cfg)
			{
				Test11Configuration bcfg = (Test11Configuration) cfg.
					behaviorConfigurations[ownerId];

				return bcfg.inputP2;
			}

			@Override
			public void set(Configuration cfg, T_msg[] value)
			{
				Test11Configuration bcfg = (Test11Configuration) cfg.
					behaviorConfigurations[ownerId];

				bcfg.inputP2 = value;
			}

			@Override
			public Class<T_msg[]> getArgumentType()
			{ return T_msg[].class; }
		};
	}

	///////////////////////////////////////////////////////////////////////////
	// Nominal transition.
	///////////////////////////////////////////////////////////////////////////
	private final Transition[] transitions = {};

	/**
	 * Always the shared empty array: this component changes only when other behaviors rewrite its
	 * queues.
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
		// Both queues start empty, as zero-length arrays rather than null.
		Test11Configuration bcfg = new Test11Configuration();
		// variable inputP1: T_msg[]
		bcfg.inputP1 = new T_msg[0];
		// variable inputP2: T_msg[]
		bcfg.inputP2 = new T_msg[0];
		return bcfg;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration bcfg0)
	{
		Test11Configuration bcfg = (Test11Configuration)bcfg0;

		StringBuilder builder = new StringBuilder();
		// With both queues empty this yields "component: 'test11' [", then a line "\t-
		// inputP1=[]", a line "\t- inputP2=[]", and a final line "]"; deepToString prints each
		// message through its own toString.
		builder.append("component: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		///////////////////////////////////////////////////////////////////
		//  variable inputP1: T_msg[]
		///////////////////////////////////////////////////////////////////
		builder.append("\n\t- ");
		builder.append("inputP1=");
		builder.append(Arrays.deepToString(bcfg.inputP1));
		///////////////////////////////////////////////////////////////////
		//  variable inputP2: T_msg[]
		///////////////////////////////////////////////////////////////////
		builder.append("\n\t- ");
		builder.append("inputP2=");
		builder.append(Arrays.deepToString(bcfg.inputP2));
		///////////////////////////////////////////////////////////////////
		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration bcfg0)
	{
		Test11Configuration bcfg = (Test11Configuration)bcfg0;

		StringBuilder builder = new StringBuilder();
		// Same content on one line for graph labels, for example "'test11' [ inputP1=[]
		// inputP2=[]]".
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		///////////////////////////////////////////////////////////////////
		//  variable inputP1: T_msg[]
		///////////////////////////////////////////////////////////////////
		builder.append(" ");
		builder.append("inputP1=");
		builder.append(Arrays.deepToString(bcfg.inputP1));
		///////////////////////////////////////////////////////////////////
		//  variable inputP2: T_msg[]
		///////////////////////////////////////////////////////////////////
		builder.append(" ");
		builder.append("inputP2=");
		builder.append(Arrays.deepToString(bcfg.inputP2));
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
		// Reads inputP1, then inputP2, each as an int length followed by that many T_msg objects.
		// The order must match writeConfiguration exactly, or the second queue's length would be
		// read from the wrong bytes.
		Test11Configuration bcfg = new Test11Configuration();
		// variable inputP1: T_msg[]
		bcfg.inputP1 = new T_msg[5];
		// read array inputP1
		int len_inputP1 = b.readInt();
		// The array is sized by the stored length; a length of 0 gives an empty queue and the loop
		// reads no objects.
		bcfg.inputP1 = new T_msg[len_inputP1];
		for (int i=0; i<bcfg.inputP1.length; i++)
			bcfg.inputP1[i] = b.readObject(T_msg.class);
		// variable inputP2: T_msg[]
		bcfg.inputP2 = new T_msg[5];
		// read array inputP2
		int len_inputP2 = b.readInt();
		bcfg.inputP2 = new T_msg[len_inputP2];
		for (int i=0; i<bcfg.inputP2.length; i++)
			bcfg.inputP2[i] = b.readObject(T_msg.class);
		return bcfg;
	}

	@Override
	public void writeConfiguration(Boost b, BehaviorConfiguration bcfg0)
	{
		// For an inputP2 holding two messages this writes the int 2 and then the two objects; an
		// empty queue writes only 0.
		Test11Configuration bcfg = (Test11Configuration)bcfg0;
		// variable inputP1: T_msg[]
		b.writeInt(bcfg.inputP1.length);
		for (int i=0; i<bcfg.inputP1.length; i++)
			b.writeObject(bcfg.inputP1[i]);
		// variable inputP2: T_msg[]
		b.writeInt(bcfg.inputP2.length);
		for (int i=0; i<bcfg.inputP2.length; i++)
			b.writeObject(bcfg.inputP2[i]);
	}
}
