/*
 * Builds the lorvitec system by creating two broadcast channels named under a fresh component
 * name, then building Main_procBehavior and Wait_procBehavior with the same two channel objects.
 * The runtime reads both resulting arrays.
 */
package lorvitec;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {
	private static short idSeed = 1;

	private final Component[] components;

	private final Channel[] channels;

	public ProcComposition(SymbolsTable symbolsTable) {
		// Each composition takes the next idSeed value, so each instance gets its own component
		// name and channel names.
		final String compName = symbolsTable.newComponentName("proc", idSeed++);
		final BroadcastChannel state1_wait13 = new BroadcastChannel(
				/* local name */compName + ":" + "state1_wait13", symbolsTable, 1, 1, 1, false, 3, false);
		final BroadcastChannel state2_wait13 = new BroadcastChannel(
				/* local name */compName + ":" + "state2_wait13", symbolsTable, 1, 1, 1, false, 3, false);
		// The channels must exist before the components are built, because both component
		// constructors take them as arguments.
		channels = new Channel[] { state1_wait13, state2_wait13 };

		final Component comp0 = new Main_procBehavior(symbolsTable, state1_wait13, state2_wait13);
		final Component comp1 = new Wait_procBehavior(symbolsTable, state1_wait13, state2_wait13);
		components = new Component[] { comp0, comp1 };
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
