/*
 * Holds one process's current state id as a short; copying, equality and hashing all rest on that
 * single field.
 */
package syvinex;

import obp.explorer.runtime.BehaviorConfiguration;

public class BobConfiguration extends BehaviorConfiguration {
	
	public short state;
	
	// Constructors
	
	public BobConfiguration() {
		super();
	}
	
	public BobConfiguration(BobConfiguration other) {
		super();
		this.state = other.state;
	}
	
	// Clone

	@Override
	public BehaviorConfiguration createCopy() {
		return new BobConfiguration(this);
	}
	
	// Equality
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof BobConfiguration) {
			final BobConfiguration other = (BobConfiguration) obj;
			if(this.state != other.state) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		// For state 3 the hash is 37*17+3 = 632, so distinct states always give distinct hashes.
		hash = 37*hash + this.state;
		return hash;
	}
	
	

}
