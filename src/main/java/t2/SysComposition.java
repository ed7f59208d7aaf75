/*
 * Builds the system: two broadcast channels named after this composition, then four processes
 * wired to them. Producer1 and Consumer2 share chan0, while Producer2, Consumer1 and Consumer2
 * share chan1.
 */
package t2;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	/**
	 * Each composition instance takes the next number for its component name.
	 */
	private static short idSeed = 1;
	
	public SysComposition(SymbolsTable symbolsTable) {
		String _name = symbolsTable.newComponentName("sys", idSeed++);
		
		// create channels
		final BroadcastChannel chan0 = new BroadcastChannel(_name + ':' + "p0", symbolsTable, 1, 1);
		// Channel names join the component name and the port with a colon, so the channels of one
		// composition get distinct names.
		final BroadcastChannel chan1 = new BroadcastChannel(_name + ':' + "p1", symbolsTable, 2, 1);
		
		// create components
		this.channels = new Channel[]{ 
			chan0, // P0
			chan1, // P1
		};
		// The channels are created first because each process constructor takes the channels it
		// uses.
		this.components = new Component[]{
			new Producer1Behavior(symbolsTable, chan0),
			new Producer2Behavior(symbolsTable, chan1),
			new Consumer1Behavior(symbolsTable, chan1),
			new Consumer2Behavior(symbolsTable, chan0, chan1),
		};
	}
	
	private final Component[] components;
	public Component[] getComponents() {
		return this.components;
	}

	private final Channel[] channels;
	public Channel[] getChannels() {
		return this.channels;
	}
}
