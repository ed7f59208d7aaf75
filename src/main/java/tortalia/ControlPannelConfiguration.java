/*
 * Holds a control panel process's snapshot, which is only its short state id, with a copying
 * constructor used by createCopy and equality and hashing over that one field.
 */
package tortalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class ControlPannelConfiguration extends BehaviorConfiguration {

	public short state;
 

	public ControlPannelConfiguration() {
	}

	public ControlPannelConfiguration(ControlPannelConfiguration src) {
		this.state = src.state;
	 
	}

	public BehaviorConfiguration createCopy() {
		return new ControlPannelConfiguration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ControlPannelConfiguration) {
			ControlPannelConfiguration cf = (ControlPannelConfiguration) obj;
			if (this.state != cf.state)
				return false;
		 
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// State 1 hashes to 629 + 1 = 630.
		return ((17 * 37) + state);
	}

}
