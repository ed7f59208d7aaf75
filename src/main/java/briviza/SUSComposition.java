/*
 * Builds the root composition from one ABehavior process and no composition-level channels; both
 * arrays are fixed at construction and the getters return them as they are.
 */
package briviza;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class SUSComposition extends Composition {
	@Override
	public Component[] getComponents() {
		return components;
	}
  	@Override
	public Channel[] getChannels() {
		return channels;
	}
	private final Component[] components;
	private final Channel[] channels;
	public SUSComposition(SymbolsTable table) {
		this.channels = new Channel[] {};
		this.components = new Component[] { new ABehavior(table), };
	}
}
