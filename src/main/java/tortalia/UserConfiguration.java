/*
 * Holds a single short of state as a BehaviorConfiguration, with copying, equality and hashing all
 * based on that value alone.
 */
package tortalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class UserConfiguration extends BehaviorConfiguration {

	// Configuration variables.
	public short state;

	// Constructor.
	public UserConfiguration() {
	}

	public UserConfiguration(UserConfiguration x) {
		this.state = x.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new UserConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof UserConfiguration) {
			UserConfiguration other = (UserConfiguration) o;

			if (this.state != other.state) return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int res = 17;
		// The short widens to int: state 3 gives 37 * 17 + 3 = 632, and state -1 gives 628.
		res = 37 * res + this.state;
		return res;
	}

}
