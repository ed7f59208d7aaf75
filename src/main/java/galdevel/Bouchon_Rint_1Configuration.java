package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

/** The (internal) configuration of the process 'bouchon_Rint_1'. */ 
public class Bouchon_Rint_1Configuration extends BehaviorConfiguration {

	/** The current state of the process 'bouchon_Rint_1'. */
	public short state;

	/** The current value of variable 'x'. */
	public int x;
	
	
	/** Constructs an initial configuration of the process 'bouchon_Rint_1'. */
	public Bouchon_Rint_1Configuration() {
		x=0;
	}
	
	/**
	 * Clone constructor.
	 *  
	 * @param c
	 *            The configuration from which to derive a copy.
	 */
	public Bouchon_Rint_1Configuration(Bouchon_Rint_1Configuration c) {
		state = c.state;
		x = c.x;
	}
	
	/** {@inheritDoc} **/
	@Override
	public BehaviorConfiguration createCopy() {
		return new Bouchon_Rint_1Configuration(this);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Bouchon_Rint_1Configuration) {
			Bouchon_Rint_1Configuration c = (Bouchon_Rint_1Configuration)obj;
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
		hash = hash * 37 + x;  
		return hash;
	}
		
}
