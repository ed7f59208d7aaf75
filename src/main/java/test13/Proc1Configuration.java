/*
 * Holds one process's state code, and copying, equality and hashing all use that single field. Two
 * configurations in the same state therefore compare equal.
 */
package test13;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration {
	public short state;
	
	public Proc1Configuration() {}
	public Proc1Configuration(Proc1Configuration o) {
		this.state = o.state;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Proc1Configuration) {
			Proc1Configuration o = (Proc1Configuration) obj;
			if(state!=o.state) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		// For example, state 3 hashes to 37*17+3 = 632.
		int result = 17;
		result = 37 * result + state;
		return result;
	}
}
