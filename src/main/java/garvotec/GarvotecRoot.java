package garvotec;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

/**
 * This class serves as the entry point to the test program.
 * It specifies the program's structure and provides additional metadata.
 */
public class GarvotecRoot implements Program {

	// sizes of the io queues, by name.
	private Map<String,Integer> ioQueueSizeMap;

	// Returns meta informations about the program.
	public Map<String,String> getMetaInformations() {
		return Collections.emptyMap();
	}

	// Returns the size of the named io queue.
	public int getIoQueueSize(String filename) {
		if (ioQueueSizeMap==null) {
			ioQueueSizeMap = new HashMap<String,Integer>();
		}
		final Integer result = ioQueueSizeMap.get(filename);
		if (result==null) throw new IllegalArgumentException("Queue named '"+filename+"' doesn't exists.");
		return result;
	}
	
	public void unloadExternalLibrary() {
	}

	private Component root;
	
	/**
	 * This method serves as the entry point to the source model of the program.
	 * @param symbols the symbols table.
	 * @return a Component instance.
	 */
	public Component getRoot(SymbolsTable symbols) {
		if (root==null) root = new SUSComposition(symbols);
		return root;
	}
}
