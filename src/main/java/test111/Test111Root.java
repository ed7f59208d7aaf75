/*
 * Supplies the program's entry points: empty meta information, queue sizes looked up by name, and
 * one Proc1Behavior root built on the first request.
 */
package test111;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

@SuppressWarnings("unused")
public class Test111Root implements Program {
	private Map<String, Integer> ioQueueSizeMap;
	private Component root;

	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	@Override
	public int getIoQueueSize(String pQueueName) {
		// The map is created lazily and empty; a name with no entry throws rather than returning a
		// size.
		if (this.ioQueueSizeMap == null) {
			this.ioQueueSizeMap = new HashMap<String, Integer>();
		}

		final Integer ret = this.ioQueueSizeMap.get(pQueueName);

		if (ret == null) {
			throw new IllegalArgumentException("Queue named '" + pQueueName + "' doesn't exists.");
		}

		return ret;
	}

	@Override
	public void unloadExternalLibrary() {
	}

	// main root component
	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if (this.root == null) {
			// The four informal strings must be registered before the behavior is constructed
			// because its constructor looks them up. Later calls return the cached root and ignore
			// the table passed in.
			symbolsTable.newInformalId("t:=0");
			symbolsTable.newInformalId("0<=t<2");
			symbolsTable.newInformalId("2<=ck<=8");
			symbolsTable.newInformalId("8<t<oo");
			this.root = new Proc1Behavior(symbolsTable);
		}
		return this.root;
	}
}
