/*
 * Snapshot of a process that has nothing but a control state; it is copied by createCopy and
 * compared and hashed on that state alone, so state 3 hashes to 37 * 17 + 3 = 632.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class GearConfiguration extends BehaviorConfiguration {

  public short state;

  public GearConfiguration() {
  }

  public GearConfiguration(final GearConfiguration prototype) {
    this.state = prototype.state;
  }

  public BehaviorConfiguration createCopy() {
    return new GearConfiguration(this);
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof GearConfiguration)) {
      return false;
    }
    final GearConfiguration other = (GearConfiguration) obj;

    if (this.state != other.state) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    int code = 17;
    code = 37 * code + (state);
    return code;
  }
}
