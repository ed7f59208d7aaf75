/*
 * Holds one man's state short, copies it, and compares and hashes two configurations by that value
 * alone. The no-argument constructor leaves state at 0, outside the ids 1 and 2, so ManBehavior
 * sets it right after creating one.
 */
package valnedor;

import obp.explorer.runtime.BehaviorConfiguration;

//Sequential Component Configuration
//ManBehavior(d, left, right)
public class ManConfiguration extends BehaviorConfiguration {

    //Variables
    public short state;

    //Constructor
    public ManConfiguration() { }

    //Copy constructor
    public ManConfiguration(ManConfiguration other) {
        this.state = other.state;
    }

    //Copy
    @Override public BehaviorConfiguration createCopy() {
        return new ManConfiguration(this);
    }

    //Equals - hashcode
    @Override public boolean equals(Object other) {

        if(other instanceof ManConfiguration) {
            final ManConfiguration configuration = (ManConfiguration) other;
            if(this.state != configuration.state) return false;
            return true;
        }
        return false;
    }

    @Override public int hashCode() {
        int result = 17;
        // Left (1) hashes to 17*37+1 = 630 and Right (2) to 631; equal states always give equal
        // hashes.
        result = 37 * result + this.state;
        return result;
    }

}
