/*
 * Models a one-state process that, while in its run state, can take either of two transitions: one
 * sets a shared boolean to true and the other sets it to false, and both keep the state at run.
 * The boolean is not stored here but in another behavior's configuration, reached through goRef,
 * so both transitions flag that owner as modified. This process's own state is kept in a
 * BlockConfiguration found by this behavior's id. The remaining methods create, print, read and
 * write that state.
 */
package valneza;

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
	 * Each new instance takes the current counter value as its id and then increments it, so the
	 * first instance gets 1.
	 */
	private static short idSeed = 1;
	
	/**
	 * State ids are 1-based: getStateId returns the index in stateNames plus one, so "run" maps to
	 * 1.
	 */
	public static final short Run = (short)1;

	/**
	 * Accessor for the boolean this process drives; its ownerId names the behavior whose
	 * configuration actually holds the value.
	 */
	private final ReferencedArgumentBoolean goRef;
	
	public BlockBehavior(SymbolsTable symbolsTable, ReferencedArgumentBoolean goRef) {
		super("block", idSeed++, symbolsTable);
		this.goRef = goRef;
	}
	
	
	private final String[] stateNames = new String[] {
		"run"
	};
	
	@Override
	public int getStateId(String stateName) {
		// Linear search over stateNames; for example "run" is found at index 0, so 1 is returned.
		// A name that is not in the array falls through to the exception.
		for(short i=0;i<this.stateNames.length;i++) {
			if(this.stateNames[i].equals(stateName))
				return i + 1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// Inverse of getStateId: id 1 gives "run", while 0 or any id above the array length throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}


	private final Transition transition0 = new Transition(this.id) {


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext runtimeContext, boolean[] modifiedBehaviors) {
			BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[BlockBehavior.this.id];
			boolean go = BlockBehavior.this.goRef.get(configuration);
			// The value is written into the goRef owner's configuration, so that owner is flagged
			// rather than this process.
			modifiedBehaviors[BlockBehavior.this.goRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(Configuration configuration, ExplorationContext runtimeContext) {
			BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[BlockBehavior.this.id];
			// Both transitions use this same state test, so in run both are enabled and the choice
			// between them is left open.
			if(blockBehaviorConfiguration.state != BlockBehavior.Run) 
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext runtimeContext, List<AtomicAction> actions, Configuration configuration) {
			BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[BlockBehavior.this.id];
			boolean go = BlockBehavior.this.goRef.get(configuration);
			try {
				

				go = true;
				blockBehaviorConfiguration.state = BlockBehavior.Run;
			} finally {
				// The finally block copies the local value back into the owner's configuration,
				// even if the body throws, so the shared flag ends up holding what the body
				// assigned.
				BlockBehavior.this.goRef.set(configuration, go);
			}
			return true;
		}

	};
	
	private final Transition transition1 = new Transition(this.id) {


		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext runtimeContext, boolean[] modifiedBehaviors) {
			BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[BlockBehavior.this.id];
			boolean go = BlockBehavior.this.goRef.get(configuration);
			modifiedBehaviors[BlockBehavior.this.goRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(Configuration configuration, ExplorationContext runtimeContext) {
			BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[BlockBehavior.this.id];
			if(blockBehaviorConfiguration.state != BlockBehavior.Run) 
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext runtimeContext, List<AtomicAction> actions, Configuration configuration) {
			BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration.behaviorConfigurations[BlockBehavior.this.id];
			boolean go = BlockBehavior.this.goRef.get(configuration);
			try {
				

				// Mirrors transition0 but clears the flag, so between them the process can drive
				// go to either value.
				go = false;
				blockBehaviorConfiguration.state = BlockBehavior.Run;
			} finally {
				BlockBehavior.this.goRef.set(configuration, go);
			}
			return true;
		}

	};

	private final Transition[] transitions = new Transition[] {
		this.transition0,
		this.transition1
	};
	
	/**
	 * Returns the whole array whatever the state; each transition's guard decides whether it is
	 * enabled.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {	// TODO : Optimize by using the state value to select transitions
		return this.transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration sharedAmongBehaviors) {
		BlockConfiguration blockBehaviorConfiguration = new BlockConfiguration();
		// The process starts in run, which is its only state.
		blockBehaviorConfiguration.state = BlockBehavior.Run;
		return blockBehaviorConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");

		// Renders, for example, "proc: 'block' [@run,\n]"; a state value other than Run adds
		// nothing between the brackets.
		switch(blockBehaviorConfiguration.state) {
		case Run:
			sb.append("@run,");break;
		}
		sb.append("\n]");
		return sb.toString();	
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		BlockConfiguration blockBehaviorConfiguration = (BlockConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("'");
		sb.append(" [");

		// Dot form drops the "proc: " prefix and the newline, giving "'block' [@run,]".
		switch(blockBehaviorConfiguration.state) {
		case Run:
			sb.append("@run,");break;
		}
		sb.append("]");
		return sb.toString();	
	}
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		BlockConfiguration blockBehaviorConfiguration = new BlockConfiguration();
		// Reads exactly one short, the same width and order that writeConfiguration writes, so the
		// two methods must change together.
		blockBehaviorConfiguration.state = boost.readShort();
		return blockBehaviorConfiguration;
	}
	
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		boost.writeShort(((BlockConfiguration)configuration).state);
	}


	
}
