/*
 * Stand-in for the model checker's runtime: handed to guards and actions; the models read nothing
 * from it.
 */
package obp.explorer.runtime;

public class ExplorationContext {
}
