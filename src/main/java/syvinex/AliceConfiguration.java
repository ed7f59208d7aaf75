/*
 * Holds only the Alice process's state code. Copies, equality and hashing depend on that one
 * short, so two configurations in the same state are interchangeable.
 */
package syvinex;

import obp.explorer.runtime.BehaviorConfiguration;

public class AliceConfiguration extends BehaviorConfiguration {
	public short state; 
	

	
	public AliceConfiguration() {
	}

	public AliceConfiguration(AliceConfiguration copy) {
		this.state = copy.state;
		
		
		
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new AliceConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof AliceConfiguration) {
			AliceConfiguration c = (AliceConfiguration)o;
			if (this.state != c.state) return false;
			
			
			
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashcode = 17;

		// Gives 17*37 + state: Idle gives 630, Waiting 631 and DogInYard 632.
		hashcode = hashcode * 37 + this.state; 
		
		
		
		return hashcode;
	}
}
