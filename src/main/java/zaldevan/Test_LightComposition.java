/*
 * Builds the test_Light composition by creating the goOn and done broadcast channels and passing
 * the same two objects to one InterrupteurBehavior and one LightBehavior. Interrupteur's goOn
 * output therefore meets Light's goOn input, and Light's done output meets Interrupteur's done
 * input. getComponents and getChannels return the arrays built here.
 */
package zaldevan;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class Test_LightComposition extends Composition {

	private static short idSeed = 1;

	// Sub-components.
	private final Component[] components;


	// Channels.
	private final Channel[] channels;

	// Constructor which creates instances of components and channels.
	public Test_LightComposition(SymbolsTable st) {


		String name = st.newComponentName("test_Light", idSeed++);
		// Create channels.
		final BroadcastChannel goOn = new BroadcastChannel(name + ":goOn", st, (short) 1, 1, 0, false, 1, false);
		final BroadcastChannel done = new BroadcastChannel(name + ":done", st, (short) 1, 1);




		this.channels = new Channel[] 
				{ goOn, done };


		// Create components.
		this.components = new Component[] 
				{ new InterrupteurBehavior(st, goOn, done),
			new LightBehavior(st, goOn, done)
		};

	}


	@Override
	public Component[] getComponents() {
		return components;
	}

	@Override
	public Channel[] getChannels() {
		return channels;
	}

}
