/*
 * Stand-in for the model checker's runtime: a channel on which one synchronisation takes an enabled
 * emission from each of `senders` processes and an enabled reception from each of `receivers`
 * other processes. A channel given a time interval has a clock; the interval is not enforced.
 */
package obp.explorer.runtime.core;

import obp.explorer.runtime.SymbolsTable;

public class BroadcastChannel extends Channel {
    public final int receivers, senders;

    public BroadcastChannel(String name, SymbolsTable table, int receivers, int senders) {
        this(table, receivers, senders, (short) -1);
    }

    public BroadcastChannel(String name, SymbolsTable table, int receivers, int senders, int lower, boolean lowerOpen) {
        this(table, receivers, senders, table.newClockId());
    }

    public BroadcastChannel(String name, SymbolsTable table, int receivers, int senders, int lower, boolean lowerOpen, int upper, boolean upperOpen) {
        this(table, receivers, senders, table.newClockId());
    }

    private BroadcastChannel(SymbolsTable table, int receivers, int senders, short clockId) {
        super(table.newChannelId(), clockId);
        this.receivers = receivers;
        this.senders = senders;
    }
}
