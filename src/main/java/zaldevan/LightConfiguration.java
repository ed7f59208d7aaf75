/*
 * Holds a Light process's state as one short; copies, equality and the hash all depend on that
 * value only.
 */
package zaldevan;

import obp.explorer.runtime.BehaviorConfiguration;

public class LightConfiguration extends obp.explorer.runtime.BehaviorConfiguration {


	// Default constructor.
	public LightConfiguration() {
	}

    // Copy constructor.
    public LightConfiguration(LightConfiguration source) {
    	state = source.state;
    }



    @Override
    public BehaviorConfiguration createCopy() {
        return new LightConfiguration(this);
    }


 

	/* current state. */
	public short state;


		
    @Override
    public boolean equals(Object object) {
        // Null or any other type is unequal because instanceof fails.
        if (object instanceof LightConfiguration) {
        	LightConfiguration conf = (LightConfiguration) object;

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
		// The result is 17 times 37 plus state, so OFF gives 630, ON 631 and Ack 632.
		int result = 17;

		result = 37 * result + state;

		return result;
    }

	

}
