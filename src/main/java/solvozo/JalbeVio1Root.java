/*
 * Entry point the explorer runtime uses to obtain the model. getRoot builds one SysComposition on
 * its first call and returns that cached instance on every later call, ignoring any later table.
 * No metadata is exposed, and the queue-size map starts empty, so every getIoQueueSize lookup
 * throws.
 */
package solvozo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class JalbeVio1Root implements Program {
	
	private Map<String, Integer> ioQueueSizeMap;
	/**
	 * Handed to the broadcast channel constructor in SysComposition as its third argument.
	 */
	public static final int MAX = 2;
	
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
		final Integer result = ioQueueSizeMap.get(queueName);
		if (result == null) {
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
		}
		return result;
	}

	@Override
	public void unloadExternalLibrary() {}
	@Override
	public Component getRoot(SymbolsTable table) {
		if (this.root == null) {
			this.root = new SysComposition(table);
		}
		return this.root;
	}
}
