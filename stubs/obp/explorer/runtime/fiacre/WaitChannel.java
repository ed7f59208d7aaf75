/*
 * Stand-in for the model checker's runtime: a delay of one process, on one of its local clocks.
 * A wait fires alone; its interval is not enforced.
 */
package obp.explorer.runtime.fiacre;

import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class WaitChannel extends Channel {
    public WaitChannel(String name, SymbolsTable table, short ownerId, short localClockIndex, int lower, boolean lowerOpen, int upper, boolean upperOpen) {
        this(name, table, ownerId, localClockIndex, lower, lowerOpen);
    }

    public WaitChannel(String name, SymbolsTable table, short ownerId, short localClockIndex, int lower, boolean lowerOpen) {
        super(table.newChannelId(), table.getClockId(ownerId, localClockIndex));
    }
}
