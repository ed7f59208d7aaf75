/*
 * Hands the explorer its model: a root composition built on first request and cached, empty meta
 * information, and a by-name I/O queue size lookup.
 */
package fischer;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class FischerRoot implements Program {

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	private Map<String, Integer> ioQueueSizeMap;

	@Override
	public int getIoQueueSize(String ioName) {
		// The map is created on first call; any name without an entry throws
		// IllegalArgumentException.
		if (ioQueueSizeMap == null)
			ioQueueSizeMap = new HashMap<String, Integer>();

		Integer size = ioQueueSizeMap.get(ioName);
		if (size == null) {
			throw new IllegalArgumentException("Queue named '" + ioName + "' doesn't exists.");
		}

		return size;
	}

	@Override
	public void unloadExternalLibrary() {}

	private Component root;

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Built once and reused, so a different symbols table passed on a later call is ignored.
		if (root == null) {
			root = new MainComposition(symbolsTable);
		}

		return root;
	}
}
