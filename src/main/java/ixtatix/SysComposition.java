package ixtatix;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

/**
 * Computes the top level of our program's composition
 * with the sender and its receivers
 *
 */

public class SysComposition extends Composition {

	private static short idSeed = 1;

	private final Component[] components;
	private final Channel[] channels;
	
	public SysComposition(SymbolsTable table) {
		
		// Name of the top level composition ("sys")
		String name = table.newComponentName("sys", idSeed++);

		// Broadcast channel between the sender and the receivers
		final BroadcastChannel p0 = 
			new BroadcastChannel(name +":chan", table, 3, 1);
		
		this.channels = new Channel[] { p0 };
		
		this.components = new Component[] { 
			// broadcast channel's sender
			new SenderBehavior(table, p0),	
			// 3 receivers
			new Receiver0Behavior(table, p0),
			new Receiver1Behavior(table, p0),
			new Receiver2Behavior(table, p0)
		};
	}

	// Gives the composition's components
	@Override
	public Component[] getComponents() {
		return this.components;
	}

	// Gives the composition's channels
	@Override
	public Channel[] getChannels() {
		return this.channels;
	}
}
