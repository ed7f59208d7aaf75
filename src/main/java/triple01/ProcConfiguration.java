/*
 * Holds the process's control state as a short; copying, equality and hashing use only that field.
 */
package triple01;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
  public short state;

  public ProcConfiguration() {
  }

  public ProcConfiguration(final ProcConfiguration configuration) {
    this.state = configuration.state;
  }

  @Override
  public BehaviorConfiguration createCopy() {
    return new ProcConfiguration(this);
  }

  @Override
  public boolean equals(final Object obj) {
    if (!(obj instanceof ProcConfiguration)) {
      return false;
    }
    final ProcConfiguration other = (ProcConfiguration) obj;
    if (this.state != other.state) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int prime = 37;
    int result = 17;
    // State 1 hashes to 37 * 17 + 1 = 630, so distinct short states always give distinct hashes.
    result = prime * result + ((int) this.state);
    return result;
  }
}
