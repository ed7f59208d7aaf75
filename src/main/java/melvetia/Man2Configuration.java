/*
 * Stores a Man2Behavior process's state as one short code, Left = 1 or Right = 2; copying, equals
 * and hashCode use that field alone, so two configurations are equal exactly when their codes
 * match.
 */
package melvetia;

import obp.explorer.runtime.BehaviorConfiguration;

@SuppressWarnings("serial")
public class Man2Configuration extends BehaviorConfiguration {
    /*
     * Member variables
     */
    public short state;

    /**
     * Constructors.
     */
	public Man2Configuration() {}

	/**
	 * Copy constructor
	 */
	public Man2Configuration(Man2Configuration other) {
		state = other.state;
	}

	/**
	 * Create copy.
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new Man2Configuration(this);
	}

	/**
	 * Equals.
	 */
	@Override
	public boolean equals(Object other) {
	    if (other instanceof Man2Configuration) {
	    	Man2Configuration _other = (Man2Configuration)other;

	    	if (state != _other.state) return false;

			return true;
	    }

	    return false;
	}

	@Override
    public int hashCode() {
        int result = 17;

        // 17 * 37 = 629 plus the code, so Left hashes to 630 and Right to 631.
        result = result * 37 + state;

        return result;
    }
}
