/*
 * Models one process's four-state cycle over a two-slot boolean flags array that another component
 * owns and that this class reaches through flagsRef. Each of the four transitions has a guard that
 * enables it in exactly one source state. Its action sets the new state in BobConfiguration and,
 * where the flags change, swaps in an edited copy of the array. Over one cycle, Bob raises his
 * flag on leaving idle, lowers it and waits while Alice's flag is up, raises it again once hers
 * drops, and lowers it on returning to idle. States are numbered 1 to 4 and are serialized as a
 * single short.
 */
package syvinex;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class BobBehavior extends ProcessBehavior {
	
	
	
	/**
	 * Static counter shared by all instances: each constructor passes the current value to super
	 * and then increments it, so the first BobBehavior gets 1 and the second gets 2.
	 */
	private static short idSeed = (short) 1;
	
	/**
	 * State ids start at 1 and follow the order of stateNames, so id n is named by
	 * stateNames[n-1].
	 */
	public static final short Idle = (short) 1;
	public static final short Waiting = (short) 2;
	public static final short CheckFlag = (short) 3;
	public static final short CatInYard = (short) 4;
	
	// Referenced arguments
	
	private final ReferencedArgument<boolean[]> flagsRef;
	
	// Constructor
	
	public BobBehavior(
			SymbolsTable symbolsTable,
			ReferencedArgument<boolean[]> flagsRef) {
		super("Bob", idSeed++, symbolsTable);
		this.flagsRef = flagsRef;
	}
	
	// States management
	
	private final String[] stateNames = new String[] {
			"idle",
			"waiting",
			"checkFlag",
			"catInYard"};
	
	@Override
	public int getStateId(String stateName) {
		for(short i=0; i<stateNames.length; i++) {
			if(stateNames[i].equals(stateName)) {
				// A linear search whose 0-based index is shifted by one to match the state
				// constants: "checkFlag" sits at index 2 and yields 3, which is CheckFlag.
				return i+1;
			}
		}
		// Names are matched with equals, so the match is case-sensitive: "Idle" with a capital
		// letter is rejected here.
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// Inverse of getStateId: id 4 reads stateNames[3], which is "catInYard". An id of 0 or
		// above 4 falls outside the array and throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId-1];
	}
	
	// Transitions
	
	private final Transition idleToCheckFlag = new Transition(this.id) {

		// Marks the component that owns the flags, flagsRef.ownerId, as modified. All four
		// transitions do the same, whichever path their action takes.
		@Override
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			final boolean[] flags = flagsRef.get(configuration);
			modifiedBehaviors[flagsRef.ownerId] = true;
		}
		
		// Checks only Bob's own state, never the flags, so this transition is enabled whenever Bob
		// is Idle.
		@Override
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			if(behaviorConfiguration.state != Idle) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> observedAtomicActions,
				Configuration configuration) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			boolean[] flags = flagsRef.get(configuration);
			// Writes go into a fresh two-slot array, so the array object read from the
			// configuration is never changed in place. The copy loop relies on flags having at
			// most two entries, as SysConfiguration allocates it.
			try {
				final boolean[] copy = new boolean[2];
				for(int i=0; i<flags.length; i++) {
					copy[i] = flags[i];
				}
				flags = copy;
				flags[SyvinexRoot.Bob] = true;
				behaviorConfiguration.state = CheckFlag;
				return true;
			} finally {
				// The finally block passes whatever array flags now points to back through
				// flagsRef.set on every exit path. That is either the edited copy or, when no copy
				// was made, the original unchanged.
				flagsRef.set(configuration, flags);
			}
		}

	};
	
	/**
	 * From CheckFlag the action branches on Alice's flag. If it is raised, Bob lowers his own flag
	 * and goes to Waiting; otherwise he enters CatInYard with the flag still raised by
	 * idleToCheckFlag. Both branches return true.
	 */
	private final Transition checkFlagToWaitingOrCatInYard = new Transition(this.id) {

		@Override
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			final boolean[] flags = flagsRef.get(configuration);
			modifiedBehaviors[flagsRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			if(behaviorConfiguration.state != CheckFlag) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> observedAtomicActions,
				Configuration configuration) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			boolean[] flags = flagsRef.get(configuration);
			try {
				if(flags[SyvinexRoot.Alice]) {
					final boolean[] copy = new boolean[2];
					for(int i=0; i<flags.length; i++) {
						copy[i] = flags[i];
					}
					flags = copy;
					flags[SyvinexRoot.Bob] = false;
					behaviorConfiguration.state = Waiting;
					return true;
				}
				
				// This path makes no copy: flags still refers to the array read above, and finally
				// writes it back unchanged.
				behaviorConfiguration.state = CatInYard;
				return true;
				
			} finally {
				flagsRef.set(configuration, flags);
			}
		}

	};
	
	/**
	 * Leads from Waiting to CatInYard once Alice's flag is down, raising Bob's flag again on the
	 * way.
	 */
	private final Transition waitingToCatInYard = new Transition(this.id) {

		@Override
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			final boolean[] flags = flagsRef.get(configuration);
			modifiedBehaviors[flagsRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			if(behaviorConfiguration.state != Waiting) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> observedAtomicActions,
				Configuration configuration) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			boolean[] flags = flagsRef.get(configuration);
			try {
				if(flags[SyvinexRoot.Alice]) {
					// While Alice's flag is up the action returns false and leaves both state and
					// flags untouched; finally still writes back the same array.
					return false; // Wait
				}
				
				final boolean[] copy = new boolean[2];
				for(int i=0; i<flags.length; i++) {
					copy[i] = flags[i];
				}
				flags = copy;
				flags[SyvinexRoot.Bob] = true;
				behaviorConfiguration.state = CatInYard;
				
				return true;
				
			} finally {
				flagsRef.set(configuration, flags);
			}
		}

	};
	
	/**
	 * Leads from CatInYard back to Idle and lowers Bob's flag, so the next idleToCheckFlag raises
	 * it anew.
	 */
	private final Transition catInYardToIdle = new Transition(this.id) {

		@Override
		public void updateModifiedBehaviors(
				Configuration configuration,
				ExplorationContext explorationContext,
				boolean[] modifiedBehaviors) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			final boolean[] flags = flagsRef.get(configuration);
			modifiedBehaviors[flagsRef.ownerId] = true;
		}
		
		@Override
		public boolean guard(
				Configuration configuration,
				ExplorationContext explorationContext) {

			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			if(behaviorConfiguration.state != CatInYard) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(
				ExplorationContext explorationContext,
				List<AtomicAction> observedAtomicActions,
				Configuration configuration) {
			final BobConfiguration behaviorConfiguration = (BobConfiguration) configuration.behaviorConfigurations[BobBehavior.this.id];
			boolean[] flags = flagsRef.get(configuration);
			try {
				final boolean[] copy = new boolean[2];
				for(int i=0; i<flags.length; i++) {
					copy[i] = flags[i];
				}
				flags = copy;
				flags[SyvinexRoot.Bob] = false;
				behaviorConfiguration.state = Idle;
				return true;
			} finally {
				flagsRef.set(configuration, flags);
			}
		}

	};
	
	/**
	 * Field initializers run in textual order, so this array must stay below the four transition
	 * fields. If it were moved above them, its entries would be null.
	 */
	private final Transition[] transitions = new Transition[] {
			this.idleToCheckFlag,
			this.checkFlagToWaitingOrCatInYard,
			this.waitingToCatInYard,
			this.catInYardToIdle
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// Returns the same array for every configuration; each transition's guard, not this list,
		// decides which one can fire.
		return this.transitions;
	}
	
	

	// Configurations management

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// The configuration argument is not read, so every new BobConfiguration starts Idle.
		final BobConfiguration behaviorConfiguration = new BobConfiguration();
		behaviorConfiguration.state = Idle; // Index of the initial state
		return behaviorConfiguration;
	}

	// Printing helpers
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final BobConfiguration processConfiguration = (BobConfiguration) behaviorConfiguration;
		final StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");
		
		// Only the four known states append text. For Idle the result is proc: 'Bob' [@idle, then
		// a newline and ]. Any other state value leaves the brackets with nothing between them but
		// the newline.
		switch(processConfiguration.state) {
		case Idle: {
			builder.append("@idle,");
			break;
		}
		case Waiting: {
			builder.append("@waiting,");
			break;
		}
		case CheckFlag: {
			builder.append("@checkFlag,");
			break;
		}
		case CatInYard: {
			builder.append("@catInYard,");
			break;
		}
		}
		
		builder.append("\n]");
		return builder.toString();		
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final BobConfiguration processConfiguration = (BobConfiguration) behaviorConfiguration;
		final StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");
		
		// Same state labels as toStringConfiguration but on one line with no prefix, e.g. 'Bob'
		// [@waiting,].
		switch(processConfiguration.state) {
		case Idle: {
			builder.append("@idle,");
			break;
		}
		case Waiting: {
			builder.append("@waiting,");
			break;
		}
		case CheckFlag: {
			builder.append("@checkFlag,");
			break;
		}
		case CatInYard: {
			builder.append("@catInYard,");
			break;
		}
		}
		
		builder.append("]");
		return builder.toString();		
	}
	
	// States Space Building
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		final BobConfiguration behaviorConfiguration = new BobConfiguration();
		// Reads exactly one short, the counterpart of writeConfiguration; the value is not checked
		// against the four state ids.
		behaviorConfiguration.state = boost.readShort();
		return behaviorConfiguration;
		
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		final BobConfiguration processConfiguration = (BobConfiguration) behaviorConfiguration;
		// Only state is written, because BobConfiguration holds nothing else; SysBehavior
		// serializes the flags.
		boost.writeShort(processConfiguration.state);
	}
	
	

}
