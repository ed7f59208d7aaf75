/*
 * Holds the per-state data of the SYS behavior as public fields that SYSBehavior's accessors,
 * serializer and printers read and write. The copy constructor, equals and hashCode cover the same
 * eight fields, comparing the dispatcher_1 array by content. Two states with equal values
 * therefore compare and hash alike, and a copy shares no array with its source.
 */
package galdevel;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class SYSConfiguration extends BehaviorConfiguration {
	public int[] dispatcher_1;
	public boolean handleUp;
	public boolean analogSwitch_is_closed;
	public int hydraulicPressureBeforeGeneralEV;
	public int hydraulicPressureInsideCircuit;
	public int hydraulicPressureAfterRetractEV;
	public int hydraulicPressureAfterExtendEV;

	public boolean error;

	/**
	 * Defaults are all zero, false or empty; SYSBehavior.createInitialConfiguration then raises
	 * the pressure before the general EV to 100.
	 */
	public SYSConfiguration() {
		dispatcher_1 = new int[] {};
		handleUp =  false;
		analogSwitch_is_closed =  false;
		hydraulicPressureBeforeGeneralEV =  0;
		hydraulicPressureInsideCircuit =  0;
		hydraulicPressureAfterRetractEV =  0;
		hydraulicPressureAfterExtendEV =  0;

		error = false;
	}

	/**
	 * Copies dispatcher_1 element by element into a new array, so mutating the copy's array leaves
	 * the original intact; a null array in copy throws NullPointerException.
	 */
	public SYSConfiguration(final SYSConfiguration copy) {
		dispatcher_1 = new int[copy.dispatcher_1.length];
		for(int i=0; i< copy.dispatcher_1.length; i++){
			dispatcher_1[i] = copy.dispatcher_1[i];
		}
		handleUp = copy.handleUp;
		analogSwitch_is_closed = copy.analogSwitch_is_closed;
		hydraulicPressureBeforeGeneralEV = copy.hydraulicPressureBeforeGeneralEV;
		hydraulicPressureInsideCircuit = copy.hydraulicPressureInsideCircuit;
		hydraulicPressureAfterRetractEV = copy.hydraulicPressureAfterRetractEV;
		hydraulicPressureAfterExtendEV = copy.hydraulicPressureAfterExtendEV;

		error = copy.error;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new SYSConfiguration(this);
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj instanceof SYSConfiguration) {
			final SYSConfiguration other = (SYSConfiguration) obj;
			// Arrays.equals compares contents, matching the Arrays.hashCode used in hashCode.
			if(!Arrays.equals(dispatcher_1,other.dispatcher_1)) return false;
			if(handleUp!=other.handleUp) return false;
			if(analogSwitch_is_closed!=other.analogSwitch_is_closed) return false;
			if(hydraulicPressureBeforeGeneralEV!=other.hydraulicPressureBeforeGeneralEV) return false;
			if(hydraulicPressureInsideCircuit!=other.hydraulicPressureInsideCircuit) return false;
			if(hydraulicPressureAfterRetractEV!=other.hydraulicPressureAfterRetractEV) return false;
			if(hydraulicPressureAfterExtendEV!=other.hydraulicPressureAfterExtendEV) return false;

			if (error != other.error) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds each field in turn as hash * 37 + value, starting from 17; with an empty
		// dispatcher_1, Arrays.hashCode gives 1, so the first step yields 17 * 37 + 1 = 630.
		int hash = 17;
		hash = hash * 37 + Arrays.hashCode(dispatcher_1);
		hash = hash * 37 + (handleUp?1:0);
		hash = hash * 37 + (analogSwitch_is_closed?1:0);
		hash = hash * 37 + (hydraulicPressureBeforeGeneralEV);
		hash = hash * 37 + (hydraulicPressureInsideCircuit);
		hash = hash * 37 + (hydraulicPressureAfterRetractEV);
		hash = hash * 37 + (hydraulicPressureAfterExtendEV);

		hash = hash * 37 + (error?1:0);

		return hash;
	}
}
