/*
 * Holds p0's current state id; copying, equality and hashing all depend on that single short.
 */
package test_minmax;

import obp.explorer.runtime.BehaviorConfiguration;

public class P0Configuration extends BehaviorConfiguration {
	
	
	/** Identificateur de l'etat courant **/
	public short state;
	
	public P0Configuration() {
	}
	public P0Configuration(P0Configuration configuration) {
		this.state = configuration.state;
	}
	
	@Override
	public BehaviorConfiguration createCopy() {
		return new P0Configuration(this);
	}
	
	@Override
	public boolean equals(Object other) {
		if(other instanceof P0Configuration) {
			P0Configuration o = (P0Configuration)other;
			
			if(this.state != o.state)
				return false;
				
			
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;
		
		// 17*37 is 629, so S0 (1) hashes to 630.
		result = 37 * result + this.state;
		
		
		return result;
	}
}
