package ixtatix;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

/**
 * Selects one Receiver according to the values sent by the Sender
 * 
 */
public class JalbeVio2Root implements Program {
	
	private Map<String, Integer> ioQueueSizeMap;
	public static final int MAX = 2;
	private Component root;
	
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	
	// Returns the size of a specified queue
	@Override
	public int getIoQueueSize(String qname) {
		if (this.ioQueueSizeMap == null) this.ioQueueSizeMap = new HashMap<>();
		final Integer result = this.ioQueueSizeMap.get(qname);
		if (result==null) throw new IllegalArgumentException("Queue named '"+qname+"' doesn't exists.");
		return result.intValue();
	}
	
	
	// Unloads external library
	@Override
	public void unloadExternalLibrary() {
				
	}

	/**
	 * Returns the root system composition,
	 * creating it on first call
	 */
	@Override
	public Component getRoot(SymbolsTable table) {
		if (this.root == null) {
			this.root = new SysComposition(table);
		}
		return this.root;
	}
}
