/*
 * Defines process Consumer2, which receives two booleans in a fixed order: first from chan0,
 * moving s0 to s1, then from chan1, moving s1 to s2. getTransitions returns both transitions
 * whatever the configuration. Each guard admits only one state, so the state value alone enforces
 * the order. Each action receives from its own channel, overwrites x and resets that channel's
 * clock if it has one, so after both steps x holds only the chan1 value. The read and write
 * methods serialize the state and x.
 */
package t2;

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
public class Consumer2Behavior extends ProcessBehavior {

	/**
	 * Class-wide counter; each constructor takes its value as the process id used to index
	 * configuration.behaviorConfigurations, and then increments it.
	 */
	private static short idSeed = 1;

	/**
	 * States
	 */
	public static final short S0 = 1;
	public static final short S1 = 2;
	public static final short S2 = 3;

	private final BroadcastChannel chan0;
	private final BroadcastChannel chan1;

	/**
	 * Registers both channels as inputs, in the order chan0, chan1.
	 */
	public Consumer2Behavior(SymbolsTable symbolsTable, BroadcastChannel chan0, BroadcastChannel chan1) {
		super("Consumer2", idSeed++, symbolsTable);
		this.chan0 = chan0;
		this.chan1 = chan1;
		// input channels
		this.inputChannels = new Channel[] { this.chan0, this.chan1 };
	}

	/**
	 * Index plus one equals the state constant: "s0" is 1, "s1" is 2 and "s2" is 3.
	 */
	private final String[] stateNames = new String[] {
		"s0",
		"s1",
		"s2",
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
		// Id 3 reads index 2, "s2"; ids below 1 or above 3 throw ArrayIndexOutOfBoundsException.
		return this.stateNames[stateId - 1];
	}

	/*
	 * Transitions
	 */
	// s0 -> s1, receiving x from chan0
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// input synchronisation
			return 1;
		}
		
		@Override
		public short getSynchronisationChannelId() {
			return chan0.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			// guard 1
			final Consumer2Configuration Consumer2Config = (Consumer2Configuration)configuration.behaviorConfigurations[Consumer2Behavior.this.id];
			// Only s0 enables the chan0 receive, so it fires at most once before the state moves
			// on.
			if (!(Consumer2Config.state == S0 )) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> atomicActions, Configuration configuration) {
			// Calls input on chan0, then reads element 0 of its value as a boolean into x and
			// moves to s1.
			final Consumer2Configuration Consumer2Config = (Consumer2Configuration)configuration.behaviorConfigurations[Consumer2Behavior.this.id];
			// store
			Consumer2Behavior.this.chan0.input(Consumer2Behavior.this.id, atomicActions);
			
			//now assignments
			Consumer2Config.x = Consumer2Behavior.this.chan0.value(Boolean.TYPE, 0);
			Consumer2Config.state = S1;

			// clock
			if (Consumer2Behavior.this.chan0.clockId != -1) {
				// Runs only when chan0 has a clockId other than -1; that clock is then set to 0 in
				// the configuration's DBM.
				DBM.set(configuration.dbm, Consumer2Behavior.this.chan0.clockId, 0);
			}
			return true;
		}
	};
	// s1 -> s2, receiving x from chan1
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// input synchronisation
			return 1;
		}
		
		@Override
		public short getSynchronisationChannelId() {
			return chan1.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {
			// guard 1
			final Consumer2Configuration Consumer2Config = (Consumer2Configuration)configuration.behaviorConfigurations[Consumer2Behavior.this.id];
			// Requires s1, which only transition0 sets, so the chan1 receive can never come before
			// the chan0 receive.
			if (!(Consumer2Config.state == S1 )) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> atomicActions, Configuration configuration) {
			// Same steps as transition0 but on chan1: the received boolean replaces the earlier x,
			// and the state becomes s2, where neither guard holds.
			final Consumer2Configuration Consumer2Config = (Consumer2Configuration)configuration.behaviorConfigurations[Consumer2Behavior.this.id];
			// store
			Consumer2Behavior.this.chan1.input(Consumer2Behavior.this.id, atomicActions);
			
			//now assignments
			Consumer2Config.x = Consumer2Behavior.this.chan1.value(Boolean.TYPE, 0);
			Consumer2Config.state = S2;

			// clock
			if (Consumer2Behavior.this.chan1.clockId != -1) {
				// Resets chan1's clock, not chan0's, when chan1 has one.
				DBM.set(configuration.dbm, Consumer2Behavior.this.chan1.clockId, 0);
			}
			return true;
		}
	};

	private final Transition[] transitions = new Transition[] {
		this.transition0,
		this.transition1,
	};
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final Consumer2Configuration consumer2Configuration = new Consumer2Configuration();
		consumer2Configuration.state = S0;
		return consumer2Configuration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final Consumer2Configuration consumer2Configuration = (Consumer2Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'").append(this.name).append("' [");
		// An unknown state adds nothing; s2 with x true gives "proc: '" + name + "' [@s2,\n\t-
		// x=true\n]".
		switch (consumer2Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case S1:
				sb.append("@s1,");
				break;
			case S2:
				sb.append("@s2,");
				break;
		}
		sb.append("\n\t- x=")
			.append(Boolean.toString(consumer2Configuration.x));
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final Consumer2Configuration consumer2Configuration = (Consumer2Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'").append(this.name).append("' [");
		switch (consumer2Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case S1:
				sb.append("@s1,");
				break;
			case S2:
				sb.append("@s2,");
				break;
		}
		sb.append(" x=")
				.append(Boolean.toString(consumer2Configuration.x));
		sb.append("]");
		return sb.toString();
	}


	@Override
	public BehaviorConfiguration readConfiguration(Boost ar) {
		// Must mirror writeConfiguration: the state short first, then x.
		final Consumer2Configuration consumer2Configuration = new Consumer2Configuration();
		// state
		consumer2Configuration.state = ar.readShort();
		// parameters
		consumer2Configuration.x = ar.readBoolean();
		return consumer2Configuration;
	}

	@Override
	public void writeConfiguration(Boost aw, BehaviorConfiguration behaviorConfiguration) {
		final Consumer2Configuration consumer2Configuration = (Consumer2Configuration)behaviorConfiguration;
		// state
		aw.writeShort(consumer2Configuration.state);
		// parameters
		aw.writeBoolean(consumer2Configuration.x);
	}
}
