/*
 * Entry point that hands the explorer a ProcComposition as its root, built on first request and
 * cached, and answers I/O queue-size lookups from a map.
 */
package ixmevel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class IxmevelRoot implements Program {
    private Map<String, Integer> ioQueueSizeMap;
    private Component root;

    @Override
    public Map<String, String> getMetaInformations() {
        return Collections.emptyMap();
    }

    @Override
    public int getIoQueueSize(String queueName) {
        // Created empty and never filled in this class, so every queue name ends in the
        // IllegalArgumentException below.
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
        // Later calls get the cached composition even if they pass another symbols table.
        if(root == null)
            root = new ProcComposition(symbolsTable);

        return root;
    }

}
