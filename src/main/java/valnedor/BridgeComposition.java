/*
 * Builds the model: one bridge holding the shared left and right counters, one lamp, and four men,
 * each man bound to its own broadcast channel. Every lamp and man receives fresh references from
 * the bridge. Since they all resolve to the bridge's configuration slot, they read and write the
 * same two counters. Both arrays are built once in the constructor, and getComponents and
 * getChannels return them as they are.
 */
package valnedor;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

//Composition
public class BridgeComposition extends Composition {

    //Processes
    private final Component[] components;

    //Channels
    private final Channel[] channels;

    //Constructor
    public BridgeComposition(SymbolsTable symbolsTable) {
        
        // Created first because the channel names and the left/right references passed to the
        // other components all come from this object.
        final BridgeBehavior bridgeProcess = new BridgeBehavior(symbolsTable);
        bridgeProcess.createInitialConfiguration(null);

        // The four channels differ only in name suffix and in the short argument, 1, 2, 5 and 8;
        // the remaining arguments are the same for all of them.
        final BroadcastChannel d1Channel = new BroadcastChannel(
            bridgeProcess.name + ":d1",
            symbolsTable,
            1,
            0,
            (short)1,
            false);

        final BroadcastChannel d2Channel = new BroadcastChannel(
            bridgeProcess.name + ":d2",
            symbolsTable,
            1,
            0,
            (short)2,
            false);

        final BroadcastChannel d3Channel = new BroadcastChannel(
            bridgeProcess.name + ":d3",
            symbolsTable,
            1,
            0,
            (short)5,
            false);

        final BroadcastChannel d4Channel = new BroadcastChannel(
            bridgeProcess.name + ":d4",
            symbolsTable,
            1,
            0,
            (short)8,
            false);
        this.channels = new Channel[]{
            d1Channel,
            d2Channel,
            d3Channel,
            d4Channel,
        };

        // The bridge is listed first, then the lamp, then the men in channel order d1 to d4. Each
        // getLeftRef or getRightRef call makes a new reference object, so no two components share
        // one instance, though all point at the same bridge counters.
        this.components = new Component[] {
            
            bridgeProcess,
            new LampBehavior(
                symbolsTable,
                bridgeProcess.getLeftRef(),
                bridgeProcess.getRightRef()),
            new ManBehavior(
                symbolsTable,
                d1Channel,
                bridgeProcess.getLeftRef(),
                bridgeProcess.getRightRef()),
            new ManBehavior(
                symbolsTable,
                d2Channel,
                bridgeProcess.getLeftRef(),
                bridgeProcess.getRightRef()),
            new ManBehavior(
                symbolsTable,
                d3Channel,
                bridgeProcess.getLeftRef(),
                bridgeProcess.getRightRef()),
            new ManBehavior(
                symbolsTable,
                d4Channel,
                bridgeProcess.getLeftRef(),
                bridgeProcess.getRightRef()),
        };
    }

    //Gets all child components
    @Override public Component[] getComponents() {
        return components;
    }

    //Gets all channels
    @Override public Channel[] getChannels() {
        return channels;
    }
}
