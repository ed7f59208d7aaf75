/*
 * Entry point that hands the explorer its root component, built lazily as one SysComposition and
 * cached on the first request. It declares no meta-information and no IO queues.
 */
package pribevex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class PribevexRoot implements Program {

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}
	
	private Map<String, Integer> ioQueueSizeMap;

	@Override
	public int getIoQueueSize(final String queueName){
		// The map is created empty and nothing here fills it, so every lookup reaches the
		// exception below.
		if (this.ioQueueSizeMap == null){
			this.ioQueueSizeMap = new HashMap<String, Integer>();
			
		}
		final Integer res = ioQueueSizeMap.get(queueName);
		if (res == null) throw new IllegalArgumentException("Queue named '"+queueName+"' doesn't exists.");
		return res.intValue();
	}

	private Component root;

	@Override
	public void unloadExternalLibrary(){

	}

	@Override
	public Component getRoot(final SymbolsTable symbols) {
		// Later calls return the cached composition, even when given a different symbols table.
		if (this.root == null){
			this.root = new SysComposition(symbols);
		}
		return this.root;
	}

}
