/*
 * Groups the proc1 and proc2 behaviors into one composition built from a shared symbols table. It
 * declares no channels of its own; each behavior reports its own wait channel through
 * collectChannels.
 */
package branedex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class MainComposition extends Composition {

	private final Component[] components;

	public MainComposition(SymbolsTable symbolsTable) {
		components = new Component[] { //
				new Proc1Behavior(symbolsTable), //
				new Proc2Behavior(symbolsTable), //
		};
	}

	@Override
	public Component[] getComponents() {
		return components;
	}

	private final Channel[] channels = new Channel[] {};

	@Override
	public Channel[] getChannels() {
		return channels;
	}

}
