/*
 * Acts as the Program entry for the test_minmax model: it builds the SysComposition on the first
 * request and hands back that same object on later calls.
 */
package test_minmax;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test_minmaxRoot implements Program {
	private Map<String, Integer> ioQueueSizeMap = null;
	private Component root = null;
	
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	@Override
	public int getIoQueueSize(String name) {
		// The map starts empty and this class never fills it, so any queue name ends in the
		// exception.
		if(ioQueueSizeMap == null)
			this.ioQueueSizeMap = new HashMap<String, Integer>();
		
		Integer v = this.ioQueueSizeMap.get(name);
		if(v != null)
			return v.intValue();
		
		throw new IllegalArgumentException("Queue " + "named" + " '" + name + "' doesn't exists.");
	}
	
	@Override
	public void unloadExternalLibrary() {
	}
	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// The root is cached, so a symbolsTable passed on later calls is ignored.
		if(this.root == null)
			this.root = new SysComposition(symbolsTable);
		
		return this.root;
	}
}
