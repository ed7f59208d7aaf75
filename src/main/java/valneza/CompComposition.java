/*
 * Wires the system together. It creates the comp behavior, then a broadcast channel tick named
 * after it, then the proc, clock and block processes. tick goes to proc and clock, and a go
 * accessor goes to proc and block. getComponents and getChannels return the arrays built in the
 * constructor.
 */
package valneza;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class CompComposition extends Composition {

	private final Component[] components;
	private final Channel[] channels;

	/**
	 * Creates the composition of components of this system  
	 * @param symbolsTable The symbol table used by the system program
	 */
	public CompComposition(SymbolsTable symbolsTable) {
		CompBehavior behavior_0 = new CompBehavior(symbolsTable);
		behavior_0.createInitialConfiguration(null);
	
		// The name becomes "comp:tick" because behavior_0's name is "comp".
		BroadcastChannel tick = new BroadcastChannel(behavior_0.name+":tick", symbolsTable, 1, 1, 1, false, 1, false);
		this.channels = new Channel[] {tick};
		this.components = new Component[] {
			behavior_0,
			new ProcBehavior(symbolsTable, tick, behavior_0.getGoRef()),
			new ClockBehavior(symbolsTable, tick),
			new BlockBehavior(symbolsTable, behavior_0.getGoRef()),
		};
		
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
