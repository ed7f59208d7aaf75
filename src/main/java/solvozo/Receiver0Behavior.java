/*
 * Models a receiver process with the single state s0 that listens on the shared broadcast channel.
 * Each of its two transitions is enabled whenever the process is in s0. Each takes the payload's
 * first int into v0 or v1 respectively, resets the channel clock when one exists, and returns to
 * s0. Per-process data lives in the Receiver0Configuration at index id of the global
 * behaviorConfigurations array, which guards read and actions mutate in place.
 */
package solvozo;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class Receiver0Behavior extends ProcessBehavior {

	/**
	 * Shared by all instances of this class: each constructor call passes the current value to the
	 * ProcessBehavior constructor and then increments it, so the first instance passes 1.
	 */
	private static short idSeed = 1;
	public static final short S0 = 1;
	
	private final BroadcastChannel children;
	public Receiver0Behavior(SymbolsTable table, BroadcastChannel children) {
		super("receiver0", idSeed++, table);
		this.children = children;
		// Registered as this process's only input channel; SenderBehavior lists the same channel
		// among its outputs.
		this.inputChannels = new Channel[] { this.children };
	}
	
	
	private final String[] stateNames = {
			"s0"
	};
	@Override
	public int getStateId(final String stateName) {
		// State ids are 1-based positions in stateNames, so "s0" maps to 1, matching S0; an
		// unknown name throws.
		for (short idx = 0; idx < stateNames.length; idx++) {
			if (stateNames[idx].equals(stateName)) {
				return idx + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(final short stateId) {
		// Inverse of getStateId; an id of 0 or above the array length throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	
	private final Transition transition0 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			// Every receiver transition returns 1 here, while the sender's transitions on the same
			// channel return 2.
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return Receiver0Behavior.this.children.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctxt) {
			// The cast relies on this process's slot holding a Receiver0Configuration, as built by
			// createInitialConfiguration.
			Receiver0Configuration ownConfig = (Receiver0Configuration) configuration.behaviorConfigurations[Receiver0Behavior.this.id];
			// Only s0 exists and every action re-enters it, so from the initial configuration this
			// guard always passes.
			if (ownConfig.state != S0) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctxt, List<AtomicAction> atomicActions, Configuration configuration) {
			Receiver0Configuration ownConfig = (Receiver0Configuration) configuration.behaviorConfigurations[Receiver0Behavior.this.id];
			Receiver0Behavior.this.children.input(Receiver0Behavior.this.id, atomicActions);
			
// Index 0 is the only slot the sender fills, so this stores 2 or 3; the value is read only after
// input has been called for this process.
ownConfig.v0 = Receiver0Behavior.this.children.value(int.class, 0);
			// A clockId of -1 marks a channel without a clock; otherwise the reception resets that
			// clock to 0 in the configuration's DBM.
			if (Receiver0Behavior.this.children.clockId != -1) {
				DBM.set(configuration.dbm, Receiver0Behavior.this.children.clockId, 0);
			}
			
			ownConfig.state = S0;
			return true;
		}

	};
	
	/**
	 * Same guard and channel as transition0; the only difference is that the received value lands
	 * in v1.
	 */
	private final Transition transition1 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return Receiver0Behavior.this.children.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctxt) {
			Receiver0Configuration ownConfig = (Receiver0Configuration) configuration.behaviorConfigurations[Receiver0Behavior.this.id];
			if (ownConfig.state != S0) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctxt, List<AtomicAction> atomicActions, Configuration configuration) {
			Receiver0Configuration ownConfig = (Receiver0Configuration) configuration.behaviorConfigurations[Receiver0Behavior.this.id];
			Receiver0Behavior.this.children.input(Receiver0Behavior.this.id, atomicActions);
			
ownConfig.v1 = Receiver0Behavior.this.children.value(int.class, 0);
			if (Receiver0Behavior.this.children.clockId != -1) {
				DBM.set(configuration.dbm, Receiver0Behavior.this.children.clockId, 0);
			}
			
			ownConfig.state = S0;
			return true;
		}

	};
	
	/**
	 * Returned as-is for every configuration; the guards, not this array, decide which transitions
	 * can fire.
	 */
	private final Transition[] transitions = {
		transition0, transition1
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Receiver0Configuration ownConfig = new Receiver0Configuration();
		ownConfig.state = S0;
		return ownConfig;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfig) {
		final Receiver0Configuration ownConfig = (Receiver0Configuration) behaviorConfig;
		final StringBuilder sb = new StringBuilder();
		
		// For a process named receiver0 in s0 with v0=2 and v1=0 this yields "proc: 'receiver0'
		// [@s0," followed by one tab-indented line per variable and a closing "]".
		sb.append("proc: ");
		sb.append("'"); sb.append(name); sb.append("' [");
		switch (ownConfig.state) {
		case S0:
			sb.append("@"); sb.append("s0"); sb.append(",");
			break;
			
		}
		sb.append("\n");
sb.append("\t- v0="); sb.append(Integer.toString(ownConfig.v0)); sb.append("\n");
sb.append("\t- v1="); sb.append(Integer.toString(ownConfig.v1)); sb.append("\n");
		sb.append("]");
		return sb.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfig) {
		final Receiver0Configuration ownConfig = (Receiver0Configuration) behaviorConfig;
		final StringBuilder sb = new StringBuilder();
		
		sb.append("'"); sb.append(name); sb.append("' [");
		// Single-line form, e.g. 'receiver0' [@s0, v0=2 v1=0]; states other than S0 add no marker.
		switch (ownConfig.state) {
		case S0:
			sb.append("@"); sb.append("s0"); sb.append(",");
			break;
			
		}
		
sb.append(" v0="); sb.append(Integer.toString(ownConfig.v0));
sb.append(" v1="); sb.append(Integer.toString(ownConfig.v1));
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Receiver0Configuration ownConfig = new Receiver0Configuration();
		// Reads fields in exactly the order writeConfiguration emits them: a short state, then v0
		// and v1 as ints; changing one side alone breaks stored configurations.
		ownConfig.state = boost.readShort();
ownConfig.v0 = boost.readInt();
ownConfig.v1 = boost.readInt();
		return ownConfig;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfig) {
		final Receiver0Configuration ownConfig = (Receiver0Configuration) behaviorConfig;
		boost.writeShort(ownConfig.state);
boost.writeInt(ownConfig.v0);
boost.writeInt(ownConfig.v1);
	}
}
