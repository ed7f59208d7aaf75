/*
 * Models a two-state process that moves between state1 and state2 by synchronising on two
 * broadcast channels, reading and writing an outside boolean through goRef. For each candidate
 * transition, the guard checks this process's slot in the shared Configuration and the action
 * updates it; that slot is the ProcConfiguration at behaviorConfigurations[id]. All state for one
 * process lives in that slot, not in this object. The other methods map state names to 1-based ids
 * and print, read and write that configuration.
 */
package telrifen;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
	/**
	 * Shared by every instance of this class: each constructor call takes the current value and
	 * then bumps it, so the first instance gets id 1 and the next gets 2.
	 */
	private static short idSeed = 1;
	
	/**
	 * State ids start at 1 to match getStateId, which adds 1 to the array index.
	 */
	public static final short State1 = (short)1;
	public static final short State2 = (short)2;
	
	
	private final BroadcastChannel tick;
	private final BroadcastChannel tock;
	private final ReferencedArgumentBoolean goRef;
	
	
	public ProcBehavior(SymbolsTable symbolsTable,
		BroadcastChannel tick,
		BroadcastChannel tock,
		ReferencedArgumentBoolean goRef
	) {
		super("proc", idSeed++, symbolsTable);
		this.tick = tick;
		this.tock = tock;
		// Lists the channels this process receives on, tick first; both fields are assigned just
		// above, so neither entry is null.
		this.inputChannels = new Channel[]{
			this.tick,
			this.tock
		};
		
		this.goRef = goRef;
	}
	
	private final String[] stateNames = new String[]{
		"state1",
		"state2"
	};
	
	@Override
	public int getStateId(String name) {
		// Linear search where the id is the array position plus one, so "state2" at index 1 gives
		// 2; an unknown name throws rather than returning a default.
		for(short i = 0; i < stateNames.length; i++) {
			if(stateNames[i].equals(name))
				return i + (short)1;
		}
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
	}
	@Override
	public String getStateName(short id) {
		// Inverse of getStateId; an id of 0 or above the number of states runs off the array and
		// throws ArrayIndexOutOfBoundsException.
		return stateNames[id - 1];
	}
	
	
	/**
	 * Field initializers run after super() has set id but before the constructor assigns tick and
	 * tock; this class reads those outer fields only inside its methods, which run after
	 * construction has finished.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return tock.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			
			ProcConfiguration configuration1 = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			
			boolean go = goRef.get(configuration);
			
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			ProcConfiguration configuration1 = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			// The transition is enabled only while this process is in state1.
			if(configuration1.state != State1) {
				return false;
			}
			
			return true;
		}
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> interactiveActions, Configuration configuration) {
			ProcConfiguration configuration1 = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			boolean go = goRef.get(configuration);
			try {
				// Receives on tock with this process's id and the action list, then zeroes the
				// channel's clock in the DBM unless clockId is -1.
				tock.input(ProcBehavior.this.id, interactiveActions);
				if(tock.clockId != -1)
					DBM.set(configuration.dbm, tock.clockId, 0);
				
				// With go true the process moves on to state2; with go false it stays in state1,
				// so the transition acts as a self-loop.
				if(go) {
					configuration1.state = State2;
					return true;
				}
				
				configuration1.state = State1;
				
				return true;
			}
			finally {
				// A finally block writes the local copy of go back into the configuration on every
				// exit, including when input or DBM.set throws.
				goRef.set(configuration, go);
			}
		}
		
	};
	
	/**
	 * Mirrors transition0: enabled in state2, it synchronises on tick and returns to state1 when
	 * go is true, otherwise it stays in state2.
	 */
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return tick.id;
		}
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext explorationContext, boolean[] modifiedBehaviors) {
			
			ProcConfiguration configuration1 = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			
			boolean go = goRef.get(configuration);
			
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			ProcConfiguration configuration1 = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			if(configuration1.state != State2) {
				return false;
			}
			
			return true;
		}
		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> interactiveActions, Configuration configuration) {
			ProcConfiguration configuration1 = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			boolean go = goRef.get(configuration);
			try {
				tick.input(ProcBehavior.this.id, interactiveActions);
				if(tick.clockId != -1)
					DBM.set(configuration.dbm, tick.clockId, 0);
				
				if(go) {
					configuration1.state = State1;
					return true;
				}
				
				configuration1.state = State2;
				
				return true;
			}
			finally {
				goRef.set(configuration, go);
			}
		}
		
	};
	/**
	 * Must follow both transition fields, because initializers run in declaration order and an
	 * array placed earlier would hold nulls.
	 */
	private final Transition[] transitions = {
		transition0,
		transition1
	};
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// Returns the same shared array for any configuration, so a change to it would affect
		// every later call.
		return transitions;
	}
	
	
	/**
	 * Every new proc starts in state1.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		
		ProcConfiguration behaviorConfiguration = new ProcConfiguration();
		behaviorConfiguration.state = State1;
		return behaviorConfiguration;
	}
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		ProcConfiguration behaviorConfiguration = (ProcConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		
		sb.append("'"); sb.append(name); sb.append("' [");
		
		// For state 2 the result is proc: '<name>' [@state2, followed by a newline and ]; a state
		// other than 1 or 2 adds nothing between the brackets.
		switch(behaviorConfiguration.state) {
		case State1:
			sb.append("@state1,");
			break;
		case State2:
			sb.append("@state2,");
			break;
		}
		sb.append("\n]");
		return sb.toString();
	}
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		ProcConfiguration behaviorConfiguration = (ProcConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		
		// Uses the same layout without the proc: prefix or the newline, for example '<name>'
		// [@state1,].
		sb.append("'"); sb.append(name); sb.append("' [");
		
		switch(behaviorConfiguration.state) {
		case State1:
			sb.append("@state1,");
			break;
		case State2:
			sb.append("@state2,");
			break;
		}
		sb.append("]");
		return sb.toString();
	}
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		ProcConfiguration behaviorConfiguration = new ProcConfiguration();
		// Reads exactly the one short that writeConfiguration emits; adding a field means changing
		// both methods in the same order.
		behaviorConfiguration.state = boost.readShort(); 
		return behaviorConfiguration;
	}
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		ProcConfiguration behaviorConfiguration = (ProcConfiguration)configuration;
		boost.writeShort(behaviorConfiguration.state); 
	}
}
