/*
 * Stand-in for the model checker's runtime: a component made of other components and of the
 * broadcast channels they synchronise on.
 */
package obp.explorer.runtime;

import obp.explorer.runtime.core.Channel;

public abstract class Composition extends Component {
    public abstract Component[] getComponents();

    public abstract Channel[] getChannels();
}
