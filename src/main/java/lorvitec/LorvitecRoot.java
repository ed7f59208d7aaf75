/*
 * Entry point for the lorvitec model: getRoot builds a ProcComposition on the first call and
 * returns that cached composition afterwards, ignoring any later symbols table.
 */
package lorvitec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class LorvitecRoot implements Program {
	private Map<String, Integer> ioQueueSizeMap; // Initialized lazely

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String queueName) {
		if (ioQueueSizeMap == null)
			ioQueueSizeMap = new HashMap<>();
		Integer res = ioQueueSizeMap.get(queueName);
		// A queue name with no entry in the map is rejected with an exception instead of being
		// given a default size.
		if (res == null)
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
		return res.intValue();
	}

	@Override
	public void unloadExternalLibrary() {
	}

	private Component root;

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if (root == null)
			root = new ProcComposition(symbolsTable);
		return root;
	}
}
