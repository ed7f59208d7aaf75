/*
 * Holds a process's control state plus the boolean it last received. Copying, equality and hashing
 * cover both fields, so configurations that differ only in param_handle are distinct states.
 */
package t1;

import obp.explorer.runtime.BehaviorConfiguration;

public class P1Configuration extends BehaviorConfiguration {
	public short	state;
	public boolean	param_handle;
	public P1Configuration() {
		super();
		this.param_handle = false;		}
	public P1Configuration(P1Configuration that) {
		super();
		this.state = that.state;
		this.param_handle = that.param_handle;
	}
		
	public BehaviorConfiguration createCopy() {
		return new P1Configuration(this);
	}
	
	public boolean equals(Object o) {
		if(o instanceof P1Configuration) {
			P1Configuration that = (P1Configuration)o;
			if(this.state!=that.state) return false;
			if(this.param_handle!=that.param_handle) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int h = 17;
		h = 37*h+(int)state;
		// State 2 with true: (37*17+2)*37+1 = 631*37+1 = 23348.
		h = 37*h+(this.param_handle?1:0);
		return h;
	}
}
