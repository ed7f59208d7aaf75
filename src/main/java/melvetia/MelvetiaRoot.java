/*
 * Entry point that builds the bridge composition on first request and returns the same object on
 * later calls. It reports no meta information and keeps a queue-size map that is created when
 * first used.
 */
package melvetia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class MelvetiaRoot implements Program{

	public Map<String, String> getMetaInformations(){
		return Collections.emptyMap();
	}

	/**
	 * Created on first lookup. A name with no entry throws IllegalArgumentException instead of
	 * returning a size.
	 */
	private Map<String, Integer> ioQueueSizeMap;
	public int getIoQueueSize(String queueName){
		if(this.ioQueueSizeMap == null){
			this.ioQueueSizeMap = new HashMap<String, Integer>();
		}
		Integer size = this.ioQueueSizeMap.get(queueName);
		if(size == null){
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
		}
		return size;
	}

	public void unloadExternalLibrary(){
	}

	private Component root;
	/**
	 * The symbols table passed on the first call builds the composition; later calls return that
	 * same root whatever table they pass.
	 */
	public Component getRoot(SymbolsTable symbolsTable){
		if(this.root == null){
			this.root = new BridgeComposition(symbolsTable);
		}
		return this.root;
	}
}
