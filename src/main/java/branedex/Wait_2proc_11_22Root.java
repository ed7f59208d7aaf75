/*
 * Serves as the program's entry point. It builds the component tree once per instance, registering
 * two informal action strings before constructing the composition whose behaviors look them up. It
 * also fixes N, the value of myVar at which each process moves to End.
 */
package branedex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Wait_2proc_11_22Root implements Program {

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	private Map<String, Integer> ioQueueSizeMap;

	@Override
	public int getIoQueueSize(String queueId) {
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>();
		}
		// The map starts empty and nothing here adds to it, so any queue id reaches the exception
		// below.
		Integer queueSize = ioQueueSizeMap.get(queueId);
		if (queueSize == null) {
			throw new IllegalArgumentException("Queue named '" + queueId + "' doesn't exists.");
		}
		return queueSize;
	}

	public static final int N = 3;

	@Override
	public void unloadExternalLibrary() {
}

	private Component root;

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if (root == null) {
			// Registration must come before MainComposition, whose behavior constructors call
			// getInformalId on these same strings.
			symbolsTable.newInformalId("myVar:=myVar + 1");
			symbolsTable.newInformalId("end");
			root = new MainComposition(symbolsTable);
		}
		return root;
	}

}
