package quanedor;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * @generated
 */
public class OutPConfiguration extends BehaviorConfiguration {

	/**
	 * @generated
	 */
	public short state;

	/**
	 * @generated
	 */
	public int v0;

	/**
	 * @generated
	 */
	public OutPConfiguration() {
		v0 = 0;
	}

	/**
	 * @generated
	 */
	public OutPConfiguration(OutPConfiguration other) {
		state = other.state;
		v0 = other.v0;
	}

	/**
	 * @generated
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new OutPConfiguration(this);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean equals(Object otherObj) {
		if (otherObj instanceof OutPConfiguration) {
			final OutPConfiguration other = (OutPConfiguration) otherObj;

			if (state != other.state)
				return false;
			if (v0 != other.v0)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * @generated
	 */
	@Override
	public int hashCode() {
		final int prime = 37;
		int result = 17;
		result = (result * prime) + state;
		result = (result * prime) + v0;
		return result;
	}
}
