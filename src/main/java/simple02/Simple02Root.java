/*
 * Entry point of the simple02 model. It supplies the single ProcBehavior directly as the root,
 * with no composition, and reports no metadata and no configured I/O queues.
 */
package simple02;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

/**
 * Main component of the model 'simple02'
 * Its root is the single process 'proc'
 */
public class Simple02Root implements Program {

    private Map<String, Integer> ioQueueSizeMap;

    public Map<String, String> getMetaInformations() {
        return Collections.emptyMap();
    }

    public int getIoQueueSize(String ioQueue) {
        // The map is built on the first call. A queue name with no entry raises
        // IllegalArgumentException, so while the map is empty every name fails.
        if (ioQueueSizeMap == null) {
            ioQueueSizeMap = new HashMap<String, Integer>();
        }
        Integer size = ioQueueSizeMap.get(ioQueue);
        if (size == null)
            throw new IllegalArgumentException("Queue named \'" + ioQueue + "\' doesn't exists.");
        return size.intValue();
    }

    public void unloadExternalLibrary() {
    }


    private Component root;

    public Component getRoot(SymbolsTable symbolsTable) {
        // Created once and cached; later calls return it and ignore the symbols table they pass.
        if (root == null) {
            root = new ProcBehavior(symbolsTable);
         }
        return root;
    }
}
