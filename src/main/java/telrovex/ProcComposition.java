/*
 * Wires two processes together through one broadcast channel: the constructor names the
 * composition, makes the channel and passes the same instance to the receiver and the sender. The
 * runtime then reads both arrays through the two getters.
 */
package telrovex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {
	private static short idSeed = 1;

    private final Component[] components;
    private final Channel[] channels;
    
    
    public ProcComposition(final SymbolsTable symbolsTab) {                                
        // Takes the next seed on every construction, so each composition gets a fresh name under
        // the "proc" prefix.
        final String compName = symbolsTab.newComponentName("proc", idSeed++);

        // The channel's name is prefixed with the composition name, which keeps channels of
        // different compositions apart.
        final BroadcastChannel wait12 = new BroadcastChannel(compName+":wait12", symbolsTab, 1, 1, 1, true, 2, true);
        this.channels = new Channel[]{wait12};

        // Both processes share one channel object, with Main_proc as input and Wait_proc as
        // output, which is what lets the broadcast link them.
        this.components = new Component[]{
            new Main_procBehavior(symbolsTab, wait12),
            new Wait_procBehavior(symbolsTab, wait12),
        };
    }

    
    @Override
    public Component[] getComponents() { return components; }
    @Override
    public Channel[] getChannels() { return channels; }

}
