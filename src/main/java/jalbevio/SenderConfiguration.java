/*
 * Holds the sender's single mutable field, its state id, with copying, equality and hashing over
 * that field.
 */
package jalbevio;

import obp.explorer.runtime.BehaviorConfiguration;

public class SenderConfiguration extends BehaviorConfiguration {

    public short state;


    /**
     * Leaves state at 0 until the behavior sets S0.
     */
    public SenderConfiguration() {

			}

    public SenderConfiguration(SenderConfiguration from) {
	this.state = from.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
	return new SenderConfiguration(this);
    }

    @Override
    public boolean equals(Object obj) {
	if (obj instanceof SenderConfiguration) {
	    SenderConfiguration other = (SenderConfiguration) obj;
	    /* test state */
	    if (this.state != other.state)
		return false;

	    return true;
	}
	return false;
    }

    @Override
    public int hashCode() {
	int result = 17;
	// Example: state 1 gives 17*37+1 = 630.
	result = 37 * result + this.state;
	return result;
    }
}
