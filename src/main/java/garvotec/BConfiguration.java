/*
 * Keeps the current state of the B process as a short, copied by createCopy and compared and
 * hashed by that value only.
 */
package garvotec;

import obp.explorer.runtime.BehaviorConfiguration;

public class BConfiguration extends BehaviorConfiguration {

	/**
	 * Contains all states.
	 * */
	public short state;
	
	
	public BConfiguration() { }

	@Override
	public BehaviorConfiguration createCopy() {
		return new BConfiguration(this);
	}

	public BConfiguration(BConfiguration config) {
		this.state = config.state;
	}

	@Override
	public boolean equals(Object object) {
		// Any object that is not a BConfiguration, including null, is unequal.
		if (object instanceof BConfiguration) {
			final BConfiguration config = (BConfiguration)object;
			if (state != config.state) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + state;
		return result;
	}
}
