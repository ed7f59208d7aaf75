/*
 * Stand-in for the explorer: follows one path from the initial state, taking the step the policy
 * selects, until a state has no step or was seen before.
 */
package plug.explorer;

import java.util.List;

import plug.core.ILanguageRuntime.Step;
import plug.simulation.selection.FirstSelectionPolicy;

public class Simulator extends AbstractExplorer {
    private FirstSelectionPolicy policy;

    public void setPolicy(FirstSelectionPolicy policy) {
        this.policy = policy;
    }

    @Override
    public void explore() {
        byte[] source = runtime.initialConfiguration();
        int sourceIndex = stateSpaceManager.add(source);
        while (true) {
            List<Step> steps = runtime.fireableTransitions(source);
            if (steps.isEmpty())
                return;
            Step step = policy.select(steps);
            boolean seen = stateSpaceManager.contains(step.target);
            int targetIndex = stateSpaceManager.add(step.target);
            stateSpaceManager.addTransition(sourceIndex, step.label, targetIndex);
            if (seen)
                return;
            source = step.target;
            sourceIndex = targetIndex;
        }
    }
}
