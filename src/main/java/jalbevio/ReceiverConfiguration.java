/*
 * Holds the receiver's mutable data, its state id and the two received values, with copying,
 * equality and hashing over all three fields so that identical configurations compare equal.
 */
package jalbevio;

import obp.explorer.runtime.BehaviorConfiguration;

public class ReceiverConfiguration extends BehaviorConfiguration {

    public short state;
    public int v0;
    public int v1;


    /**
     * The state stays 0 here, which is no named state; the behavior sets S0 after construction.
     */
    public ReceiverConfiguration() {

    				this.v0 = 0;
				this.v1 = 0;
			}

    public ReceiverConfiguration(ReceiverConfiguration from) {
	this.state = from.state;
	this.v0 = from.v0;
	this.v1 = from.v1;
    }

    @Override
    public BehaviorConfiguration createCopy() {
	return new ReceiverConfiguration(this);
    }

    @Override
    public boolean equals(Object obj) {
	if (obj instanceof ReceiverConfiguration) {
	    ReceiverConfiguration other = (ReceiverConfiguration) obj;
	    boolean b;
	    /* test state */
	    if (this.state != other.state)
		return false;
	    /* test variables */
	    b = this.v0 != other.v0;
	    if (b)
		return false;
	    b = this.v1 != other.v1;
	    if (b)
		return false;


	    return true;
	}
	return false;
    }

    @Override
    public int hashCode() {
	// Example: state 1, v0 2 and v1 3 give ((17*37+1)*37+2)*37+3 = 862547.
	int result = 17;
	result = 37 * result + this.state;
	result = 37 * result + this.v0;
	result = 37 * result + this.v1;
	return result;
    }
}
