/*
 * Holds a state value and a boolean flag for one behavior instance; copying, equality and hashing
 * all cover both fields, so configurations differing in either one are distinct.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class DispatcherConfiguration extends BehaviorConfiguration {

  public short state;
  public boolean handleState;

  public DispatcherConfiguration() {
    super();
    // The flag starts false, while state keeps the Java default of 0.
    handleState = false;
			}

  public DispatcherConfiguration(DispatcherConfiguration copy) {
  super();  state = copy.state;
  handleState = copy.handleState;

				}

  public BehaviorConfiguration createCopy() {
    return new DispatcherConfiguration(this);
			}

  public boolean equals(Object o) {
    if (o instanceof DispatcherConfiguration) {
      DispatcherConfiguration other = (DispatcherConfiguration) o;
      if (state != other.state) return false;
      if (handleState != other.handleState) return false;

					return true;
				} else return false;
			}

  public int hashCode() {
  int result = 17;
  // For state 2 and handleState true: 37*17+2 = 631, then 37*631+1 = 23348.
  result = 37 * result + ((int) state);  result = 37 * result + (handleState? 1:0);  return result;
	}
}
