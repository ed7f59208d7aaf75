/*
 * Holds the five event arrays of one cruise-control state and gives them value semantics. It
 * provides a deep copy constructor, plus equals and hashCode that both cover exactly the same five
 * arrays, so equal states hash alike.
 */
package tortalia;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class CruiseControlConfiguration extends BehaviorConfiguration {
	public T_event_ControlPannel[] controlPannel_1;
	public T_event_SystemCenter[] systemCenter_1;
	public T_event_HealthMonitoring[] healthMonitoring_1;
	public T_event_Actuation[] actuation_1;
	public T_event_Car[] car_1;
	
	public CruiseControlConfiguration() {
		super();
		// every queue starts empty
		controlPannel_1 = new T_event_ControlPannel[0];
		systemCenter_1 = new T_event_SystemCenter[0];
		healthMonitoring_1 = new T_event_HealthMonitoring[0];
		actuation_1 = new T_event_Actuation[0];
		car_1 = new T_event_Car[0];
	}

	/**
	 * Allocates new arrays and passes each element through its type's copy method, so writes to
	 * one state's array slots leave the other's untouched. A null array in other throws
	 * NullPointerException.
	 */
	public CruiseControlConfiguration(CruiseControlConfiguration other) {
		super();
		controlPannel_1 = new T_event_ControlPannel[other.controlPannel_1.length];
		for(int i=0;i<other.controlPannel_1.length;i++) {
			controlPannel_1[i]=T_event_ControlPannel.copy(other.controlPannel_1[i]);
		}
		systemCenter_1 = new T_event_SystemCenter[other.systemCenter_1.length];
		for(int i=0;i<other.systemCenter_1.length;i++) {
			systemCenter_1[i]=T_event_SystemCenter.copy(other.systemCenter_1[i]);
		}
		healthMonitoring_1 = new T_event_HealthMonitoring[other.healthMonitoring_1.length];
		for(int i=0;i<other.healthMonitoring_1.length;i++) {
			healthMonitoring_1[i]=T_event_HealthMonitoring.copy(other.healthMonitoring_1[i]);
		}
		actuation_1 = new T_event_Actuation[other.actuation_1.length];
		for(int i=0;i<other.actuation_1.length;i++) {
			actuation_1[i]=T_event_Actuation.copy(other.actuation_1[i]);
		}
		car_1 = new T_event_Car[other.car_1.length];
		for(int i=0;i<other.car_1.length;i++) {
			car_1[i]=T_event_Car.copy(other.car_1[i]);
		}
		
	}

	public BehaviorConfiguration createCopy() {
		return new CruiseControlConfiguration(this);
	}
	@Override
	public boolean equals(Object obj) {
		// Compares only the five arrays, element by element, through Arrays.deepEquals. A null
		// argument, or one of another type, gives false.
		if (obj instanceof CruiseControlConfiguration) {
			CruiseControlConfiguration other = (CruiseControlConfiguration) obj;
			if(!Arrays.deepEquals(controlPannel_1,other.controlPannel_1))
				return false;
			if(!Arrays.deepEquals(systemCenter_1,other.systemCenter_1))
				return false;
			if(!Arrays.deepEquals(healthMonitoring_1,other.healthMonitoring_1))
				return false;
			if(!Arrays.deepEquals(actuation_1,other.actuation_1))
				return false;
			if(!Arrays.deepEquals(car_1,other.car_1))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds the five deep hashes with the 17/37 scheme. With all arrays empty, each
		// deepHashCode is 1, so result goes 630, 23311, 862508, 31912797 and finally 1180773490.
		int result = 17;
		result = 37 * result + Arrays.deepHashCode(controlPannel_1);
		result = 37 * result + Arrays.deepHashCode(systemCenter_1);
		result = 37 * result + Arrays.deepHashCode(healthMonitoring_1);
		result = 37 * result + Arrays.deepHashCode(actuation_1);
		result = 37 * result + Arrays.deepHashCode(car_1);
		return result;
	}
	
	
}
