/*
 * Program entry point that builds the root component once and reuses it. It publishes no meta
 * information and no I/O queues. The Alice and Bob constants are the slot indexes used in the
 * shared flags array.
 */
package syvinex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class SyvinexRoot implements Program {
	private Map<String,Integer> ioQueueSizeMap;

	@Override
	public Map<String,String> getMetaInformations() {
		return Collections.emptyMap();
	}
	@Override
	public int getIoQueueSize(String qName) {
		// The map is created empty and nothing is ever added to it, so every call ends in
		// IllegalArgumentException.
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<>();
			
			
		}
		Integer size = ioQueueSizeMap.get(qName);
		if (size == null) {
			throw new IllegalArgumentException("Queue named '"+qName+"' doesn't exists.");
		}
		return size;
	}


	/**
	 * Indexes into the two-slot flags array that AliceBehavior reads and writes.
	 */
	public static final int Alice = 0;
	public static final int Bob = 1;
	private Component root;

	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Built only on the first call, and later calls ignore their symbolsTable argument.
		if (this.root == null) {
			this.root = new SysComposition(symbolsTable);
		}
		return this.root;
	}
}
