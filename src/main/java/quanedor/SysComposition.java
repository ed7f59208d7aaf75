package quanedor;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

/**
 * @generated
 */
public class SysComposition extends Composition {

	/**
	 * @generated
	 */
	private static short idSeed = (short) 1;

	/**
	 * @generated
	 */
	private final Component[] components;

	/**
	 * @generated
	 */
	private final Channel[] channels;

	/**
	 * @generated
	 */
	public SysComposition(SymbolsTable symbolsTable) {
		final String prefix = symbolsTable.newComponentName("sys", idSeed++);

		final BroadcastChannel cha = new BroadcastChannel(prefix + ":" + "cha",
				symbolsTable, 1, 1);
		final BroadcastChannel blo = new BroadcastChannel(prefix + ":" + "blo",
				symbolsTable, 1, 1);

		this.channels = new Channel[] {
				cha,
				blo
		};

		this.components = new Component[] {
				new OutPBehavior(symbolsTable, cha),
				new InPBehavior(symbolsTable, cha, blo),
				new AllowBloBehavior(symbolsTable, blo)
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
