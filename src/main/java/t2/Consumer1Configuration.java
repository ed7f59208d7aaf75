/*
 * Holds Consumer1's state and the received boolean x, with copying, equality and hashing over
 * both.
 */
package t2;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Configuration
 */
public class Consumer1Configuration extends BehaviorConfiguration {
	
	public short state;
	public boolean x;

	/**
	 * x starts false; the behavior assigns the initial state.
	 */
	public Consumer1Configuration()
	{
		// parameters
		this.x = false;
	}

	public Consumer1Configuration(Consumer1Configuration other)
	{
		// state
		this.state = other.state;
		// parameters
		this.x = other.x;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		// Copies both fields, so the copy can change without affecting this one.
		return new Consumer1Configuration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Consumer1Configuration) {
			final Consumer1Configuration other = (Consumer1Configuration)obj;
			// state
			if (this.state != other.state) return false;
			// parameters
			if (this.x != other.x) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int result = 17; 
		result = result * 37 + state; 
		// For example, state 1 with x false gives (629 + 1) * 37 + 0 = 23310.
		result = result * 37 + (x ? 1 : 0); 
		return result; 
	}
}
