/*
 * Stand-in for the model checker's runtime: a handle on a variable that lives in the
 * configuration of the process ownerId.
 */
package obp.explorer.runtime;

public abstract class ReferencedArgumentInt {
    public final short ownerId;

    protected ReferencedArgumentInt(short ownerId) {
        this.ownerId = ownerId;
    }

    public abstract int get(Configuration configuration);

    public abstract void set(Configuration configuration, int value);
}
