/*
 * Holds a snapshot of one process as just its state id; equals and hashCode both use that field,
 * so two snapshots in the same state compare equal, and createCopy gives an independent object.
 */
package double01;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
	public short state;
	public ProcConfiguration() {}
	public ProcConfiguration(ProcConfiguration src) {
		this.state = src.state;
	}
	public BehaviorConfiguration createCopy() {
		return new ProcConfiguration(this);
	}
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ProcConfiguration))
			return false;
		ProcConfiguration value = (ProcConfiguration) obj;
		if (this.state != value.state) return false;
		return true;
	}
	@Override
	public int hashCode() {
		int result = 17;
		// For example, state 2 hashes to 37 * 17 + 2 = 631.
		result = 37 * result + state;
		return result;
	}
}
