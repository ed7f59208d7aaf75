/*
 * Wires one bridge behavior to a lamp behavior and two man behaviors. Each of the three gets
 * accessors to the bridge's left and right counters, so all of them act on the same stored pair.
 * It declares no channels of its own, and the getters return the arrays built once in the
 * constructor.
 */
package melvetia;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class BridgeComposition extends Composition{
	private final Component[] components;
	private final Channel[] channels;

	public BridgeComposition(SymbolsTable symbolsTable){
		BridgeBehavior bridge_instance_process = new BridgeBehavior(symbolsTable);
		bridge_instance_process.createInitialConfiguration(null);
		channels = new Channel[]{

		};
		// The bridge is placed first, ahead of the behaviors that hold references into its
		// configuration.
		components = new Component[]{
			bridge_instance_process,
			new LampBehavior(symbolsTable, bridge_instance_process.getLeftRef(), bridge_instance_process.getRightRef()),
			new Man1Behavior(symbolsTable, bridge_instance_process.getLeftRef(), bridge_instance_process.getRightRef()),
			new Man2Behavior(symbolsTable, bridge_instance_process.getLeftRef(), bridge_instance_process.getRightRef())
		};
	}

	public Component[] getComponents(){
		return components;
	}

	public Channel[] getChannels(){
		return channels;
	}
}
