package ixtatix;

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

/**
 * Computes {@code Sender} component
 *
 */
public class SenderBehavior extends ProcessBehavior {
	
	private final BroadcastChannel _children;
	
	/**
	 * Creates component's behavior i.e 
	 * initializes its {@code Transition} states
	 * and its output channel
	 * 
	 * @param table	Symbols table of the program
	 */
	public SenderBehavior(SymbolsTable table, BroadcastChannel _children) {
		super("sender", idSeed++, table);
		
		outputChannels = new Channel[] { this._children = _children };
	}
	// States IDs
	public final static short S0 = 1;
	private static short idSeed =1;

	// Gives Sender S0's id Name 
	private final String[] stateNames = { "s0" };
	
	// Gives S0's id Numner
	public int getStateId(String state) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(state)) return i + 1;
		}
		throw new IllegalArgumentException( "State '" + state + "' doesn't exist in process '" + this.name + "'." );
	}

	// Gives Sender S0's name
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}
	
	
	/**
	 * Instantiates Sender branched Transition
	 */
	private final Transition transition0 = new Transition(this.id) {
		
		// Returns Sender Output's Synchronised Type Id
		@Override
		public short getSynchronisationType() { 
			return 2; 
		}

		// Gives Sender's Synchronised Channel Id
		@Override
		public short getSynchronisationChannelId() {
			return _children.id;
		}

		/**
		 * Compares current and wanted Sender's Transition state
		 * 
		 * @return is it same as S0
		 */
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final SenderConfiguration process = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			if (process.state != S0) return false;
			return true;
		}

		/**
		 * Outputs the value 2 on the channel and stays in S0
		 */
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> outActions, Configuration configuration) {
			final SenderConfiguration process = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];

			_children.output(SenderBehavior.this.id, outActions, new Object[] { 2 });
			
			process.state = S0;
			return true;
		}
	};
	
	
	/**
	 * Instantiates Sender branched Transition
	 */
	private final Transition transition1 = new Transition(this.id) {
		
		// Returns Sender Output's Synchronised Type Id
		@Override
		public short getSynchronisationType() { 
			return 2; 
		}

		// Gives Sender's Synchronised Channel Id
		@Override
		public short getSynchronisationChannelId() {
			return _children.id;
		}
		
		/**
		 * Compares current and wanted Sender's Transition state
		 * 
		 * @return is it same as S0
		 */
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final SenderConfiguration process = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			if (process.state != S0) return false;
			return true;
		}

		
		/**
		 * Outputs the value 3 on the channel and stays in S0
		 */
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> outActions, Configuration configuration) {
			final SenderConfiguration process = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];

			_children.output(SenderBehavior.this.id, outActions, new Object[] { 3 });
			
			process.state = S0;
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] { transition0, transition1 };
	
	 // Returns component's branched transitions
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	// Creates an initial component's configuration state
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final SenderConfiguration c = new SenderConfiguration();
		c.state = S0;
		return c;
	}

	
	/**
	 * Displays current Sender's component state
	 * 
	 * @param conf Current component's configuration
	 * @return Displays current Sender's state
	 */
	@Override
	public String toStringConfiguration(BehaviorConfiguration conf) {
		final SenderConfiguration configuration = (SenderConfiguration)conf;

		final StringBuilder result = new StringBuilder();

		
		result.append("proc: ");
		result.append("'");
		result.append(this.name);
		result.append("' [");

		switch(configuration.state) {
			case S0: result.append("@"); result.append("s0"); result.append(","); break;
		}

		result.append("\n]");
		
		return result.toString();
	}
	
	
	/**
	 * Displays current component's state
	 * in dot format
	 * 
	 * @param conf	Current component's configuration
	 * @return Displays graphical State name
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration conf) {
		final SenderConfiguration configuration = (SenderConfiguration)conf;

		final StringBuilder result = new StringBuilder();

		result.append("'");
		result.append(this.name);
		result.append("' [");

		switch(configuration.state) {
			case S0: result.append("@"); result.append("s0"); result.append(","); break;
		}

		result.append("]");

		return result.toString();
	}

	
	// Reads current Sender state from the serializer
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost){
		final SenderConfiguration result = new SenderConfiguration();
		result.state = boost.readShort();
		return result;
	}
	
 
    // Writes current Sender state to the serializer
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration){
		final SenderConfiguration conf = (SenderConfiguration)configuration;
		boost.writeShort(conf.state);
	}
}
