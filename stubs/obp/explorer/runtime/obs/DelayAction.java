/*
 * Stand-in for the model checker's runtime: the process ownerId waited on one of its wait channels.
 */
package obp.explorer.runtime.obs;

public class DelayAction extends AtomicAction {
    public DelayAction(short ownerId) {
        super(ownerId);
    }
}
