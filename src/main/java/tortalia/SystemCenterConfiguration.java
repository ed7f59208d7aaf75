/*
 * Holds the SystemCenter state as one short per configuration. Copying, equality and hashing use
 * only that field, so configurations with the same state are interchangeable.
 */
package tortalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class SystemCenterConfiguration extends BehaviorConfiguration {
	public short state;
	
	public SystemCenterConfiguration() {
		
	}
	
	public SystemCenterConfiguration(SystemCenterConfiguration other) {
		state = other.state;
	}
	
	@Override
	public BehaviorConfiguration createCopy() {
		return new SystemCenterConfiguration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SystemCenterConfiguration) {
			SystemCenterConfiguration otherconf = (SystemCenterConfiguration) obj;
			if (state != otherconf.state) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// The constant offset is 629, so Engaged (4) hashes to 633.
		return 17*37+((int)state);
	}
}
