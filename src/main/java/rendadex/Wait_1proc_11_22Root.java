/*
 * Serves as the program entry point for the single-process model. It owns the limit N at which
 * ProcBehavior stops counting, and it registers the informal texts before it builds that behavior.
 */
package rendadex;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Wait_1proc_11_22Root implements Program {
  private Map<String,Integer> ioQueueSizeMap;
  public static final int N = 3;
  private Component root;

  @Override
  public Map<String, String> getMetaInformations() {
    return Collections.emptyMap();
  }

  /**
   * The map is created lazily, and nothing here puts entries into it, so every label ends in
   * IllegalArgumentException.
   */
  @Override
  public int getIoQueueSize(final String label) {
    if (ioQueueSizeMap == null) {
      ioQueueSizeMap = new HashMap<>();
    }
    final Integer i = ioQueueSizeMap.get(label);
    if (i == null) {
      throw new IllegalArgumentException("Queue named '" + label + "' doesn't exists.");
    }
    return i;
  }

  @Override
  public void unloadExternalLibrary() {}

  /**
   * The informal texts are registered and the behavior is built on the first call only; later
   * calls return the cached root and ignore their symbolsTable.
   */
  @Override
  public Component getRoot(final SymbolsTable symbolsTable) {
    if (root == null) {
      /** registering informal actions **/
      symbolsTable.newInformalId("myVar:=myVar + 1");
      symbolsTable.newInformalId("end");
      symbolsTable.newInformalId("myVar:=0");
    root = new ProcBehavior(symbolsTable);
    }
    return root;
  }
}
