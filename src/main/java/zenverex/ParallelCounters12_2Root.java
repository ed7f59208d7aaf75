/*
 * Entry point of the counters program. The first getRoot call builds a SysComposition and caches
 * it, so later calls return the same instance and ignore their symbols argument. The program
 * reports no meta information and declares no I/O queues.
 */
package zenverex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class ParallelCounters12_2Root implements Program {
	public Map<String,String> getMetaInformations() {
		return Collections.emptyMap();
	}
	private Map<String,Integer> ioQueueSizeMap;
	public int getIoQueueSize(String ioQueueName) {
		// The map is created lazily but never filled, so every lookup throws
		// IllegalArgumentException.
		if(ioQueueSizeMap==null) {
			ioQueueSizeMap = new HashMap<String,Integer>();
		}
		Integer size = ioQueueSizeMap.get(ioQueueName);
		if(size==null) {
			throw new IllegalArgumentException("Queue named '"+ioQueueName+"' doesn't exists.");
		}
		return size;
	}

	/**
	 * Upper bound read by CounterBehavior. With 2, each counter takes values 0 to 2, so the twelve
	 * counters together have 3^12 = 531441 value combinations.
	 */
	public static final int MAX = 2;
	public void unloadExternalLibrary() { 
	}
	
	private Component root;
	
	
	
	@Override
	public Component getRoot(SymbolsTable symbols) {
		if(root==null) {
			root= new SysComposition(symbols);
			
		}
		return root;
	}
}
