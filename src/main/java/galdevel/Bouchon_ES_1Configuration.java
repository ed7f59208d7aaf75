package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

/** The (internal) configuration of the process 'bouchon_ES_1'. */ 
public class Bouchon_ES_1Configuration extends BehaviorConfiguration {

	/** The current state of the process 'bouchon_ES_1'. */
	public short state;
	
	/** Constructs an initial configuration of the process 'bouchon_ES_1'. */
	public Bouchon_ES_1Configuration() {

	}
	
	/**
	 * Clone constructor.
	 *  
	 * @param c
	 *            The configuration from which to derive a copy.
	 */
	public Bouchon_ES_1Configuration(Bouchon_ES_1Configuration c) {
		state = c.state;
	}
	
	/** {@inheritDoc} **/
	@Override
	public BehaviorConfiguration createCopy() {
		return new Bouchon_ES_1Configuration(this);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Bouchon_ES_1Configuration) {
			Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration)obj;
			if(state != c.state) return false;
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
		return hash;
	}
		
}
