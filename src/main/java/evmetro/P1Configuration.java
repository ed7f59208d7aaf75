/*
 * Holds P1's state plus the received param_handle, and defines copying, equality and hashing over
 * both fields.
 */
package evmetro;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Configuration
 */
public class P1Configuration extends BehaviorConfiguration {
	
	public short state;
	public boolean param_handle;

	/**
	 * A fresh configuration starts with param_handle false; the behavior assigns the state.
	 */
	public P1Configuration()
	{
		// parameters
		this.param_handle = false;
	}

	public P1Configuration(P1Configuration other)
	{
		// state
		this.state = other.state;
		// parameters
		this.param_handle = other.param_handle;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new P1Configuration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof P1Configuration) {
			final P1Configuration other = (P1Configuration)obj;
			// state
			if (this.state != other.state) return false;
			// parameters
			if (this.param_handle != other.param_handle) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int result = 17; 
		result = result * 37 + state; 
		// For example, state 2 with param_handle true gives (629 + 2) * 37 + 1 = 23348.
		result = result * 37 + (param_handle ? 1 : 0); 
		return result; 
	}
}
