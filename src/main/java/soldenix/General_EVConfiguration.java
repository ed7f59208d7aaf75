/*
 * Holds one snapshot of a behavior's variables, a short state and two boolean parameters, so the
 * snapshot can be duplicated through createCopy and compared by value. equals and hashCode read
 * the same three fields, so equal snapshots always hash alike.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class General_EVConfiguration extends BehaviorConfiguration {
	public short state;
	public boolean param_from_analog_switch;
	public boolean param_cmdEV;
	
	/**
	 * state is not assigned here and keeps Java's default of 0.
	 */
	public General_EVConfiguration() {
		// variables for the scripted behavior
		this.param_from_analog_switch = false;
		this.param_cmdEV = false;
	}
	
	public General_EVConfiguration(final General_EVConfiguration src) {
		this.state = src.state;
		this.param_from_analog_switch = src.param_from_analog_switch;
		this.param_cmdEV = src.param_cmdEV;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new General_EVConfiguration(this);
	}
	
	@Override
	public boolean equals(final Object other) {
		if (other instanceof General_EVConfiguration) {
			final General_EVConfiguration otherBehavior = (General_EVConfiguration) other;
			
			if (this.state != otherBehavior.state)
				return false;
				
			if (this.param_from_analog_switch != otherBehavior.param_from_analog_switch)
				return false;
				
			if (this.param_cmdEV != otherBehavior.param_cmdEV)
				return false;
				
			return true;
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		final int hashGrain = 37;
		int hash = 17;
		// With state 0, param_from_analog_switch false and param_cmdEV true, the hash is
		// 17*37=629, then 629*37=23273, then 23273*37+1=861102.
		hash = hash * hashGrain + this.state;
		hash = hash * hashGrain + (this.param_from_analog_switch ? 1 : 0);
		hash = hash * hashGrain + (this.param_cmdEV ? 1 : 0);
		return hash;
	}
	
}
