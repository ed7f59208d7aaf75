/*
 * Stand-in for the explorer: explores every state reachable from the initial one, breadth-first.
 */
package plug.explorer;

import java.util.ArrayDeque;
import java.util.Queue;

import plug.core.ILanguageRuntime.Step;

public class BFSExplorer extends AbstractExplorer {
    @Override
    public void explore() {
        Queue<byte[]> toExpand = new ArrayDeque<>();
        byte[] initial = runtime.initialConfiguration();
        stateSpaceManager.add(initial);
        toExpand.add(initial);
        while (!toExpand.isEmpty()) {
            byte[] source = toExpand.poll();
            int sourceIndex = stateSpaceManager.add(source);
            for (Step step : runtime.fireableTransitions(source)) {
                if (!stateSpaceManager.contains(step.target))
                    toExpand.add(step.target);
                stateSpaceManager.addTransition(sourceIndex, step.label, stateSpaceManager.add(step.target));
            }
        }
    }
}
