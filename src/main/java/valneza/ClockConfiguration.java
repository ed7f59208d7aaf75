/*
 * Holds the clock process's current state id and defines copying, equality and hashing in terms of
 * that one value.
 */
package valneza;

import obp.explorer.runtime.BehaviorConfiguration;

public class ClockConfiguration extends BehaviorConfiguration {

	public short state;
	public ClockConfiguration() {}
	public ClockConfiguration(ClockConfiguration other) {
		this.state = other.state;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new ClockConfiguration(this);
	}
	@Override
	public boolean equals(Object _other) {
		if(_other instanceof ClockConfiguration) {
			ClockConfiguration other = (ClockConfiguration)_other;
			if(this.state != other.state)return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;	
		// With Run = 1 this gives 37 * 17 + 1 = 630.
		result = 37*result + this.state;
		return result;
	}


}
