/*
 * Stores Proc1Behavior's state as one short; copies, equality and the hash read only that field,
 * so configurations with equal state compare equal and hash alike.
 */
package test17;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration {

	public short state;

	public Proc1Configuration() {
	}

	public Proc1Configuration(Proc1Configuration configuration) {
		this.state = configuration.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}

	@Override
	public boolean equals(Object object) {
		if(!(object instanceof Proc1Configuration)) return false;
		Proc1Configuration config = (Proc1Configuration)object;
		if(state != config.state) return false;

		return true;
	}

	@Override
	public int hashCode() {
		final int prime = 37;
		int hash = 17;
		// For Stop, which is 3, the hash is 17*37+3 = 632.
		hash = hash * prime + state;

		return hash;
	}
}
