/*
 * Assembles the model. Each construction takes a fresh component name from the symbols table and
 * creates one broadcast channel named after it. It then gives that same channel to a sender, a
 * receiver0 and a receiver1, in that order.
 */
package solvozo;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	
	/**
	 * Increments on every construction so each composition asks the table for a name with a new
	 * number.
	 */
	private static short idSeed = 1;
	
	private final Component[] components;
	private final Channel[] channels;
	
	public SysComposition(final SymbolsTable table) {
		
		final String name = table.newComponentName("sys", idSeed++);
		
		// The channel is built before the components because each behavior's constructor takes it
		// as an argument.
		final BroadcastChannel chan = new BroadcastChannel(name + ":chan", table, JalbeVio1Root.MAX, 1);
		
		this.channels = new Channel[] { chan };
		this.components = new Component[] {
				new SenderBehavior(table, chan),
				new Receiver0Behavior(table, chan),
				new Receiver1Behavior(table, chan),
		};
	}
	
	@Override
	public Component[] getComponents() {
		return this.components;
	}

	@Override
	public Channel[] getChannels() {
		return this.channels;
	}
}
