/*
 * Holds the lamp's single state short, copies it, and compares and hashes two lamp configurations
 * by that value alone. The no-argument constructor leaves state at 0, which is not a valid state
 * id, so LampBehavior sets it right after creating one.
 */
package valnedor;

import obp.explorer.runtime.BehaviorConfiguration;

//Sequential Component Configuration
//LampBehavior(left, right)
public class LampConfiguration extends BehaviorConfiguration {

    //Variables
    public short state;

    //Constructor
    public LampConfiguration() { }

    //Copy constructor
    public LampConfiguration(LampConfiguration other) {
        this.state = other.state;
    }

    //Copy
    @Override public BehaviorConfiguration createCopy() {
        return new LampConfiguration(this);
    }

    //Equals - hashcode
    @Override public boolean equals(Object other) {

        if(other instanceof LampConfiguration) {
            final LampConfiguration configuration = (LampConfiguration) other;
            if(this.state != configuration.state) return false;
            return true;
        }
        return false;
    }

    @Override public int hashCode() {
        int result = 17;
        // For Left (1) this gives 17*37+1 = 630, for Right (2) it gives 631.
        result = 37 * result + this.state;
        return result;
    }

}
