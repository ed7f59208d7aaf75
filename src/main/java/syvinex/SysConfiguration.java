/*
 * Stores the two-slot flags array. Equality and hashing compare the array contents through Arrays,
 * so two configurations with equal flags count as the same.
 */
package syvinex;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class SysConfiguration extends BehaviorConfiguration {
	
	public boolean[] flags = new boolean[2];
	
	// Constructors
	
	public SysConfiguration() {
		super();
	}
	
	public SysConfiguration(SysConfiguration other) {
		super();
		// Copies into this object's own fresh array, so a copy and its source never share flags.
		// The source must have at most two entries.
		for(int i=0; i<other.flags.length; i++) {
			this.flags[i] = other.flags[i];
		}
	}
	
	// Clone

	@Override
	public BehaviorConfiguration createCopy() {
		return new SysConfiguration(this);
	}
	
	// Equality
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof SysConfiguration) {
			final SysConfiguration other = (SysConfiguration) obj;
			if(!Arrays.equals(this.flags, other.flags)) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		
		hash = 37*hash + Arrays.hashCode(flags);
		
		return hash;
	}
	
	

}
