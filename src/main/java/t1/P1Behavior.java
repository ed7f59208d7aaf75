/*
 * Defines a two-state process that receives one boolean on a broadcast channel and then stops. Its
 * single transition is enabled only in S0. Firing it takes the channel input and copies the first
 * payload value into param_handle. It then resets the channel's clock in the DBM when the channel
 * has one, and moves to Stop. Configurations serialize, print and compare both state and
 * param_handle.
 */
package t1;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class P1Behavior extends ProcessBehavior {
	/**
	 * Class-wide counter; each new instance takes its current value as id and increments it.
	 */
	private static short idSeed = 1;
	public static final short S0 = 1;
	public static final short Stop = 2;

  
	private final BroadcastChannel chan;
	
	
	public P1Behavior(SymbolsTable symbolsTable, BroadcastChannel chan) {
		super("P1", idSeed++, symbolsTable);
		this.chan = chan;
		// Registers chan as an input channel only.
		this.inputChannels = new Channel[] {this.chan};
	}

	
	private final String[] stateNames = new String[] {
		"s0",
		"stop"
  };
	public int getStateId(String stateName) {
		for (short i=0; i<stateNames.length; ++i) {
			if (stateNames[i].equals(stateName)) {
				// Ids are 1-based: "s0" maps to 1 and "stop" to 2, matching S0 and Stop; unknown
				// names throw.
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}

	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}

	private final Transition transition0 = new Transition(id) 
  {
		@Override public short getSynchronisationType() {
			// input synchronisation
			return 1;
		}
		@Override public short getSynchronisationChannelId() {
			return chan.id;
		}

		@Override public boolean guard(Configuration configuration, ExplorationContext context) {
			// Looks up this process's slot in the global configuration by behavior id.
			P1Configuration c = (P1Configuration)configuration.behaviorConfigurations[id];

			if (c.state != S0) return false;

  	
			
			return true;
			  			  
		}

		@Override public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			
			P1Configuration c = (P1Configuration)configuration.behaviorConfigurations[id];
	
			chan.input(id, actions);
			// Reads payload index 0 as a boolean; P0 sends a one-element array holding its handle,
			// so this copies that value.
			c.param_handle = chan.value(boolean.class, 0);
	
			// A clockId of -1 means the channel has no clock; otherwise that clock is set to 0 in
			// the configuration's DBM.
			if(chan.clockId!=-1) DBM.set(configuration.dbm, chan.clockId, 0);
	
			// After Stop the guard fails, so at most one value is received.
			c.state = Stop;
	
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] {
		transition0
	};

	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		P1Configuration c = new P1Configuration();
	
		c.state = S0;
	
		return c;
	}

	public String toStringConfiguration(BehaviorConfiguration conf)
	{
		P1Configuration c = (P1Configuration)conf;
		StringBuilder buffer = new StringBuilder();

		buffer.append("proc: ");

		buffer.append("'");
		buffer.append(name);
		buffer.append("' [");
	
		// No default: a state outside S0 and Stop prints no state marker.
		switch (c.state) {
	
			case S0:
				buffer.append("@s0,");
				break;
	
			case Stop:
				buffer.append("@stop,");
				break;
	
		}
	
		buffer.append("\n\t- param_handle=");
		buffer.append(Boolean.toString(c.param_handle));
		
	
		buffer.append("\n]");
	
		return buffer.toString();
	}

	
	public String toDotStringConfiguration(BehaviorConfiguration conf) {
		P1Configuration c = (P1Configuration)conf;
		StringBuilder buffer = new StringBuilder();

		buffer.append("'");
		buffer.append(name);
		buffer.append("' [");

		switch (c.state) {
	
			case S0:
				buffer.append("@s0,");
				break;
	
			case Stop:
				buffer.append("@stop,");
				break;
	
		}
	
		buffer.append(" param_handle=");
		buffer.append(Boolean.toString(c.param_handle));
		

		buffer.append("]");

		return buffer.toString();
	}

	public BehaviorConfiguration readConfiguration(Boost boost) {
		P1Configuration c = new P1Configuration();
		c.state = boost.readShort();
		

    
    // Must follow the short read to match writeConfiguration, which writes state then
    // param_handle.
    c.param_handle = boost.readBoolean();

		return c;
	}
	
	public void writeConfiguration(Boost boost, BehaviorConfiguration conf) {
		P1Configuration c = (P1Configuration)conf;
		boost.writeShort(c.state);
		

    
    boost.writeBoolean(c.param_handle);

	}
}
