/*
 * Composes main_proc and wait_proc around one broadcast channel, which is created here and passed
 * to both, so wait_proc's output and main_proc's input use the same object. That channel is the
 * composition's only channel.
 */
package mivedex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {

    private static short idSeed = 1;
    private final BroadcastChannel wait12;

    private final Component[] components;
    private final Channel[] channels;

    public ProcComposition(SymbolsTable symbolsTable) {
        String name = symbolsTable.newComponentName("proc", idSeed++); 
        // Created before the components because both constructors take it. Its name starts with
        // the component name returned by the symbols table.
        wait12 = new BroadcastChannel(name + ":wait12", symbolsTable, 1, 1, 1, false, 2, false);
        channels = new Channel[]{wait12};
        components = new Component[]{new Main_procBehavior(symbolsTable, wait12), new Wait_procBehavior(symbolsTable, wait12),};
    }

    public Component[] getComponents() {
        return components;
    }

    public Channel[] getChannels() {
        return channels;
    }
}
