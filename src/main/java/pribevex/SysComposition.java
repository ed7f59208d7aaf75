/*
 * Wires the system together: two broadcast channels named after this component instance, an outP
 * sender on chan, and an inP receiver on chan and blo. getComponents and getChannels return these
 * same arrays on every call.
 */
package pribevex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
	private static short idSeed = 1;
	private final Component[] components;
	private final Channel[] channels;
	public SysComposition(final SymbolsTable symbols){
		// The per-class counter gives the first composition 1 and each later one the next number,
		// passed with "sys" to obtain its name.
		final String sysName = symbols.newComponentName("sys",idSeed++);
		final BroadcastChannel chan = new BroadcastChannel(sysName+":chan",symbols,1,1);
		final BroadcastChannel blo = new BroadcastChannel(sysName+":blo",symbols,1,0);
		// The names of both channels start with the component name obtained above.
		channels = new Channel[]{chan,blo};
		components = new Component[] {
				new OutPBehavior(symbols, chan),
				new InPBehavior(symbols, chan, blo)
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
