/*
 * Holds the single state value of one behavior instance, with a copy constructor, value equality
 * and a matching hash, so configurations with the same state compare and hash alike.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class AnalogSwitchConfiguration extends BehaviorConfiguration {

  public short state;

  public AnalogSwitchConfiguration() {
    super();
			}

  public AnalogSwitchConfiguration(AnalogSwitchConfiguration copy) {
  super();  state = copy.state;

				}

  public BehaviorConfiguration createCopy() {
    return new AnalogSwitchConfiguration(this);
			}

  public boolean equals(Object o) {
    if (o instanceof AnalogSwitchConfiguration) {
      AnalogSwitchConfiguration other = (AnalogSwitchConfiguration) o;
      if (state != other.state) return false;

					return true;
				} else return false;
			}

  public int hashCode() {
  int result = 17;
  // With state 2 the hash is 37*17+2 = 631.
  result = 37 * result + ((int) state);  return result;
	}
}
