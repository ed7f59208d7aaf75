/*
 * Composes two independent CounterBehavior instances with no channels between them; each instance
 * takes the next class-wide id, and that id selects its configuration slot.
 */
package synotia;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class SysComposition extends Composition {
  private final Component[] components;
  private final Channel[] channels;
  
  public SysComposition(final SymbolsTable symbolsTable){
    channels = new Channel[]{
    };
    components = new Component[]{
      new CounterBehavior(symbolsTable),
      new CounterBehavior(symbolsTable),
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
