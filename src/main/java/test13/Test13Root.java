/*
 * Entry point for the explorer: on first use it registers three labels and then builds a single
 * Proc1Behavior, and it reports no metadata and no I/O queues.
 */
package test13;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test13Root implements Program {
	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	private Map<String, Integer> ioQueueSizeMap;
	@Override
	public int getIoQueueSize(String channelName) {
		// The map is created empty and nothing in the code adds to it, so every channel name ends
		// in IllegalArgumentException.
		if(ioQueueSizeMap==null) {
			ioQueueSizeMap = new HashMap<>();
		}
		Integer size = ioQueueSizeMap.get(channelName);
		if(size==null) throw new IllegalArgumentException("Queue named '"+channelName+"' doesn't exists.");
		return size;
	}

	@Override
	public void unloadExternalLibrary() {
		
	}
	
	@Override
	public Component getRoot(SymbolsTable symbols) {
		// Built once, so later calls return the same component even when given another symbols
		// table. The labels are registered before the constructor looks them up.
		if(root==null) {
			symbols.newInformalId("ck:=0");
			symbols.newInformalId("1<ck<3");
			symbols.newInformalId("4<ck<6");
			root = new Proc1Behavior(symbols);
		}
		return root;
	}
}
