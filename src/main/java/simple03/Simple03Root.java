/*
 * Entry point of a program made of a single ProcBehavior. getRoot builds it once and caches it,
 * and getIoQueueSize looks up a queue size by name in a lazily created map.
 */
package simple03;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Simple03Root implements Program {
	private Map<String,Integer> ioQueueSizeMap;
    private Component root;

	@Override
	public Map<String,String> getMetaInformations() { return Collections.emptyMap(); }

	@Override
	public int getIoQueueSize(String ioName) {
		// Nothing in this class adds entries, so every name reaches the exception below.
		if (ioQueueSizeMap == null) ioQueueSizeMap = new HashMap<>();
		final Integer size = ioQueueSizeMap.get(ioName);
		if (size == null) throw new IllegalArgumentException("Queue named '"+ioName+"' doesn't exists.");
		return size; 
	}

    @Override
    public void unloadExternalLibrary() {}

    @Override
    public Component getRoot(SymbolsTable _symbols) {
        // Only the first call builds the process; later calls return the cached one, whatever
        // symbols table they pass.
        if (root == null) root = new ProcBehavior(_symbols);
        return root;
    }

}
