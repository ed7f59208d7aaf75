/*
 * Stores p1's current state id as its only field, and copies, compares and hashes by that value
 * alone.
 */
package test_minmax;

import obp.explorer.runtime.BehaviorConfiguration;

public class P1Configuration extends BehaviorConfiguration {
	
	
	/** Identificateur de l'etat courant **/
	public short state;
	
	public P1Configuration() {
	}
	public P1Configuration(P1Configuration configuration) {
		this.state = configuration.state;
	}
	
	@Override
	public BehaviorConfiguration createCopy() {
		return new P1Configuration(this);
	}
	
	@Override
	public boolean equals(Object other) {
		if(other instanceof P1Configuration) {
			P1Configuration o = (P1Configuration)other;
			
			if(this.state != o.state)
				return false;
				
			
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;
		
		// 17*37 is 629, so a state of 1 hashes to 630.
		result = 37 * result + this.state;
		
		
		return result;
	}
}
