/*
 * Stand-in for the simulator's policy: always selects the first of the steps offered.
 */
package plug.simulation.selection;

import java.util.List;

public class FirstSelectionPolicy {
    public <T> T select(List<T> choices) {
        return choices.get(0);
    }
}
