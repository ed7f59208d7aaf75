/*
 * Stand-in for the model checker's runtime: the step carries the informal label registered under
 * informalId in the symbols table.
 */
package obp.explorer.runtime.obs;

public class InformalAction extends AtomicAction {
    public final short informalId;

    public InformalAction(short ownerId, short informalId) {
        super(ownerId);
        this.informalId = informalId;
    }
}
