/*
 * Models the sending side of the broadcast: a single-state process in s0 that lists the shared
 * channel as its only output. Each of its two transitions is enabled whenever the process is in
 * s0. Each emits a one-element payload on the channel, 2 for transition0 and 3 for transition1,
 * and returns to s0. It keeps no variables, so its configuration is just the state, and
 * serialisation writes and reads only that short.
 */
package solvozo;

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

public class SenderBehavior extends ProcessBehavior {

	/**
	 * Per-class counter; the first sender constructed passes 1 to super and later ones pass
	 * successive values.
	 */
	private static short idSeed = 1;
	public static final short S0 = 1;
	
	private final BroadcastChannel children;
	public SenderBehavior(SymbolsTable table, BroadcastChannel children) {
		super("sender", idSeed++, table);
		this.children = children;
		// Output only; the receivers register this same channel in inputChannels.
		this.outputChannels = new Channel[] { this.children };
	}
	
	
	private final String[] stateNames = {
			"s0"
	};
	@Override
	public int getStateId(final String stateName) {
		// The position plus one is the id, so "s0" gives 1 and equals S0; names not in the table
		// throw.
		for (short idx = 0; idx < stateNames.length; idx++) {
			if (stateNames[idx].equals(stateName)) {
				return idx + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}

	@Override
	public String getStateName(final short stateId) {
		// Valid ids start at 1; 0 or anything past the table length throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}

	
	private final Transition transition0 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			// 2 is used by both sender transitions, while every receiver transition on this
			// channel returns 1.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return SenderBehavior.this.children.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctxt) {
			SenderConfiguration ownConfig = (SenderConfiguration) configuration.behaviorConfigurations[SenderBehavior.this.id];
			// No method here sets a state other than S0, so the guard fails only for
			// configurations read back with a different state.
			if (ownConfig.state != S0) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctxt, List<AtomicAction> atomicActions, Configuration configuration) {
			SenderConfiguration ownConfig = (SenderConfiguration) configuration.behaviorConfigurations[SenderBehavior.this.id];
			// Broadcasts the payload {2}, which receivers read at index 0; no clock is reset on
			// this side.
			SenderBehavior.this.children.output(SenderBehavior.this.id, atomicActions, new Object[] { 2 });
			
			
			ownConfig.state = S0;
			return true;
		}

	};
	
	private final Transition transition1 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return SenderBehavior.this.children.id;
		}

		@Override
		public boolean guard(Configuration configuration, ExplorationContext ctxt) {
			SenderConfiguration ownConfig = (SenderConfiguration) configuration.behaviorConfigurations[SenderBehavior.this.id];
			if (ownConfig.state != S0) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctxt, List<AtomicAction> atomicActions, Configuration configuration) {
			SenderConfiguration ownConfig = (SenderConfiguration) configuration.behaviorConfigurations[SenderBehavior.this.id];
			// Same as transition0 except the payload is {3}.
			SenderBehavior.this.children.output(SenderBehavior.this.id, atomicActions, new Object[] { 3 });
			
			
			ownConfig.state = S0;
			return true;
		}

	};
	
	/**
	 * Both transitions are offered for every configuration; the guard decides which can fire.
	 */
	private final Transition[] transitions = {
		transition0, transition1
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		SenderConfiguration ownConfig = new SenderConfiguration();
		ownConfig.state = S0;
		return ownConfig;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfig) {
		final SenderConfiguration ownConfig = (SenderConfiguration) behaviorConfig;
		final StringBuilder sb = new StringBuilder();
		
		sb.append("proc: ");
		sb.append("'"); sb.append(name); sb.append("' [");
		// For a process named sender in S0 this gives "proc: 'sender' [@s0,". Other states print
		// no marker, and with no variables only a newline and "]" follow.
		switch (ownConfig.state) {
		case S0:
			sb.append("@"); sb.append("s0"); sb.append(",");
			break;
			
		}
		sb.append("\n");
		sb.append("]");
		return sb.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfig) {
		final SenderConfiguration ownConfig = (SenderConfiguration) behaviorConfig;
		final StringBuilder sb = new StringBuilder();
		
		sb.append("'"); sb.append(name); sb.append("' [");
		switch (ownConfig.state) {
		case S0:
			sb.append("@"); sb.append("s0"); sb.append(",");
			break;
			
		}
		
		sb.append("]");
		return sb.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// Matches writeConfiguration, which stores only the state short.
		SenderConfiguration ownConfig = new SenderConfiguration();
		ownConfig.state = boost.readShort();
		return ownConfig;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfig) {
		final SenderConfiguration ownConfig = (SenderConfiguration) behaviorConfig;
		boost.writeShort(ownConfig.state);
	}
}
