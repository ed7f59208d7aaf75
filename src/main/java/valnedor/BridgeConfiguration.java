/*
 * Stores the bridge's two counters and starts them at left=2 and right=0. It copies them through
 * the copy constructor and compares and hashes two configurations by both fields.
 */
package valnedor;

import obp.explorer.runtime.BehaviorConfiguration;

//Sequential Component Configuration
public class BridgeConfiguration extends BehaviorConfiguration {

    //Variables
    public int left;
    public int right;

    //Constructor
    public BridgeConfiguration() {
        this.left = 2;
        this.right = 0;
    }

    //Copy constructor
    public BridgeConfiguration(BridgeConfiguration other) {
        this.left = other.left;
        this.right = other.right;
    }

    //Copy
    @Override public BehaviorConfiguration createCopy() {
        return new BridgeConfiguration(this);
    }

    //Equals - hashcode
    @Override public boolean equals(Object other) {

        if(other instanceof BridgeConfiguration) {
            final BridgeConfiguration configuration = (BridgeConfiguration) other;
            
            if(this.left != configuration.left) return false;
            if(this.right != configuration.right) return false;
            return true;
        }
        return false;
    }

    @Override public int hashCode() {
        int result = 17;
        // Worked example for the initial state: 17*37+2 = 631, then 631*37+0 = 23347. Equal
        // configurations get equal hashes because both methods use only left and right.
        result = 37 * result + this.left;
        result = 37 * result + this.right;
        return result;
    }

}
