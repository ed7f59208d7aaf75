/*
 * Wires one Main_proc and one Wait_proc together through three broadcast channels created here and
 * shared by both. Wait_procBehavior lists them as outputs and Main_procBehavior lists them as
 * inputs. Channel names are prefixed with a component name drawn from a static counter, so each
 * new composition gets the next number.
 */
package norlanex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

// --------------------------------------------------------------------------
// Proc composition
// --------------------------------------------------------------------------

public class ProcComposition extends Composition {
	private static short idSeed = 1;

	private final Component[] components;
	private final Channel[]   channels;

	public ProcComposition(SymbolsTable st) {
		String componentName = st.newComponentName("proc", ProcComposition.idSeed++);

		final BroadcastChannel state1_wait13 = new BroadcastChannel(componentName + ":state1_wait13", st, 1, 1, 1, false, 3, false);
		final BroadcastChannel state1_wait24 = new BroadcastChannel(componentName + ":state1_wait24", st, 1, 1, 2, false, 4, false);
		final BroadcastChannel state2_wait13 = new BroadcastChannel(componentName + ":state2_wait13", st, 1, 1, 1, false, 3, false);

		this.channels = new Channel[] { state1_wait13, state1_wait24, state2_wait13 };
		// Both behavior constructors take the three channels as same-typed parameters in the same
		// order. Swapping two arguments would still compile but would connect the wrong channels.
		this.components = new Component[] {
			new Main_procBehavior(st, state1_wait13, state1_wait24, state2_wait13),
			new Wait_procBehavior(st, state1_wait13, state1_wait24, state2_wait13)
		};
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
