/*
 * Supplies the model to the explorer: it registers two informal labels, then builds and caches a
 * one-process composition.
 */
package talsavex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class TalsaVexRoot implements Program {

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String name) {
		// Created empty and never filled in this class, so every queue name reaches the exception
		// below.
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>();
		}
		Integer size = ioQueueSizeMap.get(name);
		if (size == null) {
			throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");
		}
		return size;
	}

	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Runs once; later calls return the first root whatever symbols table they pass.
		if (root == null) {
			symbolsTable.newInformalId("ck1:=0");
			symbolsTable.newInformalId("S2 [15000, 16384]");
			root = new Test1a_1procComposition(symbolsTable);
		}
		return root;
	}

	private Map<String, Integer> ioQueueSizeMap;

	private Component root;
}
