/*
 * Stores one general EV's snapshot: its state plus the values last received from dispatch and from
 * the analog switch, and its EV command. createCopy goes through the copy constructor. equals and
 * hashCode both use all four fields in the same order, so equal snapshots hash the same.
 */
package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class General_EVConfiguration extends BehaviorConfiguration {
	public short state;
	public int param_from_dispatch;
	public int param_from_analog_switch;
	public int param_cmdEV;

	public General_EVConfiguration() {
			param_from_dispatch = 0;
			param_from_analog_switch = 0;
			param_cmdEV = 0;
	}
	
	public General_EVConfiguration(General_EVConfiguration toCopy) {
		state = toCopy.state;
		param_from_dispatch = toCopy.param_from_dispatch;
		param_from_analog_switch = toCopy.param_from_analog_switch;
		param_cmdEV = toCopy.param_cmdEV;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new General_EVConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
				// null, or any object that is not a General_EVConfiguration, fails the instanceof
				// test and yields false without a cast.
				if(o instanceof General_EVConfiguration) {
			General_EVConfiguration other = (General_EVConfiguration) o;
			if(state != other.state)
				return false;
			if(param_from_dispatch != other.param_from_dispatch)
				return false;
			if(param_from_analog_switch != other.param_from_analog_switch)
				return false;
			if(param_cmdEV != other.param_cmdEV)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Each step multiplies by 37 before adding the next field, so swapping two field values
		// usually changes the hash.
		int result = 17;
		result = 37*result + state;
		result = 37*result + param_from_dispatch;
		result = 37*result + param_from_analog_switch;
		result = 37*result + param_cmdEV;
		return result;
	}

	
}
