/*
 * Exposes the SYS composition to the explorer runtime as its root component, built on first
 * request, and answers queue-size lookups by name.
 */
package evmetro;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class EvmetroRoot implements Program {

	// Compositions
	private Component root;

	public EvmetroRoot() {
		super();
	}

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	private Map<String, Integer> ioQueueSizeMap;

	@Override
	public int getIoQueueSize(String name) {
		if (ioQueueSizeMap==null) {
			ioQueueSizeMap = new HashMap<>();
		}
		final Integer queueSize = ioQueueSizeMap.get(name);
		if (queueSize == null) {
			// A name with no entry throws IllegalArgumentException instead of returning a default.
			throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");
		}
		return queueSize;
	}

	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Instantiate root if necessary
		if (root==null) {
			// Built only on the first call; later calls return this same instance even if given a
			// different symbols table.
			root = new SYSComposition(symbolsTable);
		}
		return root;
	}
}
