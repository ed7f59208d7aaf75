/*
 * Stand-in for the UML language module: its loader reads a UML state-machine model in its XMI form
 * (.uml, or .tuml.uml, the same format) into a TUMLRuntime. The option boundedEventPool (a Boolean)
 * gives every event pool one place; without it pools are unbounded.
 */
package plug.language.tuml;

import plug.core.ILanguageLoader;
import plug.core.ILanguageModule;

public class TUMLModule implements ILanguageModule {
    private static final TUMLModule instance = new TUMLModule();

    public static TUMLModule getI() {
        return instance;
    }

    @Override
    public ILanguageLoader getLoader() {
        return (fileName, options) -> new TUMLRuntime(fileName, Boolean.TRUE.equals(options.get("boundedEventPool")));
    }
}
