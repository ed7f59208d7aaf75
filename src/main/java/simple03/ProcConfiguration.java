/*
 * Holds one process's control state as a short and gives it a copy constructor plus value equality
 * and hashing, so that equal states match during exploration.
 */
package simple03;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
	public short state;

	public ProcConfiguration() {}
	public ProcConfiguration(final ProcConfiguration procConfig) {
		this.state = procConfig.state;
	}

	public BehaviorConfiguration createCopy() { return new ProcConfiguration(this); }

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ProcConfiguration)) return false;
		final ProcConfiguration procConfig2 = ((ProcConfiguration)o);

		if (state != procConfig2.state) return false;
		return true;
	}

	@Override
	public int hashCode() {
		int hash = 17;
		// Example: state 1 gives 17 × 37 + 1 = 630, state 2 gives 631.
		hash = hash * 37 + state;
		return hash;
	}

}
