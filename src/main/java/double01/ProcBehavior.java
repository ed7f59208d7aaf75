/*
 * Defines a timed process with two states and four wait transitions: from state1 one loops back
 * and one moves to state2, and from state2 one loops and one returns to state1. Every action
 * resets its wait channel's clock in the configuration's DBM and records a DelayAction before
 * setting the new state. Guards and actions find this process's state in
 * configuration.behaviorConfigurations at the index given by this process's id. That state is a
 * single short, which the string, dot and Boost methods render or serialize.
 */
package double01;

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

	@Override
	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(this.channels));
	}
	/**
	 * Shared by all instances: each construction takes the current value and then bumps it, so the
	 * first process gets id 1 and a second would get 2.
	 */
	private static short idSeed = 1;
	public ProcBehavior(SymbolsTable symbolsTable) {
		super("proc", idSeed++, symbolsTable);
		// The short values passed to the wait channels below are only 0 or 1, under the (short) 2
		// given here; wait0 and wait2 get identical arguments, as do wait1 and wait3.
		symbolsTable.registerClockIndexes(getId(), (short) 2);
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false, 1, false);
		this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 3, false, 3, false);
		
		this.wait2 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false, 1, false);

		this.wait3 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 3, false, 3, false);

		// This order is the order in which collectChannels appends the channels to the caller's
		// list.
		this.channels = new Channel[] {  this.wait0,this.wait1,this.wait2,this.wait3 };
	}
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final WaitChannel wait2;
	private final WaitChannel wait3;
	private final Channel[] channels;
	public static final short State1 = 1;
	public static final short State2 = 2;
	private final String[] stateNames = { "state1",
			"state2" };
	/**
	 * Linear search giving a 1-based id that matches State1 and State2: "state2" is found at i = 1
	 * and returns 2; an unknown name throws IllegalArgumentException.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) 
		if (stateNames[i].equals(stateName)) return (short)(i + 1);
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}
	/**
	 * Inverse of getStateId; an id outside 1..2 throws ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}
	/**
	 * Field initializers run after the super call, so this.id already holds what the superclass
	 * constructor stored; wait0 is read only when these methods run, which is after the
	 * constructor has assigned it.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// wait synchronisation
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ec) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// Enabled only while this process is in State1; no other process's slot is consulted.
			if (conf.state != State1) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ec,  List<AtomicAction> atomicActions, Configuration configuration) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// Resets wait0's clock to 0 in this configuration's DBM and records a DelayAction for
			// this process, then stays in State1, making this a self-loop.
			DBM.set(configuration.dbm, wait0.clockId, 0);
			atomicActions.add(new DelayAction(ProcBehavior.this.id));
			conf.state = State1;
			return true;
		}
		};
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// wait synchronisation
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait1.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ec) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			if (conf.state != State1) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ec,  List<AtomicAction> atomicActions, Configuration configuration) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			DBM.set(configuration.dbm, wait1.clockId, 0);
			atomicActions.add(new DelayAction(ProcBehavior.this.id));
			// Same clock reset and delay as transition0, but this one moves the process to State2.
			conf.state = State2;
			return true;
		}
		};
	private final Transition transition2 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// wait synchronisation
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait2.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ec) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			// Enabled only in State2; the action below keeps the process there.
			if (conf.state != State2) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ec,  List<AtomicAction> atomicActions, Configuration configuration) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			DBM.set(configuration.dbm, wait2.clockId, 0);
			atomicActions.add(new DelayAction(ProcBehavior.this.id));
			conf.state = State2;
			return true;
		}
		};
	private final Transition transition3 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// wait synchronisation
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait3.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ec) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			if (conf.state != State2) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ec,  List<AtomicAction> atomicActions, Configuration configuration) {
			ProcConfiguration conf = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
			DBM.set(configuration.dbm, wait3.clockId, 0);
			atomicActions.add(new DelayAction(ProcBehavior.this.id));
			// Closes the cycle State1 -> wait1 -> State2 -> wait3 -> State1, with wait0 and wait2
			// as the self-loops.
			conf.state = State1;
			return true;
		}
		};
	private final Transition[] transitions = new Transition[] { transition0,transition1,transition2,transition3 };
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	/**
	 * Every new configuration starts with this process in State1.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		ProcConfiguration conf = new ProcConfiguration();
		conf.state = State1;
		return conf;
		
	}
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		ProcConfiguration conf = (ProcConfiguration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");sb.append(this.name);sb.append("'");
		sb.append(" [");
		switch (conf.state) {
		case State1: sb.append("@state1,"); break;
		case State2: sb.append("@state2,"); break;
		}
		sb.append("\n]");
		return sb.toString();
	}
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		ProcConfiguration conf = (ProcConfiguration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");sb.append(this.name);sb.append("'");
		sb.append(" [");
		switch (conf.state) {
		case State1: sb.append("@state1,"); break;
		case State2: sb.append("@state2,"); break;
		}
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Reads exactly the one short that writeConfiguration writes, so the two methods must change
	 * together.
	 */
	public BehaviorConfiguration readConfiguration(Boost b) {
		ProcConfiguration conf = new ProcConfiguration();
		conf.state = b.readShort();
		return conf;
	}
	public void writeConfiguration(Boost b, BehaviorConfiguration behaviorConfiguration) {
		ProcConfiguration conf = (ProcConfiguration) behaviorConfiguration;
		b.writeShort(conf.state);
	}
}
