/*
 * Entry point for the explorer. getRoot builds a ProcComposition on its first call and returns
 * that same instance on later calls, ignoring the SymbolsTable they pass.
 */
package norlanex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class NorlanexRoot implements Program {
	private Map<String, Integer> ioQueueSizeMap;
	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String name) {
		// The map is created empty on first use and nothing in this class adds entries, so every
		// name ends in the IllegalArgumentException below.
		if (ioQueueSizeMap == null)
			ioQueueSizeMap = new HashMap<String, Integer>();

		Integer queueSize = ioQueueSizeMap.get(name);
		if (queueSize == null)
			throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");

		return queueSize.intValue();
	}

	@Override
	public void unloadExternalLibrary() { }

	@Override
	public Component getRoot(SymbolsTable st) {
		if (this.root == null)
			this.root = new ProcComposition(st);
		return this.root;
	}
}
