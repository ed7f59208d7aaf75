/*
 * Holds main_proc's state number, the only field that copying, equality and hashing look at.
 */
package lorvitec;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {
	public short state;

	public Main_procConfiguration() {
	}

	public Main_procConfiguration(Main_procConfiguration source) {
		this.state = source.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Main_procConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Main_procConfiguration))
			return false;
		final Main_procConfiguration configuration = (Main_procConfiguration) o;
		if (state != configuration.state)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For example, State1 hashes to 37 * 17 + 1 = 630 and State2 to 631, so the two states get
		// different hashes.
		result = 37 * result + state;
		return result;
	}
}
