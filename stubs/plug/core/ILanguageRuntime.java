/*
 * Stand-in for the explorer's language runtime: computes a model's states, each as bytes, and the
 * steps out of them.
 */
package plug.core;

import java.util.List;

public interface ILanguageRuntime {
    byte[] initialConfiguration();

    /** The steps out of the configuration, in the order their transitions are enabled. */
    List<Step> fireableTransitions(byte[] configuration);

    String toStringConfiguration(byte[] configuration);

    /** The configuration on one line, for a node of a dot graph. */
    String toDotStringConfiguration(byte[] configuration);

    final class Step {
        public final String label;
        public final byte[] target;

        public Step(String label, byte[] target) {
            this.label = label;
            this.target = target;
        }
    }
}
