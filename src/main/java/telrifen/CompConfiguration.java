/*
 * Holds the component's go variable, with copying, equality and hashing all based on that single
 * boolean.
 */
package telrifen;

import obp.explorer.runtime.BehaviorConfiguration;

public class CompConfiguration extends BehaviorConfiguration {

	// variables
	public boolean go;
	
	// constructors
	public CompConfiguration() {
		// A new configuration starts with go false until createInitialConfiguration sets it true.
		go = false;
	}

	public CompConfiguration(CompConfiguration other) {
		this.go = other.go;
	}

	// behavior configuration cloning method
	@Override
	public BehaviorConfiguration createCopy() {
		return new CompConfiguration(this);
	}

	// equals overload
	@Override
	public boolean equals(Object other) {
		if (other instanceof CompConfiguration) {
			CompConfiguration compatibleOther = (CompConfiguration) other;

			if(this.go!=compatibleOther.go)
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
		// Booleans enter the hash as 1 or 0, so true hashes to 630 and false to 629.
		hash = hash * 37 + (go ? 1 : 0);
		return hash;
	}
	
}
