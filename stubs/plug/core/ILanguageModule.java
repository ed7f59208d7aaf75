/*
 * Stand-in for the explorer's language module: the entry point of a modelling language.
 */
package plug.core;

public interface ILanguageModule {
    ILanguageLoader getLoader();
}
