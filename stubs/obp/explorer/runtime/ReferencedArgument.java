/*
 * Stand-in for the model checker's runtime: a handle on a variable that lives in the
 * configuration of the process ownerId.
 */
package obp.explorer.runtime;

public abstract class ReferencedArgument<T> {
    public final short ownerId;

    protected ReferencedArgument(short ownerId) {
        this.ownerId = ownerId;
    }

    public abstract T get(Configuration configuration);

    public abstract void set(Configuration configuration, T value);

    public abstract Class<T> getArgumentType();
}
