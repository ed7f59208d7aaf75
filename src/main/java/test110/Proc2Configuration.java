/*
 * Holds a process's current state as a short and bases copying, equality and hashing on that value
 * alone, so configurations in the same state are interchangeable.
 */
package test110;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc2Configuration extends BehaviorConfiguration {
	public short state;
	
	public Proc2Configuration() {
	}
	public Proc2Configuration(Proc2Configuration cfg) {
		this.state = cfg.state;
	}
	/**
	 * The copy is independent, so changing its state leaves this one untouched.
	 */
	public BehaviorConfiguration createCopy() {
		return new Proc2Configuration(this);
	}
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Proc2Configuration ) {
			Proc2Configuration other = (Proc2Configuration)obj;
			if( this.state != other.state) return false;	
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		// Yields 17*37+state, for example 632 for state 3.
		int result = 17;
		result = 37 * result + this.state;
		return result;
	}
}
