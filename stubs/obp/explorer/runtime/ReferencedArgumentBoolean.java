/*
 * Stand-in for the model checker's runtime: a handle on a variable that lives in the
 * configuration of the process ownerId.
 */
package obp.explorer.runtime;

public abstract class ReferencedArgumentBoolean {
    public final short ownerId;

    protected ReferencedArgumentBoolean(short ownerId) {
        this.ownerId = ownerId;
    }

    public abstract boolean get(Configuration configuration);

    public abstract void set(Configuration configuration, boolean value);
}
