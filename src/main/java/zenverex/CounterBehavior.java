/*
 * A counter process with one control state, s0, and two self-loop transitions. One increments the
 * counter while it is below ParallelCounters12_2Root.MAX, and the other resets it to 0 once it
 * reaches MAX. Both guards check only the state; the action tests the counter and returns false
 * before changing anything, which rejects the step. Only the local configuration is touched, so no
 * modified-behavior marking is needed. With MAX = 2 the counter cycles 0, 1, 2, 0.
 */
package zenverex;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class CounterBehavior extends ProcessBehavior {
	/**
	 * Shared by all CounterBehavior instances in the JVM, so the twelve built by one
	 * SysComposition get ids 1 to 12.
	 */
	private static short idSeed=1;
	
	public CounterBehavior(SymbolsTable symbols) {
		super("Counter", idSeed++, symbols);
	}
	
	/**
	 * The single state has id 1. getStateId returns index+1, and getStateName subtracts 1.
	 */
	public static final short S0 = 1;
	private final String[] stateNames = {
		"s0"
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

	
	
	
	private final Transition transition0 = new Transition(id) {
		
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			if(((CounterConfiguration)config.behaviorConfigurations[id]).state!=S0) {
				return false;
			}
		
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,List<AtomicAction> actions, Configuration src) {
			CounterConfiguration currentConf = (((CounterConfiguration)src.behaviorConfigurations[id]));
			// Rejects without changes when the counter is at or above MAX; at counter 2 the step
			// is refused and the counter stays 2.
			if(!(currentConf.counter<ParallelCounters12_2Root.MAX)) {
				return false;
			}
			currentConf.counter++;
			currentConf.state= S0;
			return true;
		}
	};
	private final Transition transition1 = new Transition(id) {
		
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			if(((CounterConfiguration)config.behaviorConfigurations[id]).state!=S0) {
				return false;
			}
		
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,List<AtomicAction> actions, Configuration src) {
			CounterConfiguration currentConf = (((CounterConfiguration)src.behaviorConfigurations[id]));
			// The reverse test of transition0, so in any configuration exactly one of the two
			// transitions can complete.
			if(!(currentConf.counter>=ParallelCounters12_2Root.MAX)) {
				return false;
			}
			// Reset makes the counter 0 again, giving the cycle 2 → 0.
			currentConf.counter= 0;
			currentConf.state= S0;
			return true;
		}
	};
	private final Transition[] transitions = new Transition[] {transition0,transition1};
	@Override
	public Transition[] getTransitions(Configuration s) {
		return transitions;
	}
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration parent) {
		CounterConfiguration conf = new CounterConfiguration();
		conf.state= S0;
	
		return conf;
	}

	public String toStringConfiguration(BehaviorConfiguration config) {
		
		CounterConfiguration behaviorConfig = (CounterConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		switch (behaviorConfig.state) {
		case S0:
			builder.append("@s0,");
			break;
		}
		
		builder.append("\n\t- counter=");
		
		builder.append(Integer.toString(behaviorConfig.counter));
		builder.append("\n]");
		return builder.toString();
	}
	
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		CounterConfiguration behaviorConfig = (CounterConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch (behaviorConfig.state) {
		case S0:
			builder.append("@s0,");
			break;
		}
		
		builder.append(" counter=");
		builder.append(Integer.toString(behaviorConfig.counter));
		builder.append("]");
		
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// Reads the short state and then the int counter, the same order writeConfiguration uses.
		CounterConfiguration config = new CounterConfiguration();
		config.state = boost.readShort();
		config.counter=boost.readInt();
		return config;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration config) {
		CounterConfiguration behaviorConfig = (CounterConfiguration)config;
		
		
		boost.writeShort(behaviorConfig.state);
		boost.writeInt(behaviorConfig.counter);
	}
	
	
}
