/*
 * Builds the top-level composition by creating four broadcast channels, each named from a fresh
 * component name, and wiring four processes across them. The first BufferBehavior reads minp and
 * writes mout, and ReceiverBehavior reads mout and writes ainp. The second BufferBehavior reads
 * ainp and writes aout, and SenderBehavior is given minp and aout. The explorer sees this wiring
 * only through getComponents and getChannels, which return the arrays built once in the
 * constructor.
 */
package abp;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class AbpComposition extends Composition {
	/**
	 * Static, so it counts across every instance, and each construction passes the next value to
	 * newComponentName.
	 */
	private static short idSeed = 1;
	private final Component[] components;
	private final Channel[] channels;
	
	public AbpComposition(SymbolsTable symbolsTable) {
		String compId = symbolsTable.newComponentName("abp", idSeed++);
		
		BroadcastChannel minp = new BroadcastChannel(compId + ":minp", symbolsTable,  1, 1, 0, false, 0, false);
		BroadcastChannel mout = new BroadcastChannel(compId + ":mout", symbolsTable,  1, 1, 0, false, 1, false);
		BroadcastChannel ainp = new BroadcastChannel(compId + ":ainp", symbolsTable,  1, 1, 0, false, 2, false);
		BroadcastChannel aout = new BroadcastChannel(compId + ":aout", symbolsTable,  1, 1, 0, false, 1, false);

		// Only these four shared channels are listed here; a buffer's private wait channel is
		// reported through its own collectChannels instead.
		this.channels = new Channel[] {minp, mout, ainp, aout};
		this.components = new Component[] {
			new SenderBehavior(symbolsTable, minp, aout),
			new BufferBehavior(symbolsTable, minp, mout) , 
			new BufferBehavior(symbolsTable, ainp, aout) , 
			new ReceiverBehavior(symbolsTable, mout, ainp)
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
