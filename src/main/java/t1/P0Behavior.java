/*
 * Defines a two-state process that sends handle once on a broadcast channel and then stops. Its
 * single transition is enabled only while its own configuration is in S0. Firing it outputs handle
 * through the channel and moves to Stop, after which no transition is enabled. Only the state
 * short is stored, compared and serialized, so handle lives on the behavior object rather than in
 * explored configurations.
 */
package t1;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class P0Behavior extends ProcessBehavior {
	/**
	 * Class-wide counter; each constructor call takes its current value as the id and increments
	 * it.
	 */
	private static short idSeed = 1;
	public static final short S0 = 1;
	public static final short Stop = 2;

  
	private final BroadcastChannel chan;
	public boolean handle;
	
	
	public P0Behavior(SymbolsTable symbolsTable, BroadcastChannel chan) {
		super("P0", idSeed++, symbolsTable);
		this.chan = chan;
		// Registers chan as an output channel only.
		this.outputChannels = new Channel[] {this.chan};
	
		this.handle = false;
	}

	
	private final String[] stateNames = new String[] {
		"s0",
		"stop"
  };
	public int getStateId(String stateName) {
		for (short i=0; i<stateNames.length; ++i) {
			if (stateNames[i].equals(stateName)) {
				// Ids start at 1: "s0" gives 1 and "stop" gives 2, matching S0 and Stop.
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
			// output synchronisation
			return 2;
		}
		@Override public short getSynchronisationChannelId() {
			return chan.id;
		}

		@Override public boolean guard(Configuration configuration, ExplorationContext context) {
			// Looks up this process's own slot in the global configuration by its behavior id.
			P0Configuration c = (P0Configuration)configuration.behaviorConfigurations[id];

			if (c.state != S0) return false;

  	
			
			return true;
			  			  
		}

		@Override public boolean action(ExplorationContext context, List<AtomicAction> output, Configuration configuration) {
			
			P0Configuration c = (P0Configuration)configuration.behaviorConfigurations[id];
	
			// Passes output to the channel together with a one-element payload holding handle.
			chan.output(id, output, new Object[] {handle});
	
	
			// Entering Stop disables the guard, so the send happens at most once.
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
		P0Configuration c = new P0Configuration();

		// Resets handle on the behavior object, since it is not part of P0Configuration.
		this.handle = false;
	
		c.state = S0;
	
		return c;
	}

	public String toStringConfiguration(BehaviorConfiguration conf)
	{
		P0Configuration c = (P0Configuration)conf;
		StringBuilder buffer = new StringBuilder();

		buffer.append("proc: ");

		buffer.append("'");
		buffer.append(name);
		buffer.append("' [");
	
		// No default case: any other state adds no marker between the brackets.
		switch (c.state) {
	
			case S0:
				buffer.append("@s0,");
				break;
	
			case Stop:
				buffer.append("@stop,");
				break;
	
		}
	
		buffer.append("\n]");
	
		return buffer.toString();
	}

	
	public String toDotStringConfiguration(BehaviorConfiguration conf) {
		P0Configuration c = (P0Configuration)conf;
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
	
		buffer.append("]");

		return buffer.toString();
	}

	public BehaviorConfiguration readConfiguration(Boost boost) {
		P0Configuration c = new P0Configuration();
		c.state = boost.readShort();
		
		return c;
	}
	
	public void writeConfiguration(Boost boost, BehaviorConfiguration conf) {
		P0Configuration c = (P0Configuration)conf;
		// Only state is written, matching readConfiguration, which reads back just one short.
		boost.writeShort(c.state);
		
	}
}
