/*
 * Serves as the program entry point: getRoot builds the SYS composition once and returns that same
 * instance afterwards, and getIoQueueSize looks up queue sizes by name.
 */
package t1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class T1Root implements Program {

	private Map<String, Integer> ioQueueSizeMap;

	private Component root;

	public T1Root() {
	}

	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	public int getIoQueueSize(String name) {
		if (this.ioQueueSizeMap == null) {
			this.ioQueueSizeMap = new HashMap<String, Integer>();
		}

		Integer size = this.ioQueueSizeMap.get(name);
		// A name with no entry, including any name while the map is empty, throws
		// IllegalArgumentException.
		if (size == null) {
			throw new IllegalArgumentException("Queue named '"+name+"' doesn't exists.");
		}

		return size;
	}

	public void unloadExternalLibrary() {
	
	}

	public Component getRoot(SymbolsTable symbolsTable) {

		if (this.root == null) {
			this.root = new SYSComposition(symbolsTable);
		}

		return this.root;
	}
}
