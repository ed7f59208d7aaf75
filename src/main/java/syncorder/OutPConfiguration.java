package syncorder;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Computes each outP component's configuration with its current state
 */
public class OutPConfiguration extends BehaviorConfiguration {

	// local variables
	public short state;

	/**
	 * Creates configuration with its current state
	 */
	public OutPConfiguration() {
	}

	/**
	 * Creates a copy of the given configuration
	 */
	public OutPConfiguration(OutPConfiguration from) {
		this.state = from.state;
	}

	/**
	 * Returns configuration's copy
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new OutPConfiguration(this);
	}

	/**
	 * Compares configuration's states
	 * 
	 * @return is it equal to configuration's current state
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof OutPConfiguration) {
			OutPConfiguration other = (OutPConfiguration)obj;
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
