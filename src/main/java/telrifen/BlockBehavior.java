/*
 * Models a process that stays in its single run state and, each time it fires, either sets or
 * clears the boolean go held in another behavior's configuration. Both transitions have the same
 * guard, so whenever the process is in run both moves are enabled: one writes true and the other
 * writes false, and both return to run. Writes go through the goRef handle.
 * updateModifiedBehaviors reports the owner of that handle as changed, because the write lands in
 * the owner's configuration rather than in this one. The remaining methods print the single state
 * and read or write it as one short.
 */
package telrifen;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class BlockBehavior extends ProcessBehavior {
	
	/**
	 * Shared by all instances of this class: each constructor call takes the current value as the
	 * behavior id and then increments it, so the first block built gets id 1 and the next gets 2.
	 */
	private static short idSeed = 1;


	public BlockBehavior(SymbolsTable symbolTable, ReferencedArgumentBoolean goRef) {
		super("block", idSeed++, symbolTable);
		
		// The handle reaches a variable owned by another behavior through its ownerId;
		// BlockConfiguration itself keeps no copy of go.
		this.goRef=goRef;
	}
	
	// identities of states
	public static final short Run = 1;
	
	// argument references state
	private final ReferencedArgumentBoolean goRef;

	// identities of states
	private final String[] stateNames = {
		"run"
	};
	
	@Override
	public int getStateId(String stateName) {
		// Ids are array positions plus one, so "run" maps to 1, matching Run; a name not in the
		// list throws instead of returning a sentinel.
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name +"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// Inverse of getStateId: id 1 gives "run", while an id of 0 or one above the list length
		// falls outside the array and throws.
		return stateNames[stateId-1];
	}
	
	// transitions
	private final Transition transition0 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			// Picks this behavior's own entry out of the global configuration by its id.
			BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[id];
						
			// Run is the only state any action assigns, so once the initial configuration sets it,
			// this guard holds in every configuration reached through these transitions.
			if (behaviorConfiguration.state != Run) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[id];
			// assignments
			boolean go = goRef.get(configuration); try {
// Unconditional: this move always leaves go true, whatever value was read just before.
go=true;

				// new state
				behaviorConfiguration.state = Run;
			} finally {
				// Running in finally writes the local value back to the owner even if the body
				// throws.
				goRef.set(configuration, go);
			}
			return true;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration,
				ExplorationContext context,
				boolean[] behaviorsModificationStatus) {
			BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[id];
			goRef.get(configuration);

			// The write went into the owner's configuration, so the owner's slot is flagged as
			// modified, not this behavior's.
			behaviorsModificationStatus[goRef.ownerId]=true;

		}
	};
	private final Transition transition1 = new Transition(id) {

		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[id];
						
			if (behaviorConfiguration.state != Run) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions,
				Configuration configuration) {
			BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[id];
			// assignments
			boolean go = goRef.get(configuration); try {
// Mirror of transition0: this move always leaves go false, so together the two let go take either
// value from any configuration in run.
go=false;

				// new state
				behaviorConfiguration.state = Run;
			} finally {
				goRef.set(configuration, go);
			}
			return true;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration,
				ExplorationContext context,
				boolean[] behaviorsModificationStatus) {
			BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[id];
			goRef.get(configuration);

			behaviorsModificationStatus[goRef.ownerId]=true;

		}
	};
	/**
	 * Both moves sit in one fixed array that is returned for every configuration; their guards
	 * decide which of them are enabled.
	 */
	private final Transition[] transitions = new Transition[] {
		transition0, 
		transition1, 		
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	// create initial configuration
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// Only the state is initialised here; go gets its starting value from the behavior that
		// owns it.
		BlockConfiguration behaviorConfiguration = new BlockConfiguration();
		// state initialization
		behaviorConfiguration.state = Run;
				
		return behaviorConfiguration;
	}

	// method printing a textual representation of the configuration for given behavior
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration;

		StringBuilder buffer = new StringBuilder();
		buffer.append("proc: ");
		// For state Run the result is "proc: '<name>' [@run,\n]"; an unknown state adds nothing
		// between the brackets.
		buffer.append("'"+name+"'" + " [");

		// state
		switch (behaviorConfiguration.state) {
		case Run:
			buffer.append("@run" + ",");
			break;
		}

		buffer.append("\n]");

		return buffer.toString();
	}

	// method printing a compact textual representation of the configuration for given behavior
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration;

		StringBuilder buffer = new StringBuilder();
		// Same layout as toStringConfiguration without the "proc: " prefix and line break, e.g.
		// "'<name>' [@run,]".
		buffer.append("'"+name+"'" + " [");

		// state
		switch (behaviorConfiguration.state) {
		case Run:
			buffer.append("@run" + ",");
			break;
		}

		buffer.append("]");

		return buffer.toString();
	}
	
    // method reading a configuration of this behavior
	@Override
	public BehaviorConfiguration readConfiguration(Boost reader) {		
		// Reads exactly one short, the mirror of writeConfiguration; both must keep the same order
		// and width for a configuration to round-trip.
		BlockConfiguration behaviorConfiguration = new BlockConfiguration();
		// read in state
		behaviorConfiguration.state = reader.readShort();

		return behaviorConfiguration;
	}

	// method writing a configuration of this behavior
	@Override
	public void writeConfiguration(Boost writer, BehaviorConfiguration configuration) {
		BlockConfiguration behaviorConfiguration = (BlockConfiguration)configuration;		
		// write out state
		writer.writeShort(behaviorConfiguration.state);
	}

}
