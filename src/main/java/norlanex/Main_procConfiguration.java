/*
 * Holds the mutable state of one Main_proc process as a single short. Copying, equality and
 * hashing depend on that value alone, so two configurations in the same state compare equal.
 */
package norlanex;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * process 'Main_proc' configuration container
 */
public class Main_procConfiguration extends BehaviorConfiguration {
	public short state;

	public Main_procConfiguration() {
	}

	public Main_procConfiguration(Main_procConfiguration copied) {
		this.state = copied.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Main_procConfiguration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Main_procConfiguration))
			return false;

		final Main_procConfiguration other = (Main_procConfiguration)obj;
		if (this.state != other.state) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// For state 1 the result is 37 * 17 + 1 = 630; for state 2 it is 631.
		int result = 17;
		result = 37 * result + this.state;

		return result;
	}
}
