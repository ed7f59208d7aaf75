/*
 * Describes the receiving side of a broadcast: one process with states "state" and "stop" that
 * listens on a shared BroadcastChannel and owns one wait channel with one clock. In State it can
 * either take a broadcast, which keeps it in State, or sync on its wait channel and move to Stop.
 * Once it is in Stop, neither guard holds, so it receives no further broadcasts. Its state lives
 * in a Main_procConfiguration at this behaviour's id in the global configuration.
 */
package telrovex;

import java.util.Arrays;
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
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class Main_procBehavior extends ProcessBehavior {
	/**
	 * Counted per class, so ids handed out here are independent of the Wait_procBehavior seed.
	 */
	private static short idSeed = 1;
	
	public static final short State = 1;
	public static final short Stop = 2;

	
	private final BroadcastChannel wait12;
	private final WaitChannel wait0;

	private final Channel[] channels;

	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	/**
	 * The broadcast channel comes from the enclosing composition and is listed as an input so the
	 * runtime pairs it with the sender's output.
	 */
	public Main_procBehavior(final SymbolsTable symbolsTab, final BroadcastChannel wait12) {
		super("main_proc", idSeed++, symbolsTab);
		this.wait12 = wait12;
        this.inputChannels = new Channel[]{this.wait12};
		
		// One clock index, used by wait0 as local index 0.
		symbolsTab.registerClockIndexes(getId(), (short)1);
		
        this.wait0 = new WaitChannel(null, symbolsTab, getId(), (short)0, 3, true, 4, true);
		this.channels = new Channel[]{wait0};
	}

	private final String[] stateNames = {
		"state",
		"stop",
	};

	@Override
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName))
				return i+1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}
	@Override
	public String getStateName(short stateId) { return stateNames[stateId-1]; }

	/**
	 * Created in a field initialiser after the super call, so id is set; wait12 and wait0 are read
	 * only when the runtime calls these methods.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 1; }

		@Override
		public short getSynchronisationChannelId() { return wait12.id; }

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			final Main_procConfiguration procConfig = (Main_procConfiguration)config.behaviorConfigurations[Main_procBehavior.this.id];
			if (procConfig.state != State) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final Main_procConfiguration procConfig = (Main_procConfiguration)config.behaviorConfigurations[Main_procBehavior.this.id];
			// Records the receipt on the broadcast channel into the action list before any clock
			// reset.
			wait12.input(Main_procBehavior.this.id, actions);
            // A clockId of -1 means the channel has no clock, so the reset is skipped.
            if (wait12.clockId != -1) { DBM.set(config.dbm, wait12.clockId, 0); }

			procConfig.state = State;
			return true;
		}
	};
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return wait0.id; }

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			final Main_procConfiguration procConfig = (Main_procConfiguration)config.behaviorConfigurations[Main_procBehavior.this.id];
			if (procConfig.state != State) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final Main_procConfiguration procConfig = (Main_procConfiguration)config.behaviorConfigurations[Main_procBehavior.this.id];
	        // Resets the clock of wait0 and adds a delay action, as the wait transition in
	        // simple03 does.
	        DBM.set(config.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(Main_procBehavior.this.id));
			// Leaving State here switches off both transitions for good.
			procConfig.state = Stop;

			return true;
		}
	};

	private final Transition[] transitions  = {transition0, transition1};

	@Override
	public Transition[] getTransitions(Configuration config) { return transitions; }

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration globalConfiguration) {
		final Main_procConfiguration procConfig = new Main_procConfiguration();

		procConfig.state = State;
		return procConfig;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration basicConfig) {
		final Main_procConfiguration procConfig = (Main_procConfiguration)basicConfig;
		final StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch(procConfig.state) {
			case State:
				builder.append("@state,");
				break;
			case Stop:
				builder.append("@stop,");
				break;
		}
		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration basicConfig) {
		final Main_procConfiguration procConfig = (Main_procConfiguration)basicConfig;
		final StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch(procConfig.state) {
			case State:
				builder.append("@state,");
				break;
			case Stop:
				builder.append("@stop,");
				break;
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost serializer) {
		final Main_procConfiguration procConfiguration = new Main_procConfiguration();
		procConfiguration.state = serializer.readShort();
		return procConfiguration;
	}

	@Override
	public void writeConfiguration(Boost serializer, BehaviorConfiguration basicConfig) {
		final Main_procConfiguration procConfiguration = (Main_procConfiguration)basicConfig;
		serializer.writeShort(procConfiguration.state);
	}

}
