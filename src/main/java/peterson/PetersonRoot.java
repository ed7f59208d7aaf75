/*
 * Entry point of the protocol program. The first getRoot call builds a MainComposition, and later
 * calls return that same instance. The program reports no meta information and declares no I/O
 * queues.
 */
package peterson;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class PetersonRoot implements Program {
	public Map<String,String> getMetaInformations() {
		return Collections.emptyMap();
	}
	private Map<String,Integer> ioQueueSizeMap;
	public int getIoQueueSize(String ioQueueName) {
		// The map is created lazily but nothing ever fills it, so every queue name, including
		// null, ends in IllegalArgumentException.
		if(ioQueueSizeMap==null) {
			ioQueueSizeMap = new HashMap<String,Integer>();
		}
		Integer size = ioQueueSizeMap.get(ioQueueName);
		if(size==null) {
			throw new IllegalArgumentException("Queue named '"+ioQueueName+"' doesn't exists.");
		}
		return size;
	}

	public void unloadExternalLibrary() { 
	}
	
	private Component root;
	
	
	
	@Override
	public Component getRoot(SymbolsTable symbols) {
		// Once root exists, the symbols argument of later calls is ignored.
		if(root==null) {
			root= new MainComposition(symbols);
			
		}
		return root;
	}
}
