/*
 * Entry point the explorer uses for this program. It lazily builds and caches the root
 * Test11Composition, and answers queue capacity lookups from a name-to-size map built on first
 * use. Both known queues get SIZE_FIFO slots, and any other name is rejected. Metadata is an empty
 * map and library unloading does nothing.
 */
package test11_time;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

@SuppressWarnings("all")
public class Test11_timeRoot implements Program
{
	///////////////////////////////////////////////////////////////////////////
	// IO queue size map.
	///////////////////////////////////////////////////////////////////////////
	private Map<String, Integer> ioQueueSizeMap;

	///////////////////////////////////////////////////////////////////////////
	// Meta informations (can be overwrite to set more/less or other informatio).
	///////////////////////////////////////////////////////////////////////////
	public Map<String,String> getMetaInformations()
	{ return Collections.emptyMap(); }

	///////////////////////////////////////////////////////////////////////////
	// Size of fifos.
	///////////////////////////////////////////////////////////////////////////
	public final static int SIZE_FIFO = 5;

	@Override
	public int getIoQueueSize(String queueName)
	{
		// The map is filled on the first lookup only; later calls reuse it.
		if (ioQueueSizeMap == null){
			ioQueueSizeMap = new HashMap<String, Integer>();
			ioQueueSizeMap.put("inputP1",SIZE_FIFO);
			ioQueueSizeMap.put("inputP2",SIZE_FIFO);
		}
		Integer value = ioQueueSizeMap.get(queueName);
		// Names other than "inputP1" and "inputP2" throw IllegalArgumentException instead of
		// returning a default size.
		if (value==null)
			throw new IllegalArgumentException(
				"Queue named '"+queueName+"' doesn't exists.");
		// Auto-unboxes the stored Integer; for either known queue this is 5.
		return value;
	}

	///////////////////////////////////////////////////////////////////////////
	// Unload external librairies (defaut implementation do nothing).
	///////////////////////////////////////////////////////////////////////////
	@Override
	public void unloadExternalLibrary() {}

	///////////////////////////////////////////////////////////////////////////
	// Main component.
	///////////////////////////////////////////////////////////////////////////
	private Component root;

	@Override
	public Component getRoot(SymbolsTable stbl)
	{
		// The composition is built once, with the symbols table of the first call; later calls
		// return the same instance and ignore their stbl argument.
		if (root == null)
			root = new Test11Composition(stbl);
		return root;
	}
}
