/*
 * Holds the clock process's only state as a short, with copying, equality and hashing all based on
 * that single field, so clock configurations with the same state are treated as equal.
 */
package telrifen;

import obp.explorer.runtime.BehaviorConfiguration;

public class ClockConfiguration extends BehaviorConfiguration {

	// state
	public short state;
		
	// constructors
	public ClockConfiguration() {
	}

	public ClockConfiguration(ClockConfiguration other) {
		this.state = other.state;
	}

	// behavior configuration cloning method
	@Override
	public BehaviorConfiguration createCopy() {
		return new ClockConfiguration(this);
	}

	// equals overload
	@Override
	public boolean equals(Object other) {
		if (other instanceof ClockConfiguration) {
			ClockConfiguration compatibleOther = (ClockConfiguration) other;

			if(this.state != compatibleOther.state)
				return false;
			else
				return true;
		}
		return false;
	}

	// hashCode overload
	@Override
	public int hashCode() {
		int hash = 17;
		// Computed as 17 * 37 + state, so state 1 (Run) hashes to 630.
		hash = hash * 37 + this.state;
		return hash;
	}
	
}
