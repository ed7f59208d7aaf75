/*
 * Acts as the Program entry point: it builds one AbpComposition on the first getRoot call and
 * returns that same object on every later call. Any symbols table passed on later calls is
 * ignored.
 */
package abp;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class AbpRoot implements Program {
	
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	
	private Map<String, Integer> ioQueueSizeMap;
	@Override
	public int getIoQueueSize(String name) {
		// The map is created empty on first use, so a name with no entry throws
		// IllegalArgumentException instead of returning a size.
		if(ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>();
		}
				
		Integer queueSize = ioQueueSizeMap.get(name);
		
		if(queueSize == null) {
			throw new IllegalArgumentException("Queue named '" + name + "' doesn't exists.");
		}
		
		return queueSize;
	}
	
	@Override
	public void unloadExternalLibrary() {
	}
		
	private Component root;
	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if(this.root == null) {
			this.root = new AbpComposition(symbolsTable);
		}
		return this.root;
	}
}
