/*
 * Holds one Actuation process's snapshot, a short state id and an int set point speed, with
 * equality and hashing over both fields and a copy constructor that createCopy uses to build a
 * separate duplicate.
 */
package tortalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class ActuationConfiguration extends BehaviorConfiguration {

	public short state;
	public int setPointSpeed = 0;

	public ActuationConfiguration() {
	}

	public ActuationConfiguration(ActuationConfiguration src) {
		this.state = src.state;
		this.setPointSpeed = src.setPointSpeed;
	}

	public BehaviorConfiguration createCopy() {
		return new ActuationConfiguration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ActuationConfiguration) {
			ActuationConfiguration cf = (ActuationConfiguration) obj;
			if (this.state != cf.state)
				return false;
			if (this.setPointSpeed != cf.setPointSpeed)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With state 1 and setPointSpeed 0 this gives (629 + 1) * 37 + 0 = 23310.
		return (((17 * 37) + state) * 37) + setPointSpeed;
	}

}
