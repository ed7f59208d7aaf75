/*
 * Builds the composition for the ralvator program. It creates one broadcast channel named after
 * the qualified component name plus ":wait13" and hands that same channel object to both
 * Main_procBehavior and Wait_procBehavior, which is how they synchronise.
 */
package ralvator;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {
	
	/**
	 * Static and shared by every composition: it numbers the component names, starting at 1.
	 */
	private static short idSeed = 1;
	
	private final Component[] components;
	private final Channel[] channels;
	
	public ProcComposition(SymbolsTable st) {
		// idSeed++ supplies the current number and then increments it, so each composition built
		// in the same run gets a distinct qualified name.
		String subcomposition_qname = st.newComponentName("proc", idSeed++);
		final BroadcastChannel c0 = new BroadcastChannel(subcomposition_qname + ":" + "wait13",
				st, 1, 1, 1, false, 3, false);
		// channels declaration
		channels = new Channel[] {c0};
		// components declaration
		components = new Component[] {new Main_procBehavior(st, c0), new Wait_procBehavior(st, c0)};
	}
	
	
	/**
	 * Returns the internal arrays directly, so callers see the same array objects every time.
	 */
	public Component[] getComponents() { return components; }
	public Channel[] getChannels() { return channels; }
	
}
