/*
 * Entry point for the explorer: it hands out a single PlayBehavior as the root component and
 * reports no metadata.
 */
package sokoban;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class SokobanRoot implements Program {
	private Map<String, Integer> ioQueueSizeMap;
	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.<String, String> emptyMap();
	}

	public int getIoQueueSize(String ioQueue) {
		// The map is created lazily, and a queue name with no entry throws
		// IllegalArgumentException instead of returning null.
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>();
		}

		Integer size = ioQueueSizeMap.get(ioQueue);
		if (size == null) {
			throw new IllegalArgumentException(
					"Queue named '" + ioQueue + "' doesn't exists.");
		}
		return size;
	}

	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// The root is built once and cached: later calls return the first instance and ignore
		// their symbolsTable, so idSeed advances only once per SokobanRoot.
		if (root == null) {
			root = new PlayBehavior(symbolsTable);
		}
		return root;
	}
}
