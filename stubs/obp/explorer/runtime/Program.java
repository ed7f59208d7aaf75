/*
 * Stand-in for the model checker's runtime: a model, loaded by its class name.
 */
package obp.explorer.runtime;

import java.util.Map;

public interface Program {
    Map<String, String> getMetaInformations();

    int getIoQueueSize(String queueName);

    void unloadExternalLibrary();

    Component getRoot(SymbolsTable symbolsTable);
}
