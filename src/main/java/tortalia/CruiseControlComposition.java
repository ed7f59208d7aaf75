/*
 * Wires the cruise-control model. One CruiseControlBehavior owns all five event arrays, and six
 * other behaviors each receive accessors into those arrays rather than channels, so the channel
 * list is empty.
 */
package tortalia;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Composition;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;

public class CruiseControlComposition
	extends
		Composition
{
	private final Component[] components;
	private final Channel[] channels;
	
	public CruiseControlComposition(SymbolsTable symTable){
		// Created first because every other component is built from its accessors, which are bound
		// to its id.
		CruiseControlBehavior cruiseControl_ = new CruiseControlBehavior(symTable);
		cruiseControl_.createInitialConfiguration(null);
		
		channels = new Channel[]{};
		
		// Each of the five behaviors named after an array first gets the accessor for that array,
		// then the accessors for the others it uses. UserBehavior gets five accessors.
		components = new Component[]{cruiseControl_,
new ControlPannelBehavior(symTable,
		cruiseControl_.getControlPannel_1Ref(),
	cruiseControl_.getSystemCenter_1Ref()
	)
,
new SystemCenterBehavior(symTable,
		cruiseControl_.getSystemCenter_1Ref(),
	cruiseControl_.getHealthMonitoring_1Ref(),
	cruiseControl_.getActuation_1Ref()
	)
,
new HealthMonitoringBehavior(symTable,
		cruiseControl_.getHealthMonitoring_1Ref(),
	cruiseControl_.getSystemCenter_1Ref(),
	cruiseControl_.getActuation_1Ref()
	)
,
new ActuationBehavior(symTable,
		cruiseControl_.getActuation_1Ref(),
	cruiseControl_.getSystemCenter_1Ref(),
	cruiseControl_.getCar_1Ref()
	)
,
new CarBehavior(symTable,
		cruiseControl_.getCar_1Ref(),
	cruiseControl_.getHealthMonitoring_1Ref(),
	cruiseControl_.getActuation_1Ref()
	)
,
new UserBehavior(symTable,
	cruiseControl_.getHealthMonitoring_1Ref(),
	cruiseControl_.getControlPannel_1Ref(),
	cruiseControl_.getCar_1Ref(),
	cruiseControl_.getSystemCenter_1Ref(),
	cruiseControl_.getActuation_1Ref()
	)
};
	}
	
	public Component[] getComponents() {
		return components;
	}

	public Channel[] getChannels() {
		return channels;
	}

}
