/*
 * Stand-in for the explorer's language loader: reads a model file into a runtime.
 */
package plug.core;

import java.util.Map;

public interface ILanguageLoader {
    ILanguageRuntime getRuntime(String fileName, Map<String, ?> options);
}
