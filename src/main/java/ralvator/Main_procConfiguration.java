/*
 * Holds the one short state of a Main_procBehavior configuration, with copying, value equality and
 * hashing all based only on that field.
 */
package ralvator;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {

	public short state;
	
	public Main_procConfiguration() {}
	
	public Main_procConfiguration(Main_procConfiguration o) {
		this.state = o.state;
	}

	public BehaviorConfiguration createCopy() {
		return new Main_procConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof Main_procConfiguration) {
			Main_procConfiguration obj = (Main_procConfiguration) o;
			if(this.state != obj.state) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		final int prime = 37;
		int hash = 17;
		
		// With prime 37 and seed 17, State (1) hashes to 37*17+1 = 630 and Stop (2) hashes to 631.
		hash = prime * hash + (int) this.state;
		
		return hash;
	}
	
	
}
