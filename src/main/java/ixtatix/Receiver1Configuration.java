/*
 * Stores Receiver1Behavior's active state and its three int variables. Copy, equals and hashCode
 * all go over these four fields.
 */
package ixtatix;

import obp.explorer.runtime.BehaviorConfiguration;

public class Receiver1Configuration extends BehaviorConfiguration {
    // Active state
    public short state;

    // Variables
	
	public int v0;
	
	public int v1;
	
	public int v2;
	

    
    /**
     * state keeps its default 0, matching no state id, until
     * Receiver1Behavior.createInitialConfiguration sets S0.
     */
    public Receiver1Configuration() {
        this.v0 = 0;
        this.v1 = 0;
        this.v2 = 0;
        
    }

    public Receiver1Configuration(Receiver1Configuration other) {
        this.state = other.state;
        this.v0 = other.v0;
        this.v1 = other.v1;
        this.v2 = other.v2;
    }

    /**
     * Every field is primitive, so the copy is fully independent of the original.
     */
    public BehaviorConfiguration createCopy() {
        return new Receiver1Configuration(this);
    }

    @Override
    public boolean equals(Object object) {
        // Null or a different class fails instanceof and yields false.
        if(object instanceof Receiver1Configuration) {
            Receiver1Configuration other = (Receiver1Configuration)object;
            if(this.state != other.state) return(false);
            if(this.v0 != other.v0) return(false);
            if(this.v1 != other.v1) return(false);
            if(this.v2 != other.v2) return(false);

            return(true);
        }
        return(false);
    }

    @Override
    public int hashCode() {
        // With state 1 and all variables 0: 630, 23310, 862470, then 31911390; large inputs wrap
        // in int arithmetic.
        final int prime = 37;
        int result = 17;

        result = prime * result + this.state;
        result = prime * result + this.v0;
        result = prime * result + this.v1;
        result = prime * result + this.v2;

        return result;
    }
}
