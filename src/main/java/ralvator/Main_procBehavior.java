/*
 * Models a two-state process for the explorer runtime, whose own per-configuration state is one
 * short held in Main_procConfiguration. It starts in State and has two transitions, each guarded
 * on State. Transition0 receives on the broadcast channel wait13, which is shared with
 * Wait_procBehavior; it resets that channel's clock when there is one and stays in State.
 * Transition1 fires on the process-owned wait channel wait0, resets its clock, records a
 * DelayAction and moves to Stop, where neither guard holds any longer. The printers and the
 * read/write pair turn that one short into text or a serialized form and back.
 */
package ralvator;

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
	 * Static and shared by every instance: each constructor passes the current value as the id and
	 * then increments it, so the first instance gets 1, the next 2, and so on.
	 */
	private static short idSeed = 1;
	/**
	 * State ids are 1-based so that they match getStateId, which returns the array index plus one.
	 */
	public static final short State = 1;
	public static final short Stop = 2;
	
	private final BroadcastChannel wait13;
	private final WaitChannel wait0;
	
	private final Channel[] channels;
	
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}
	
	public Main_procBehavior(SymbolsTable st ,BroadcastChannel wait13) {
		super("main_proc", idSeed++, st);
		// channels
		this.wait13 = wait13;
		// wait13 is registered here as an input, while Wait_procBehavior registers the same
		// channel object as an output.
		this.inputChannels = new Channel[] { this.wait13 };
		// clocks
		st.registerClockIndexes(getId(), (short)1);
		this.wait0 = new WaitChannel(null, st, getId(), (short) 0, 2, false, 4, false);
		// Only wait0 goes into channels, which collectChannels exposes; wait13 is owned by the
		// composition and is passed in instead.
		this.channels = new Channel[] {this.wait0};
	}
	
	
	private final String[] stateNames = new String[] {"state", "stop"};
	public int getStateId(String stateName) {
		// Linear search, so "state" gives 1 and "stop" gives 2; any other name, including a
		// differently cased one, throws.
		for(short i=0; i<stateNames.length; i++) { if(stateNames[i].equals(stateName)) return i+1; }
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}
	public String getStateName(short id) {
		// Ids outside 1..2, such as 0, fall outside the array and throw
		// ArrayIndexOutOfBoundsException.
		return stateNames[id - 1];
	}
	
	
	// -----transition 0-----
	private final Transition transition0 = new Transition(id) {

		public short getSynchronisationType() {
			// Returns 1, whereas transition1 and the transition in Wait_procBehavior return 2.
			return 1;
		}

		public short getSynchronisationChannelId() {
			return wait13.id;
		}


		public boolean guard(Configuration currentConfiguration, ExplorationContext context) {
			// The configuration slot is indexed by this behavior's id, and the cast assumes that
			// slot holds a Main_procConfiguration.
			final Main_procConfiguration b = (Main_procConfiguration) currentConfiguration.behaviorConfigurations[Main_procBehavior.this.id];
			if(b.state != State) return false;
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final Main_procConfiguration b = (Main_procConfiguration) config.behaviorConfigurations[Main_procBehavior.this.id];
			wait13.input(Main_procBehavior.this.id, actions);
			// A clockId of -1 means the channel has no clock, so the reset is skipped; wait0's
			// reset in transition1 has no such check.
			if(wait13.clockId != -1) DBM.set(config.dbm, wait13.clockId, 0);
			// The state stays at State, so this transition can fire again on every later
			// broadcast.
			b.state = State;
			return true;
		}
	};
	// -----transition 1-----
	private final Transition transition1 = new Transition(id) {

		public short getSynchronisationType() {
			return 2;
		}

		public short getSynchronisationChannelId() {
			return wait0.id;
		}


		public boolean guard(Configuration currentConfiguration, ExplorationContext context) {
			final Main_procConfiguration b = (Main_procConfiguration) currentConfiguration.behaviorConfigurations[Main_procBehavior.this.id];
			if(b.state != State) return false;
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final Main_procConfiguration b = (Main_procConfiguration) config.behaviorConfigurations[Main_procBehavior.this.id];
			DBM.set(config.dbm, wait0.clockId, 0);
			// A DelayAction is recorded with this process id after wait0's clock has been reset.
			actions.add(new DelayAction(Main_procBehavior.this.id));
			// From Stop, both guards return false, so this process has no enabled transitions.
			b.state = Stop;
			return true;
		}
	};
	/**
	 * The order is transition0 then transition1, and the same array is returned whatever
	 * configuration getTransitions is given.
	 */
	private final Transition[] transitions = new Transition[] {transition0,transition1};
	
	
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final Main_procConfiguration b = new Main_procConfiguration();
		b.state = State;
		return b;
	}
	
	// -----printer-----
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		final Main_procConfiguration b = (Main_procConfiguration) configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: "); sb.append("'"); sb.append(this.name); sb.append("'");
		sb.append(" [");
		// An unknown state value appends nothing; for example, State with the name main_proc gives
		// "proc: 'main_proc' [@state,\n]".
		switch(b.state) {
		case State: sb.append("@state,"); break;
		case Stop: sb.append("@stop,"); break;
	
		}
		sb.append("\n]");
		return sb.toString();
	}
	
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		final Main_procConfiguration b = (Main_procConfiguration) configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'"); sb.append(this.name); sb.append("'");
		sb.append(" [");
		// Same labels as toStringConfiguration, but without the "proc: " prefix and without the
		// newline before the closing bracket.
		switch(b.state) {
		case State: sb.append("@state,"); break;
		case Stop: sb.append("@stop,"); break;
	
		}
		sb.append("]");
		return sb.toString();
	}


	public BehaviorConfiguration readConfiguration(Boost boost) {
		final Main_procConfiguration configuration = new Main_procConfiguration();
		// Reads exactly one short, mirroring writeConfiguration; the value is not checked against
		// State or Stop.
		configuration.state = boost.readShort();
		return configuration;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		final Main_procConfiguration c = (Main_procConfiguration) configuration;
		boost.writeShort(c.state);
	}
	
	
}
