/*
 * Builds the model's component set. It creates one Test17Behavior that owns the inputP1 queue,
 * then one Proc1Behavior and one Proc2Behavior, each given its own handle onto that queue. No
 * channels are created.
 */
package test17;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class Test17Composition extends Composition {

	private final Component[] components;

	private final Channel[] channels;

	/**
	 * mainBehavior must exist before the processes because getInputP1Ref supplies their queue
	 * handles.
	 */
	public Test17Composition(final SymbolsTable symbolsTable) {

		// 1) Create
		Test17Behavior mainBehavior = new Test17Behavior(symbolsTable);
		// 1.1) BC: init
		mainBehavior.createInitialConfiguration(null);

		// 2) Create channels of communication

		this.channels = new Channel[] {};

		// 4) Create parts/components

		this.components = new Component[] { mainBehavior,
				new Proc1Behavior(symbolsTable, mainBehavior.getInputP1Ref()), 
				new Proc2Behavior(symbolsTable, mainBehavior.getInputP1Ref()), };
	}

	@Override
	public Component[] getComponents() {
		return this.components;
	}

	@Override
	public Channel[] getChannels() {
		return this.channels;

	}
}
