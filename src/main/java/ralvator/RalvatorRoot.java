/*
 * Implements Program for the ralvator model. It builds its root component, a ProcComposition, on
 * the first getRoot call and returns that cached instance afterwards. It returns no meta
 * information, and because the queue-size map is only ever created empty, getIoQueueSize throws
 * for any queue name.
 */
package ralvator;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class RalvatorRoot implements Program {
	
	private Map<String, Integer> ioQueueSizeMap;
	
	private Component root;
	
	public Map<String, String> getMetaInformations() {
		return Collections.<String, String>emptyMap();
	}

	public int getIoQueueSize(String queueName) {
		// The map is created on demand but nothing in this class adds entries to it.
		if(ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>();
		}
		Integer v = ioQueueSizeMap.get(queueName);
		if(v == null) {
			throw new IllegalArgumentException("Queue named '" + queueName +"' doesn't exists.");
		}
		return v;
	}

	public void unloadExternalLibrary() {}
	
	public Component getRoot(SymbolsTable st) {
		// After the first call, the cached root is returned and any later SymbolsTable argument is
		// ignored.
		if (root == null) {
			root = new ProcComposition(st);
		}
		return root;
	}
	
}
