/*
 * One process of a two-process mutual-exclusion protocol, cycling idle → waits → CS → idle through
 * three transitions. Each guard checks only the local state. The action then reads flag and turn
 * through the references into Main's configuration, changes them, and writes them back in a
 * finally block. Returning false from action rejects the step, which is how waits blocks while the
 * other process holds priority. updateModifiedBehaviors marks which owners' configurations a
 * transition writes.
 */
package peterson;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
	/**
	 * Separate from MainBehavior's counter, so the two Proc instances built in one JVM get ids 1
	 * and 2.
	 */
	private static short idSeed=1;
	
	public ProcBehavior(SymbolsTable symbols, int pid,ReferencedArgument<boolean[]> flagRef,ReferencedArgumentInt turnRef) {
		super("Proc", idSeed++, symbols);
		this.pid= pid;
		this.flagRef=flagRef;this.turnRef=turnRef;
	}
	
	/**
	 * State ids are 1-based. getStateId returns index+1, so "waits" at index 1 maps to 2 (Waits),
	 * and getStateName subtracts 1. An unknown name throws IllegalArgumentException, and 0 or a
	 * value above 3 passed to getStateName throws ArrayIndexOutOfBoundsException.
	 */
	public static final short Idle = 1;
	public static final short Waits = 2;
	public static final short CS = 3;
	private final String[] stateNames = {
		"idle","waits","CS"
	};
	
	@Override
	public int getStateId(String state) {
		for (short id= 0; id<stateNames.length;id++) {
			if(stateNames[id].equals(state)) {
				return id+1;
			}
		}
		throw new IllegalArgumentException("State '"+state+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short state) {
		return stateNames[state-1];
	}

	/**
	 * 0 or 1; it indexes flag, and 1 - pid gives the other process.
	 */
	private int pid;
	private final ReferencedArgument<boolean[]> flagRef;private final ReferencedArgumentInt turnRef;
	
	
	/**
	 * Moves idle → waits by raising its own flag and handing turn to the other process. It writes
	 * both shared variables, so both owners are marked as modified.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration from,ExplorationContext exploration,boolean[] modifiedBehaviors) {
			ProcConfiguration selfConf = (ProcConfiguration)from.behaviorConfigurations[id];
			int turnValue = turnRef.get(from);
			boolean[] flagValue = flagRef.get(from);
			modifiedBehaviors[turnRef.ownerId]=true;
			modifiedBehaviors[flagRef.ownerId]=true;
		}
		
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			if(((ProcConfiguration)config.behaviorConfigurations[id]).state!=Idle) {
				return false;
			}
		
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,List<AtomicAction> actions, Configuration src) {
			ProcConfiguration currentConf = (((ProcConfiguration)src.behaviorConfigurations[id]));
			int turnValue = turnRef.get(src);
			boolean[] flagValue = flagRef.get(src);
			// The finally block stores the local turn and flag back through the references, so
			// they are written even if the body throws.
			try {
				
			// Writes go to a fresh array, leaving the array object held before this step
			// untouched.
			boolean[] cloneArray = new boolean[2];for(int i= 0;i<flagValue.length;i++) {
				cloneArray[i]=flagValue[i];
			}flagValue=cloneArray;
	  flagValue[pid]=true;
	  // Gives priority away: pid 0 sets turn to 1, and pid 1 sets it to 0.
	  turnValue=(1 - pid);
	currentConf.state= Waits;
			}finally {turnRef.set(src,turnValue);flagRef.set(src,flagValue);}
			return true;
		}
	};
	/**
	 * Moves waits → CS. No shared variable changes here, so no owner is marked.
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration from,ExplorationContext exploration,boolean[] modifiedBehaviors) {
			ProcConfiguration selfConf = (ProcConfiguration)from.behaviorConfigurations[id];
			int turnValue = turnRef.get(from);
			boolean[] flagValue = flagRef.get(from);
		}
		
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			if(((ProcConfiguration)config.behaviorConfigurations[id]).state!=Waits) {
				return false;
			}
		
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,List<AtomicAction> actions, Configuration src) {
			ProcConfiguration currentConf = (((ProcConfiguration)src.behaviorConfigurations[id]));
			int turnValue = turnRef.get(src);
			boolean[] flagValue = flagRef.get(src);
			try {
				
			// Blocks while the other process wants in and holds the turn. Example for pid 0: flag
			// {true,true} with turn 1 returns false and the state stays waits, while turn 0 enters
			// CS. The finally block still writes back the unchanged values on the false return.
			if(flagValue[(1 - pid)] && (turnValue == (1 - pid))) {
				return false;
			}
	currentConf.state= CS;
			}finally {turnRef.set(src,turnValue);flagRef.set(src,flagValue);}
			return true;
		}
	};
	/**
	 * Moves CS → idle by clearing its own flag. Only the flag owner is marked, since turn is left
	 * alone.
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration from,ExplorationContext exploration,boolean[] modifiedBehaviors) {
			ProcConfiguration selfConf = (ProcConfiguration)from.behaviorConfigurations[id];
			boolean[] flagValue = flagRef.get(from);
			modifiedBehaviors[flagRef.ownerId]=true;;
		}
		
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			if(((ProcConfiguration)config.behaviorConfigurations[id]).state!=CS) {
				return false;
			}
		
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,List<AtomicAction> actions, Configuration src) {
			ProcConfiguration currentConf = (((ProcConfiguration)src.behaviorConfigurations[id]));
			boolean[] flagValue = flagRef.get(src);
			try {
				
			boolean[] cloneArray = new boolean[2];for(int i= 0;i<flagValue.length;i++) {
				cloneArray[i]=flagValue[i];
			}flagValue=cloneArray;
	  flagValue[pid]=false;
	currentConf.state= Idle;
			}finally {flagRef.set(src,flagValue);}
			return true;
		}
	};
	/**
	 * Array order defines transition indices 0, 1 and 2, one per source state.
	 */
	private final Transition[] transitions = new Transition[] {transition0,transition1,transition2};
	@Override
	public Transition[] getTransitions(Configuration s) {
		return transitions;
	}
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration parent) {
		// Only the control state starts here; the flag and turn start values belong to
		// MainConfiguration.
		ProcConfiguration conf = new ProcConfiguration();
		conf.state= Idle;
	
		return conf;
	}

	public String toStringConfiguration(BehaviorConfiguration config) {
		
		ProcConfiguration behaviorConfig = (ProcConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		switch (behaviorConfig.state) {
		case Idle:
			builder.append("@idle,");
			break;
		case Waits:
			builder.append("@waits,");
			break;
		case CS:
			builder.append("@CS,");
			break;
		}
		
		
		builder.append("\n]");
		return builder.toString();
	}
	
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		ProcConfiguration behaviorConfig = (ProcConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch (behaviorConfig.state) {
		case Idle:
			builder.append("@idle,");
			break;
		case Waits:
			builder.append("@waits,");
			break;
		case CS:
			builder.append("@CS,");
			break;
		}
		builder.append("]");
		
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// Only state is serialized; pid and the references belong to the behavior, not the
		// configuration.
		ProcConfiguration config = new ProcConfiguration();
		config.state = boost.readShort();
		return config;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration config) {
		ProcConfiguration behaviorConfig = (ProcConfiguration)config;
		
		
		boost.writeShort(behaviorConfig.state);
	}
	
	
}
