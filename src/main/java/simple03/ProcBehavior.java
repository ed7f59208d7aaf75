/*
 * Describes one timed process with two states, "state" and "stop", for the exploration runtime:
 * the constructor registers two clock indexes and builds two wait channels, and the two
 * transitions sync on those channels. Both transitions fire only from State; transition0 returns
 * to State and so can repeat, while transition1 moves to Stop, after which neither guard holds.
 * The state is kept in a ProcConfiguration found at this behaviour's id inside the global
 * Configuration, and the remaining methods create, print, read and write that configuration.
 */
package simple03;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
	/**
	 * Shared by every instance: each construction takes the current value as its id and bumps it,
	 * so the first instance gets 1.
	 */
	private static short idSeed = 1;
	
	/**
	 * State codes start at 1 so that getStateId and getStateName can map them to stateNames by
	 * subtracting one.
	 */
	public static final short State = 1;
	public static final short Stop = 2;

	
	private final WaitChannel wait0;
	private final WaitChannel wait1;

	private final Channel[] channels;

	/**
	 * Adds this behaviour's own wait channels to the caller's list.
	 */
	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}

	public ProcBehavior(final SymbolsTable symbolsTab) {
		super("proc", idSeed++, symbolsTab);
		
		// Two clock indexes, one for each wait channel built below with local index 0 and 1.
		symbolsTab.registerClockIndexes(getId(), (short)2);
		
        this.wait0 = new WaitChannel(null, symbolsTab, getId(), (short)0, 1, true, 2, true);
        this.wait1 = new WaitChannel(null, symbolsTab, getId(), (short)1, 3, true, 4, true);
		this.channels = new Channel[]{wait0, wait1};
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
	/**
	 * Index is id minus one, so 1 gives "state" and 2 gives "stop"; 0 or an id past the array end
	 * throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getStateName(short stateId) { return stateNames[stateId-1]; }

	/**
	 * Built by a field initialiser, which runs right after the super call, so id already holds the
	 * value stored by the superclass constructor; wait0 is read only later, when the runtime calls
	 * these methods.
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return wait0.id; }

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			// The runtime's configuration array is indexed by behaviour id, and the slot at this
			// id must hold a ProcConfiguration or the cast fails.
			final ProcConfiguration procConfig = (ProcConfiguration)config.behaviorConfigurations[ProcBehavior.this.id];
			if (procConfig.state != State) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final ProcConfiguration procConfig = (ProcConfiguration)config.behaviorConfigurations[ProcBehavior.this.id];
	        // Resets the clock of wait0 in the zone matrix and records a delay for this process,
	        // so time can pass again after the step.
	        DBM.set(config.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id));
			// Stays in State, which keeps both guards true and lets this transition fire again and
			// again.
			procConfig.state = State;

			return true;
		}
	};
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() { return 2; }

		@Override
		public short getSynchronisationChannelId() { return wait1.id; }

		@Override
		public boolean guard(Configuration config, ExplorationContext context) {
			final ProcConfiguration procConfig = (ProcConfiguration)config.behaviorConfigurations[ProcBehavior.this.id];
			if (procConfig.state != State) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final ProcConfiguration procConfig = (ProcConfiguration)config.behaviorConfigurations[ProcBehavior.this.id];
	        DBM.set(config.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id));
			// Moving to Stop disables both transitions, since each guard requires State.
			procConfig.state = Stop;

			return true;
		}
	};

	private final Transition[] transitions  = {transition0, transition1};

	@Override
	public Transition[] getTransitions(Configuration config) { return transitions; }

	/**
	 * Every exploration starts in State.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration globalConfiguration) {
		final ProcConfiguration procConfig = new ProcConfiguration();

		procConfig.state = State;
		return procConfig;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration basicConfig) {
		final ProcConfiguration procConfig = (ProcConfiguration)basicConfig;
		final StringBuilder builder = new StringBuilder();
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		// Example: state Stop yields "proc: '<name>' [@stop,\n]"; a code other than 1 or 2 leaves
		// the brackets empty.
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
		final ProcConfiguration procConfig = (ProcConfiguration)basicConfig;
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

	/**
	 * Reads exactly the one short that writeConfiguration writes, so the two must change together.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost serializer) {
		final ProcConfiguration procConfiguration = new ProcConfiguration();
		procConfiguration.state = serializer.readShort();
		return procConfiguration;
	}

	@Override
	public void writeConfiguration(Boost serializer, BehaviorConfiguration basicConfig) {
		final ProcConfiguration procConfiguration = (ProcConfiguration)basicConfig;
		serializer.writeShort(procConfiguration.state);
	}

}
