/*
 * Asks the symbols table for a component name, creates three broadcast channels whose names carry
 * that prefix, and hands the very same channel objects to both behaviors so they share one set.
 * getComponents and getChannels return the arrays built here without copying them.
 */
package quatebex;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;

public class ProcComposition extends Composition {
  private static short idSeed = 1;
  private final Component[] components;
  private final Channel[] channels;

  public ProcComposition(final SymbolsTable symbolsTable) {
    // A static counter shared by all compositions, so each new one passes a higher number to
    // newComponentName.
    final String compName = symbolsTable.newComponentName("proc", idSeed++);

    final BroadcastChannel state1_wait11 = new BroadcastChannel(compName + ":state1_wait11", symbolsTable, 1, 1, 1, false, 1, false);

    final BroadcastChannel state1_wait22 = new BroadcastChannel(compName + ":state1_wait22", symbolsTable, 1, 1, 2, false, 2, false);

    final BroadcastChannel state2_wait11 = new BroadcastChannel(compName + ":state2_wait11", symbolsTable, 1, 1, 1, false, 1, false);

    this.channels = new Channel[] { state1_wait11, state1_wait22, state2_wait11 };
    this.components = new Component[] {
      new Main_procBehavior(symbolsTable, state1_wait11, state1_wait22, state2_wait11),
      new Wait_procBehavior(symbolsTable, state1_wait11, state1_wait22, state2_wait11)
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
