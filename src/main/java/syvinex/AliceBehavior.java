/*
 * Models an "Alice" process that cycles Idle → Waiting → DogInYard → Idle. It coordinates through
 * a two-slot boolean flags array that belongs to another behaviour and is reached through
 * flagsRef. startWaiting raises flags[Alice], enterYard proceeds only while flags[Bob] is false,
 * and leaveYard lowers flags[Alice]. Transitions that write a new flags array also mark the
 * array's owner in changedBehaviors. Only the state code is kept in AliceConfiguration and
 * serialized.
 */
package syvinex;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class AliceBehavior extends ProcessBehavior {
	/**
	 * Shared counter: each new AliceBehavior takes the current value as its id and then increments
	 * it.
	 */
	private static short idSeed = 1;

	public static final short Idle                             = 0x1;
	public static final short Waiting                          = 0x2;
	public static final short DogInYard                        = 0x3;

	/**
	 * get and set read and write the array inside a given Configuration; ownerId is the behaviour
	 * whose configuration holds it.
	 */
	private final ReferencedArgument<boolean[]> flagsRef;

	public AliceBehavior(SymbolsTable symbolsTable, ReferencedArgument<boolean[]>flagsRef) {
		super("Alice", idSeed++, symbolsTable);

		this.flagsRef = flagsRef;

	}

	private final String stateNames[] = {
		"idle",
		"waiting",
		"dogInYard"
	};

	@Override
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override
	public String getStateName(short stateId) {
		return this.stateNames[stateId - 1];
	}

	private final Transition startWaiting = new Transition(this.id) {

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			if (pc.state != Idle)
				return false;

			
			
			



			return true;
		}

		@Override
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, boolean[] changedBehaviors) {
			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			boolean[] flags = flagsRef.get(configuration);
			
			// The action below stores a new flags array, so the owning behaviour is reported as
			// changed.
			changedBehaviors[flagsRef.ownerId] = true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			boolean[] flags = flagsRef.get(configuration);

			try {
				// work on a copy of the shared flags
				boolean[] copy = new boolean[2];
				for (int i = 0; i < flags.length; i++) {
					copy[i] = flags[i];
				}
				flags = copy;
				flags[SyvinexRoot.Alice] = true;

				pc.state = Waiting;

				return true;
			} finally {
				// The finally block writes flags back on every exit path of the try block.
				flagsRef.set(configuration, flags);
			}
		}
	};
	/**
	 * The guard checks only the state. Bob's flag is tested in the action, which returns false
	 * while flags[Bob] is true and leaves the state at Waiting.
	 */
	private final Transition enterYard = new Transition(this.id) {

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			if (pc.state != Waiting)
				return false;

			
			

			return true;
		}

		@Override
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, boolean[] changedBehaviors) {
			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			boolean[] flags = flagsRef.get(configuration);
			
			
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			boolean[] flags = flagsRef.get(configuration);

			try {
				// When Bob's flag is set the state stays Waiting, and the finally block still
				// stores back the same array it read.
				if (flags[SyvinexRoot.Bob]) {
					return false;
				}
				
				pc.state = DogInYard;

				return true;
			} finally {
				flagsRef.set(configuration, flags);
			}
		}
	};
	/**
	 * Enabled only in DogInYard, and undoes what startWaiting did.
	 */
	private final Transition leaveYard = new Transition(this.id) {

		@Override
		public boolean guard(final Configuration configuration, final ExplorationContext context) {

			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			if (pc.state != DogInYard)
				return false;

			
			

			return true;
		}

		@Override
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, boolean[] changedBehaviors) {
			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			boolean[] flags = flagsRef.get(configuration);
			
			changedBehaviors[flagsRef.ownerId] = true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
			AliceConfiguration pc = (AliceConfiguration)configuration.behaviorConfigurations[AliceBehavior.this.id];

			boolean[] flags = flagsRef.get(configuration);

			try {
				// work on a copy of the shared flags
				boolean[] copy = new boolean[2];
				for (int i = 0; i < flags.length; i++) {
					copy[i] = flags[i];
				}
				flags = copy;
				// Clears Alice's flag on the copy, so Bob's slot is carried over unchanged.
				flags[SyvinexRoot.Alice] = false;

				pc.state = Idle;

				return true;
			} finally {
				flagsRef.set(configuration, flags);
			}
		}
	};

	/**
	 * getTransitions returns this same array for every configuration.
	 */
	private final Transition transitions[] = {
		startWaiting,
		enterYard,
		leaveYard,
	};

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		AliceConfiguration pc = new AliceConfiguration();

		pc.state = Idle;

		return pc;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		AliceConfiguration pc = (AliceConfiguration)configuration;
		StringBuilder sb = new StringBuilder();

		sb.append("proc: ");

		sb.append("'").append(this.name).append("' [");
		switch (pc.state) {
		case Idle:
			sb.append("@idle,");
			break;
		case Waiting:
			sb.append("@waiting,");
			break;
		case DogInYard:
			sb.append("@dogInYard,");
			break;
		}

		// Only the state is printed, because the flags live in another behaviour's configuration.
		sb.append("\n]");
		return sb.toString();
	}


	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		AliceConfiguration pc = (AliceConfiguration)configuration;
		StringBuilder sb = new StringBuilder();

		sb.append("'").append(this.name).append("' [");
		switch (pc.state) {
		case Idle:
			sb.append("@idle,");
			break;
		case Waiting:
			sb.append("@waiting,");
			break;
		case DogInYard:
			sb.append("@dogInYard,");
			break;
		}

		sb.append("]");
		return sb.toString();
	}


	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		AliceConfiguration configuration = new AliceConfiguration();

		// Only the state is read, matching writeConfiguration.
		configuration.state = boost.readShort();

		return configuration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		AliceConfiguration pc = (AliceConfiguration)configuration;

		boost.writeShort(pc.state);
	}
}
