/*
 * Models a two-state process that cycles between s0 and s1 by receiving broadcasts. From s0 it
 * takes an input on blo and moves to s1, and from s1 it takes an input on cha and returns to s0.
 * Each transition is an anonymous Transition whose guard reads this process's InPConfiguration
 * from the shared Configuration, indexing behaviorConfigurations with id, and whose action changes
 * that same object in place. The other methods map state names to 1-based ids, create the initial
 * s0 configuration, render it as text, and serialize it as one short.
 */
package pribevex;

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

public class InPBehavior extends ProcessBehavior {

	/**
	 * Shared by all instances of this class; each constructor call passes its current value and
	 * then increments it, so the first instance is given 1 and the second 2.
	 */
	private static short idSeed = 1; 
	/**
	 * State ids are 1-based so that getStateName can index stateNames with stateId-1.
	 */
	public static final short S0 = 1;
	public static final short S1 = 2;
	private final BroadcastChannel cha;
	private final BroadcastChannel blo;
	public InPBehavior(SymbolsTable symbols, BroadcastChannel cha, BroadcastChannel blo){
		super("inP", idSeed++, symbols);
		this.cha = cha;
		this.blo = blo;
		// Both channels are registered as inputs because each transition is an input
		// synchronisation on one of them.
		inputChannels = new Channel[] { this.cha, this.blo};
	}

	private final String[] stateNames = new String[] { "s0", "s1" };

	@Override
	public int getStateId(String stateName) {
		// Linear scan returns the position plus one, so "s1" matches at i=1 and yields 2, which
		// equals S1; an unknown name throws.
		for (short i = 0; i < stateNames.length; i++){
			if (stateNames[i].equals(stateName)) return i+1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}

	@Override
	public String getStateName(short stateId){
		// Valid only for ids 1 and 2; 0 or any other value throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId-1];
	}

	/**
	 * Field initializers run after the superclass constructor, so id is available here, but they
	 * run before cha and blo are assigned; the anonymous class reads blo through the outer
	 * instance when it is called, so it sees the assigned value.
	 */
	private final Transition transition0 = new Transition(id) {

			@Override
			public short getSynchronisationType() {
				// input synchronisation
				return 1;
			}

			@Override
			public short getSynchronisationChannelId() {
				return blo.id;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
				// Looks up this process's own slot in the global configuration by its id.
				final InPConfiguration conf = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];

				if (conf.state != S0) return false;
				return true;
			}

			@Override
			public boolean action(ExplorationContext explorationContext, List<AtomicAction> auxiliaryActions, Configuration configuration) {

				final InPConfiguration conf = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];
				
				blo.input(InPBehavior.this.id,auxiliaryActions);
				// A clockId of -1 means the channel has no clock; otherwise that clock is reset to
				// 0 in the zone before the state changes.
				if (blo.clockId != -1) DBM.set(configuration.dbm, blo.clockId, 0);
				conf.state = S1;
				return true;

			}

	};

	/**
	 * Mirror of transition0: consumes the cha broadcast from s1 and returns to s0, completing the
	 * cycle.
	 */
	private final Transition transition1 = new Transition(id) {

			@Override
			public short getSynchronisationType() {
				// input synchronisation
				return 1;
			}

			@Override
			public short getSynchronisationChannelId() {
				return cha.id;
			}

			@Override
			public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
				final InPConfiguration conf = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];

				if (conf.state != S1) return false;
				return true;
			}

			@Override
			public boolean action(ExplorationContext explorationContext, List<AtomicAction> auxiliaryActions, Configuration configuration) {

				final InPConfiguration conf = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];
				
				cha.input(InPBehavior.this.id,auxiliaryActions);
				if (cha.clockId != -1) DBM.set(configuration.dbm, cha.clockId, 0);
				conf.state = S0;
				return true;

			}

	};

	/**
	 * The same array is returned for every configuration; the guards, not this list, decide which
	 * transition is enabled.
	 */
	private final Transition[] transitions = new Transition[] { 
			transition0 ,
			transition1
	};

	@Override
	public Transition[] getTransitions(Configuration configuration){
		return transitions;
	}

	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration config){
		final InPConfiguration c = new InPConfiguration();
		// Every run starts in s0, so the first enabled move is the input on blo.
		c.state = S0;
		return c;
	}
	
		@Override
	public String toStringConfiguration(BehaviorConfiguration config){
		final InPConfiguration c = (InPConfiguration)config;
		final StringBuilder res = new StringBuilder();
		res.append("proc: ");
		res.append('\'');
		res.append(this.name);
		res.append('\'');
		res.append(' ');
		res.append('[');
		final char br0 = '@'; 
		// For state 2 the text is "proc: '" plus the name plus "' [@s1," followed by a newline and
		// "]"; a state other than S0 or S1 adds nothing between the brackets.
		switch(c.state){
	           
	           case S0 : res.append(br0).append("s0,"); break;
	           
	           case S1 : res.append(br0).append("s1,"); break;
						
	    	   }
		res.append('\n');
		res.append(']');
		return res.toString();
	}
		@Override
	public String toDotStringConfiguration(BehaviorConfiguration config){
		final InPConfiguration c = (InPConfiguration)config;
		final StringBuilder res = new StringBuilder();
		res.append('\'');
		res.append(this.name);
		res.append('\'');
		res.append(' ');
		res.append('[');
		final char br0 = '@'; 
		// Same as toStringConfiguration without the "proc: " prefix and the newline, so state 1
		// gives the quoted name followed by " [@s0,]".
		switch(c.state){
	           
	           case S0 : res.append(br0).append("s0,"); break;
	           
	           case S1 : res.append(br0).append("s1,"); break;
						
	    	   }
		res.append(']');
		return res.toString();
	}
	@Override
	public BehaviorConfiguration readConfiguration(final Boost boost) {
		final InPConfiguration config = new InPConfiguration();
		config.state = boost.readShort();
		return config;
	}
	@Override
	public void writeConfiguration(final Boost boost, final BehaviorConfiguration config) {
		// Writes only the state short; readConfiguration must read back exactly one short.
		boost.writeShort(((InPConfiguration)config).state);
	}
}
