/*
 * Configuration of the single-state process: one short state, copied, compared and hashed by
 * value; the no-argument constructor leaves it 0 until Wait_procBehavior sets Waiting.
 */
package lorvitec;

import obp.explorer.runtime.BehaviorConfiguration;

public class Wait_procConfiguration extends BehaviorConfiguration {
	
	public short state;

	public Wait_procConfiguration() {
	
	}
	
	public Wait_procConfiguration(Wait_procConfiguration behaviorConfiguration) {
		state = behaviorConfiguration.state;
	}

	/**
	 * Returns an independent copy carrying the same state.
	 */
	public BehaviorConfiguration createCopy() {
		return new Wait_procConfiguration(this);
	}

	public boolean equals(Object object) {
		if (object instanceof Wait_procConfiguration) {
			Wait_procConfiguration configuration = (Wait_procConfiguration)object;

			if (state != configuration.state)
				return false;

			return true;

		} else {
			return false;
		}
	}

	public int hashCode() {
		// For example Waiting (1) hashes to 629 + 1 = 630.
		return 17 * 37 + state;
	}
}
