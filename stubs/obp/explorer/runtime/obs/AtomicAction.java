/*
 * Stand-in for the model checker's runtime: something a step does that an observer may see.
 */
package obp.explorer.runtime.obs;

public abstract class AtomicAction {
    public final short ownerId;

    protected AtomicAction(short ownerId) {
        this.ownerId = ownerId;
    }
}
