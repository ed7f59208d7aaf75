/*
 * Models a buffer process between two broadcast channels: it reads a boolean from ii into the
 * queue buff held in its BufferConfiguration and writes the queue head to oo. It has the single
 * state Idle and every action leaves it there, so what can fire is decided inside each action by
 * the queue length. Input needs an empty queue, output needs a non-empty one, and a delay
 * transition on a private wait channel resets that channel's clock, records a DelayAction and
 * discards the head. Each transition finds its state in the global configuration by this process's
 * id.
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
import obp.explorer.runtime.fiacre.FiacreQueueUtil;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class BufferBehavior extends ProcessBehavior {
	/**
	 * Static counter, so the first two buffers constructed get process ids 1 and 2 from the
	 * superclass constructor.
	 */
	private static short idSeed = 1;
	
	/**
	 * State code; stateNames holds its name at index code minus 1.
	 */
	public static final short Idle = 1;
	
	private final BroadcastChannel ii;
	private final BroadcastChannel oo;
	
	private final WaitChannel waitChannel;
	
	private final Channel[] channels;
	
	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}
	
	public BufferBehavior(SymbolsTable symbolsTable, BroadcastChannel ii, BroadcastChannel oo) {
		super("buffer", idSeed++, symbolsTable);
		
		this.ii = ii;
		this.oo = oo;
		this.inputChannels = new Channel[] {this.ii};
		this.outputChannels = new Channel[] {this.oo};
		
		symbolsTable.registerClockIndexes(getId(), (short) 1);
		
		this.waitChannel = new WaitChannel(null, symbolsTable, getId(), (short)0, 0, false, 1, false);
		// The wait channel is kept here rather than in inputChannels or outputChannels, and
		// collectChannels hands it to the caller's list.
		channels = new Channel[]{
			this.waitChannel
		};
	}

	private final String[] stateNames = {
		"idle" //1
	};
	
	@Override
	public int getStateId(final String stateName) {
		// Linear search that returns a 1-based code, so "idle" gives 1; any other name throws
		// IllegalArgumentException.
		for(short i = 0 ; i < this.stateNames.length ; i++) {
			if(this.stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(final short i) {
		// Inverse of getStateId: 1 gives "idle", while 0 or any code above the array length throws
		// ArrayIndexOutOfBoundsException.
		return stateNames[i - 1];
	}

	
	/**
	 * Input synchronisation (type 1) on ii; enabled while the state is Idle.
	 */
	private final Transition inputTransition = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1; // input
		}

		@Override
		public short getSynchronisationChannelId() {
			return ii.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			// behaviorConfigurations is indexed by process id, so this cast relies on the slot for
			// this id holding a BufferConfiguration.
			final BufferConfiguration behaviorConfiguration = (BufferConfiguration) configuration.behaviorConfigurations[BufferBehavior.this.id];
		
			// Idle is the only state an action or the initial configuration sets, so this rejects
			// only a state code loaded through readConfiguration.
			if(behaviorConfiguration.state != Idle) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
			final BufferConfiguration behaviorConfiguration = (BufferConfiguration) configuration.behaviorConfigurations[BufferBehavior.this.id];
			
			// Takes the input on ii and keeps field 0 of the message as pkt; the channel's clock
			// is reset only when ii has a clock id other than -1.
			ii.input(BufferBehavior.this.id, atomicActions);
			behaviorConfiguration.pkt = ii.value(boolean.class, 0);
			if(ii.clockId != -1) {
				DBM.set(configuration.dbm, ii.clockId, 0);
			}
			
			// The room check comes after the read, so with buff already [true] pkt is overwritten
			// and false is returned without enqueuing; the queue therefore never grows past one
			// element.
			if(!(behaviorConfiguration.buff.length < 1)) {
				return false;
			}
			// enqueue returns a new array, so the result must be stored back into buff.
			behaviorConfiguration.buff = FiacreQueueUtil.enqueue(behaviorConfiguration.buff, behaviorConfiguration.pkt);
			behaviorConfiguration.state = Idle;
			return true;
		}
	};
	
	private final Transition outputTransition = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2; // output
		}

		@Override
		public short getSynchronisationChannelId() {
			return oo.id;
		}

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final BufferConfiguration behaviorConfiguration = (BufferConfiguration) configuration.behaviorConfigurations[BufferBehavior.this.id];
		
			if(behaviorConfiguration.state != Idle) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
			final BufferConfiguration behaviorConfiguration = (BufferConfiguration) configuration.behaviorConfigurations[BufferBehavior.this.id];
			
			// Nothing is sent when the queue is empty; false is returned before any call to oo.
			if(!(behaviorConfiguration.buff.length != 0)) {
				return false;
			}
			// Sends the head, then removes it: buff [false] sends false and leaves buff [].
			oo.output(BufferBehavior.this.id, atomicActions, new Object[] {
				FiacreQueueUtil.first(behaviorConfiguration.buff)
			});
			behaviorConfiguration.buff = FiacreQueueUtil.dequeue(behaviorConfiguration.buff);
			behaviorConfiguration.state = Idle;
			return true;
		}
	};
	
	/**
	 * Output synchronisation (type 2) on the private wait channel rather than on ii or oo.
	 */
	private final Transition delayTransition = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2; // output
		}
		
		@Override
		public short getSynchronisationChannelId() {
			return waitChannel.id;
		}
		
		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
			final BufferConfiguration behaviorConfiguration = (BufferConfiguration) configuration.behaviorConfigurations[BufferBehavior.this.id];
			if(behaviorConfiguration.state != Idle) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
			final BufferConfiguration behaviorConfiguration = (BufferConfiguration) configuration.behaviorConfigurations[BufferBehavior.this.id];
			
			// The clock reset and DelayAction are recorded before the empty check, so with an
			// empty queue they are already done when false is returned.
			DBM.set(configuration.dbm, waitChannel.clockId, 0);
			atomicActions.add(new DelayAction(BufferBehavior.this.id));
			if(behaviorConfiguration.buff.length == 0) {
				return false;
			}
			// Removes the head without sending it on oo.
			behaviorConfiguration.buff = FiacreQueueUtil.dequeue(behaviorConfiguration.buff);
			behaviorConfiguration.state = Idle;
			return true;
		}
	};
	
	/**
	 * Fixed order of input, output, delay; getTransitions returns this same array whatever the
	 * configuration.
	 */
	private final Transition[] transitions = new Transition[] {
		this.inputTransition, this.outputTransition, this.delayTransition
	};
	
	@Override
	public Transition[] getTransitions(final Configuration configuration) {
		return this.transitions;
	}
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {
		// buff starts empty and pkt false through the BufferConfiguration constructor, so only the
		// state needs setting.
		final BufferConfiguration behaviorConfiguration = new BufferConfiguration();
		behaviorConfiguration.state = Idle;
		return behaviorConfiguration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final BufferConfiguration bufferConfiguration = (BufferConfiguration) behaviorConfiguration;

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("proc: ");
		stringBuilder.append("'"); stringBuilder.append(name); stringBuilder.append("' ");
		stringBuilder.append("["); 
			// A state code other than Idle adds no state label.
			switch(bufferConfiguration.state) {
			case Idle :
				stringBuilder.append("@idle,");
				break;
			default :
		
			break;
		}
		// Arrays.toString shows the queue, for example "[true]" or "[]".
		stringBuilder.append("\n\t- buff="); stringBuilder.append(Arrays.toString(bufferConfiguration.buff));
		stringBuilder.append("\n\t- pkt="); stringBuilder.append(Boolean.toString(bufferConfiguration.pkt));
		stringBuilder.append("\n]");
		return stringBuilder.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final BufferConfiguration bufferConfiguration = (BufferConfiguration) behaviorConfiguration;

		StringBuilder stringBuilder = new StringBuilder();
		// Same fields as toStringConfiguration but on one line and without the "proc: " prefix.
		stringBuilder.append("'"); stringBuilder.append(name); stringBuilder.append("' ");
		stringBuilder.append("["); 
			switch(bufferConfiguration.state) {
			case Idle :
				stringBuilder.append("@idle,");
				break;
			default :
		
			break;
		}
		stringBuilder.append(" buff="); stringBuilder.append(Arrays.toString(bufferConfiguration.buff));
		stringBuilder.append(" pkt="); stringBuilder.append(Boolean.toString(bufferConfiguration.pkt));
		stringBuilder.append("]");
		return stringBuilder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(final Boost boost) {
		final BufferConfiguration bufferConfiguration = new BufferConfiguration();
		
		// Fields must be read in the order writeConfiguration writes them: state short, queue
		// length int, one boolean per element, then pkt.
		bufferConfiguration.state = boost.readShort();
 		bufferConfiguration.buff = new boolean[1];
 		// The array is sized from the length read from the stream.
 		bufferConfiguration.buff = new boolean[boost.readInt()];
 		for(int _i0 = 0 ; _i0 < bufferConfiguration.buff.length; _i0++) {
 			bufferConfiguration.buff[_i0] = boost.readBoolean();
 		}
 		bufferConfiguration.pkt = boost.readBoolean();
		return bufferConfiguration;
	}

	@Override
	public void writeConfiguration(final Boost boost, final BehaviorConfiguration behaviorConfiguration) {
		final BufferConfiguration bufferConfiguration = (BufferConfiguration) behaviorConfiguration;
		
		// The length is written before the elements so readConfiguration can size the array.
		boost.writeShort(bufferConfiguration.state);
		boost.writeInt(bufferConfiguration.buff.length);
		for(int _i0 = 0; _i0 < bufferConfiguration.buff.length; _i0++) {
			boost.writeBoolean(bufferConfiguration.buff[_i0]);
		}
		boost.writeBoolean(bufferConfiguration.pkt);
	}

}
