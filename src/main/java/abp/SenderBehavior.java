/*
 * Models a sender process as a three-state machine whose data lives in a SenderConfiguration,
 * stored at this process's id inside each global Configuration. startWaiting moves Idle to Waita,
 * timeout moves Waita to Send and resets the wait clock, transmit emits ssn on mbuff and returns
 * to Waita, and receiveAck reads a boolean from abuff and returns to Idle. Each guard checks only
 * the current state. Every action edits the configuration object it is given in place. The
 * remaining methods map state codes to names, print configurations, and serialize state, ssn and n
 * in a fixed order.
 */
package abp;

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

public class SenderBehavior extends ProcessBehavior {
	/**
	 * Shared by every SenderBehavior in the JVM: each constructor takes the current value and then
	 * increments it, so the first sender gets id 1.
	 */
	private static short idSeed = 1;

	/**
	 * State codes start at 1 so that getStateId (index + 1) and getStateName (code - 1) line up
	 * with stateNames, e.g. Idle = 1 maps to "idle".
	 */
	public static final short Idle                             = 0x1;
	public static final short Send                             = 0x2;
	public static final short Waita                            = 0x3;

	//channels
	private final BroadcastChannel mbuff;
	/**
	 * mbuff is the channel that transmit emits on, and abuff is the channel that receiveAck reads
	 * from; both are supplied by the caller.
	 */
	private final BroadcastChannel abuff;

	private final WaitChannel waitChannel;

	/**
	 * Holds only the wait channel created in the constructor, so collectChannels never adds mbuff
	 * or abuff.
	 */
	private final Channel channels[];

	public void collectChannels(List<Channel> cs) {
		cs.addAll(Arrays.asList(channels));
	}

	/**
	 * The clock is registered before waitChannel is built, and both use this process's id from
	 * getId().
	 */
	public SenderBehavior(SymbolsTable symbolsTable, BroadcastChannel mbuff, BroadcastChannel abuff) {
		super("sender", idSeed++, symbolsTable);

		this.mbuff = mbuff;
		this.abuff = abuff;

		this.inputChannels  = new Channel[] { this.abuff };
		this.outputChannels = new Channel[] { this.mbuff };

		// ask for one clock for this process
		symbolsTable.registerClockIndexes(getId(),(short)1);

		this.waitChannel = new WaitChannel(null,symbolsTable, getId(), (short) 0, 4, true, 5, false);
		this.channels = new Channel[] {this.waitChannel};
	}

	/**
	 * Positions 0 to 2 correspond to state codes 1 to 3.
	 */
	private final String stateNames[] = {
		"idle",
		"send",
		"waita"
	};

	@Override
	public int getStateId(String stateName) {
		// Linear search that returns position + 1; "send" sits at index 1 and gives 2, which
		// equals Send. A name not in the list, including null, ends in IllegalArgumentException.
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		// There is no range check: a stateId of 0, or above 3, throws
		// ArrayIndexOutOfBoundsException.
		return this.stateNames[stateId - 1];
	}

	/**
	 * Has no synchronisation override, so it fires on its own; it changes only the state and
	 * leaves ssn and n as they are.
	 */
	private final Transition startWaiting = new Transition(this.id) {
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			if (myConfiguration.state != Idle)
				return false;
			
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			
			myConfiguration.state = Waita;
			return true;
		}
	};
	/**
	 * Enabled only in Send, which only timeout enters.
	 */
	private final Transition transmit = new Transition(this.id) {
		
		// emission on mbuff
		@Override public short getSynchronisationType() { return 2; }
		
		@Override public short getSynchronisationChannelId() { return SenderBehavior.this.mbuff.id; }
		
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			if (myConfiguration.state != Send)
				return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];

			// The single payload value is the current ssn; the state then goes back to Waita to
			// wait for an ack or another timeout.
			mbuff.output(SenderBehavior.this.id, actions, new Object[] { myConfiguration.ssn });
    
			myConfiguration.state = Waita;

			return true;
		}
	};
	/**
	 * Competes with timeout, since both are enabled in Waita.
	 */
	private final Transition receiveAck = new Transition(this.id) {
		
		// reception on abuff
		@Override public short getSynchronisationType() { return 1; }
		
		@Override public short getSynchronisationChannelId() { return SenderBehavior.this.abuff.id; }
		
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			if (myConfiguration.state != Waita)
				return false;
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];

			abuff.input(SenderBehavior.this.id, actions);
			// Payload slot 0 is read as a boolean and kept in n, so it can be printed and compared
			// below.
			myConfiguration.n = abuff.value(boolean.class, 0);

			
			// reset clock
			if (abuff.clockId != -1)
				DBM.set(configuration.dbm, abuff.clockId, 0);

			// The bit flips only when the ack matches it. Example: with ssn false, an ack of false
			// makes ssn true, while an ack of true leaves ssn false. In both cases the process
			// returns to Idle.
			if (myConfiguration.n == myConfiguration.ssn) {
				myConfiguration.ssn = !myConfiguration.ssn;
			} 
			myConfiguration.state = Idle;

			return true;
		}
	};
	/**
	 * Emits on the wait channel and is enabled only in Waita.
	 */
	private final Transition timeout = new Transition(this.id) {
		
		// emission on the wait channel
		@Override public short getSynchronisationType() { return 2; }
		
		@Override public short getSynchronisationChannelId() { return SenderBehavior.this.waitChannel.id; }
		
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];
			
			if (myConfiguration.state != Waita)
				return false;

			return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			SenderConfiguration myConfiguration = (SenderConfiguration)configuration.behaviorConfigurations[SenderBehavior.this.id];

			// reset clock
			DBM.set(configuration.dbm, waitChannel.clockId, 0);

			// Records a DelayAction tagged with this process id in the action list.
			actions.add(new DelayAction(SenderBehavior.this.id));

			// Moving to Send enables transmit, which re-emits the same ssn.
			myConfiguration.state = Send;

			return true;
		}
	};

	/**
	 * getTransitions returns this same array for every configuration, and the guards decide which
	 * transitions are enabled.
	 */
	private final Transition transitions[] = {
		startWaiting,
		transmit,
		receiveAck,
		timeout,
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// ssn and n start false from the SenderConfiguration constructor.
		SenderConfiguration myConfiguration = new SenderConfiguration();

		myConfiguration.state = Idle;

		return myConfiguration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		SenderConfiguration myConfiguration = (SenderConfiguration)configuration;
		StringBuilder sb = new StringBuilder();

		sb.append("proc: ");

		sb.append("'").append(this.name).append("' [");
		// A state code outside 1 to 3 matches no case, so nothing is appended for the state.
		switch (myConfiguration.state) {
		case Idle:
			sb.append("@idle,");
			break;
		case Send:
			sb.append("@send,");
			break;
		case Waita:
			sb.append("@waita,");
			break;
		}

		sb.append("\n\t- ssn=").append(Boolean.toString(myConfiguration.ssn));
		sb.append("\n\t- n=").append(Boolean.toString(myConfiguration.n));

		sb.append("\n]");
		return sb.toString();
	}


	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		SenderConfiguration myConfiguration = (SenderConfiguration)configuration;
		StringBuilder sb = new StringBuilder();

		sb.append("'").append(this.name).append("' [");
		switch (myConfiguration.state) {
		case Idle:
			sb.append("@idle,");
			break;
		case Send:
			sb.append("@send,");
			break;
		case Waita:
			sb.append("@waita,");
			break;
		}

		// Same content as toStringConfiguration, but on a single line and without the "proc: "
		// prefix.
		sb.append(" ssn=").append(Boolean.toString(myConfiguration.ssn));
		sb.append(" n=").append(Boolean.toString(myConfiguration.n));

		sb.append("]");
		return sb.toString();
	}


	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		SenderConfiguration configuration = new SenderConfiguration();

		// The read order must match writeConfiguration exactly: a short for the state, then ssn,
		// then n.
		configuration.state = boost.readShort();
		configuration.ssn = boost.readBoolean();
		configuration.n = boost.readBoolean();

		return configuration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		SenderConfiguration myConfiguration = (SenderConfiguration)configuration;

		boost.writeShort(myConfiguration.state);
		boost.writeBoolean(myConfiguration.ssn);
		boost.writeBoolean(myConfiguration.n);
	}
}
