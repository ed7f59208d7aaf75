/*
 * Holds wait_proc's state as one short, with a copy constructor for createCopy and with equality
 * and hashing based on that short alone.
 */
package welvirio;

import obp.explorer.runtime.BehaviorConfiguration;

public class Wait_procConfiguration extends BehaviorConfiguration {

	public short state;

	public Wait_procConfiguration() {
		// empty constructor
	}

	public Wait_procConfiguration(final Wait_procConfiguration configuration) {
		state = configuration.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Wait_procConfiguration(this);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof Wait_procConfiguration) {
			final Wait_procConfiguration other = (Wait_procConfiguration) obj;
			if (state != other.state) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Waiting is 1, so it hashes to 629 + 1 = 630.
		return 17 * 37
				+ state;
	}
}
