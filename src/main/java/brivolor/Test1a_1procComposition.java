/*
 * Groups one proc1 process as the model's only component; the composition declares no channels of
 * its own, and the process reports its wait channel through collectChannels.
 */
package brivolor;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class Test1a_1procComposition extends Composition {

	public Test1a_1procComposition(SymbolsTable symbolsTable) {
		this.components = new Component[]{ new Proc1Behavior(symbolsTable)
};
		this.channels = new Channel[0];
	}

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
}
