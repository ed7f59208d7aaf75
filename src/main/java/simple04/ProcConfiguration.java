/*
 * Holds the one short state of a simple04 ProcBehavior configuration, with copying, value equality
 * and hashing all based only on that field.
 */
package simple04;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {

	public short state;
	
	public ProcConfiguration() {}
	
	public ProcConfiguration(ProcConfiguration o) {
		this.state = o.state;
	}

	public BehaviorConfiguration createCopy() {
		return new ProcConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof ProcConfiguration) {
			ProcConfiguration obj = (ProcConfiguration) o;
			if(this.state != obj.state) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		final int prime = 37;
		int hash = 17;
		
		// State (1) hashes to 37*17+1 = 630 and Stop (2) hashes to 631.
		hash = prime * hash + (int) this.state;
		
		return hash;
	}
	
	
}
