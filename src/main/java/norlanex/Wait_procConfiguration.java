/*
 * Holds the state of one Wait_proc process as a single short; copying, equality and hashing depend
 * only on that value.
 */
package norlanex;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * process 'Wait_proc' configuration container
 */
public class Wait_procConfiguration extends BehaviorConfiguration {
	public short state;

	public Wait_procConfiguration() {
	}

	public Wait_procConfiguration(Wait_procConfiguration copied) {
		this.state = copied.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Wait_procConfiguration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Wait_procConfiguration))
			return false;

		final Wait_procConfiguration other = (Wait_procConfiguration)obj;
		if (this.state != other.state) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// With the only state, Waiting = 1, the result is 37 * 17 + 1 = 630.
		int result = 17;
		result = 37 * result + this.state;

		return result;
	}
}
