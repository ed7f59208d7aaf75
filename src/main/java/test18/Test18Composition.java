/*
 * Groups the two process behaviours as one composition that shares a single symbols table and has
 * no channels of its own.
 */
package test18;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class Test18Composition extends Composition {

	private final Component[] components;

	/**
	 * Empty: the only channels here belong to the processes themselves.
	 */
	private final Channel[] channels = new Channel[] { };

	public Test18Composition(final SymbolsTable symbolsTable) {
		// Proc1Behavior is built first, then Proc2Behavior, both reading the informal ids and
		// clock indexes from the same table.
		components = new Component[] {
				new Proc1Behavior(symbolsTable),
				new Proc2Behavior(symbolsTable)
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
