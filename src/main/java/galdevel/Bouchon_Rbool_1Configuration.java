package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

/** The (internal) configuration of the process 'bouchon_Rbool_1'. */ 
public class Bouchon_Rbool_1Configuration extends BehaviorConfiguration {

	/** The current state of the process 'bouchon_Rbool_1'. */
	public short state;

	/** The current value of variable 'x'. */
	public boolean x;
	
	
	/** Constructs an initial configuration of the process 'bouchon_Rbool_1'. */
	public Bouchon_Rbool_1Configuration() {
		x=false;
	}
	
	/**
	 * Clone constructor.
	 *  
	 * @param c
	 *            The configuration from which to derive a copy.
	 */
	public Bouchon_Rbool_1Configuration(Bouchon_Rbool_1Configuration c) {
		state = c.state;
		x = c.x;
	}
	
	/** {@inheritDoc} **/
	@Override
	public BehaviorConfiguration createCopy() {
		return new Bouchon_Rbool_1Configuration(this);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Bouchon_Rbool_1Configuration) {
			Bouchon_Rbool_1Configuration c = (Bouchon_Rbool_1Configuration)obj;
			if(state != c.state) return false;
				if(x != c.x) return false;
				return true;				
			} else {
			return false;
		}
	}

	/** {@inheritDoc} */
	@Override
	public int hashCode() {
		int hash = 17;
		hash = hash * 37 + state;
		hash = hash * 37 + (x ? 1:0);  
		return hash;
	}
		
}
