package syncorder;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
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
 * Computes inP component's behavior
 *
 */
public class InPBehavior extends ProcessBehavior {
	private final BroadcastChannel cha;
	private int id_;
	private final ReferencedArgumentInt sharedRef;
	
	/**
	 * Creates component's behavior i.e 
	 * initializes its {@code Transition} states
	 * and its input channel
	 * 
	 * @param table Symbols table of the program
	 */
	public InPBehavior(SymbolsTable table, BroadcastChannel cha, int id_, ReferencedArgumentInt sharedRef) {
		super("inP", idSeed++, table);

		this.cha = cha;
		this.inputChannels = new Channel[] { this.cha };
		this.id_ = id_;
		this.sharedRef = sharedRef;
	}
	
	// States IDs
	public final static short S0 = 1;

	private static short idSeed =1;

	// Gives inP ID Name 
	private final String[] stateNames = { "s0" };
	
	// Gives inP ID Number
	public int getStateId(String state) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(state)) return i + 1;
		}
		throw new IllegalArgumentException( "State '" + state + "' doesn't exist in process '" + this.name + "'." );
	}

	// Gives inP ID Name
	public String getStateName(short stateId) {
		return stateNames[stateId - 1];
	}
	
	// Instantiates inP branched Transition
	private final Transition transition0 = new Transition(this.id) {
		
		// Returns inP Input's Synchronised Type Id
		@Override
		public short getSynchronisationType() { 
			return 1; 
		}
		
		// Gives inP's Synchronised Channel Id
		@Override
		public short getSynchronisationChannelId() {
			return cha.id;
		}
		
		// Marks the owner of the shared value as modified
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			final InPConfiguration process_0 = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];
			sharedRef.get(configuration);
			modifiedBehaviors[sharedRef.ownerId] = true;
		}
		
		/**
		 * Compares current and wanted inP's Transition state
		 * 
		 * @return is it the same as S0
		 */
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			final InPConfiguration process_0 = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];
			if (process_0.state != S0) return false;
			return true;
		}
		
		/**
		 * Receives from the channel, resets the channel's clock if any
		 * and stores this inP's id_ in the shared value
		 */
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> outActions, Configuration configuration) {
			final InPConfiguration process_0 = (InPConfiguration)configuration.behaviorConfigurations[InPBehavior.this.id];
			int offer = sharedRef.get(configuration);
			try {
				cha.input(InPBehavior.this.id, outActions);
				if (cha.clockId != -1) { DBM.set(configuration.dbm, cha.clockId, 0); }
				offer = id_;
				process_0.state = S0;
			}
			finally {
				sharedRef.set(configuration, offer);
			}
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] { transition0 };
	
	// Returns inP's branched transitions
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	// Creates an initial inP's configuration state
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final InPConfiguration c = new InPConfiguration();
		c.state = S0;
		return c;
	}

	// Displays current inP's component state
	@Override
	public String toStringConfiguration(BehaviorConfiguration conf) {
		final InPConfiguration configuration = (InPConfiguration)conf;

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
		final InPConfiguration configuration = (InPConfiguration)conf;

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

	// Reads current inP state from the serializer
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost){
		final InPConfiguration result = new InPConfiguration();
		result.state = boost.readShort();
		return result;
	}
	
 
    // Writes current inP state to the serializer
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration){
		final InPConfiguration conf = (InPConfiguration)configuration;
		boost.writeShort(conf.state);
	}
}
