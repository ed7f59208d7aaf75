/*
 * Serves as the program entry point: it builds the component tree once and caches it, reports no
 * meta-information, and looks up I/O queue sizes by name.
 */
package test0;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test0Root implements Program {
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}


	/**	check and retrieved queue configuration size parameters */

	private Map<String, Integer> ioQueueSizeMap;

	/**
	 * The map is created on the first call. A name not found in it throws IllegalArgumentException
	 * instead of returning a default.
	 */
	public int getIoQueueSize(String name) {
		if(ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<>();
		}
		Integer size = ioQueueSizeMap.get(name);
		if(size == null) throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");
		return size;
	}


	@Override
	public void unloadExternalLibrary() {
	}



	/**	root component */

	private Component root;

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// The root is built only on the first call, and later calls return the cached tree
		// whatever symbols table they pass.
		if(root == null) {
			/* informal action */
			symbolsTable.newInformalId("3<ck1<6");
			// The informal text is registered just before this point because the behavior
			// constructors look up the same text with getInformalId.
			this.root = new Test0Composition(symbolsTable);
		}
		return root;
	}
}
