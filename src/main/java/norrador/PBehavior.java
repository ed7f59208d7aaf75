/*
 * Defines a single-state process that, from s0, can either take an input on its i broadcast
 * channel or emit an empty output on its o channel, returning to s0 either way. Both channels come
 * from the constructor and are also listed in inputChannels and outputChannels. The state lives in
 * configuration.behaviorConfigurations at the index given by this process's id, and is read,
 * printed and serialized as one short.
 */
package norrador;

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

public class PBehavior extends ProcessBehavior {

	/**
	 * This counter is separate from other behaviours: the first p built gets id 1 and the next
	 * gets 2, and that id picks the configuration slot used by the transitions.
	 */
	private static short idSeed = 1;
	public PBehavior(SymbolsTable symbolsTable, BroadcastChannel i,BroadcastChannel o) {
		super("p", idSeed++, symbolsTable);
		this.i = i;
		this.o = o;
		inputChannels = new Channel[] {this.i};
		outputChannels = new Channel[] {this.o};
	}
	private final BroadcastChannel i;
	private final BroadcastChannel o;
	public static final short S0 = 1;
	private final String[] stateNames = { "s0" };
	/**
	 * Only "s0" is known and returns 1; any other name throws IllegalArgumentException.
	 */
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++) 
		if (stateNames[i].equals(stateName)) return (short)(i + 1);
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}
	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}
	/**
	 * The channel field i is read when the transition runs, after the constructor has stored it.
	 */
	private final Transition transition0 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// input synchronisation
			return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
			return i.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ec) {
			PConfiguration conf = (PConfiguration) configuration.behaviorConfigurations[PBehavior.this.id];
			if (conf.state != S0) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ec,  List<AtomicAction> atomicActions, Configuration configuration) {
			PConfiguration conf = (PConfiguration) configuration.behaviorConfigurations[PBehavior.this.id];
			// Records this process's input on the channel into atomicActions, then resets the
			// channel's clock only when clockId is not -1.
			i.input(PBehavior.this.id, atomicActions);
				if (i.clockId != -1) DBM.set(configuration.dbm, i.clockId, 0);
			conf.state = S0;
			return true;
		}
		};
	private final Transition transition1 = new Transition(this.id) {
		@Override
		public short getSynchronisationType() {
			// output synchronisation
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return o.id;
		}
		@Override
		public boolean guard(Configuration configuration, ExplorationContext ec) {
			PConfiguration conf = (PConfiguration) configuration.behaviorConfigurations[PBehavior.this.id];
			if (conf.state != S0) return false;
			return true;
		}
		@Override
		public boolean action(ExplorationContext ec,  List<AtomicAction> atomicActions, Configuration configuration) {
			PConfiguration conf = (PConfiguration) configuration.behaviorConfigurations[PBehavior.this.id];
			// Outputs with an empty argument array, so no values travel with the output.
			o.output(PBehavior.this.id, atomicActions, new Object[0]);
			// Both transitions are self-loops, so the state never leaves S0.
			conf.state = S0;
			return true;
		}
		};
	private final Transition[] transitions = new Transition[] { transition0,transition1 };
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}
	/**
	 * Every new configuration starts in S0, the only state.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		PConfiguration conf = new PConfiguration();
		conf.state = S0;
		return conf;
		
	}
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		PConfiguration conf = (PConfiguration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");sb.append(this.name);sb.append("'");
		sb.append(" [");
		// With only S0 handled, any other state value prints just the brackets.
		switch (conf.state) {
		case S0: sb.append("@s0,"); break;
		}
		sb.append("\n]");
		return sb.toString();
	}
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		PConfiguration conf = (PConfiguration) behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");sb.append(this.name);sb.append("'");
		sb.append(" [");
		switch (conf.state) {
		case S0: sb.append("@s0,"); break;
		}
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Must read the single short that writeConfiguration writes.
	 */
	public BehaviorConfiguration readConfiguration(Boost b) {
		PConfiguration conf = new PConfiguration();
		conf.state = b.readShort();
		return conf;
	}
	public void writeConfiguration(Boost b, BehaviorConfiguration behaviorConfiguration) {
		PConfiguration conf = (PConfiguration) behaviorConfiguration;
		b.writeShort(conf.state);
	}
}
