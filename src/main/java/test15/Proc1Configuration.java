/*
 * Holds proc1's per-configuration data, which is only its state code. Copies, equality and hashing
 * all rest on that short.
 */
package test15;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration {

	public Proc1Configuration() {
		super();
	}

	public Proc1Configuration(Proc1Configuration conf) {
		super();
		this.state = conf.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}

	public short state;
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Proc1Configuration) {
			Proc1Configuration conf = (Proc1Configuration)obj;
				if(state != conf.state) return false;
return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int hash = 17;
		// For example, Stop gives 37*17+3 = 632.
		hash =  37 * hash + state;
		return hash;
	}
}
