/*
 * Wires the model together: it creates the comp behavior that owns go, the tick and tock broadcast
 * channels named after comp, and four further behaviors that use them. The proc and block
 * behaviors each receive their own go handle from comp, and both handles point at comp's one
 * variable. The components and channels arrays are built once in the constructor and returned as
 * they are by the getters.
 */
package telrifen;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class CompComposition extends Composition {

	private final Component[] components;
	private final Channel[] channels;
	
	public CompComposition(SymbolsTable symbolTable) {
		
		CompBehavior comp = new CompBehavior(symbolTable);
		comp.createInitialConfiguration(null);
		
		// Channel names are prefixed with comp's name and a colon to tie them to this component.
		BroadcastChannel tick = new BroadcastChannel(comp.name+":tick", symbolTable, 1, 1, 1, false, 1, false);
		BroadcastChannel tock = new BroadcastChannel(comp.name+":tock", symbolTable, 1, 1, 0, false, 0, false);
		
		channels = new Channel[] {tick, tock};
		components  = new Component[] { 
				comp, 
				new ProcBehavior(symbolTable, tick, tock, comp.getGoRef()),
				new ClockBehavior(symbolTable, tick),
				new InnerClockBehavior(symbolTable, tock),
				new BlockBehavior(symbolTable, comp.getGoRef()),
				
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
