/*
 * Models a standalone two-state process that is used directly as the simple04 program's root. It
 * owns two wait channels, each with its own clock. Transition0 fires on wait0, resets that clock,
 * records a DelayAction and stays in State, so it can repeat. Transition1 fires on wait1, resets
 * its clock, records a DelayAction and moves to Stop, where neither guard holds any longer. Its
 * state is one short in ProcConfiguration, which the printers and the read/write pair convert.
 */
package simple04;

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
	 * Static and shared by every instance: each constructor uses the current value as the id and
	 * then increments it.
	 */
	private static short idSeed = 1;
	public static final short State = 1;
	public static final short Stop = 2;
	
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	
	private final Channel[] channels;
	
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}
	
	public ProcBehavior(SymbolsTable st) {
		super("proc", idSeed++, st);
		// clocks
		st.registerClockIndexes(getId(), (short)2);
		this.wait0 = new WaitChannel(null, st, getId(), (short) 0, 1, false, 3, false);
		this.wait1 = new WaitChannel(null, st, getId(), (short) 1, 2, false, 4, false);
		// Both channels are process-owned and are exposed only through collectChannels.
		this.channels = new Channel[] {this.wait0, this.wait1};
	}
	
	
	private final String[] stateNames = new String[] {"state", "stop"};
	/**
	 * "state" maps to 1 and "stop" to 2; any other name throws.
	 */
	public int getStateId(String stateName) {
		for(short i=0; i<stateNames.length; i++) { if(stateNames[i].equals(stateName)) return i+1; }
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}
	public String getStateName(short id) {
		return stateNames[id - 1];
	}
	
	
	// -----transition 0-----
	private final Transition transition0 = new Transition(id) {

		public short getSynchronisationType() {
			// Both transitions use synchronisation type 2 and differ only in their channel, their
			// clock and their target state.
			return 2;
		}

		public short getSynchronisationChannelId() {
			return wait0.id;
		}


		public boolean guard(Configuration currentConfiguration, ExplorationContext context) {
			final ProcConfiguration b = (ProcConfiguration) currentConfiguration.behaviorConfigurations[ProcBehavior.this.id];
			if(b.state != State) return false;
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final ProcConfiguration b = (ProcConfiguration) config.behaviorConfigurations[ProcBehavior.this.id];
			// Resets wait0's clock with no -1 check before the delay is recorded.
			DBM.set(config.dbm, wait0.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id));
			// Staying in State keeps both guards true, so transition0 and transition1 remain
			// enabled together.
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
			return wait1.id;
		}


		public boolean guard(Configuration currentConfiguration, ExplorationContext context) {
			final ProcConfiguration b = (ProcConfiguration) currentConfiguration.behaviorConfigurations[ProcBehavior.this.id];
			if(b.state != State) return false;
			return true;
		}
		
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration config) {
			final ProcConfiguration b = (ProcConfiguration) config.behaviorConfigurations[ProcBehavior.this.id];
			DBM.set(config.dbm, wait1.clockId, 0);
			actions.add(new DelayAction(ProcBehavior.this.id));
			// From Stop, both guards return false, so the process has no further transitions.
			b.state = Stop;
			return true;
		}
	};
	/**
	 * The order is transition0 then transition1, and the same array is returned for every
	 * configuration.
	 */
	private final Transition[] transitions = new Transition[] {transition0,transition1};
	
	
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		final ProcConfiguration b = new ProcConfiguration();
		b.state = State;
		return b;
	}
	
	// -----printer-----
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		final ProcConfiguration b = (ProcConfiguration) configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: "); sb.append("'"); sb.append(this.name); sb.append("'");
		sb.append(" [");
		// For example, Stop with the name proc gives "proc: 'proc' [@stop,\n]"; an unknown state
		// value appends nothing.
		switch(b.state) {
		case State: sb.append("@state,"); break;
		case Stop: sb.append("@stop,"); break;
	
		}
		sb.append("\n]");
		return sb.toString();
	}
	
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		final ProcConfiguration b = (ProcConfiguration) configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'"); sb.append(this.name); sb.append("'");
		sb.append(" [");
		switch(b.state) {
		case State: sb.append("@state,"); break;
		case Stop: sb.append("@stop,"); break;
	
		}
		sb.append("]");
		return sb.toString();
	}


	public BehaviorConfiguration readConfiguration(Boost boost) {
		final ProcConfiguration configuration = new ProcConfiguration();
		// Reads one short, mirroring writeConfiguration, and does not validate it.
		configuration.state = boost.readShort();
		return configuration;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		final ProcConfiguration c = (ProcConfiguration) configuration;
		boost.writeShort(c.state);
	}
	
	
}
