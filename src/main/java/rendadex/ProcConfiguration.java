/*
 * Holds one process's state, its control state and myVar, with a copy constructor, and with
 * equality and hashing over exactly those two fields.
 */
package rendadex;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {  
  public short state;
  public int myVar;

  /**
   * state is left at 0 until the behavior or a reader sets it.
   */
  public ProcConfiguration() {
    super();
    myVar = 0;
  }

  public ProcConfiguration(final ProcConfiguration configuration) {
    super();
    state = configuration.state;
    myVar = configuration.myVar;
  }

  @Override
  public BehaviorConfiguration createCopy(){
    return new ProcConfiguration(this);
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof ProcConfiguration) {
      final ProcConfiguration configuration = (ProcConfiguration)other;
      if (state != configuration.state) return false;
      if (myVar != configuration.myVar) return false;
      return true;
    }
    return false;
  }

  /**
   * For state 1 and myVar 2, the hash is 37*17+1 = 630, and then 37*630+2 = 23312.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 37 * result + state;
    result = 37 * result + myVar;
    return result;
  }
}
