/*
 * Defines process Consumer1, which in s0 waits for a boolean on broadcast channel chan0, stores it
 * in x and moves to s1. getTransitions exposes the single input transition. Its guard tests this
 * process's slot of the global configuration. Its action receives the value, updates the state and
 * resets the channel's clock if it has one. Consumer1Configuration holds the state and x, and the
 * read and write methods serialize both in a fixed order.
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
public class Consumer1Behavior extends ProcessBehavior {

	/**
	 * Counter for this class only; each constructor uses the current value as the process id,
	 * which indexes configuration.behaviorConfigurations, and then increments it.
	 */
	private static short idSeed = 1;

	/**
	 * States
	 */
	public static final short S0 = 1;
	public static final short S1 = 2;

	private final BroadcastChannel chan0;

	public Consumer1Behavior(SymbolsTable symbolsTable, BroadcastChannel chan0) {
		super("Consumer1", idSeed++, symbolsTable);
		this.chan0 = chan0;
		// input channels
		this.inputChannels = new Channel[] { this.chan0 };
	}

	/**
	 * Index plus one matches the state constants: "s0" is S0 = 1 and "s1" is S1 = 2.
	 */
	private final String[] stateNames = new String[] {
		"s0",
		"s1",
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
		// Reverse of getStateId: id 1 gives "s0" and id 2 gives "s1"; any other id throws
		// ArrayIndexOutOfBoundsException.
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
			final Consumer1Configuration Consumer1Config = (Consumer1Configuration)configuration.behaviorConfigurations[Consumer1Behavior.this.id];
			// Enabled only in s0; once the receive moves Consumer1 to s1, nothing is enabled,
			// since no transition leaves s1.
			if (!(Consumer1Config.state == S0 )) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext explorationContext, List<AtomicAction> atomicActions, Configuration configuration) {
			// Calls input on chan0, then reads element 0 of the channel value as a boolean into x,
			// then sets s1.
			final Consumer1Configuration Consumer1Config = (Consumer1Configuration)configuration.behaviorConfigurations[Consumer1Behavior.this.id];
			// store
			Consumer1Behavior.this.chan0.input(Consumer1Behavior.this.id, atomicActions);
			
			//now assignments
			Consumer1Config.x = Consumer1Behavior.this.chan0.value(Boolean.TYPE, 0);
			Consumer1Config.state = S1;

			// clock
			if (Consumer1Behavior.this.chan0.clockId != -1) {
				// Runs only when chan0's clockId is not -1, setting that clock to 0 in the
				// configuration's DBM.
				DBM.set(configuration.dbm, Consumer1Behavior.this.chan0.clockId, 0);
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
		final Consumer1Configuration consumer1Configuration = new Consumer1Configuration();
		consumer1Configuration.state = S0;
		return consumer1Configuration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final Consumer1Configuration consumer1Configuration = (Consumer1Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'").append(this.name).append("' [");
		// States other than S0 and S1 add nothing; for s1 with x true the text is "proc: '" + name
		// + "' [@s1,\n\t- x=true\n]".
		switch (consumer1Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case S1:
				sb.append("@s1,");
				break;
		}
		sb.append("\n\t- x=")
			.append(Boolean.toString(consumer1Configuration.x));
		sb.append("\n]");
		return sb.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final Consumer1Configuration consumer1Configuration = (Consumer1Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'").append(this.name).append("' [");
		switch (consumer1Configuration.state) {
			case S0:
				sb.append("@s0,");
				break;
			case S1:
				sb.append("@s1,");
				break;
		}
		sb.append(" x=")
				.append(Boolean.toString(consumer1Configuration.x));
		sb.append("]");
		return sb.toString();
	}


	@Override
	public BehaviorConfiguration readConfiguration(Boost ar) {
		// Reads the state short and then x, in the same order writeConfiguration writes them.
		final Consumer1Configuration consumer1Configuration = new Consumer1Configuration();
		// state
		consumer1Configuration.state = ar.readShort();
		// parameters
		consumer1Configuration.x = ar.readBoolean();
		return consumer1Configuration;
	}

	@Override
	public void writeConfiguration(Boost aw, BehaviorConfiguration behaviorConfiguration) {
		final Consumer1Configuration consumer1Configuration = (Consumer1Configuration)behaviorConfiguration;
		// state
		aw.writeShort(consumer1Configuration.state);
		// parameters
		aw.writeBoolean(consumer1Configuration.x);
	}
}
