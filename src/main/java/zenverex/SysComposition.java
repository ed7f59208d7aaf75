/*
 * Assembles twelve CounterBehavior components and no channels. The counters share no variables and
 * communicate through nothing, so each one's transitions depend only on its own configuration.
 */
package zenverex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	private final Component[] components;
	/**
	 * Empty: no channels connect the counters.
	 */
	private final Channel[] channels = new Channel[]{
			
	}; 
	
	public SysComposition(SymbolsTable symbols) {
		// Constructed in array order, so the first SysComposition in a JVM gets counter ids 1 to
		// 12, and a second would continue from 13.
		components = new Component[]{
			new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols),new CounterBehavior(symbols)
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
