/*
 * Holds one counter's state, its control state and v, with a copy constructor, and with equality
 * and hashing over just those two fields.
 */
package synotia;

import obp.explorer.runtime.BehaviorConfiguration;

public class CounterConfiguration extends BehaviorConfiguration {  
  public short state;
  public int v;

  /**
   * state stays 0 until createInitialConfiguration or readConfiguration sets it.
   */
  public CounterConfiguration() {
    super();
    v = 0;
  }

  public CounterConfiguration(final CounterConfiguration configuration) {
    super();
    state = configuration.state;
    v = configuration.v;
  }

  @Override
  public BehaviorConfiguration createCopy(){
    return new CounterConfiguration(this);
  }

  @Override
  public boolean equals(final Object other) {
    if (other instanceof CounterConfiguration) {
      final CounterConfiguration configuration = (CounterConfiguration)other;
      if (state != configuration.state) return false;
      if (v != configuration.v) return false;
      return true;
    }
    return false;
  }

  /**
   * For state 1 and v 3, the hash is 37*17+1 = 630, and then 37*630+3 = 23313.
   */
  @Override
  public int hashCode() {
    int result = 17;
    result = 37 * result + state;
    result = 37 * result + v;
    return result;
  }
}
