/*
 * Connects main_proc and wait_proc through one broadcast channel named after this composition.
 * Wait_procBehavior gets it as an output and Main_procBehavior as an input. The composition
 * exposes that channel and both components, main_proc first.
 */
package milalia;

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
        // The static counter gives each new composition the next index for its name.
        String name = symbolsTable.newComponentName("proc", idSeed++);
        BroadcastChannel channel0 = new BroadcastChannel((new StringBuilder()).append(name).append(":wait14").toString(), symbolsTable,1,1, 1, false, 4, false);
        this.channels = new Channel[] {channel0};
        
        this.components = new Component[] { new Main_procBehavior(symbolsTable, channel0), new Wait_procBehavior(symbolsTable, channel0)}; 
        
        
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
