/*
 * Assembles the protocol system from one MainBehavior and two ProcBehavior instances with pids 0
 * and 1. Both processes receive references into Main's flag and turn, so they share those
 * variables. The system uses no channels.
 */
package peterson;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class MainComposition extends Composition {
	private final Component[] components;
	private final Channel[] channels; 
	
	public MainComposition(SymbolsTable symbols) {
		MainBehavior main = new MainBehavior(symbols);
		main.createInitialConfiguration(null);
		channels = new Channel[0];;
		// The components are constructed in this order: Main first, then pid 0, then pid 1.
		components = new Component[]{
			main,
			new ProcBehavior(symbols, 0, main.getFlagRef(),main.getTurnRef()),
			new ProcBehavior(symbols, 1, main.getFlagRef(),main.getTurnRef())
				};
		
		
	}
	
	@Override
	public Component[] getComponents() {
		return components;
	}
	
	@Override
	public Channel[] getChannels() {
		return channels;
	}
	
}
