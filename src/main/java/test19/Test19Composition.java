/*
 * Assembles the test system from one proc1 and one proc2 behaviour built on the same symbol table;
 * the composition declares no channels of its own.
 */
package test19;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class Test19Composition extends Composition {
	private final Channel[] channels = new Channel[0];
	private final Component[] components;
	public Test19Composition(SymbolsTable symbolTable){
		// Both constructors look up informal ids, so the symbol table must already hold the four
		// strings registered in Test19Root.getRoot.
		components = new Component[]{
			new Proc1Behavior(symbolTable),
			new Proc2Behavior(symbolTable)
		};
	}
	@Override
	public Component[] getComponents() { return components; }
	@Override
	public Channel[] getChannels() { return channels; }
}
