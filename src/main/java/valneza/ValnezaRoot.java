package valneza;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

/**
 * Root program giving access to the root component of the system to explore.
 */
public class ValnezaRoot implements Program {
	private Map<String, Integer> ioQueueSizeMap;
	
	/**
	 * Contains all the informative elements of the program
	 */
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	
	private Component root;

	/**
	 * Gets the size of input or output queues.
	 * @param ioQueueName The name of the queue
	 * @return The size of the queue
	 */
	public int getIoQueueSize(String ioQueueName) {
		if(this.ioQueueSizeMap == null)
			this.ioQueueSizeMap = new HashMap<>();  
		Integer size = this.ioQueueSizeMap.get(ioQueueName);
		if(size == null)
			throw new IllegalArgumentException("Queue named '"+ioQueueName+"' doesn't exists.");
		return size.intValue();
	}
	
	@Override
	public void unloadExternalLibrary() {
		
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if(this.root == null) {
			this.root = new CompComposition(symbolsTable);
		}
		return this.root;
	}

}
