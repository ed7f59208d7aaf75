/*
 * Builds a composition of the A and B processes sharing one broadcast channel, which A holds as
 * output and B as input, so both synchronise on it.
 */
package garvotec;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class SUSComposition extends Composition {
	private static short idSeed = 1;
	@Override
	public Component[] getComponents() {
		return components;
	}
  	@Override
	public Channel[] getChannels() {
		return channels;
	}
	private final Component[] components;
	private final Channel[] channels;
	public SUSComposition(SymbolsTable table) {
		// The seed rises with each construction, so every new composition passes the table a
		// higher number.
		String id_synch = table.newComponentName("SUS",idSeed++)+":synch";
		BroadcastChannel synch= new BroadcastChannel(id_synch, table, (short)1, (short)1, 0, false, 1, false);
		this.channels = new Channel[] { synch };
		this.components = new Component[] { new ABehavior(table,synch), new BBehavior(table,synch), };
	}
}
