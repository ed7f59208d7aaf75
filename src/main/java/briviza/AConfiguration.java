/*
 * Stores one process's current state as a short that can be copied, compared and hashed by that
 * value alone.
 */
package briviza;

import obp.explorer.runtime.BehaviorConfiguration;

public class AConfiguration extends BehaviorConfiguration {

	/**
	 * Contains all states.
	 * */
	public short state;
	
	
	public AConfiguration() { }

	@Override
	public BehaviorConfiguration createCopy() {
		return new AConfiguration(this);
	}

	public AConfiguration(AConfiguration config) {
		this.state = config.state;
	}

	@Override
	public boolean equals(Object object) {
		if (object instanceof AConfiguration) {
			final AConfiguration config = (AConfiguration)object;
			if (state != config.state) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For state 1 (A0) this gives 37*17+1 = 630; no other field affects the hash.
		result = 37 * result + state;
		return result;
	}
}
