/*
 * Defines process P1, which waits in s0 for a value on the shared broadcast channel, stores it as
 * param_handle and moves to stop. getTransitions exposes this single input transition. Its guard
 * checks this process's slot of the global configuration. Its action updates that slot and resets
 * the channel's clock when one exists. P1Configuration carries both the state and the received
 * value, and both are serialized.
 */
package evmetro;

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

/**
 * Behavior
 */
public class P1Behavior extends ProcessBehavior {

	/**
	 * Per-class counter; each new P1Behavior takes its value as the id that indexes
	 * configuration.behaviorConfigurations, then increments it.
	 */
	private static short idSeed = 1;

	/**
	 * States
	 */
	public static final short S0 = 1;
	public static final short Stop = 2;

	private final BroadcastChannel chan;

	public P1Behavior(SymbolsTable symbolsTable, BroadcastChannel chan) {
		super("P1", idSeed++, symbolsTable);
		this.chan = chan;
		// input channels
		this.inputChannels = new Channel[] { this.chan };
	}

	/**
	 * Position plus one gives the state constant: "s0" is 1 and "stop" is 2.
	 */
	private final String[] stateNames = new String[] {
		"s0",
		"stop",
	};
	@Override
	public int getStateId(String stateName) {
		for (short s = 0; s < this.stateNames.length; s++) {
			if (stateNames[s].equals(stateName)) {
				return s + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "'"
				+ " doesn't exist"
				+ " in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// Maps id 1 to "s0" and id 2 to "stop"; any other id throws
		// ArrayIndexOutOfBoundsException.
		return this.stateNames[stateId - 1];
	}

	/*
	 * Transitions
	 */
	// s0 -> stop, receiving param_handle from chan
	private final Transition transition0 = new Transition(this.id) {
		// Returns 1, marking an input transition, whereas P0's sending transition returns 2.
		@Override
		public short getSynchronisationType() {
			// input synchronisation
			return 1;
		}
		
		@Override
		public short getSynchronisationChannelId() {
			return chan.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			// guard 1
			final P1Configuration P1Config = (P1Configuration)configuration.behaviorConfigurations[P1Behavior.this.id];
			// Enabled only in s0; after the receive moves P1 to stop, this transition stays
			// disabled.
			if (P1Config.state != S0) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> atomicActions, Configuration configuration) {
			// Calls input on the channel, then reads element 0 of its value as a boolean into
			// param_handle, then moves to stop.
			final P1Configuration P1Config = (P1Configuration)configuration.behaviorConfigurations[P1Behavior.this.id];
			// store
			P1Behavior.this.chan.input(P1Behavior.this.id, atomicActions);
			
			//now assignments
			P1Config.param_handle = P1Behavior.this.chan.value(Boolean.TYPE, 0);
			P1Config.state = Stop;

			// clock
			if (P1Behavior.this.chan.clockId != -1) {
				// Skipped when clockId is -1; otherwise the channel's clock is set to 0 in the
				// configuration's DBM as part of this step.
				DBM.set(configuration.dbm, P1Behavior.this.chan.clockId, 0);
			}
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] {
		this.transition0,
	};
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final P1Configuration p1Configuration = new P1Configuration();
		p1Configuration.state = S0;
		return p1Configuration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final P1Configuration p1Configuration = (P1Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'").append(this.name).append("' [");
		switch (p1Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case Stop:
				sb.append("@stop,");
				break;
		}
		// Adds the received value on its own line, for example "\n\t- param_handle=true".
		sb.append("\n\t- param_handle=")
			.append(Boolean.toString(p1Configuration.param_handle));
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final P1Configuration p1Configuration = (P1Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'").append(this.name).append("' [");
		switch (p1Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case Stop:
				sb.append("@stop,");
				break;
		}
		sb.append(" param_handle=")
				.append(Boolean.toString(p1Configuration.param_handle));
		sb.append("]");
		return sb.toString();
	}


	@Override
	public BehaviorConfiguration readConfiguration(Boost ar) {
		// Reads the state short first, then the param_handle boolean, the same order
		// writeConfiguration uses; changing one order without the other misreads saved
		// configurations.
		final P1Configuration p1Configuration = new P1Configuration();
		// state
		p1Configuration.state = ar.readShort();
		// parameters
		p1Configuration.param_handle = ar.readBoolean();
		return p1Configuration;
	}

	@Override
	public void writeConfiguration(Boost aw, BehaviorConfiguration behaviorConfiguration) {
		final P1Configuration p1Configuration = (P1Configuration)behaviorConfiguration;
		// state
		aw.writeShort(p1Configuration.state);
		// parameters
		aw.writeBoolean(p1Configuration.param_handle);
	}
}
