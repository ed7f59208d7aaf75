/*
 * Holds one process's per-configuration data: a state code and two booleans. A copying constructor
 * backs createCopy, and equality and hashing use all three fields, so equal configurations also
 * hash alike.
 */
package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class Bouchon_front_gearConfiguration extends BehaviorConfiguration {
	public short state;
	public boolean x;
	public boolean y;

	public Bouchon_front_gearConfiguration() {
		this.x = false;
		this.y = false;
	}

	public Bouchon_front_gearConfiguration(Bouchon_front_gearConfiguration c) {
		this.state = c.state;
		this.x = c.x;
		this.y = c.y;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Bouchon_front_gearConfiguration(this);
	}

	@Override
	public boolean equals(Object other) {
		if (other instanceof Bouchon_front_gearConfiguration) {
			final Bouchon_front_gearConfiguration c = (Bouchon_front_gearConfiguration) other;
			if (this.state != c.state) {
				return false;
			}
			if (this.x != c.x) {
				return false;
			}
			if (this.y != c.y) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// Example: state 1, x true, y false gives 17*37+1 = 630, then 630*37+1 = 23311, then
		// 23311*37+0 = 862507.
		hash = hash * 37 + (int) this.state;
		hash = hash * 37 + (this.x ? 1 : 0);
		hash = hash * 37 + (this.y ? 1 : 0);
		return hash;
	}
}
