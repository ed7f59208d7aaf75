/*
 * Holds the one short state of a Wait_procBehavior configuration, with copying, value equality and
 * hashing all based only on that field.
 */
package ralvator;

import obp.explorer.runtime.BehaviorConfiguration;

public class Wait_procConfiguration extends BehaviorConfiguration {

	public short state;
	
	public Wait_procConfiguration() {}
	
	public Wait_procConfiguration(Wait_procConfiguration o) {
		this.state = o.state;
	}

	public BehaviorConfiguration createCopy() {
		return new Wait_procConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if(o instanceof Wait_procConfiguration) {
			Wait_procConfiguration obj = (Wait_procConfiguration) o;
			if(this.state != obj.state) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		final int prime = 37;
		int hash = 17;
		
		// Waiting (1) hashes to 37*17+1 = 630.
		hash = prime * hash + (int) this.state;
		
		return hash;
	}
	
	
}
