/*
 * Holds the inner clock process's only state as a short, with copying, equality and hashing all
 * based on that single field, so configurations with the same state are treated as equal.
 */
package telrifen;

import obp.explorer.runtime.BehaviorConfiguration;

public class InnerClockConfiguration extends BehaviorConfiguration {

	// state
	public short state;
		
	// constructors
	public InnerClockConfiguration() {
	}

	public InnerClockConfiguration(InnerClockConfiguration other) {
		this.state = other.state;
	}

	// behavior configuration cloning method
	@Override
	public BehaviorConfiguration createCopy() {
		return new InnerClockConfiguration(this);
	}

	// equals overload
	@Override
	public boolean equals(Object other) {
		if (other instanceof InnerClockConfiguration) {
			InnerClockConfiguration compatibleOther = (InnerClockConfiguration) other;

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
