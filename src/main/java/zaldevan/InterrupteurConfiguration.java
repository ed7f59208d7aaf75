/*
 * Holds an Interrupteur process's state as one short, with copying, equality and hashing based on
 * that value alone.
 */
package zaldevan;

import obp.explorer.runtime.BehaviorConfiguration;

public class InterrupteurConfiguration extends obp.explorer.runtime.BehaviorConfiguration {


	// Default constructor.
	public InterrupteurConfiguration() {
	}

    // Copy constructor.
    public InterrupteurConfiguration(InterrupteurConfiguration source) {
    	state = source.state;
    }



    @Override
    public BehaviorConfiguration createCopy() {
        return new InterrupteurConfiguration(this);
    }


 

	/* current state. */
	public short state;


		
    @Override
    public boolean equals(Object object) {
        if (object instanceof InterrupteurConfiguration) {
        	InterrupteurConfiguration conf = (InterrupteurConfiguration) object;

        	if(state != conf.state){
        		return false;
        	}

			return true;
        } else {
            return false;
        }
    }

    
    @Override
    public int hashCode() {
		// Starts at 17 and adds state after multiplying by 37, so state 1 hashes to 630 and state
		// 2 to 631; equal states give equal hashes.
		int result = 17;

		result = 37 * result + state;

		return result;
    }

	

}
