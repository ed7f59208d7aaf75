/*
 * Builds a system of two p processes wired crosswise over two broadcast channels: the first
 * receives on c1 and sends on c2, and the second receives on c2 and sends on c1.
 */
package norrador;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	private static short idSeed = 1;
	public SysComposition(SymbolsTable symbolsTable) {
		// Channel names are prefixed with this generated component name, and idSeed is bumped on
		// each construction.
		String componentName = symbolsTable.newComponentName("sys", idSeed++);
		BroadcastChannel c1 = new BroadcastChannel(componentName+":c1", symbolsTable, 1, 1);
		BroadcastChannel c2 = new BroadcastChannel(componentName+":c2", symbolsTable, 1, 1);
		this.channels = new Channel[] { c1, c2 };
		this.components = new Component[] { 
				new PBehavior(symbolsTable, c1,c2),
				new PBehavior(symbolsTable, c2,c1)		};
	}
	private final Component[] components;
	public Component[] getComponents() { return components; }
	private final Channel[] channels;
	public Channel[] getChannels() { return channels; }
}
