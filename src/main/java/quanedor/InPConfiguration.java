package quanedor;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * @generated
 */
public class InPConfiguration extends BehaviorConfiguration {

	/**
	 * @generated
	 */
	public short state;

	/**
	 * @generated
	 */
	public InPConfiguration() {
	}

	/**
	 * @generated
	 */
	public InPConfiguration(InPConfiguration other) {
		state = other.state;
	}

	/**
	 * @generated
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new InPConfiguration(this);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean equals(Object otherObj) {
		if (otherObj instanceof InPConfiguration) {
			final InPConfiguration other = (InPConfiguration) otherObj;

			if (state != other.state)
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
		return result;
	}
}
