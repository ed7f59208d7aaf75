/*
 * Entry point loaded as a Program. getRoot registers the four informal-action strings and then
 * builds and caches the composition, so registration precedes the process constructors that look
 * them up. The program reports no metadata.
 */
package test19;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test19Root implements Program {
	private Map<String, Integer> ioQueueSizeMap;
	private Component root;
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String ioQueueName) {
		// The map is created empty on the first call and this class never adds entries, so every
		// lookup finds null and throws.
		if(ioQueueSizeMap==null){
			ioQueueSizeMap = new HashMap<>();
		}
		Integer value = ioQueueSizeMap.get(ioQueueName);
		// throw an exception if no value declared for the given fifo.
		if(value==null){
			throw new IllegalArgumentException("Queue named '" + ioQueueName + "' doesn't exists." );
		}
		return value;
	}
	@Override
	public void unloadExternalLibrary() {
	}
	@Override
	public Component getRoot(SymbolsTable symbolTable) {
		// Built once; later calls return the cached composition and skip registration, even when a
		// different symbol table is passed.
		if(root==null){
			// register informal actions
			symbolTable.newInformalId("ck1:=0");
			symbolTable.newInformalId("1<ck1<3");
			symbolTable.newInformalId("ck2:=0");
			symbolTable.newInformalId("4<ck2<6");

			root = new Test19Composition(symbolTable);
		}
		return root;
	}
}
