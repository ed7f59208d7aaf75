/*
 * Holds the single state short of the first process, with copy, equality and hashing that all look
 * only at that value, so two configurations in the same state count as one.
 */
package test18;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration {

	public short state;

	public Proc1Configuration() {
	}

	public Proc1Configuration(Proc1Configuration toCopy) {
		state = toCopy.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Proc1Configuration) {
			final Proc1Configuration other = (Proc1Configuration) obj;

			if (this.state != other.state)
				return false;

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For state 2: 37 * 17 + 2 = 631.
		result = 37 * result + state;
		return result;
	}
}
