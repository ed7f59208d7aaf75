/*
 * Holds one snapshot of a behavior's variables, a short state plus param_cmdEV and
 * param_generalEV, so it can be copied through createCopy and compared by value. equals and
 * hashCode use the same three fields, which keeps them consistent.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class Generic_EVConfiguration extends BehaviorConfiguration {
	public short state;
	public boolean param_cmdEV;
	public boolean param_generalEV;
	
	public Generic_EVConfiguration() {
		// variables for the scripted behavior
		this.param_cmdEV = false;
		this.param_generalEV = false;
	}
	
	/**
	 * All three fields are primitives, so the copy shares no state with src.
	 */
	public Generic_EVConfiguration(final Generic_EVConfiguration src) {
		this.state = src.state;
		this.param_cmdEV = src.param_cmdEV;
		this.param_generalEV = src.param_generalEV;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Generic_EVConfiguration(this);
	}
	
	@Override
	public boolean equals(final Object other) {
		if (other instanceof Generic_EVConfiguration) {
			final Generic_EVConfiguration otherBehavior = (Generic_EVConfiguration) other;
			
			if (this.state != otherBehavior.state)
				return false;
				
			if (this.param_cmdEV != otherBehavior.param_cmdEV)
				return false;
				
			if (this.param_generalEV != otherBehavior.param_generalEV)
				return false;
				
			return true;
		}
		
		return false;
	}
	
	@Override
	public int hashCode() {
		final int hashGrain = 37;
		int hash = 17;
		// With state 2 and both flags true, the hash is 17*37+2=631, then 631*37+1=23348, then
		// 23348*37+1=863877.
		hash = hash * hashGrain + this.state;
		hash = hash * hashGrain + (this.param_cmdEV ? 1 : 0);
		hash = hash * hashGrain + (this.param_generalEV ? 1 : 0);
		return hash;
	}
	
}
