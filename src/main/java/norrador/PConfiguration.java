/*
 * Holds a snapshot of one p process as just its state id; equality, hashing and createCopy all use
 * that one field, so two snapshots in S0 compare equal.
 */
package norrador;

import obp.explorer.runtime.BehaviorConfiguration;

public class PConfiguration extends BehaviorConfiguration {
	public short state;
	public PConfiguration() {}
	public PConfiguration(PConfiguration src) {
		this.state = src.state;
	}
	public BehaviorConfiguration createCopy() {
		return new PConfiguration(this);
	}
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof PConfiguration))
			return false;
		PConfiguration value = (PConfiguration) obj;
		if (this.state != value.state) return false;
		return true;
	}
	@Override
	public int hashCode() {
		int result = 17;
		// For example, S0 (value 1) hashes to 37 * 17 + 1 = 630.
		result = 37 * result + state;
		return result;
	}
}
