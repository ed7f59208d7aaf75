/*
 * Models one timed process for the explorer as a three-state machine. It leaves State1 through an
 * unsynchronised transition, then leaves State2 through one of two transitions, each tied to its
 * own wait channel, and ends in Stop. The constructor resolves label ids and builds the channels.
 * The transition objects read and update the Proc1Configuration stored at this behavior's id in
 * the global configuration's behaviorConfigurations array. Guards test only the state; actions
 * append atomic actions to the caller's list and then change the state in place, and
 * configurations are printed and serialized as a single short.
 */
package test12;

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
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class Proc1Behavior extends ProcessBehavior {
	/**
	 * Static, so it is shared by every instance in the JVM: each construction takes the current
	 * value and then increments it, so the first behavior gets id 1 and a second one gets id 2.
	 */
	private static short idSeed = 1;
	/**
	 * State codes start at 1 so that code minus one indexes stateNames.
	 */
	public static final short State1 = 1;
	public static final short State2 = 2;
	public static final short Stop = 3;
	private final short informal0;
	private final short informal1;
	private final short informal2;
	private final WaitChannel wait0;
	private final WaitChannel wait1;
	private final Channel[] channels;
	
	@Override
	public void collectChannels(List<Channel> channels) {
		channels.addAll(Arrays.asList(this.channels));
	}
	
	/**
	 * The three label strings must already be registered in the symbols table, as the root does
	 * before calling this constructor, and must match those strings exactly.
	 */
	public Proc1Behavior(SymbolsTable symbols) {
		super("proc1", idSeed++, symbols);
		informal0 = symbols.getInformalId("ck:=0");
		informal1 = symbols.getInformalId("3<ck<6");
		informal2 = symbols.getInformalId("1<ck<4");
		// Two clock indexes are registered for this process id before the channels are built, and
		// the two WaitChannel objects take clock indexes 0 and 1.
		symbols.registerClockIndexes(getId(), (short) 2);
		wait0 = new WaitChannel(null, symbols, getId(), (short) 0, 3, true, 6, true);
		wait1 = new WaitChannel(null, symbols, getId(), (short) 1, 1, true, 4, true);
		channels = new Channel[] {wait0, wait1};
	}
	
	private final String[] stateNames = {
		"state1", "state2", "stop"
	};
	
	@Override
	public int getStateId(String name) {
		// Linear search where position i maps to id i+1, so "state2" gives 2; a name not in the
		// array throws.
		for(short i=0;i<stateNames.length;i++) {
			if(stateNames[i].equals(name)) {
				return i+1;
			}
		}
		throw new IllegalArgumentException("State '"+name+"' doesn't exist in process '"+this.name+"'.");
	}
	
	@Override
	public String getStateName(short stateId) {
		// An id outside 1..3 gives an ArrayIndexOutOfBoundsException.
		return stateNames[stateId-1];
	}

	/**
	 * State1 -> [informal] -> State2
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			Proc1Configuration conf = (Proc1Configuration) 
					config.behaviorConfigurations[Proc1Behavior.this.id];
			// Only State1 enables this transition.
			if(conf.state != State1) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
			Proc1Configuration conf = (Proc1Configuration) 
					config.behaviorConfigurations[Proc1Behavior.this.id];
			actions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal0));
			// Do updates
			conf.state=State2;
			return true;
		}
	};
	
	/**
	 * State2 -> [wait(0) / clock(0), informal] -> Stop
	 */
	private final Transition transition1 = new Transition(id) {
		// Ties this transition to the wait0 channel through the runtime's synchronisation type 2.
		@Override
		public short getSynchronisationType() {
			return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}
		
		@Override
		public boolean guard(Configuration config, ExplorationContext ctx) {
			Proc1Configuration conf = (Proc1Configuration) 
					config.behaviorConfigurations[Proc1Behavior.this.id];
			// transition1 and transition2 share this guard, so in State2 both are offered and the
			// explorer can follow either branch.
			if(conf.state != State2) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
			Proc1Configuration conf = (Proc1Configuration) 
					config.behaviorConfigurations[Proc1Behavior.this.id];

			// Do updates
			// Reset clock value to 0
			DBM.set(config.dbm, Proc1Behavior.this.wait0.clockId, 0);
			// The wait0 clock is first set to 0 in the shared DBM of the configuration. Only after
			// that are the delay action and the informal1 label recorded.
			actions.add(new DelayAction(Proc1Behavior.this.id));
			
			actions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal1));
			// Stop has no outgoing transition in the transitions array, so the process ends here.
			conf.state=Stop;
			return true;
		}
	};
	
	/**
	 * State2 -> [wait(1) / clock(1), informal] -> Stop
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
		public boolean guard(Configuration config, ExplorationContext ctx) {
			Proc1Configuration conf = (Proc1Configuration) 
					config.behaviorConfigurations[Proc1Behavior.this.id];
			if(conf.state != State2) return false;
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
			Proc1Configuration conf = (Proc1Configuration) 
					config.behaviorConfigurations[Proc1Behavior.this.id];

			// Do updates
			// Reset clock value to 0
			DBM.set(config.dbm, Proc1Behavior.this.wait1.clockId, 0);
			actions.add(new DelayAction(Proc1Behavior.this.id));
			
			actions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal2));
			conf.state=Stop;
			return true;
		}
	};
	
	
	/**
	 * The same array is returned for every configuration, in the order transition0, transition1,
	 * transition2.
	 */
	private final Transition[] transitions = { transition0,transition1,transition2
		};
	
	@Override
	public Transition[] getTransitions(Configuration config) {
		return transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration config) {
		// Every exploration starts in State1.
		Proc1Configuration conf = new Proc1Configuration();
		conf.state=State1;
		return conf;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration config) {
		Proc1Configuration conf = (Proc1Configuration) config;
		StringBuilder repr = new StringBuilder();
		repr.append("proc: ");
		repr.append("'").append(name).append("'").append(" [");
		// A code outside the three states appends nothing. For a process named proc1, State2 gives
		// "proc: 'proc1' [@state2,\n]", and an unknown code gives "proc: 'proc1' [\n]".
		switch(conf.state) {
		case State1:
			repr.append("@state1").append(","); break;
		case State2:
			repr.append("@state2").append(","); break;
		case Stop:
			repr.append("@stop").append(","); break;
		}
		repr.append("\n]");
		return repr.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		Proc1Configuration conf = (Proc1Configuration) config;
		StringBuilder repr = new StringBuilder();
		// Same text as toStringConfiguration without the "proc: " prefix or the newline, e.g.
		// "'proc1' [@stop,]".
		repr.append("'").append(name).append("'").append(" [");
		switch(conf.state) {
		case State1:
			repr.append("@state1").append(","); break;
		case State2:
			repr.append("@state2").append(","); break;
		case Stop:
			repr.append("@stop").append(","); break;
		}
		repr.append("]");
		return repr.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc1Configuration conf = new Proc1Configuration();
		// Reads exactly the one short that writeConfiguration writes, so the two methods must
		// change together if Proc1Configuration gains fields.
		conf.state=boost.readShort();
		return conf;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration config) {
		Proc1Configuration conf = (Proc1Configuration) config;
		boost.writeShort(conf.state);
	}
}
