/*
 * Entry point that hands the explorer a single ProcBehavior as the root component, built on first
 * request and cached, and answers I/O queue-size lookups from a map.
 */
package simple01;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Simple01Root implements Program {
    private Map<String, Integer> ioQueueSizeMap;
    private Component root;

    @Override
    public Map<String, String> getMetaInformations() {
        return Collections.emptyMap();
    }

    @Override
    public int getIoQueueSize(String queueName) {
        // The map is created empty and nothing in this class adds to it, so every lookup reaches
        // the exception below.
        if(ioQueueSizeMap == null)
            ioQueueSizeMap = new HashMap<>();

        Integer size = ioQueueSizeMap.get(queueName);
        if(size == null)
            throw new IllegalArgumentException(new StringBuilder()
                    .append("Queue").append(' ')
                    .append("named").append(' ')
                    .append('\'').append(queueName).append('\'').append(' ')
                    .append("doesn't").append(' ')
                    .append("exists").append('.')
                    .toString());

        return size;
    }

    @Override
    public void unloadExternalLibrary() {}

    @Override
    public Component getRoot(SymbolsTable symbolsTable) {
        // Only the first call's symbols table is used; later calls return the cached root whatever
        // table they pass.
        if(root == null)
            root = new ProcBehavior(symbolsTable);

        return root;
    }

}
