/*
 * Defines process P0 as a two-state machine whose single transition leaves s0 for stop while
 * sending the current handle value on the shared broadcast channel. getTransitions exposes that
 * transition. Its guard reads this process's slot of the global configuration, and its action
 * updates the same slot. Only the state lives in P0Configuration and is serialized; handle is a
 * field of the behavior itself.
 */
package evmetro;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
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
public class P0Behavior extends ProcessBehavior {

	/**
	 * Counter shared by every P0Behavior instance; each constructor takes the current value as its
	 * id and then increments it. That id indexes configuration.behaviorConfigurations.
	 */
	private static short idSeed = 1;

	/**
	 * States
	 */
	public static final short S0 = 1;
	public static final short Stop = 2;

	private final BroadcastChannel chan;

	// parameters
	public boolean handle;

	public P0Behavior(SymbolsTable symbolsTable, BroadcastChannel chan) {
		super("P0", idSeed++, symbolsTable);
		this.chan = chan;
		// output channels
		this.outputChannels = new Channel[] { this.chan };
		//parameters
		this.handle = false;
	}

	/**
	 * Ordered so that position plus one equals the state constant: "s0" at index 0 is S0 = 1, and
	 * "stop" at index 1 is Stop = 2.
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
		// Inverse of getStateId: id 2 reads index 1, "stop"; an id below 1 or above 2 throws
		// ArrayIndexOutOfBoundsException.
		return this.stateNames[stateId - 1];
	}

	/*
	 * Transitions
	 */
	// s0 -> stop, emitting handle on chan
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// output synchronisation
			return 2;
		}
		
		@Override
		public short getSynchronisationChannelId() {
			return chan.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			// guard 1
			final P0Configuration P0Config = (P0Configuration)configuration.behaviorConfigurations[P0Behavior.this.id];
			// Enabled only in s0, so once the single firing moves P0 to stop, no transition of
			// this process is enabled again.
			if (P0Config.state != S0) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> atomicActions, Configuration configuration) {
			// Sends handle through the channel, passing atomicActions along, and only then sets
			// the state to Stop in the same configuration object the guard inspected.
			final P0Configuration P0Config = (P0Configuration)configuration.behaviorConfigurations[P0Behavior.this.id];
			// store
			P0Behavior.this.chan.output(P0Behavior.this.id, atomicActions,
				// values
				new Object[] { handle }
			);
			
			//now assignments
			P0Config.state = Stop;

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
		final P0Configuration p0Configuration = new P0Configuration();
		// Resets the behavior-level parameter, because it is not part of the configuration and so
		// is neither serialized nor restored by readConfiguration.
		P0Behavior.this.handle = false;
		p0Configuration.state = S0;
		return p0Configuration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final P0Configuration p0Configuration = (P0Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'").append(this.name).append("' [");
		// A state other than S0 or Stop adds nothing here; for S0 the result is "proc: '" + name +
		// "' [@s0,\n]".
		switch (p0Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case Stop:
				sb.append("@stop,");
				break;
		}
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final P0Configuration p0Configuration = (P0Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'").append(this.name).append("' [");
		switch (p0Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case Stop:
				sb.append("@stop,");
				break;
		}
		sb.append("]");
		return sb.toString();
	}


	@Override
	public BehaviorConfiguration readConfiguration(Boost ar) {
		// Reads exactly what writeConfiguration writes, a single short; the two must keep the same
		// order.
		final P0Configuration p0Configuration = new P0Configuration();
		// state
		p0Configuration.state = ar.readShort();
		return p0Configuration;
	}

	@Override
	public void writeConfiguration(Boost aw, BehaviorConfiguration behaviorConfiguration) {
		final P0Configuration p0Configuration = (P0Configuration)behaviorConfiguration;
		// state
		aw.writeShort(p0Configuration.state);
	}
}
