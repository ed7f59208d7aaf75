/*
 * Holds the sending process's control state as one short, with a copy constructor and value
 * equality and hashing; in practice it holds only Waiting.
 */
package telrovex;

import obp.explorer.runtime.BehaviorConfiguration;

public class Wait_procConfiguration extends BehaviorConfiguration {
	public short state;

	public Wait_procConfiguration() {}
	public Wait_procConfiguration(final Wait_procConfiguration procConfig) {
		this.state = procConfig.state;
	}

	public BehaviorConfiguration createCopy() { return new Wait_procConfiguration(this); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Wait_procConfiguration)) return false;
		final Wait_procConfiguration procConfig2 = ((Wait_procConfiguration)o);

		if (state != procConfig2.state) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// With the one state, Waiting = 1, the hash is always 17 × 37 + 1 = 630.
		hash = hash * 37 + state;
		return hash;
	}

}
