/*
 * Stand-in for the explorer's state space: keeps every state found, as its full bytes, and the
 * transitions between them, or only their number once countingTransitionStorage is chosen.
 */
package plug.statespace;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SimpleStateSpaceManager {
    private final Map<ByteBuffer, Integer> indexes = new HashMap<>();
    private final List<byte[]> configurations = new ArrayList<>();
    private List<Transition> transitions = new ArrayList<>();
    private int transitionCount;

    /** States are kept whole; this stand-in has no other storage for them. */
    public void fullConfigurationStorage() {
    }

    public void countingTransitionStorage() {
        transitions = null;
    }

    public boolean contains(byte[] configuration) {
        return indexes.containsKey(ByteBuffer.wrap(configuration));
    }

    /** The configuration's index, from 0 in the order found; a new one is added. */
    public int add(byte[] configuration) {
        Integer index = indexes.putIfAbsent(ByteBuffer.wrap(configuration), configurations.size());
        if (index != null)
            return index;
        configurations.add(configuration);
        return configurations.size() - 1;
    }

    public void addTransition(int source, String label, int target) {
        transitionCount++;
        if (transitions != null)
            transitions.add(new Transition(source, label, target));
    }

    public int size() {
        return configurations.size();
    }

    public int transitionCount() {
        return transitionCount;
    }

    public byte[] getConfiguration(int index) {
        return configurations.get(index);
    }

    /** The transitions kept, empty where they are only counted. */
    public List<Transition> getTransitions() {
        return transitions == null ? List.of() : transitions;
    }

    public static final class Transition {
        public final int source, target;
        public final String label;

        Transition(int source, String label, int target) {
            this.source = source;
            this.label = label;
            this.target = target;
        }
    }
}
