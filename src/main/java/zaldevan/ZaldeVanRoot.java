/*
 * Acts as the program entry point: getRoot builds a single Test_LightComposition on first use,
 * registering the OFF and ON informal ids first so that LightBehavior can look them up.
 */
package zaldevan;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class ZaldeVanRoot implements Program {


	// Queue sizes for I/O channels.
	private Map<String, Integer> ioQueueSizeMap;

	// Root component.
	private Component root;

	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	public int getIoQueueSize(String channelName) {
		// The map is created empty on first use; a name with no entry throws
		// IllegalArgumentException rather than failing when null is unboxed.
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<>();
		}
		Integer result = ioQueueSizeMap.get(channelName);
		if (result == null) {
			throw new IllegalArgumentException("Queue named '" + channelName + "' doesn't exists.");
		}
		return result;
	}

	@Override
	public void unloadExternalLibrary() {
		// No external library.
		
	}

	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		// Later calls return the cached root even when a different symbols table is passed.
		if (root == null) {
			// Create informal identifiers.
			symbolsTable.newInformalId("OFF");
			symbolsTable.newInformalId("ON");

			root = new Test_LightComposition(symbolsTable);
		}
		return root;
	}


}
