/*
 * Holds a process's whole state as one short. Copying, equality and hashing use only that field,
 * so two configurations with the same state are interchangeable.
 */
package test111;

import obp.explorer.runtime.BehaviorConfiguration;

@SuppressWarnings("unused")
public class Proc1Configuration extends BehaviorConfiguration {
	// configuration fields
	public short state;

	public Proc1Configuration() {
		super();
	}

	public Proc1Configuration(Proc1Configuration other) {
		super();
		this.state = other.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Proc1Configuration) {
			final Proc1Configuration other = (Proc1Configuration) obj;

			if (this.state != other.state) {
				return false;
			}

			return true;
		}

		return false;
	}

	@Override
	public int hashCode() {
		int ret = 17;

		// For state 2 this gives 17*37+2 = 631.
		ret = ret * 37 + this.state;

		return ret;
	}
}
