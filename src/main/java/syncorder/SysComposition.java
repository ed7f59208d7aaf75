package syncorder;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

/**
 * Computes the top level of our program's composition
 * with the sys component, outP and the inP components
 *
 */

public class SysComposition extends Composition {

	

	private final Component[] components;
	private final Channel[] channels;
	
	public SysComposition(SymbolsTable table) {
		
		/* Component holding the shared shard value */ 
		 SysBehavior sysBehavior = new SysBehavior(table);
		 sysBehavior.createInitialConfiguration(null);

		 
		// broadcast channel between outP and the inP components
		final BroadcastChannel ch = new BroadcastChannel(sysBehavior.name+":chan", table, 4, 1);
		
		this.channels = new Channel[] { ch };
		
		this.components = new Component[] { 
			// owner of the shared value
			sysBehavior,	
			// sender and 4 receivers
			new OutPBehavior(table, ch, sysBehavior.getShardRef()),
			new InPBehavior(table, ch, 2, sysBehavior.getShardRef()),
			new InPBehavior(table, ch, 3, sysBehavior.getShardRef()),
			new InPBehavior(table, ch, 4, sysBehavior.getShardRef()),
			new InPBehavior(table, ch, 5, sysBehavior.getShardRef()),
		};
	}

	// Gives the composition's components
	@Override
	public Component[] getComponents() {
		return this.components;
	}

	// Gives the composition's channels
	@Override
	public Channel[] getChannels() {
		return this.channels;
	}
}
