package syncorder;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

/**
 * Computes Sys component's behavior
 * 
 */
public class SysBehavior extends ProcessBehavior {
	/**
	 * Creates component's behavior
	 * 
	 * @param table	Symbols table of the program
	 */
	
	public SysBehavior(SymbolsTable table) {
		super("sys", idSeed++, table);
	}
	
	// Returns a reference to the shared shard value
	public ReferencedArgumentInt getShardRef() {
		return new ReferencedArgumentInt(super.id) {
			@Override
			public int get(Configuration configuration) {
				return ((SysConfiguration)configuration.behaviorConfigurations[ownerId]).shard;
			}
			@Override
			public void set(Configuration configuration, int value) {
				((SysConfiguration)configuration.behaviorConfigurations[ownerId]).shard = value;
			}
		};
	}

	/**
	 * Assigned ID's to each process.
	 */
	
	private static short idSeed =1;

	/**
	 * Define transitions for the Sys process
	 */
	
	private final Transition[] transitions = new Transition[] {  };

	 // Returns component's branched transitions
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	// Creates an initial component's configuration state
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		return new SysConfiguration();
	}

	/**
	 * Displays current Sys's component state
	 * 
	 * @param conf Current component's configuration
	 * @return Displays current Sys's state
	 */
	@Override
	public String toStringConfiguration(BehaviorConfiguration conf) {
		final SysConfiguration configuration = (SysConfiguration)conf;

		final StringBuilder result = new StringBuilder();

		result.append("component: ");
		result.append("'");
		result.append(this.name);
		result.append("' [");

		result.append("\n\t- shard="); result.append(Integer.toString(configuration.shard));
		result.append("\n]");
		
		return result.toString();
	}
	
	
	/**
	 * Displays current component's state
	 * in dot format
	 * 
	 * @param conf	Current component's configuration
	 * @return Displays the shard value
	 */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration conf) {
		final SysConfiguration configuration = (SysConfiguration)conf;

		final StringBuilder result = new StringBuilder();

		result.append("'");
		result.append(this.name);
		result.append("' [");

		result.append(" shard="); result.append(Integer.toString(configuration.shard));

		result.append("]");

		return result.toString();
	}

	
	// Reads current Sys state from the serializer
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost){
		final SysConfiguration result = new SysConfiguration();
		result.shard = boost.readInt();
		return result;
	}
	
 
    // Writes current Sys state to the serializer
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration){
		final SysConfiguration conf = (SysConfiguration)configuration;
		boost.writeInt(conf.shard);
	}
}
