/*
 * Models one process as a three-state machine that goes from state1 to state2 to stop, and keeps
 * only its current state in its per-process configuration. Exploration gets the transitions from
 * getTransitions and checks each guard against the configuration slot indexed by this behavior's
 * id. It then runs action, which moves the state and appends observation actions. The first step
 * records an informal label. The second is tied to the wait0 channel, writes zero into the DBM at
 * that channel's clock, and records a delay and a second label.
 */
package test110;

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

    // id's part
    private static short idSeed = 1;
    /**
     * State ids start at 1 so that getStateId's idx+1 and getStateName's stateId-1 map them onto
     * stateNames.
     */
    public static final short State1 = 1;
    public static final short State2 = 2;
    public static final short Stop = 3;

    
    /**
     * Appends this process's one wait channel to the caller's list, so the caller can gather every
     * channel in one place.
     */
    public void collectChannels(List<Channel> channelList) {
        channelList.addAll(Arrays.asList(this.channels));
    }
    
    
    
    /**
     * Ids of the informal labels; they are resolved once in the constructor and read by the
     * transitions only when these fire.
     */
    private final short informal0;
    private final short informal1;
    
    // clocks
	private final WaitChannel wait0;
	private final Channel[] channels;
    
	
	public Proc1Behavior(SymbolsTable symbolsTable) {
		// Post-increment passes the current seed to super and then bumps it, so the first instance
		// built gets id 1 and a second would get 2.
		super("proc1", Proc1Behavior.idSeed++, symbolsTable);
        // These lookups use the same strings that Test110Root registers before it builds the
        // composition.
        this.informal0 = symbolsTable.getInformalId("ck1:=0");
        this.informal1 = symbolsTable.getInformalId("1<ck1<6");

        // clocks
        symbolsTable.registerClockIndexes(this.getId(), (short)1);
		// The literals 1 and 6 are the same numbers that appear in the label "1<ck1<6" looked up
		// above; clock index 0 is passed after the process id.
		this.wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short)0, 1, true, 6, true);
		
		// This is the only channel this process holds; collectChannels copies this array.
		this.channels = new Channel[]{this.wait0};
	}
	
	
	
    /**
     * Index i holds the name of state id i+1.
     */
    private final String[] stateNames = new String[]{"state1", "state2", "stop"};
    
    /**
     * Linear search, so "state2" is found at index 1 and returns 2; any name not listed, including
     * a differently cased one, throws.
     */
    public int getStateId(String stateName) {
        for( short idx=0;idx<stateNames.length;idx++)
            if( stateNames[idx].equals(stateName))
                return idx+1;
        throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
    }
    
    /**
     * Inverse of getStateId: id 3 reads index 2, "stop"; ids outside 1..3 throw
     * ArrayIndexOutOfBoundsException.
     */
    public String getStateName(short stateId) {
        return this.stateNames[stateId-1];
    }
    
    
	
    // Transition part
    
    
    // Transition from state1 to state2
    private final Transition transition0 = new Transition(this.id) {
		// Enabled only while this process is in state1; no other process's slot is consulted.
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Proc1Configuration proc1Configuration = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (proc1Configuration.state != Proc1Behavior.State1) return false;
			return true;
		}
		// return false means action disabled, nothing change
        public boolean action(ExplorationContext ctx, List<AtomicAction> synchroActions, Configuration configuration) {
			// The state write below changes this slot object directly, and the method returns true
			// because this step has no further condition.
			Proc1Configuration proc1Configuration = 
			        (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
            // clock : ck1:=0
			synchroActions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal0));
			proc1Configuration.state = Proc1Behavior.State2;
			return true;
		}
    };
	
    // Transition from state2 to stop, synchronised on wait0
    private final Transition transition1 = new Transition(this.id) {
        
        // Reports synchronisation type 2 and the wait0 channel id, which ties this transition's
        // firing to that channel; transition0 keeps the inherited versions.
        public short getSynchronisationType() {
            return 2;
        }
        public short getSynchronisationChannelId() { 
            return Proc1Behavior.this.wait0.id;
        }
        
		// Enabled only in state2, so it can fire only after transition0 has run.
		public boolean guard(Configuration configuration, ExplorationContext ctx) {
			Proc1Configuration proc1Configuration = (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			if (proc1Configuration.state != Proc1Behavior.State2) return false;
			return true;
		}
		// return false means action disabled, nothing change
        public boolean action(ExplorationContext ctx, List<AtomicAction> synchroActions, Configuration configuration) {
			// Order of effects: the DBM entry at wait0's clock is set to zero, then a delay action
			// and the "1<ck1<6" informal action are appended in that order, and last the state
			// becomes stop, where no guard here is true.
			Proc1Configuration proc1Configuration = 
			        (Proc1Configuration)configuration.behaviorConfigurations[Proc1Behavior.this.id];
			// clock : reset
            DBM.set(configuration.dbm, Proc1Behavior.this.wait0.clockId, 0);
            // delay
            synchroActions.add(new DelayAction(Proc1Behavior.this.id));
            // clock : 1<ck1<6
            synchroActions.add(new InformalAction(Proc1Behavior.this.id, Proc1Behavior.this.informal1));
			proc1Configuration.state = Proc1Behavior.Stop;
			return true;
		}
    };
	
    /**
     * Field initializers run in textual order, so both transitions are already built when this
     * array is filled; declaring it above them would store nulls. The transitions read informal0,
     * informal1 and wait0 through Proc1Behavior.this at call time, which is why it does not matter
     * that the constructor body assigns these fields later.
     */
    private final Transition[] transitions = new Transition[] { 
    	this.transition0, this.transition1
    	
    };
    

    /**
     * The same array is returned for every configuration; the guards decide which entries apply.
     */
    public Transition[] getTransitions(Configuration configuration) {
		return this.transitions;
	}
	/**
	 * Every exploration starts this process in state1.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		Proc1Configuration proc1Configuration = new Proc1Configuration();
		proc1Configuration.state = Proc1Behavior.State1;
		return proc1Configuration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration)configuration;
        StringBuilder sb = new StringBuilder();
        sb.append("proc: ");sb.append("'");sb.append(this.name);sb.append("' [");
        switch( proc1Configuration.state) {
        case Proc1Behavior.State1 : sb.append("@state1,"); break;
        case Proc1Behavior.State2 : sb.append("@state2,"); break;
        case Proc1Behavior.Stop : sb.append("@stop,"); break;
        }
        sb.append("\n]");
        return sb.toString();
	}
	
    public String toDotStringConfiguration(BehaviorConfiguration configuration) {
        Proc1Configuration proc1Configuration = (Proc1Configuration)configuration;
        StringBuilder sb = new StringBuilder();
        sb.append("'");sb.append(this.name);sb.append("' [");
        switch( proc1Configuration.state) {
        case Proc1Behavior.State1 : sb.append("@state1,"); break;
        case Proc1Behavior.State2 : sb.append("@state2,"); break;
        case Proc1Behavior.Stop: sb.append("@stop,"); break;
        }
        sb.append("]");
        return sb.toString();
    }
	
	/**
	 * Reads exactly one short, the state, mirroring writeConfiguration; the two must change
	 * together or saved configurations become unreadable.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Proc1Configuration proc1Configuration = new Proc1Configuration();
		proc1Configuration.state = boost.readShort();
		return proc1Configuration;
	}

	/**
	 * Only the state is written, as a single short.
	 */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		Proc1Configuration proc1Configuration = (Proc1Configuration)configuration;
		boost.writeShort(proc1Configuration.state);
	}

}
