/*
 * Holds the receiving process's control state as one short, with a copy constructor and value
 * equality and hashing so that identical states compare equal during exploration.
 */
package telrovex;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {
	public short state;

	public Main_procConfiguration() {}
	public Main_procConfiguration(final Main_procConfiguration procConfig) {
		this.state = procConfig.state;
	}

	public BehaviorConfiguration createCopy() { return new Main_procConfiguration(this); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Main_procConfiguration)) return false;
		final Main_procConfiguration procConfig2 = ((Main_procConfiguration)o);

		if (state != procConfig2.state) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// Example: state 2 (Stop) gives 17 × 37 + 2 = 631.
		hash = hash * 37 + state;
		return hash;
	}

}
