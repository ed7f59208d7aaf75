/*
 * Builds the two process behaviors, proc1 first and then proc2, from one shared symbols table and
 * exposes them as components; it declares no channels of its own.
 */
package test110;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class Test110Composition extends Composition {
    private final Component[] components;
    /**
     * Empty array, because each behavior keeps its own wait channel and exposes it through
     * collectChannels.
     */
    private final Channel[] channels = new Channel[]{};

    public Test110Composition(SymbolsTable symbolsTable) {
        super();
        // Both behaviors look up their informal labels here, so the table must already hold them.
        this.components = new Component[] { new Proc1Behavior(symbolsTable), new Proc2Behavior(symbolsTable) };
    }

    public Component[] getComponents() {
        return components;
    }

    public Channel[] getChannels() {
        return channels;
    }

}
