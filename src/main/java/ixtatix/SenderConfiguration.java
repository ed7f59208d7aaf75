package ixtatix;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Computes each component's configuration with its current state
 */
public class SenderConfiguration extends BehaviorConfiguration {

	// local variables
	public short state; // component's current state
	
	/**
	 * Creates configuration with its current state
	 */
	public SenderConfiguration() {
	}
	
	/**
	 * Creates a copy of the given configuration
	 */
	public SenderConfiguration(SenderConfiguration from) {
		this.state = from.state;
	}

	/**
	 * Returns configuration's copy
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new SenderConfiguration(this);
	}

	/**
	 * Compares configuration's states
	 * 
	 * @return is it equal to configuration's current state
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SenderConfiguration) {
			SenderConfiguration other = (SenderConfiguration)obj;
			if (this.state != other.state) return false;
			return true;
		}
		return false;
	}

	
	/**
	 * Computes component's configuration hash
	 * from its state
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + this.state;
		return result;
	}
}
