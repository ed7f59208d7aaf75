/*
 * Builds the fixed system: one lock-owning MainBehavior and two ProcBehavior processes with pids 1
 * and 2, each given its own accessor to that same owner's lock, and no top-level channels.
 */
package fischer;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class MainComposition extends Composition {

    private final Component[] components;
    private final Channel[] channels;

    public MainComposition(SymbolsTable symbolsTable) {
        MainBehavior mainBehavior = new MainBehavior(symbolsTable);
        mainBehavior.createInitialConfiguration(null);
        channels = new Channel[0];

        // The lock owner is built first so its accessor exists before the processes that take it.
        this.components = new Component[] {
                mainBehavior,
                new ProcBehavior(symbolsTable, 1, mainBehavior.getLockRef()),
                new ProcBehavior(symbolsTable, 2, mainBehavior.getLockRef())
        };
    }

    @Override
    public Component[] getComponents() { return components; }

    @Override
    public Channel[] getChannels() { return channels; }
}
