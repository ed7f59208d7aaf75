/*
 * Program entry point that lazily builds a single ProcBehavior as the root component and reports
 * no metadata and no named IO queues.
 */
package triple02;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Triple02Root implements Program
{

    private Map<String, Integer> ioQueueSizeMap;

    public Triple02Root() { }


    @Override
    public Map<String, String> getMetaInformations() {
        return Collections.emptyMap();
    }

    @Override
    public int getIoQueueSize(String queueName) {
        // The map is created on first use and starts empty. A name absent from it throws
        // IllegalArgumentException rather than yielding a default size.
        if (this.ioQueueSizeMap == null) {
            this.ioQueueSizeMap = new HashMap<>();
        }
        Integer result = this.ioQueueSizeMap.get(queueName);
        if (result == null) {
            throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
        }
        return result;
    }


    @Override
    public void unloadExternalLibrary() { }

    private Component root;

    @Override
    public Component getRoot(SymbolsTable symbolsTables) {
        // Built once on the first call; later calls return the same ProcBehavior and ignore the
        // symbols table they pass.
        if (this.root == null) {
            this.root = new ProcBehavior(symbolsTables);
        }
        return this.root;
    }

}
