/*
 * Holds the only per-process data of a proc, its state id; copying, equality and hashing all
 * depend on that one short.
 */
package telrifen;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
	
	
	/** Identificateur de l'etat courant **/
	public short state;
	
	public ProcConfiguration() {
	}
	public ProcConfiguration(ProcConfiguration configuration) {
		this.state = configuration.state;
	}
	
	@Override
	public BehaviorConfiguration createCopy() {
		return new ProcConfiguration(this);
	}
	
	@Override
	public boolean equals(Object other) {
		if(other instanceof ProcConfiguration) {
			ProcConfiguration o = (ProcConfiguration)other;
			
			if(this.state != o.state)
				return false;
				
			
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;
		
		// 17*37 is 629, so state 2 hashes to 631.
		result = 37 * result + this.state;
		
		
		return result;
	}
}
