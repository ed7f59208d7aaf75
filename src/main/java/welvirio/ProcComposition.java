/*
 * Builds the proc composition. It takes a fresh component name from the symbols table, creates two
 * broadcast channels named with that prefix, and gives the same two channel objects to a main_proc
 * and a wait_proc, which declare them as inputs and outputs respectively. Components and channels
 * are created once in the constructor and returned unchanged by the getters.
 */
package welvirio;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {

	/**
	 * Incremented on each construction, so each composition passes a new number to
	 * newComponentName.
	 */
	private static short idSeed = 1;

	private final Component[] components;

	private final Channel[] channels;

	public ProcComposition(final SymbolsTable table) {
		final String componentName = table.newComponentName("proc", idSeed++);
		// Each channel name is the component name, a colon, and the local name, for example
		// componentName + ":state1_wait11".
		final BroadcastChannel state1_wait11 = new BroadcastChannel(componentName + ":" + "state1_wait11", table, 1, 1, 1, false, 1, false);
		final BroadcastChannel state2_wait11 = new BroadcastChannel(componentName + ":" + "state2_wait11", table, 1, 1, 1, false, 1, false);
		channels = new Channel[] {state1_wait11, state2_wait11 };
		components = new Component[] {
			new Main_procBehavior(table, state1_wait11, state2_wait11),
			new Wait_procBehavior(table, state1_wait11, state2_wait11)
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
