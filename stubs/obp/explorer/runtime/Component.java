/*
 * Stand-in for the model checker's runtime: a part of a model, either a process behavior or a
 * composition of parts.
 */
package obp.explorer.runtime;

public abstract class Component {
}
