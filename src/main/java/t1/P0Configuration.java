/*
 * Stores a process's control state as a short; copies, equality and hashing all depend on that
 * field alone.
 */
package t1;

import obp.explorer.runtime.BehaviorConfiguration;

public class P0Configuration extends BehaviorConfiguration {
	public short	state;
	public P0Configuration() {
		super();
		}
	public P0Configuration(P0Configuration that) {
		super();
		this.state = that.state;
	}
		
	public BehaviorConfiguration createCopy() {
		return new P0Configuration(this);
	}
	
	public boolean equals(Object o) {
		if(o instanceof P0Configuration) {
			P0Configuration that = (P0Configuration)o;
			if(this.state!=that.state) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int h = 17;
		// State 1 hashes to 37*17+1 = 630.
		h = 37*h+(int)state;
		return h;
	}
}
