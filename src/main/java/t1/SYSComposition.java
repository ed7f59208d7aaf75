/*
 * Builds a component holding one broadcast channel, shared by a sender, P0Behavior, and a
 * receiver, P1Behavior, and exposes both through getters. The channel's name is the generated
 * component name plus ":chan".
 */
package t1;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SYSComposition extends Composition {
	/**
	 * Increments with each construction, so each composition gets a different number for its name.
	 */
	private static short idSeed = 1;

	private final Component[] components;
	private final Channel[] channels;

	public SYSComposition(SymbolsTable symbolsTable) {
		String componentName = symbolsTable.newComponentName("SYS", idSeed++);

		final BroadcastChannel c0 = new BroadcastChannel(componentName+":chan", symbolsTable, 1, 1, 0, false, 0, false);

		this.channels = new Channel[] {c0};

		this.components = new Component[] {
			new P0Behavior(symbolsTable, c0),
			new P1Behavior(symbolsTable, c0)
		};
	}

	public Component[] getComponents() {
		return this.components;
	}

	public Channel[] getChannels() {
		return this.channels;
	}
}
