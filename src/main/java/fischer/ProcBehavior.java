/*
 * One process of a lock-based mutual-exclusion protocol, modeled as a five-state cycle over its
 * own ProcConfiguration state and a shared lock int reached through lockRef. From WaitLock it
 * moves to WaitLock2 only while the lock reads 0, writes its pid into the lock on the way to
 * SetLock, moves on to TestLock, then enters CriticalSection only if the lock still holds its pid
 * and otherwise drops back to WaitLock; leaving CriticalSection resets the lock to 0. The two
 * steps into SetLock and TestLock synchronise on the wait0 and wait1 channels and reset each one's
 * clock in the DBM. Every transition returns a fixed array, and configurations serialize as one
 * short.
 */
package fischer;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
	
	/**
	 * Static counter separate from MainBehavior's, so each class numbers its own instances from 1.
	 */
	private static short idSeed = 1;
	/**
	 * State ids run 1 to 5 and equal stateNames index plus one; getStateId and getStateName rely
	 * on that offset.
	 */
	public static final short WaitLock = 1;
	public static final short WaitLock2 = 2;
	public static final short SetLock = 3;
	public static final short TestLock = 4;
	public static final short CriticalSection = 5;
	
	private int pid;
	private final ReferencedArgumentInt lockRef;
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	/**
	 * Both wait channels, handed to the explorer by collectChannels.
	 */
	private final Channel[] channels;
	
	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}
	
	public ProcBehavior(SymbolsTable symbolsTable, int pid, ReferencedArgumentInt lockRef) {
		super("Proc", idSeed++, symbolsTable);
		this.pid = pid;
		this.lockRef = lockRef;
		// Done before the wait channels are built, which take the same symbols table and this
		// process's id.
		symbolsTable.registerClockIndexes(getId(), (short)1);
		wait0 = new WaitChannel(null, symbolsTable, getId(), (short)0, 0, false, 2, false);
		wait1 = new WaitChannel(null, symbolsTable, getId(), (short)0, 2, true);
		channels = new Channel[] {
			wait0,
			wait1
		};
	}
	
	private final String[] stateNames = {
		"WaitLock",
		"WaitLock2",
		"SetLock",
		"TestLock",
		"CriticalSection"};
	/**
	 * Linear, case-sensitive search; for example "TestLock" is found at index 3 and returns 4, and
	 * an unknown name throws IllegalArgumentException.
	 */
	public int getStateId(String stateName)	{
		for(short i = 0; i < stateNames.length; i++)
			if(stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '"+ name + "'.");
	}
	/**
	 * No range check: id 0 or anything above 5 throws ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) { return stateNames[stateId - 1]; }
	
	/**
	 * WaitLock -> WaitLock2, only while the lock is free
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != WaitLock)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
		
			try {
			
				// A nonzero lock returns false with the state still WaitLock; the finally block
				// still runs and writes back the unchanged value.
				if (lock != 0)
					return false;
			
				behaviorConfiguration.state = WaitLock2;
		
				return true;
			} finally {
				// Runs on every return path, writing back lock as it stands, which is unchanged
				// here.
				lockRef.set(configuration, lock);
			}
		}
	};
	
	/**
	 * WaitLock2 -> SetLock on wait0, taking the lock
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
	
		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}
	
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
			// Flags the lock owner because action below writes a new lock value; the process's own
			// slot is not flagged here.
			modifiedBehaviors[lockRef.ownerId] = true;
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != WaitLock2)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
		
			try {
			
				// Resets wait0's clock to 0 in the DBM, then records a delay action for this
				// process.
				DBM.set(configuration.dbm, wait0.clockId, 0);
				compositeAction.add(new DelayAction(id));
			
				// Overwrites any earlier value, for example pid 2 here replaces a 1 written just
				// before by pid 1; the finally block stores it.
				lock = pid;
			
				behaviorConfiguration.state = SetLock;
		
				return true;
			} finally {
				lockRef.set(configuration, lock);
			}
		}
	};
	
	/**
	 * SetLock -> TestLock on wait1
	 */
	private final Transition transition2 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
	
		@Override
		public short getSynchronisationChannelId() {
			return wait1.id;
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != SetLock)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
		
			// Resets wait1's clock and records a delay before the move to TestLock; this step does
			// not touch the lock.
			DBM.set(configuration.dbm, wait1.clockId, 0);
			compositeAction.add(new DelayAction(id));
		
			behaviorConfiguration.state = TestLock;
		
			return true;	
		}
	};
	
	/**
	 * TestLock -> CriticalSection if the lock still holds our pid, else back to WaitLock
	 */
	private final Transition transition3 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != TestLock)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
		
			try {
			
				// Succeeds only if no other process wrote the lock since this one did: if pid 1
				// wrote 1 and then pid 2 wrote 2, pid 1 sees 2 and goes back to WaitLock while pid
				// 2 sees 2 and enters CriticalSection.
				if (lock == pid) {
					behaviorConfiguration.state = CriticalSection;
					return true;
				}
			
				// Both outcomes return true, so from TestLock the step always leads to one of the
				// two states.
				behaviorConfiguration.state = WaitLock;
		
				return true;
			} finally {
				lockRef.set(configuration, lock);
			}
		}
	};
	
	/**
	 * CriticalSection -> WaitLock, releasing the lock
	 */
	private final Transition transition4 = new Transition(id) {
		@Override
		public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] modifiedBehaviors) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
			// Flagged because action clears the lock.
			modifiedBehaviors[lockRef.ownerId] = true;
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != CriticalSection)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			ProcConfiguration behaviorConfiguration = ((ProcConfiguration)configuration.behaviorConfigurations[id]);
			int lock = lockRef.get(configuration);
		
			try {
			
				// Releases the lock so a process waiting at WaitLock can pass the lock-equals-0
				// test.
				lock = 0;
			
				behaviorConfiguration.state = WaitLock;
		
				return true;
			} finally {
				lockRef.set(configuration, lock);
			}
		}
	};
	
	private final Transition[] transitions = {
		transition0,
		transition1,
		transition2,
		transition3,
		transition4};
	@Override
	public Transition[] getTransitions(Configuration configuration) { return transitions; }
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) { 
		ProcConfiguration initialConfiguration = new ProcConfiguration();
		
		initialConfiguration.state = WaitLock;

		return initialConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		ProcConfiguration configuration = (ProcConfiguration)behaviorConfiguration;
		StringBuilder builder = new StringBuilder();
	
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		// A state outside 1 to 5 matches no case and prints nothing between the brackets.
		switch(configuration.state) {
			case WaitLock : builder.append("@WaitLock,"); break;
			case WaitLock2 : builder.append("@WaitLock2,"); break;
			case SetLock : builder.append("@SetLock,"); break;
			case TestLock : builder.append("@TestLock,"); break;
			case CriticalSection : builder.append("@CriticalSection,"); break;
		}

		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		ProcConfiguration configuration = (ProcConfiguration)behaviorConfiguration;
		StringBuilder builder = new StringBuilder();
	
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		switch(configuration.state) {
			case WaitLock : builder.append("@WaitLock,"); break;
			case WaitLock2 : builder.append("@WaitLock2,"); break;
			case SetLock : builder.append("@SetLock,"); break;
			case TestLock : builder.append("@TestLock,"); break;
			case CriticalSection : builder.append("@CriticalSection,"); break;
		}

		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost serialiser) {
		// Reads one short, the counterpart of writeConfiguration.
		ProcConfiguration behaviorConfiguration = new ProcConfiguration();
		behaviorConfiguration.state = serialiser.readShort();
		return behaviorConfiguration;
	}
	
	@Override
	public void writeConfiguration(Boost serialiser, BehaviorConfiguration behaviorConfiguration) {
		serialiser.writeShort(((ProcConfiguration)behaviorConfiguration).state);		
	}
}
