/*
 * Keeps a producer's control-state id as its entire explored state; copy, equality and hashing
 * depend on that one short, so two configurations in the same state are equal.
 */
package t2;

import obp.explorer.runtime.BehaviorConfiguration;

public class Producer2Configuration extends BehaviorConfiguration {
	public short state;

	public Producer2Configuration() {
	}
	
	public Producer2Configuration(Producer2Configuration c) {
		this.state = c.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Producer2Configuration(this);
	}
	
	@Override
	public boolean equals(Object _that) {
		if (_that instanceof Producer2Configuration) {
			Producer2Configuration that = (Producer2Configuration) _that;
			if (this.state != that.state) return false;
			
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		int result = 17;
		
		// State 1, for example, hashes to 37*17+1 = 630.
		result = 37 * result + this.state;
		
		return result;
	}
}
