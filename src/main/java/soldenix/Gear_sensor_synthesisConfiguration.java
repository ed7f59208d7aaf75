/*
 * Snapshot of the gear sensor synthesis process: its control state, the two stored boolean sensor
 * readings and the derived gear position. Copies are made one field at a time, and equals and
 * hashCode cover the same four fields, so equal snapshots always hash alike.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class Gear_sensor_synthesisConfiguration extends BehaviorConfiguration {

	public short state;
	public boolean param_gear_locked_extended;
	public boolean param_gear_locked_retracted;
	public int gearPosition;

	/**
	 * Both readings start false and gearPosition starts at 0; state keeps Java's default of 0
	 * until the behavior assigns it.
	 */
	public Gear_sensor_synthesisConfiguration() {
		// Parameters' default values
		this.param_gear_locked_extended = false;
		this.param_gear_locked_retracted = false;
		this.gearPosition = 0;
	}

	public Gear_sensor_synthesisConfiguration(final Gear_sensor_synthesisConfiguration prototype) {
		this.state = prototype.state;
		this.param_gear_locked_extended = prototype.param_gear_locked_extended;
		this.param_gear_locked_retracted = prototype.param_gear_locked_retracted;
		this.gearPosition = prototype.gearPosition;
	}

	public BehaviorConfiguration createCopy() {
		return new Gear_sensor_synthesisConfiguration(this);
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof Gear_sensor_synthesisConfiguration)) {
			return false;
		}
		final Gear_sensor_synthesisConfiguration other = (Gear_sensor_synthesisConfiguration) obj;

		if (this.state != other.state) {
			return false;
		}
		if (this.param_gear_locked_extended != other.param_gear_locked_extended) {
			return false;
		}
		if (this.param_gear_locked_retracted != other.param_gear_locked_retracted) {
			return false;
		}
		if (this.gearPosition != other.gearPosition) {
			return false;
		}
		return true;
	}

	/**
	 * Example: state 3, both readings false and gearPosition 1 give 632, then 23384, 865208 and
	 * finally 32012697.
	 */
	public int hashCode() {
		int code = 17;
		code = 37 * code + (state);
		code = 37 * code + (param_gear_locked_extended ? 1 : 0);
		code = 37 * code + (param_gear_locked_retracted ? 1 : 0);
		code = 37 * code + (gearPosition);
		return code;
	}
}
