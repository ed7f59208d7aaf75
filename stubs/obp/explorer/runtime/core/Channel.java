/*
 * Stand-in for the model checker's runtime: a channel. A synchronisation's emitters run first and
 * leave their values here with output; its receivers then read them with value.
 */
package obp.explorer.runtime.core;

import java.util.List;

import obp.explorer.runtime.obs.AtomicAction;

public abstract class Channel {
    public final short id;
    /** The dbm index of the channel's clock, -1 where it has none. */
    public final short clockId;
    private Object[] values = {};

    protected Channel(short id, short clockId) {
        this.id = id;
        this.clockId = clockId;
    }

    /** The receive needs nothing here: the values of the synchronisation are already set. */
    public void input(short receiverId, List<AtomicAction> actions) {
    }

    public void output(short senderId, List<AtomicAction> actions, Object... values) {
        this.values = values;
    }

    @SuppressWarnings("unchecked")
    public <T> T value(Class<T> type, int index) {
        return (T) values[index];
    }
}
