/*
 * Configuration of one ProcBehavior: the control state as a short holding one of the ids 1 to 5,
 * copied, compared and hashed by value.
 */
package fischer;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
	
	public short state;

	/**
	 * Leaves state 0, which matches no state id; ProcBehavior sets WaitLock when it creates the
	 * initial configuration.
	 */
	public ProcConfiguration() {
	
	}
	
	public ProcConfiguration(ProcConfiguration behaviorConfiguration) {
		state = behaviorConfiguration.state;
	}

	public BehaviorConfiguration createCopy() {
		return new ProcConfiguration(this);
	}

	public boolean equals(Object object) {
		if (object instanceof ProcConfiguration) {
			ProcConfiguration configuration = (ProcConfiguration)object;

			if (state != configuration.state)
				return false;

			return true;

		} else {
			return false;
		}
	}

	public int hashCode() {
		// For example WaitLock (1) hashes to 629 + 1 = 630.
		return 17 * 37 + state;
	}
}
