/*
 * Wires one sys component together with two processes, Alice and Bob. Each process reaches sys's
 * flags through its own ReferencedArgument. With no channels, the processes interact only through
 * those shared flags.
 */
package syvinex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	
	// Private data
	
	private final Component[] components;
	private final Channel[] channels;
	
	// Constructor
	
	public SysComposition(SymbolsTable symbolsTable) {
		// Sys component
		
		final SysBehavior sysBehavior = new SysBehavior(symbolsTable);
		sysBehavior.createInitialConfiguration(null);
		
		// No channels are declared; getChannels returns this empty array.
		this.channels = new Channel[] {};
		
		// Processes
		
		this.components = new Component[] {
				sysBehavior,
				new AliceBehavior(symbolsTable, sysBehavior.getFlagsRef()),
				new BobBehavior(symbolsTable, sysBehavior.getFlagsRef())
		};
	}
	
	// Component accessors

	@Override
	public Component[] getComponents() {
		return this.components;
	}

	// Channels accessors

	@Override
	public Channel[] getChannels() {
		return this.channels;
	}

}
