/*
 * Stand-in for the model checker's runtime: the data of one process in a configuration.
 */
package obp.explorer.runtime;

public abstract class BehaviorConfiguration {
    public abstract BehaviorConfiguration createCopy();
}
