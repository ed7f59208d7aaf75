/*
 * Holds the proc process's current state id and defines copying, equality and hashing in terms of
 * that one value.
 */
package valneza;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {

	public short state;
	public ProcConfiguration() {}
	public ProcConfiguration(ProcConfiguration other) {
		this.state = other.state;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new ProcConfiguration(this);
	}
	@Override
	public boolean equals(Object _other) {
		if(_other instanceof ProcConfiguration) {
			ProcConfiguration other = (ProcConfiguration)_other;
			if(this.state != other.state)return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;	
		// This gives 37 * 17 + 1 = 630 for State1 and 631 for State2.
		result = 37*result + this.state;
		return result;
	}


}
