/*
 * Holds one state value; the copy constructor, equals and hashCode use only that field, so two
 * instances are equal exactly when their states match.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class DoorConfiguration extends BehaviorConfiguration {

  public short state;

  public DoorConfiguration() {
    super();
			}

  public DoorConfiguration(DoorConfiguration copy) {
  super();  state = copy.state;

				}

  public BehaviorConfiguration createCopy() {
    return new DoorConfiguration(this);
			}

  public boolean equals(Object o) {
    if (o instanceof DoorConfiguration) {
      DoorConfiguration other = (DoorConfiguration) o;
      if (state != other.state) return false;

					return true;
				} else return false;
			}

  public int hashCode() {
  int result = 17;
  // State 3 hashes to 37*17+3 = 632.
  result = 37 * result + ((int) state);  return result;
	}
}
