/*
 * Holds one consumer process's explored state, a short control-state id plus a boolean flag.
 * Copying, equality and hashing all use both fields, so two configurations with equal fields
 * compare and hash alike.
 */
package t2;

import obp.explorer.runtime.BehaviorConfiguration;

public class Consumer2Configuration extends BehaviorConfiguration {
	public short state;
	public boolean x;

	public Consumer2Configuration() {
		this.x = false;
	}
	
	public Consumer2Configuration(Consumer2Configuration c) {
		this.state = c.state;
		this.x = c.x;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Consumer2Configuration(this);
	}
	
	@Override
	public boolean equals(Object _that) {
		if (_that instanceof Consumer2Configuration) {
			Consumer2Configuration that = (Consumer2Configuration) _that;
			if (this.state != that.state) return false;
			if (this.x != that.x) return false;
			
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public int hashCode() {
		int result = 17;
		
		result = 37 * result + this.state;
		// A true flag adds 1 after the state term, so state 2 with x true hashes to 37*(37*17+2)+1
		// = 23348.
		result = 37 * result + (this.x ? 1 : 0);
		
		return result;
	}
}
