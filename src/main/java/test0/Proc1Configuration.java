/*
 * Holds the process's state as one short and defines copying, equality and hashing on that field
 * alone, so two configurations in the same state count as the same.
 */
package test0;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration {
	public short state;

	public Proc1Configuration() {
	}

	public Proc1Configuration(Proc1Configuration configuration) {
		this.state = configuration.state;
	}

	public BehaviorConfiguration createCopy() {
		// The copy goes through the copy constructor, so the copy and the original share no
		// mutable data.
		return new Proc1Configuration(this);
	}

	@Override
	public boolean equals(Object object) {
		if(object instanceof Proc1Configuration) {
			Proc1Configuration proc1Configuration = (Proc1Configuration) object;
			if(this.state != proc1Configuration.state) return false;
		} else return false;
		return true;
	}
	@Override
	public int hashCode() {
		int hashCode = 17;
		// The hash is 17*37 plus the state, so state 1 gives 630 and state 2 gives 631.
		hashCode = 37 * hashCode + this.state;
		return hashCode;
	}
}
