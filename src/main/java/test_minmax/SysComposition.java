/*
 * Composes the test model from a p0 and a p1 process built on one shared symbols table, in that
 * order, so p0 registers with the table first; it declares no channels of its own and returns an
 * empty array.
 */
package test_minmax;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	
	private final Component[] components;
	private final Channel[] channels = new Channel[0];
	
	public SysComposition(SymbolsTable symbolsTable) {
		this.components = new Component[]{
			new P0Behavior(symbolsTable),
			new P1Behavior(symbolsTable)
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
