/*
 * The runtime loads this Program as its entry point. It builds the proc composition on the first
 * getRoot call and caches it, reports no meta information, and looks up queue sizes by name in a
 * map.
 */
package welvirio;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class WelvirioRoot implements Program {

	/**
	 * Created empty on the first getIoQueueSize call.
	 */
	private Map<String, Integer> ioQueueSizeMap;

	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(final String queueName) {
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<>();
		}
		final Integer size = ioQueueSizeMap.get(queueName);
		// A name with no entry throws IllegalArgumentException instead of returning a default
		// size.
		if (size == null) {
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
		}
		return size.intValue();
	}

	@Override
	public void unloadExternalLibrary() {
		// NOTHING TO DO
	}

	@Override
	public Component getRoot(final SymbolsTable symbolsTable) {
		// Later calls return the cached composition and ignore their symbolsTable argument.
		if (root == null) {
			root = new ProcComposition(symbolsTable);
		}
		return root;
	}

}
