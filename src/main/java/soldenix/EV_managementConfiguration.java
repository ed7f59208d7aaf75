/*
 * Holds one snapshot of a process's variables for state exploration: a control state plus three
 * boolean and six integer parameters. Snapshots are duplicated through createCopy and compared by
 * value, and equals and hashCode use the same ten fields in the same order, so equal snapshots
 * always hash alike.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class EV_managementConfiguration extends BehaviorConfiguration {

  /**
   * Control-state id. The no-argument constructor does not set it, so it keeps Java's default of 0
   * until something assigns it.
   */
  public short state;
  public boolean param_handle;
  public boolean param_switch;
  public boolean param_pressure;
  public int param_front_door_position;
  public int param_left_door_position;
  public int param_right_door_position;
  public int param_front_gear_position;
  public int param_left_gear_position;
  public int param_right_gear_position;

  /**
   * Starts every parameter at false or 0, the same values Java gives fields that are never
   * assigned.
   */
  public EV_managementConfiguration() {
    // Parameters' default values
    this.param_handle = false;
    this.param_switch = false;
    this.param_pressure = false;
    this.param_front_door_position = 0;
    this.param_left_door_position = 0;
    this.param_right_door_position = 0;
    this.param_front_gear_position = 0;
    this.param_left_gear_position = 0;
    this.param_right_gear_position = 0;
  }

  /**
   * Copies all ten primitives one field at a time, so later writes to the copy never reach the
   * prototype; a null prototype throws NullPointerException on the first read.
   */
  public EV_managementConfiguration(final EV_managementConfiguration prototype) {
    this.state = prototype.state;
    this.param_handle = prototype.param_handle;
    this.param_switch = prototype.param_switch;
    this.param_pressure = prototype.param_pressure;
    this.param_front_door_position = prototype.param_front_door_position;
    this.param_left_door_position = prototype.param_left_door_position;
    this.param_right_door_position = prototype.param_right_door_position;
    this.param_front_gear_position = prototype.param_front_gear_position;
    this.param_left_gear_position = prototype.param_left_gear_position;
    this.param_right_gear_position = prototype.param_right_gear_position;
  }

  /**
   * Declared with the base type, so a caller holding only a BehaviorConfiguration can still get an
   * independent duplicate.
   */
  public BehaviorConfiguration createCopy() {
    return new EV_managementConfiguration(this);
  }

  /**
   * Stops at the first field that differs; null or an object of another class gives false, because
   * instanceof is false for both.
   */
  public boolean equals(Object obj) {
    if (!(obj instanceof EV_managementConfiguration)) {
      return false;
    }
    final EV_managementConfiguration other = (EV_managementConfiguration) obj;

    if (this.state != other.state) {
      return false;
    }
    if (this.param_handle != other.param_handle) {
      return false;
    }
    if (this.param_switch != other.param_switch) {
      return false;
    }
    if (this.param_pressure != other.param_pressure) {
      return false;
    }
    if (this.param_front_door_position != other.param_front_door_position) {
      return false;
    }
    if (this.param_left_door_position != other.param_left_door_position) {
      return false;
    }
    if (this.param_right_door_position != other.param_right_door_position) {
      return false;
    }
    if (this.param_front_gear_position != other.param_front_gear_position) {
      return false;
    }
    if (this.param_left_gear_position != other.param_left_gear_position) {
      return false;
    }
    if (this.param_right_gear_position != other.param_right_gear_position) {
      return false;
    }
    return true;
  }

  /**
   * Uses the 17/37 multiply-and-add scheme, with each boolean counting as 1 or 0, and int overflow
   * simply wraps. Example: if every field is 0 or false, the code after state is 629, and each
   * later step only multiplies by 37.
   */
  public int hashCode() {
    int code = 17;
    code = 37 * code + (state);
    code = 37 * code + (param_handle ? 1 : 0);
    code = 37 * code + (param_switch ? 1 : 0);
    code = 37 * code + (param_pressure ? 1 : 0);
    code = 37 * code + (param_front_door_position);
    code = 37 * code + (param_left_door_position);
    code = 37 * code + (param_right_door_position);
    code = 37 * code + (param_front_gear_position);
    code = 37 * code + (param_left_gear_position);
    code = 37 * code + (param_right_gear_position);
    return code;
  }
}
