/*
 * Holds one process's control state as a short. Copying, equality and hashing all depend on that
 * field alone, so two configurations in the same state compare equal and hash alike.
 */
package quatebex;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {
  public short state;

  public Main_procConfiguration() {
  }

  public Main_procConfiguration(final Main_procConfiguration configuration) {
    this.state = configuration.state;
  }

  @Override
  public BehaviorConfiguration createCopy() {
    return new Main_procConfiguration(this);
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof Main_procConfiguration)) {
      return false;
    }
    final Main_procConfiguration other = (Main_procConfiguration) obj;
    if (this.state != other.state) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 37;
    int result = 17;
    // For state 2 this gives 37 * 17 + 2 = 631.
    result = prime * result + ((int) this.state);
    return result;
  }
}
