/*
 * Assembles the SYS composition from one broadcast channel, named as the composition name plus
 * ":chan". A P0 sender and a P1 receiver share that channel, and the getters expose all three.
 */
package evmetro;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

/**
 * Composition
 */
public class SYSComposition extends Composition {

	/**
	 * Incremented on each construction, so that symbolsTable.newComponentName receives a new
	 * number for every composition instance.
	 */
	private static short idSeed = 1;

	private final Component[] components;
	private final Channel[] channels;

	public SYSComposition(SymbolsTable symbolsTable) {
		// composition name
		final String name = symbolsTable.newComponentName("SYS", idSeed++);
		// shared channel
		BroadcastChannel chan = new BroadcastChannel(
			name + ":" + "chan", symbolsTable,
			1,
			1
		);
		// init channels
		this.channels = new Channel[] {
			chan
			};
		// init components
		this.components = new Component[] {
			new P0Behavior(symbolsTable, chan),
			new P1Behavior(symbolsTable, chan)
		};
	}

	/*
	 * Getters
	 */
	@Override
	public Component[] getComponents() {
		// Returns the internal array, not a copy.
		return this.components;
	}

	@Override
	public Channel[] getChannels() {
		return this.channels;
	}
}
