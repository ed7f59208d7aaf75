/*
 * Builds the program's single component on first request, registering first the informal labels
 * that the behavior's constructor looks up, and answers meta-information and queue-size queries.
 */
package test16;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test16Root implements Program {

	private Map<String,Integer> ioQueueSizeMap;

	private Component root;

	@Override
	public Map<String,String> getMetaInformations(){
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String channelName) {
		// The map starts empty and nothing here adds entries, so every call ends in the exception
		// below.
		if(ioQueueSizeMap == null) {
			ioQueueSizeMap= new HashMap<String,Integer>();
	
		}
		Integer size = ioQueueSizeMap.get(channelName);
		if(size == null) throw new IllegalArgumentException("Queue named '"+channelName+"' doesn't exists.");
		return size;
	}


	@Override
	public void unloadExternalLibrary() {
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Later calls return the cached root and ignore their symbolsTable argument.
		if(root == null) {
					symbolsTable.newInformalId("ck:=0");
					symbolsTable.newInformalId("3<=ck<=6");
					symbolsTable.newInformalId("1<=ck<=4");

			root = new Proc1Behavior(symbolsTable);
		}
		return root;
	}

}
