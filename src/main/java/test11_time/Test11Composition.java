/*
 * Builds the component tree: one test11 behavior that owns the queues, plus proc1 and proc2
 * behaviors. Each process behavior is given accessors to test11's inputP1 and inputP2. Because
 * every accessor resolves through test11's slot at the time of use, the processes share the same
 * two queues. No channels are created.
 */
package test11_time;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

@SuppressWarnings("all")
public class Test11Composition extends Composition
{
	///////////////////////////////////////////////////////////////////////////
	// Component and channel array.
	///////////////////////////////////////////////////////////////////////////
	private final Component[] components;
	private final Channel[] channels;

	///////////////////////////////////////////////////////////////////////////
	// Test11Composition constructor.
	///////////////////////////////////////////////////////////////////////////
	public Test11Composition(SymbolsTable stbl)
	{
		// create behaviors.
		Test11Behavior v0_test11 = new Test11Behavior(stbl);
		v0_test11.createInitialConfiguration(null);

		// create channels.
		channels = new Channel[]{};

		// Order in this array is test11, proc1, then proc2. test11 must be built first because its
		// accessors are passed to the other two.
		components = new Component[]{
			v0_test11
			,new Proc1Behavior(stbl, v0_test11.getInputP1Ref(), v0_test11.getInputP2Ref())
			,new Proc2Behavior(stbl, v0_test11.getInputP1Ref(), v0_test11.getInputP2Ref())
		};
	}

	///////////////////////////////////////////////////////////////////////////
	// Getters.
	///////////////////////////////////////////////////////////////////////////
	@Override
	public Component[] getComponents()
	{ return components; }

	@Override
	public Channel[] getChannels()
	{ return channels; }
}
