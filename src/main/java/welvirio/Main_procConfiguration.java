/*
 * Holds main_proc's state for one configuration as a single short. createCopy uses the copy
 * constructor, and equality and hashing depend on that short alone, so any two configurations in
 * the same state compare equal.
 */
package welvirio;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {

	public short state;

	public Main_procConfiguration() {
		// empty constructor
	}

	public Main_procConfiguration(final Main_procConfiguration configuration) {
		state = configuration.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Main_procConfiguration(this);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof Main_procConfiguration) {
			final Main_procConfiguration other = (Main_procConfiguration) obj;
			if (state != other.state) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// 17 * 37 is 629, so State1 hashes to 630 and State2 to 631.
		return 17 * 37
				+ state;
	}
}
