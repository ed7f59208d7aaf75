/*
 * Holds one Car process's snapshot, a short state id and an int current speed, with a copy
 * constructor behind createCopy and with equality and hashing over exactly these two fields.
 */
package tortalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class CarConfiguration extends BehaviorConfiguration {

	public short state;
	public int currentSpeed = 0;
 

	public CarConfiguration() {
	}

	public CarConfiguration(CarConfiguration src) {
		this.state = src.state;
		this.currentSpeed = src.currentSpeed;
	 
	}

	public BehaviorConfiguration createCopy() {
		return new CarConfiguration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof CarConfiguration) {
			CarConfiguration cf = (CarConfiguration) obj;
			if (this.state != cf.state)
				return false;
			if (this.currentSpeed != cf.currentSpeed)
				return false;
		 
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With state 1 and speed 60 this gives (629 + 1) * 37 + 60 = 23370.
		return (((17 * 37) + state) * 37) + currentSpeed;
	}

}
