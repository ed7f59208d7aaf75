/*
 * Stores the per-process state number, and copying, equality and hashing all depend on that one
 * field.
 */
package double02;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
	public short state;

	public ProcConfiguration() {
	}

	public ProcConfiguration(ProcConfiguration source) {
		this.state = source.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new ProcConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ProcConfiguration))
			return false;
		final ProcConfiguration configuration = (ProcConfiguration) o;
		if (state != configuration.state)
			return false;
		return true;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For example, state 1 hashes to 37 * 17 + 1 = 630 and state 2 hashes to 631.
		result = 37 * result + state;
		return result;
	}
}
