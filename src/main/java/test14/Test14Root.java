/*
 * Program entry point: it builds the proc1 component once, returns it as the root and reports no
 * metadata.
 */
package test14;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test14Root implements Program {
	private Map<String, Integer> ioQueueSizeMap;
	private Component root;
	

	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	};
	
	public int getIoQueueSize(String queueName) {
		// The map is created empty and this class never fills it, so any queue name ends in the
		// exception.
		if(this.ioQueueSizeMap == null) this.ioQueueSizeMap = new HashMap<String, Integer>();
		Integer value = this.ioQueueSizeMap.get(queueName);	
		if(value == null) {
			throw new IllegalArgumentException("Queue named '" + queueName + "' doesn't exists.");
		}
		return value;
	};
	

	public void unloadExternalLibrary() {
	};
	
	public Component getRoot(SymbolsTable table) {
		if(root == null) {	
			// Registers the three labels before building Proc1Behavior, whose constructor looks
			// them up by the same strings. Later calls return the cached root and ignore the table
			// passed in.
			table.newInformalId("ck:=0");table.newInformalId("1<=ck<=3");table.newInformalId("4<=ck<=6");
			this.root =new Proc1Behavior(table);
		}
		return root;
	};
	
}
