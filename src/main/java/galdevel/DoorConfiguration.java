/*
 * Stores one door's snapshot: its state plus the dispatch value and the close and open pressures
 * it last held. createCopy goes through the copy constructor. equals and hashCode both use all
 * four fields, so two snapshots are equal exactly when every field matches, and equal snapshots
 * hash the same.
 */
package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class DoorConfiguration extends BehaviorConfiguration {
	public short state;
	public int param_from_dispatch;
	public int param_close_pressure;
	public int param_open_pressure;

	/**
	 * state keeps its default of 0 here, while the three params are set to 0 explicitly.
	 */
	public DoorConfiguration() {
			param_from_dispatch = 0;
			param_close_pressure = 0;
			param_open_pressure = 0;
	}
	
	public DoorConfiguration(DoorConfiguration toCopy) {
		state = toCopy.state;
		param_from_dispatch = toCopy.param_from_dispatch;
		param_close_pressure = toCopy.param_close_pressure;
		param_open_pressure = toCopy.param_open_pressure;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new DoorConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
				if(o instanceof DoorConfiguration) {
			DoorConfiguration other = (DoorConfiguration) o;
			if(state != other.state)
				return false;
			if(param_from_dispatch != other.param_from_dispatch)
				return false;
			if(param_close_pressure != other.param_close_pressure)
				return false;
			if(param_open_pressure != other.param_open_pressure)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// An all-zero snapshot hashes through 17, 629, 23273 and 861101 to 31860737.
		int result = 17;
		result = 37*result + state;
		result = 37*result + param_from_dispatch;
		result = 37*result + param_close_pressure;
		result = 37*result + param_open_pressure;
		return result;
	}

	
}
