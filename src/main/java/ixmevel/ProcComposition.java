/*
 * Builds the composite component that pairs one Main_procBehavior with one Wait_procBehavior
 * around a single broadcast channel, and exposes both arrays to the explorer.
 */
package ixmevel;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {
    private static short idSeed = 1;

    private final Component[] components;
    private final Channel[] channels;

    public ProcComposition(SymbolsTable table) {
        String componentName = table.newComponentName("proc", idSeed++);
        // The channel's name is the component name followed by ":wait11".
        BroadcastChannel wait11 = new BroadcastChannel(new StringBuilder(componentName).append(':').append("wait11").toString(), table, 1, 1, 1, false, 1, false);

        this.channels = new Channel[]{wait11};
        // One channel object goes to both processes: Main_procBehavior lists it as an input,
        // Wait_procBehavior as an output.
        this.components = new Component[]{new Main_procBehavior(table, wait11), new Wait_procBehavior(table, wait11)};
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
