/*
 * Holds P0's per-configuration state and supports copying, plus equality and hashing based only on
 * that state.
 */
package evmetro;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Configuration
 */
public class P0Configuration extends BehaviorConfiguration {
	
	public short state;

	public P0Configuration()
	{

	}

	public P0Configuration(P0Configuration other)
	{
		// state
		this.state = other.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		// Returns a separate object, so changing the copy's state leaves this one untouched.
		return new P0Configuration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof P0Configuration) {
			final P0Configuration other = (P0Configuration)obj;
			// state
			if (this.state != other.state) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int result = 17; 
		// For state 1 this gives 17 * 37 + 1 = 630.
		result = result * 37 + state; 
		return result; 
	}
}
