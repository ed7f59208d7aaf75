package syncorder;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

/**
 * Computes outP component's behavior
 * 
 *
 */
public class OutPBehavior extends ProcessBehavior {
	private final BroadcastChannel cha;
	private final ReferencedArgumentInt sharedRef;
	
	/**
	 * Creates component's behavior i.e 
	 * initializes its {@code Transition} states
	 * and its output channel
	 * 
	 * @param table Symbols table of the program
	 */
	public OutPBehavior(SymbolsTable table, BroadcastChannel cha, ReferencedArgumentInt sharedRef) {
		super("outP", idSeed++, table);
		
		outputChannels = new Channel[] { this.cha = cha };
		this.sharedRef = sharedRef;
	}
	
	// States IDs
	public final static short S0 = 1;

	private static short idSeed =1;

	// Gives outP ID Name 
	private final String[] stateNames = { "s0" };
	
	// Gives outP ID Number
	public int getStateId(String state) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(state)) return i + 1;
		}
		throw new IllegalArgumentException( "State '" + state + "' doesn't exist in process '" + this.name + "'." );
	}

	// Gives outP ID Name
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}

	// Instantiates outP branched Transition
	private final Transition transition0 = new Transition(this.id) {
		
		// Returns outP Output's Synchronised Type Id
		@Override
		public short getSynchronisationType() { 
			return 2; 
		}

		// Gives outP's Synchronised Channel Id
		@Override
		public short getSynchronisationChannelId() {
			return cha.id;
		}
		
		// Marks the owner of the shared value as modified
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			final OutPConfiguration process_0 = (OutPConfiguration)configuration.behaviorConfigurations[OutPBehavior.this.id];
			sharedRef.get(configuration);
			modifiedBehaviors[sharedRef.ownerId] = true;
		}
		
		/**
		 * Compares current and wanted OutP's Transition state
		 * 
		 * @return is it same as S0
		 */
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final OutPConfiguration process_0 = (OutPConfiguration)configuration.behaviorConfigurations[OutPBehavior.this.id];
			if (process_0.state != S0) return false;
			return true;
		}
		
		 
		/**
		 * Sends on the channel and sets the shared value to 1
		 */
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> outActions, Configuration configuration) {
			final OutPConfiguration process_0 = (OutPConfiguration)configuration.behaviorConfigurations[OutPBehavior.this.id];

			int myShard = sharedRef.get(configuration);
			try {
				cha.output(OutPBehavior.this.id, outActions, new Object[0]);
				myShard = 1;
				process_0.state = S0;
			}
			finally {
				sharedRef.set(configuration, myShard);	
			}
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] { transition0 };
	
	// Returns outP's branched transitions
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}
	
	// Creates an initial outP's configuration state
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final OutPConfiguration c = new OutPConfiguration();
		c.state = S0;
		return c;
	}
	
	// Displays current outP's component state
	@Override
	public String toStringConfiguration(BehaviorConfiguration conf) {
		final OutPConfiguration configuration = (OutPConfiguration)conf;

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
	 * Displays current component's state in dot format
	 * 
	 * @param conf Current component's configuration
	 * 
	 * @return Displays graphical State name
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration conf) {
		final OutPConfiguration configuration = (OutPConfiguration)conf;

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
	
	// Reads current outP state from the serializer
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost){
		final OutPConfiguration result = new OutPConfiguration();
		result.state = boost.readShort();
		return result;
	}
	
	
    // Writes current outP state to the serializer
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration){
		final OutPConfiguration conf = (OutPConfiguration)configuration;
		boost.writeShort(conf.state);
	}
}
