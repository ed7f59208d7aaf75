/*
 * Holds proc2's control state as a single short. The copy constructor, equals and hashCode all
 * depend only on that value, so two configurations in the same state are interchangeable.
 */
package test17;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Proc2
 */
public class Proc2Configuration extends BehaviorConfiguration {

	public short state;

	public Proc2Configuration() {
		super();
	}

	public Proc2Configuration(Proc2Configuration source) {
		this.state = source.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc2Configuration(this);
	}

	@Override
	public boolean equals(Object object) {

		if (object instanceof Proc2Configuration) {

			Proc2Configuration obj = (Proc2Configuration) object;

			if (this.state != obj.state) {
				return false;
			}

			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {

		int hashCode = 17;
		// For State1 this gives 17 * 37 + 1 = 630.
		hashCode = hashCode * 37 + this.state;

		return hashCode;
	}
}
