/*
 * Entry point that gives the explorer an empty metadata map, a no-op library unload, per-port
 * queue sizes and the root composition.
 */
package t2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class T2Root implements Program {
	
	public T2Root() {}
	
	@Override
	public Map<String, String> getMetaInformations() { 
		return Collections.emptyMap(); 
	}
	
	@Override
	public void unloadExternalLibrary() {
	}
	
	// declared queue size
	private Map<String, Integer> ioQueueSizeMap;
	@Override
	public int getIoQueueSize(String portName) {
		// The map is created on first use; a port name with no entry throws
		// IllegalArgumentException.
		if (this.ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<>();
		}
		Integer size = ioQueueSizeMap.get(portName);
		if (size == null) {
			throw new IllegalArgumentException("Queue named '" + portName + "' doesn't exists.");
		}
		return size;
	}
	
	private Component root;
	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Built once from the first symbols table passed in; later calls return the same
		// composition and ignore their argument.
		if (root == null) {
			root = new SysComposition(symbolsTable);
		}
		return root;
	}
}
