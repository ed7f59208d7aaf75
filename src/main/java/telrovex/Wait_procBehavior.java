/*
 * Describes the sending side of the broadcast: a one-state process that outputs on the shared
 * channel. Its only transition loops from Waiting back to Waiting, so the send stays enabled in
 * every configuration. It registers no clocks and owns no channels of its own. Its state is kept
 * in a Wait_procConfiguration at this behaviour's id.
 */
package telrovex;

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

public class Wait_procBehavior extends ProcessBehavior {
	private static short idSeed = 1;
	
	public static final short Waiting = 1;

	
	private final BroadcastChannel wait12;


	public Wait_procBehavior(final SymbolsTable symbolsTab, final BroadcastChannel wait12) {
		super("wait_proc", idSeed++, symbolsTab);
		this.wait12 = wait12;
        // Listed as an output, matching the receiver's input on the same channel instance.
        this.outputChannels = new Channel[]{this.wait12};
		
	}

	private final String[] stateNames = {
		"waiting",
	};

	@Override
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName))
				return i+1;
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+name+"'.");
	}
	/**
	 * Only id 1 is valid; any other value is outside the one-entry array and throws.
	 */
	@Override
	public String getStateName(short stateId) { return stateNames[stateId-1]; }

	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return wait12.id; }

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			final Wait_procConfiguration procConfig = (Wait_procConfiguration)config.behaviorConfigurations[Wait_procBehavior.this.id];
			if (procConfig.state != Waiting) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final Wait_procConfiguration procConfig = (Wait_procConfiguration)config.behaviorConfigurations[Wait_procBehavior.this.id];
			// Records the send on the broadcast channel; any receiver in State takes it through
			// its own input transition.
			wait12.output(Wait_procBehavior.this.id, actions);

			// The state never changes, which keeps the guard true.
			procConfig.state = Waiting;
			return true;
		}
	};

	private final Transition[] transitions  = {transition0};

	@Override
	public Transition[] getTransitions(Configuration config) { return transitions; }

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration globalConfiguration) {
		final Wait_procConfiguration procConfig = new Wait_procConfiguration();

		procConfig.state = Waiting;
		return procConfig;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration basicConfig) {
		final Wait_procConfiguration procConfig = (Wait_procConfiguration)basicConfig;
		final StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch(procConfig.state) {
			case Waiting:
				builder.append("@waiting,");
				break;
		}
		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration basicConfig) {
		final Wait_procConfiguration procConfig = (Wait_procConfiguration)basicConfig;
		final StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		switch(procConfig.state) {
			case Waiting:
				builder.append("@waiting,");
				break;
		}
		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost serializer) {
		final Wait_procConfiguration procConfiguration = new Wait_procConfiguration();
		// Reads the single short that writeConfiguration writes.
		procConfiguration.state = serializer.readShort();
		return procConfiguration;
	}

	@Override
	public void writeConfiguration(Boost serializer, BehaviorConfiguration basicConfig) {
		final Wait_procConfiguration procConfiguration = (Wait_procConfiguration)basicConfig;
		serializer.writeShort(procConfiguration.state);
	}

}
