package quanedor;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

/**
 * @generated
 */
public class QuanedorRoot implements Program {

	/**
	 * @generated
	 */
	private Map<String, Integer> ioQueueSizeMap;
	
	/**
	 * @generated
	 */
	private Component root;

	/**
	 * @generated
	 */
	@Override
	public Map<String, String> getMetaInformations() {
		return Collections.emptyMap();
	}

	/**
	 * @generated
	 */
	@Override
	public int getIoQueueSize(String channelClassifier) {
		if (ioQueueSizeMap == null) {
			ioQueueSizeMap = new HashMap<String, Integer>();
		}

		final Integer value = ioQueueSizeMap.get(channelClassifier);
		if (value == null) {
			throw new IllegalArgumentException("Queue named '"+channelClassifier+"' doesn't exists.");
		}
		return value;
	}

	/**
	 * @generated
	 */
	@Override
	public Component getRoot(SymbolsTable symbolsTable) {
		if (root == null) {
			root = new SysComposition(symbolsTable);
		}
		
		return root;
	}

	/**
	 * @generated
	 */
	@Override
	public void unloadExternalLibrary() {
	}
}
