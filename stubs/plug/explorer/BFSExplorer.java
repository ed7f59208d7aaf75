/*
 * Stand-in for the explorer: explores every state reachable from the initial one, breadth-first.
 */
package plug.explorer;

import plug.core.ILanguageRuntime.Step;

public class BFSExplorer extends AbstractExplorer {
    @Override
    public void explore() {
        // States are numbered in the order found, so expanding them by number is breadth-first.
        stateSpaceManager.add(runtime.initialConfiguration());
        for (int source = 0; source < stateSpaceManager.size(); source++)
            for (Step step : runtime.fireableTransitions(stateSpaceManager.getConfiguration(source)))
                stateSpaceManager.addTransition(source, step.label, stateSpaceManager.add(step.target));
    }
}
