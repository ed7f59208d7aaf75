/*
 * Program entry point. getRoot builds the composition on its first call, after registering three
 * informal id strings, and returns the cached one afterwards. getIoQueueSize reports 5 for
 * "inputP1" and throws for any other name.
 */
package test17;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test17Root implements Program {

	private Map<String, Integer> ioQueueSizeMap;

	public static final int SIZE_FIFO = 5;

	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String name) {

		// The map is filled on first use and then reused by later calls.
		if (this.ioQueueSizeMap == null) {

			this.ioQueueSizeMap = new HashMap<>();

			// init
			this.ioQueueSizeMap.put("inputP1", SIZE_FIFO);

		}

		final Integer size = this.ioQueueSizeMap.get(name);
		if (size == null) {
			// Any name other than "inputP1" ends here.
			throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");
		}

		return size;
	}

	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {

		// Once built, later calls ignore the given symbolsTable and return the same root.
		if (this.root == null) {

			// register the informal ids before building the composition
			symbolsTable.newInformalId("ck:=0");

			symbolsTable.newInformalId("3<=ck<=6");

			symbolsTable.newInformalId("1<=ck<=4");

			this.root = new Test17Composition(symbolsTable);
		}

		return this.root;
	}
}
