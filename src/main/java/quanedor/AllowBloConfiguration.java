package quanedor;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * @generated
 */
public class AllowBloConfiguration extends BehaviorConfiguration {

	/**
	 * @generated
	 */
	public short state;

	/**
	 * @generated
	 */
	public AllowBloConfiguration() {
	}

	/**
	 * @generated
	 */
	public AllowBloConfiguration(AllowBloConfiguration other) {
		state = other.state;
	}

	/**
	 * @generated
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new AllowBloConfiguration(this);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean equals(Object otherObj) {
		if (otherObj instanceof AllowBloConfiguration) {
			final AllowBloConfiguration other = (AllowBloConfiguration) otherObj;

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
