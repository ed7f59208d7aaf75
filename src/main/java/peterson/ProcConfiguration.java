/*
 * Holds one process's control state as a short. The copy constructor, equals and hashCode all use
 * only that field. A freshly constructed instance has state 0, which names no state, so
 * ProcBehavior sets it to Idle when building the initial configuration.
 */
package peterson;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
	public short state;
	public ProcConfiguration() { 
	}
	
	public ProcConfiguration(ProcConfiguration original) { 
		this.state = original.state;
	}
	
	public BehaviorConfiguration createCopy() { 
		return new ProcConfiguration(this);
	}
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof ProcConfiguration) {
			ProcConfiguration other = (ProcConfiguration)o;
			if(this.state != other.state) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		// Example: state 1 (Idle) gives 17*37+1 = 630.
		hash = hash*37 + state;
		return hash;
	}
	
	
}
