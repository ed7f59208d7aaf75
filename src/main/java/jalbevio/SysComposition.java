/*
 * Builds the system from one broadcast channel shared by a sender and a receiver, and exposes them
 * through getComponents and getChannels.
 */
package jalbevio;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {

    private static short idSeed = 1;
    private final Component[] components;
    private final Channel[] channels;

    public SysComposition(SymbolsTable symbolsTable) {
	// The static seed numbers each composition's name, and the channel is named after it with
	// ":chan" appended.
	String cname = symbolsTable.newComponentName("sys", idSeed++);
	BroadcastChannel chan = new BroadcastChannel(cname + ":chan", symbolsTable, 1, 1);
	channels = new Channel[] {chan };
	// Passing the same channel to both processes lets the sender's outputs reach the receiver's
	// inputs.
	components = new Component[] { new SenderBehavior(symbolsTable, chan),
		new ReceiverBehavior(symbolsTable, chan) };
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
