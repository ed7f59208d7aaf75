package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

/** The (internal) configuration of the process 'analogSwitch'. */ 
public class AnalogSwitchConfiguration extends BehaviorConfiguration {

	/** The current state of the process 'analogSwitch'. */
	public short state;
	
	/** The current value of variable 'param_from_dispatch'. */
	public int param_from_dispatch;
	
	/** Constructs an initial configuration of the process 'analogSwitch'. */
	public AnalogSwitchConfiguration() {
		param_from_dispatch=0;
	}
	
	/**
	 * Clone constructor.
	 *  
	 * @param c
	 *            The configuration from which to derive a copy.
	 */
	public AnalogSwitchConfiguration(AnalogSwitchConfiguration c) {
		state = c.state;
		param_from_dispatch = c.param_from_dispatch;
	}
	
	/** {@inheritDoc} **/
	@Override
	public BehaviorConfiguration createCopy() {
		return new AnalogSwitchConfiguration(this);
	}
	
	/** {@inheritDoc} */
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof AnalogSwitchConfiguration) {
			AnalogSwitchConfiguration c = (AnalogSwitchConfiguration)obj;
			if(state != c.state) return false;
				if(param_from_dispatch != c.param_from_dispatch) return false;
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
		hash = hash * 37 + param_from_dispatch;  
		return hash;
	}
		
}
