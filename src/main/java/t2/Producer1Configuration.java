/*
 * Stores a producer's control-state id as its whole explored state; the copy constructor, equality
 * and hash use only that short, so configurations in the same state are equal.
 */
package t2;

import obp.explorer.runtime.BehaviorConfiguration;

public class Producer1Configuration extends BehaviorConfiguration {
	public short state;

	public Producer1Configuration() {
	}
	
	public Producer1Configuration(Producer1Configuration c) {
		this.state = c.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Producer1Configuration(this);
	}
	
	@Override
	public boolean equals(Object _that) {
		if (_that instanceof Producer1Configuration) {
			Producer1Configuration that = (Producer1Configuration) _that;
			if (this.state != that.state) return false;
			
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		int result = 17;
		
		// For example, state 2 hashes to 37*17+2 = 631.
		result = 37 * result + this.state;
		
		return result;
	}
}
