/*
 * Supplies the model to the explorer: getRoot builds a single SysComposition on the first call and
 * hands back that same instance afterwards, while the metadata is empty and queue sizes come from
 * a lazily created map.
 */
package jalbevio;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class JalbeVioRoot implements Program {

    private Map<String, Integer> ioQueueSizeMap;
    public static final int MAX = 2;
    private Component root;

    @Override
    public Map<String, String> getMetaInformations() {
	return Collections.emptyMap();
    }

    @Override
    public int getIoQueueSize(String queueName) {
	// The map is created on first use; a queue name with no entry raises IllegalArgumentException
	// instead of returning a default size.
	if (ioQueueSizeMap == null) {
	    ioQueueSizeMap = new HashMap<String, Integer>();
	}
	Integer size = ioQueueSizeMap.get(queueName);
	if (size == null)
	    throw new IllegalArgumentException(
		    "Queue named '" + queueName + "' doesn't exists.");

	return size;
    }

    @Override
    public void unloadExternalLibrary() {
    }

    @Override
    public Component getRoot(SymbolsTable symbolsTable) {
	// Only the first call's symbols table is used, and later calls return the cached composition.
	if (root == null) {
	    root = new SysComposition(symbolsTable);
	}
	return root;
    }

}
