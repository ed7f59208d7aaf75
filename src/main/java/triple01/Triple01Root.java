/*
 * Program entry whose root is a single ProcBehavior rather than a composition, built on the first
 * getRoot call and reused after that; it reports no meta information.
 */
package triple01;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Triple01Root implements Program {
  private Map<String, Integer> ioQueueSizeMap;
  private Component root;

  @Override
  public Map<String, String> getMetaInformations() {
    return Collections.emptyMap();
  }

  @Override
  public int getIoQueueSize(final String queueName) {
    // Created empty and never filled here, so every lookup throws.
    if (ioQueueSizeMap == null) {
      ioQueueSizeMap = new HashMap<>();
    }

    final Integer value = ioQueueSizeMap.get(queueName);
    if (value == null) {
      throw new IllegalArgumentException("Queue named '" + queueName + "' doesn\'t exists.");
    }

    return value;
  }

  @Override
  public void unloadExternalLibrary() {
  }

  @Override
  public Component getRoot(final SymbolsTable symbolsTable) {
    // Later calls ignore their symbols table and return the cached behavior.
    if (root == null) {
      root = new ProcBehavior(symbolsTable);
    }
    return root;
  }
}
