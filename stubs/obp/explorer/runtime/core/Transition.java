/*
 * Stand-in for the model checker's runtime: a transition of a process. Its synchronisation type is
 * 0 (none), 1 (reception) or 2 (emission, or a wait on a wait channel) on the channel whose id
 * getSynchronisationChannelId returns. Its fields are private, so inside a model's anonymous
 * transitions `id` still names the process's id.
 */
package obp.explorer.runtime.core;

import java.util.List;

import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.obs.AtomicAction;

public abstract class Transition {
    private final short ownerBehaviorId;

    public Transition(short ownerBehaviorId) {
        this.ownerBehaviorId = ownerBehaviorId;
    }

    public short getOwnerBehaviorId() {
        return ownerBehaviorId;
    }

    public short getSynchronisationType() {
        return 0;
    }

    public short getSynchronisationChannelId() {
        return -1;
    }

    /** Marks the processes, other than its own, whose configuration the action writes. */
    public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
    }

    public abstract boolean guard(Configuration configuration, ExplorationContext context);

    /** Returns false where the step must not happen. */
    public abstract boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration);
}
