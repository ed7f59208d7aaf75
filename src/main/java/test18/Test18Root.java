/*
 * Serves as the program entry point for the explorer. It builds the composition once, on first
 * request, after registering the four informal labels its processes look up, and then returns that
 * cached root. It has no meta information and no I/O queues.
 */
package test18;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test18Root implements Program {

	private Map<String, Integer> ioQueueSizeMap;

	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String queueName) {
		// The map is created empty and nothing here ever adds to it, so every queue name reaches
		// the throw below.
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>(); 
		}

		Integer size = ioQueueSizeMap.get(queueName);
		if (size == null)
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
		
		// Unboxed only after the null check, so this line cannot throw a NullPointerException.
		return size;
	}

	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Built once; later calls return the cached root and leave the symbols table they are
		// passed untouched.
		if (root == null) {
			// Registered before the composition is constructed, because each behaviour's
			// constructor looks these exact strings up with getInformalId.
			symbolsTable.newInformalId("ck1:=0");
			symbolsTable.newInformalId("3<ck1<6");
			symbolsTable.newInformalId("ck2:=0");
			symbolsTable.newInformalId("1<ck2<4");
			root = new Test18Composition(symbolsTable);
		}
		return root;
	}
}
