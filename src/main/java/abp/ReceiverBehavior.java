/*
 * Models a receiver process with two states that alternates between reading a boolean m from mbuff
 * and echoing it on abuff. In Rcve only receiveTransition is enabled: it stores m, flips the
 * expected bit rsn when m equals it, and moves to Ack. In Ack only ackTransition is enabled: it
 * sends m back and returns to Rcve. Its data lives in ReceiverConfiguration, found in the global
 * configuration by this process's id, and unlike the buffer it registers no clocks or private
 * channels.
 */
package abp;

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

public class ReceiverBehavior extends ProcessBehavior {
	/**
	 * Static counter, so each receiver constructed takes the next process id.
	 */
	private static short idSeed = 1;
	
	/**
	 * State codes are 1-based and match the position in stateNames plus one.
	 */
	public static final short Rcve = 1;
	public static final short Ack = 2;
	
	private final BroadcastChannel mbuff;
	private final BroadcastChannel abuff;
	
	
	public ReceiverBehavior(SymbolsTable symbolsTable, BroadcastChannel mbuff, BroadcastChannel abuff) {
		super("receiver", idSeed++, symbolsTable);
		
		this.mbuff = mbuff;
		this.abuff = abuff;
		this.inputChannels = new Channel[] {this.mbuff};
		this.outputChannels = new Channel[] {this.abuff};
		
		
	}

	private final String[] stateNames = {
		"rcve", //1
		"ack" //2
	};
	
	@Override
	public int getStateId(final String stateName) {
		// Linear search that returns a 1-based code: "rcve" gives 1 and "ack" gives 2; any other
		// name throws IllegalArgumentException.
		for(short i = 0 ; i < this.stateNames.length ; i++) {
			if(this.stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(final short i) {
		// 1 gives "rcve" and 2 gives "ack"; any other code throws ArrayIndexOutOfBoundsException.
		return stateNames[i - 1];
	}

	
	/**
	 * Input synchronisation (type 1) on mbuff, enabled only in Rcve.
	 */
	private final Transition receiveTransition = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1; // input
		}

		@Override
		public short getSynchronisationChannelId() {
			return mbuff.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			// The cast relies on the slot for this process id holding a ReceiverConfiguration.
			final ReceiverConfiguration behaviorConfiguration = (ReceiverConfiguration) configuration.behaviorConfigurations[ReceiverBehavior.this.id];
		
			if(behaviorConfiguration.state != Rcve) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
			final ReceiverConfiguration behaviorConfiguration = (ReceiverConfiguration) configuration.behaviorConfigurations[ReceiverBehavior.this.id];
			
			// Takes the input on mbuff and keeps field 0 as m; the channel's clock is reset only
			// when mbuff has a clock id other than -1.
			mbuff.input(ReceiverBehavior.this.id, atomicActions);
			behaviorConfiguration.m = mbuff.value(boolean.class, 0);
			if(mbuff.clockId != -1) {
				DBM.set(configuration.dbm, mbuff.clockId, 0);
			}
			
			// Both branches move to Ack and succeed; only rsn differs. Example: with rsn false,
			// receiving false flips rsn to true, and receiving false again leaves rsn true.
			if(behaviorConfiguration.m == behaviorConfiguration.rsn) {
				behaviorConfiguration.rsn = ! behaviorConfiguration.rsn;
				behaviorConfiguration.state = Ack;
				return true;
			} else {
				behaviorConfiguration.state = Ack;
				return true;
			}
		}
	};
	
	/**
	 * Output synchronisation (type 2) on abuff, enabled only in Ack, so each receive is followed
	 * by exactly one send before the next receive.
	 */
	private final Transition ackTransition = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2; // output
		}

		@Override
		public short getSynchronisationChannelId() {
			return abuff.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final ReceiverConfiguration behaviorConfiguration = (ReceiverConfiguration) configuration.behaviorConfigurations[ReceiverBehavior.this.id];
		
			if(behaviorConfiguration.state != Ack) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
			final ReceiverConfiguration behaviorConfiguration = (ReceiverConfiguration) configuration.behaviorConfigurations[ReceiverBehavior.this.id];
			
			// Echoes m, the value just received, whether or not it matched rsn.
			abuff.output(ReceiverBehavior.this.id, atomicActions, new Object[] {
				behaviorConfiguration.m
			});
			behaviorConfiguration.state = Rcve;
			return true;
		}
	};
	
	/**
	 * getTransitions returns this fixed array; the guards, not the array, choose which one is
	 * enabled.
	 */
	private final Transition[] transitions = new Transition[] {
		this.receiveTransition, this.ackTransition
	};
	
	@Override
	public Transition[] getTransitions(final Configuration configuration) {
		return this.transitions;
	}
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {
		// rsn starts false and m true through the ReceiverConfiguration constructor.
		final ReceiverConfiguration behaviorConfiguration = new ReceiverConfiguration();
		behaviorConfiguration.state = Rcve;
		return behaviorConfiguration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final ReceiverConfiguration receiverConfiguration = (ReceiverConfiguration) behaviorConfiguration;

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("proc: ");
		stringBuilder.append("'"); stringBuilder.append(name); stringBuilder.append("' ");
		stringBuilder.append("["); 
			// A state code other than Rcve or Ack adds no state label.
			switch(receiverConfiguration.state) {
			case Rcve :
				stringBuilder.append("@rcve,");
				break;
			case Ack :
				stringBuilder.append("@ack,");
				break;
			default :
		
			break;
		}
		stringBuilder.append("\n\t- rsn="); stringBuilder.append(Boolean.toString(receiverConfiguration.rsn));
		stringBuilder.append("\n\t- m="); stringBuilder.append(Boolean.toString(receiverConfiguration.m));
		stringBuilder.append("\n]");
		return stringBuilder.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final ReceiverConfiguration receiverConfiguration = (ReceiverConfiguration) behaviorConfiguration;

		StringBuilder stringBuilder = new StringBuilder();
		// Same fields as toStringConfiguration but on one line and without the "proc: " prefix.
		stringBuilder.append("'"); stringBuilder.append(name); stringBuilder.append("' ");
		stringBuilder.append("["); 
			switch(receiverConfiguration.state) {
			case Rcve :
				stringBuilder.append("@rcve,");
				break;
			case Ack :
				stringBuilder.append("@ack,");
				break;
			default :
		
			break;
		}
		stringBuilder.append(" rsn="); stringBuilder.append(Boolean.toString(receiverConfiguration.rsn));
		stringBuilder.append(" m="); stringBuilder.append(Boolean.toString(receiverConfiguration.m));
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(final Boost boost) {
		final ReceiverConfiguration receiverConfiguration = new ReceiverConfiguration();
		
		// Read order must mirror writeConfiguration: state, rsn, then m.
		receiverConfiguration.state = boost.readShort();
 		receiverConfiguration.rsn = boost.readBoolean();
 		receiverConfiguration.m = boost.readBoolean();
		return receiverConfiguration;
	}

	@Override
	public void writeConfiguration(final Boost boost, final BehaviorConfiguration behaviorConfiguration) {
		final ReceiverConfiguration receiverConfiguration = (ReceiverConfiguration) behaviorConfiguration;
		
		// Order here fixes the stream layout that readConfiguration expects.
		boost.writeShort(receiverConfiguration.state);
		boost.writeBoolean(receiverConfiguration.rsn);
		boost.writeBoolean(receiverConfiguration.m);
	}

}
