/*
 * Entry point for the explorer runtime: getRoot builds a SysComposition on its first call and
 * returns that cached instance on later calls, whatever symbols table they pass, while
 * meta-information and queue sizes come from empty maps.
 */
package norrador;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class NorradorRoot implements Program {
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	private Map<String, Integer> ioQueueSizeMap;
	/**
	 * An unknown queue name throws IllegalArgumentException.
	 */
	public int getIoQueueSize(String name) {
		if (ioQueueSizeMap == null)
			ioQueueSizeMap = new HashMap<String, Integer>();
		Integer value = ioQueueSizeMap.get(name);
		if (value == null)
			throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");
		return value;
	}
	public void unloadExternalLibrary() {
	}
	private Component root;
	@Override
	public Component getRoot(SymbolsTable symbols) {
		if (root == null)
			root = new SysComposition(symbols);
		return root;
	}
}
