/*
 * Models a two-state timed process. From State1 it outputs on its private wait channel, resets
 * that channel's clock to zero and records a delay action, then moves to State2 only if the shared
 * go flag is true. From State2 it receives on the broadcast channel tick, resets tick's clock when
 * it has one, and moves back to State1 only if go is true. When go is false, each transition stays
 * in its source state. The go flag lives in the comp behavior's configuration and is reached
 * through goRef, while this process's own state lives in a ProcConfiguration found by its id.
 */
package valneza;

import java.util.Arrays;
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
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
	/**
	 * Each new instance takes the current counter value as its id and then increments it, so the
	 * first instance gets 1.
	 */
	private static short idSeed = 1;
	
	/**
	 * Ids are 1-based and follow the order of stateNames: "state1" maps to 1 and "state2" to 2.
	 */
	public static final short State1 = (short)1;
	public static final short State2 = (short)2;

	private final BroadcastChannel tick;
	private final ReferencedArgumentBoolean goRef;
	/**
	 * Private channel owned by this process, created in the constructor with this process's id.
	 */
	private final WaitChannel wait0;
	private final Channel[] privateChannels;

	/**
	 * Appends this process's private channels, here only wait0, to the caller's list.
	 */
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.privateChannels));
	}
	
	public ProcBehavior(SymbolsTable symbolsTable, BroadcastChannel tick, ReferencedArgumentBoolean goRef) {
		super("proc", idSeed++, symbolsTable);
		this.tick = tick;
		// tick is an input here, the opposite side of ClockBehavior, which declares it as an
		// output.
		this.inputChannels = new Channel[] {this.tick};
		this.goRef = goRef;
		// The clock indexes are registered with the symbols table before wait0 is built for the
		// same process id.
		symbolsTable.registerClockIndexes(getId(), (short)1);
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short)0, 0, false, 0, false);
		this.privateChannels = new Channel[] {this.wait0};
	}
	
	private final String[] stateNames = new String[] {
		"state1",
		"state2"
	};
	
	@Override
	public int getStateId(String stateName) {
		// Linear search; for example "state2" is found at index 1, so 2 is returned, and an
		// unknown name throws.
		for(short i=0;i<this.stateNames.length;i++) {
			if(this.stateNames[i].equals(stateName))
				return i + 1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// Id 1 gives "state1" and 2 gives "state2"; 0 or anything above 2 throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}


	private final Transition transition0 = new Transition(this.id) {


		@Override
		public short getSynchronisationType() {
			return 2;	// output synchronisation
		}
		
		@Override
		public short getSynchronisationChannelId() {
			// Synchronises on the private wait0 rather than on a shared channel.
			return ProcBehavior.this.wait0.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext runtimeContext, boolean[] modifiedBehaviors) {
			ProcConfiguration procConfiguration = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			boolean go = ProcBehavior.this.goRef.get(configuration);
		}
		
		@Override
		public boolean guard(Configuration configuration, ExplorationContext runtimeContext) {
			ProcConfiguration procConfiguration = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			// Enabled only in State1, while transition1 is enabled only in State2, so at most one
			// of the two applies at a time.
			if(procConfiguration.state != ProcBehavior.State1) 
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext runtimeContext, List<AtomicAction> actions, Configuration configuration) {
			ProcConfiguration procConfiguration = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			boolean go = ProcBehavior.this.goRef.get(configuration);
			try {

				// Resets wait0's clock in the configuration's DBM to zero before the delay action
				// is recorded.
				DBM.set(configuration.dbm, ProcBehavior.this.wait0.clockId, 0);
				actions.add(new DelayAction(ProcBehavior.this.id));


				// The return inside try still runs the finally block, so go is written back before
				// the method returns.
				if(go) {
					procConfiguration.state = ProcBehavior.State2;
					return true;
				}
				// With go false, the transition loops back to State1 but has still reset the clock
				// and recorded the delay.
				procConfiguration.state = ProcBehavior.State1;
			} finally {
				ProcBehavior.this.goRef.set(configuration, go);
			}
			return true;
		}

	};
	
	private final Transition transition1 = new Transition(this.id) {


		@Override
		public short getSynchronisationType() {
			return 1;	// input synchronisation
		}
		
		@Override
		public short getSynchronisationChannelId() {
			// Receives on tick, pairing with the output in ClockBehavior's transition.
			return ProcBehavior.this.tick.id;
		}

		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext runtimeContext, boolean[] modifiedBehaviors) {
			ProcConfiguration procConfiguration = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			boolean go = ProcBehavior.this.goRef.get(configuration);
		}
		
		@Override
		public boolean guard(Configuration configuration, ExplorationContext runtimeContext) {
			ProcConfiguration procConfiguration = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			// Enabled only in State2.
			if(procConfiguration.state != ProcBehavior.State2) 
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext runtimeContext, List<AtomicAction> actions, Configuration configuration) {
			ProcConfiguration procConfiguration = (ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id];
			boolean go = ProcBehavior.this.goRef.get(configuration);
			try {

				ProcBehavior.this.tick.input(ProcBehavior.this.id, actions);
				// A clockId of -1 means no clock is attached to tick, so the reset is skipped.
				if(ProcBehavior.this.tick.clockId!=-1) {
					DBM.set(configuration.dbm, ProcBehavior.this.tick.clockId, 0);
				}

				// With go true the process returns to State1; with go false it stays in State2 and
				// waits for the next tick.
				if(go) {
					procConfiguration.state = ProcBehavior.State1;
					return true;
				}
				procConfiguration.state = ProcBehavior.State2;
			} finally {
				// Neither transition assigns go, so this write-back stores the same value that was
				// read at the start.
				ProcBehavior.this.goRef.set(configuration, go);
			}
			return true;
		}

	};

	private final Transition[] transitions = new Transition[] {
		this.transition0,
		this.transition1
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {	// TODO : Optimize by using the state value to select transitions
		return this.transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration sharedAmongBehaviors) {
		ProcConfiguration procConfiguration = new ProcConfiguration();
		// The process starts in State1, so its first possible move is the output on wait0.
		procConfiguration.state = ProcBehavior.State1;
		return procConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		ProcConfiguration procConfiguration = (ProcConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");

		// Renders, for example, "proc: 'proc' [@state2,\n]"; a state id other than 1 or 2 adds
		// nothing between the brackets.
		switch(procConfiguration.state) {
		case State1:
			sb.append("@state1,");break;
		case State2:
			sb.append("@state2,");break;
		}
		sb.append("\n]");
		return sb.toString();	
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		ProcConfiguration procConfiguration = (ProcConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("'");
		sb.append(" [");

		switch(procConfiguration.state) {
		case State1:
			sb.append("@state1,");break;
		case State2:
			sb.append("@state2,");break;
		}
		sb.append("]");
		return sb.toString();	
	}
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		ProcConfiguration procConfiguration = new ProcConfiguration();
		// Reads exactly one short, matching the single short that writeConfiguration writes.
		procConfiguration.state = boost.readShort();
		return procConfiguration;
	}
	
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		boost.writeShort(((ProcConfiguration)configuration).state);
	}


	
}
