/*
 * Holds the Pilot process's state code; copying, equality and hashing all go by that one short, so
 * two configurations in the same state count as the same.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class PilotConfiguration extends BehaviorConfiguration {

	public short state ;

	public PilotConfiguration() {
		super();
	}

	public PilotConfiguration(PilotConfiguration other) {
		super();
		this.state = other.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new PilotConfiguration(this);
	}

	@Override
	public boolean equals(Object other) {
		if(other instanceof PilotConfiguration) {
			PilotConfiguration o = (PilotConfiguration)other;
			if(!(state == o.state)) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int result = 17;
		// S0 (1) gives 17 * 37 + 1 = 630 and S1 (2) gives 631.
		result = result * 37 + state;
		return result;
	}
}
