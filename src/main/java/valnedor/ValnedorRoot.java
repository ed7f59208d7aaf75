/*
 * Entry point for the explorer: getRoot builds the BridgeComposition on its first call and returns
 * the cached instance afterwards. It reports no meta information. It answers queue size lookups
 * from a map that this class creates empty and never fills, so every lookup throws
 * IllegalArgumentException.
 */
package valnedor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class ValnedorRoot implements Program {

    public Map<String, String> getMetaInformations() {
        return Collections.emptyMap();
    }

    //Queues
    private Map<String, Integer> ioQueueSizeMap;

    //Gets queues size
    @Override public int getIoQueueSize(String queueName) {
        if(this.ioQueueSizeMap == null) {
            this.ioQueueSizeMap = new HashMap<>();
        }
        final Integer queueSize = this.ioQueueSizeMap.get(queueName);
        if(queueSize == null) throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
        return queueSize;
    }

    //Unload library
    @Override public void unloadExternalLibrary() { }

    //Root component
    private Component root;

    @Override public Component getRoot(SymbolsTable symbolsTable) {
        // Later calls ignore their symbolsTable argument and return the composition built with the
        // first one.
        if(this.root != null) return this.root;
        this.root = new BridgeComposition(symbolsTable);
        return this.root;
    }
}
