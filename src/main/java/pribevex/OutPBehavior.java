/*
 * Models a one-state process whose only transition is a self-loop on s0 that broadcasts on cha
 * with no payload and sets the variable v0 to 1. As in the inP process, the guard and action reach
 * this process's OutPConfiguration through configuration.behaviorConfigurations at index id and
 * update it in place. The text, dot and binary forms all carry v0 next to the state, so
 * configurations before and after the first broadcast stay distinct.
 */
package pribevex;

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

public class OutPBehavior extends ProcessBehavior {

	/**
	 * Counted per class, separately from the counter in InPBehavior.
	 */
	private static short idSeed = 1; 
	public static final short S0 = 1;
	private final BroadcastChannel cha;
	public OutPBehavior(SymbolsTable symbols, BroadcastChannel cha){
		super("outP", idSeed++, symbols);
		this.cha = cha;
		// Registered as the only output channel, matching the output synchronisation its
		// transition declares.
		outputChannels = new Channel[] { this.cha};
	}

	private final String[] stateNames = new String[] { "s0" };

	@Override
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++){
			if (stateNames[i].equals(stateName)) return i+1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}

	@Override
	public String getStateName(short stateId){
		return stateNames[stateId-1];
	}

	private final Transition transition0 = new Transition(id) {

			@Override
			public short getSynchronisationType() {
				// output synchronisation
				return 2;
			}

			@Override
			public short getSynchronisationChannelId() {
				return cha.id;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
				final OutPConfiguration conf = (OutPConfiguration)configuration.behaviorConfigurations[OutPBehavior.this.id];

				// No action here leaves s0, so from every configuration created or updated by this
				// class the broadcast can fire again.
				if (conf.state != S0) return false;
				return true;
			}

			@Override
			public boolean action(ExplorationContext explorationContext, List<AtomicAction> auxiliaryActions, Configuration configuration) {

				final OutPConfiguration conf = (OutPConfiguration)configuration.behaviorConfigurations[OutPBehavior.this.id];
				// Empty array: the broadcast carries no values.
				cha.output(OutPBehavior.this.id,auxiliaryActions, new Object[0]);
				// v0 goes from 0 to 1 on the first firing and stays 1 afterwards, so a second
				// firing leads back to an equal configuration.
				conf.v0 = 1;
				conf.state = S0;
				return true;

			}

	};

	private final Transition[] transitions = new Transition[] { 
			transition0 
	};

	@Override
	public Transition[] getTransitions(Configuration configuration){
		return transitions;
	}

	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration config){
		final OutPConfiguration c = new OutPConfiguration();
		c.state = S0;
		return c;
	}
	
		@Override
	public String toStringConfiguration(BehaviorConfiguration config){
		final OutPConfiguration c = (OutPConfiguration)config;
		final StringBuilder res = new StringBuilder();
		res.append("proc: ");
		res.append('\'');
		res.append(this.name);
		res.append('\'');
		res.append(' ');
		res.append('[');
		final char br0 = '@'; 
		switch(c.state){
	           
	           case S0 : res.append(br0).append("s0,"); break;
						
	    	   }
		// With v0 at 1 the text ends with "[@s0,", then a new line, a tab and "- v0=1", another
		// new line and "]".
		res.append('\n');
		res.append('\t');
		res.append('-');
		res.append(' ');
		res.append("v0");
		res.append('=');
		res.append(Integer.toString(c.v0));
		res.append('\n');
		res.append(']');
		return res.toString();
	}
		@Override
	public String toDotStringConfiguration(BehaviorConfiguration config){
		final OutPConfiguration c = (OutPConfiguration)config;
		final StringBuilder res = new StringBuilder();
		res.append('\'');
		res.append(this.name);
		res.append('\'');
		res.append(' ');
		res.append('[');
		final char br0 = '@'; 
		switch(c.state){
	           
	           case S0 : res.append(br0).append("s0,"); break;
						
	    	   }
		// The dot form keeps v0 on the same line, giving "[@s0, v0=1]".
		res.append(' ');
		res.append("v0");
		res.append('=');
		res.append(Integer.toString(c.v0));
		res.append(']');
		return res.toString();
	}
	@Override
	public BehaviorConfiguration readConfiguration(final Boost boost) {
		final OutPConfiguration config = new OutPConfiguration();
		// Fields are read in the order writeConfiguration writes them: short state, then int v0.
		config.state = boost.readShort();
		config.v0 = boost.readInt();
		return config;
	}
	@Override
	public void writeConfiguration(final Boost boost, final BehaviorConfiguration config) {
		final OutPConfiguration sconfig = (OutPConfiguration)config;
		boost.writeShort(sconfig.state);
		boost.writeInt(sconfig.v0);
	}
}
