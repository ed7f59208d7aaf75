/*
 * Builds the top-level composition from one instance each of the two process behaviors, which
 * share the given symbols table, and has no binding channels of its own.
 */
package test0;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class Test0Composition extends Composition {
	private final Component[] components;
	private final Channel[] channels;

	public Test0Composition(SymbolsTable symbolsTable) {
		/* binding */
		this.channels = new Channel[] {};

		/* build static subtree */
		this.components = new Component[] {new Proc1Behavior(symbolsTable), new Proc2Behavior(symbolsTable)};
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
