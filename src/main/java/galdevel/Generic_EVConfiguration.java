/*
 * Stores one generic EV's snapshot: its state, the dispatch value, its EV command and the general
 * EV value it last held. createCopy goes through the copy constructor. equals and hashCode both
 * use all four fields, so two snapshots match only when every field matches.
 */
package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class Generic_EVConfiguration extends BehaviorConfiguration {
	public short state;
	public int param_from_dispatch;
	public int param_cmdEV;
	public int param_generalEV;

	public Generic_EVConfiguration() {
			param_from_dispatch = 0;
			param_cmdEV = 0;
			param_generalEV = 0;
	}
	
	/**
	 * All fields are primitives, so the copy shares no state with the original and later changes
	 * to either stay separate.
	 */
	public Generic_EVConfiguration(Generic_EVConfiguration toCopy) {
		state = toCopy.state;
		param_from_dispatch = toCopy.param_from_dispatch;
		param_cmdEV = toCopy.param_cmdEV;
		param_generalEV = toCopy.param_generalEV;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Generic_EVConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
				if(o instanceof Generic_EVConfiguration) {
			Generic_EVConfiguration other = (Generic_EVConfiguration) o;
			if(state != other.state)
				return false;
			if(param_from_dispatch != other.param_from_dispatch)
				return false;
			if(param_cmdEV != other.param_cmdEV)
				return false;
			if(param_generalEV != other.param_generalEV)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// An all-zero snapshot hashes to 31860737, the same value any all-zero configuration class
		// here produces.
		int result = 17;
		result = 37*result + state;
		result = 37*result + param_from_dispatch;
		result = 37*result + param_cmdEV;
		result = 37*result + param_generalEV;
		return result;
	}

	
}
