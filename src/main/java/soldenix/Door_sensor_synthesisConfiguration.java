/*
 * Holds one door-sensor process's state id, the last open and locked-closed readings its behavior
 * stored, and the derived door position code. Copying, equality and hashing cover all four fields,
 * so configurations differing in any of them are distinct.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class Door_sensor_synthesisConfiguration extends BehaviorConfiguration {

  /**
   * Left at 0 by the default constructor, which matches no state id; the behavior sets it when it
   * creates the initial configuration.
   */
  public short state;
  public boolean param_door_open;
  public boolean param_door_locked_closed;
  public int doorPosition;

  public Door_sensor_synthesisConfiguration() {
    super();
    param_door_open = false;
    param_door_locked_closed = false;
    doorPosition = 0;
			}

  public Door_sensor_synthesisConfiguration(Door_sensor_synthesisConfiguration copy) {
  super();  state = copy.state;
  param_door_open = copy.param_door_open;
  param_door_locked_closed = copy.param_door_locked_closed;
  doorPosition = copy.doorPosition;

				}

  public BehaviorConfiguration createCopy() {
    return new Door_sensor_synthesisConfiguration(this);
			}

  public boolean equals(Object o) {
    if (o instanceof Door_sensor_synthesisConfiguration) {
      Door_sensor_synthesisConfiguration other = (Door_sensor_synthesisConfiguration) o;
      if (state != other.state) return false;
      if (param_door_open != other.param_door_open) return false;
      if (param_door_locked_closed != other.param_door_locked_closed) return false;
      if (doorPosition != other.doorPosition) return false;

					return true;
				} else return false;
			}

  public int hashCode() {
  int result = 17;
  // Fields are folded in declaration order. For state 3, both flags false and position 1: 37*17+3
  // = 632, 37*632 = 23384, 37*23384 = 865208, then 37*865208+1 = 32012697.
  result = 37 * result + ((int) state);  result = 37 * result + (param_door_open? 1:0);  result = 37 * result + (param_door_locked_closed? 1:0);  result = 37 * result + doorPosition;  return result;
	}
}
