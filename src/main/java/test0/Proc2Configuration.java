/*
 * Stores the process state as one short and bases copying, equality and hashing on it, so
 * configurations with the same state compare equal.
 */
package test0;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc2Configuration extends BehaviorConfiguration {
	public short state;

	public Proc2Configuration() {
	}

	public Proc2Configuration(Proc2Configuration configuration) {
		this.state = configuration.state;
	}

	public BehaviorConfiguration createCopy() {
		// Copies through the copy constructor, so changing the copy's state leaves the original
		// unchanged.
		return new Proc2Configuration(this);
	}

	@Override
	public boolean equals(Object object) {
		if(object instanceof Proc2Configuration) {
			Proc2Configuration proc2Configuration = (Proc2Configuration) object;
			if(this.state != proc2Configuration.state) return false;
		} else return false;
		return true;
	}
	@Override
	public int hashCode() {
		int hashCode = 17;
		// With seed 17 and factor 37, state 1 hashes to 630 and state 2 hashes to 631.
		hashCode = 37 * hashCode + this.state;
		return hashCode;
	}
}
