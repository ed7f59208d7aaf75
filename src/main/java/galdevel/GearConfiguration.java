/*
 * Stores one gear's snapshot: its state plus the dispatch value and the retract and extend
 * pressures it last held. createCopy goes through the copy constructor. equals compares all four
 * fields, and hashCode folds the same four fields, so equal snapshots always hash the same.
 */
package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class GearConfiguration extends BehaviorConfiguration {
	public short state;
	public int param_from_dispatch;
	public int param_retract_pressure;
	public int param_extend_pressure;

	public GearConfiguration() {
			param_from_dispatch = 0;
			param_retract_pressure = 0;
			param_extend_pressure = 0;
	}
	
	/**
	 * All fields are primitives, so the copy shares nothing with the original and later changes to
	 * either stay separate.
	 */
	public GearConfiguration(GearConfiguration toCopy) {
		state = toCopy.state;
		param_from_dispatch = toCopy.param_from_dispatch;
		param_retract_pressure = toCopy.param_retract_pressure;
		param_extend_pressure = toCopy.param_extend_pressure;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new GearConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
				if(o instanceof GearConfiguration) {
			GearConfiguration other = (GearConfiguration) o;
			if(state != other.state)
				return false;
			if(param_from_dispatch != other.param_from_dispatch)
				return false;
			if(param_retract_pressure != other.param_retract_pressure)
				return false;
			if(param_extend_pressure != other.param_extend_pressure)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With state 1 and the other fields 0, the hash steps through 630, 23310 and 862470 to
		// 31911390.
		int result = 17;
		result = 37*result + state;
		result = 37*result + param_from_dispatch;
		result = 37*result + param_retract_pressure;
		result = 37*result + param_extend_pressure;
		return result;
	}

	
}
