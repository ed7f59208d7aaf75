package tortalia;

import obp.explorer.runtime.BehaviorConfiguration;

// Behavior configuration of the HealthMonitoring process
public class HealthMonitoringConfiguration extends BehaviorConfiguration {
		
	// State of the behavior
	public short state;

	// Empty constructor
	public HealthMonitoringConfiguration() {
	}

	// Copy constructor
	public HealthMonitoringConfiguration(final HealthMonitoringConfiguration behaviorConfiguration) {
		// Make a copy of the local variables
		state = behaviorConfiguration.state;
	}

	// Copy method calling copy constructor
	@Override
	public BehaviorConfiguration createCopy() {
		return new HealthMonitoringConfiguration(this);
	}

	// Local variables equality
	@Override
	public boolean equals(final Object o) {
		if(o instanceof HealthMonitoringConfiguration) {
			final HealthMonitoringConfiguration behaviorConfiguration = (HealthMonitoringConfiguration)o;
			if(state != behaviorConfiguration.state) {
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	// Local variables hash
	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + state;
		return result;
	}
}
