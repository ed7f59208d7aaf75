/*
 * Defines the single process of the simple02 model, with states State and Stop and two private
 * wait channels, each on its own clock (indexes 0 and 1). From State, transition0 resets clock 0,
 * records a DelayAction and stays in State, so it can repeat. transition1 resets clock 1, records
 * a DelayAction and moves to Stop, after which neither guard holds. There are no shared channels,
 * so each transition reports the wait channel it belongs to. The state is one short in a
 * ProcConfiguration at this process id's slot, and the print and serialise methods read it.
 */
package simple02;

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

    /**
     * Each new instance takes this value as its id, and the value is then incremented.
     */
    private static short idSeed = 1;
    /**
     * State 1 and Stop 2 match the 1-based positions of "state" and "stop" in stateNames.
     */
    public static final short State = 1;
    public static final short Stop = 2;

    /*
         a'[0] < 1 --> a'[0] < 1, {p:state → p:state}
     */
    private final  WaitChannel wait0;
    /*
        a'[1] < 3 --> a'[1] < 3, {p:state → p:stop}
     */
    private final  WaitChannel wait1;
    /**
     * Holds both wait channels, which collectChannels hands to the runtime.
     */
    private final Channel[] channels;
    @Override
    public void collectChannels(List<Channel> out) {
        out.addAll(Arrays.asList(channels));
    }

    
    /**
     * Field initialisers build the transitions before this body runs, but they read wait0 and
     * wait1 only when called, so the assignments below are enough.
     */
    public ProcBehavior(SymbolsTable symbolsTable) {
        super("proc", idSeed++, symbolsTable);
        // Registers two clock indexes for this process, matching the indexes 0 and 1 given to
        // wait0 and wait1.
        symbolsTable.registerClockIndexes(this.getId(), (short) 2);
        wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 1, false, 2, false);
        wait1 = new WaitChannel(null, symbolsTable, this.getId(), (short) 1, 3, false, 4, false);
        channels = new Channel[]{wait0, wait1};
     }
    

    private final String[] stateNames = {"state", "stop"};

    @Override
    public int getStateId(String stateName) {
        for (short i = 0; i < stateNames.length; i++) {
            if (stateNames[i].equals(stateName))
                return i + 1;
        }
        // An unmatched name, null included, ends here.
        throw new IllegalArgumentException("State \'" + stateName + "\' doesn't exist in process \'" + name + "\'.");
    }

    @Override
    public String getStateName(short nbr) {
        // 1 gives "state" and 2 gives "stop"; anything else raises ArrayIndexOutOfBoundsException.
        return stateNames[nbr - 1];
    }
    
         
    /**
     * Loop on State through wait0. Each firing restarts clock 0 from 0, and the state stays State,
     * so the transition remains enabled.
     */
    private final Transition transition0 = new Transition(this.id) {
        @Override
        public short getSynchronisationType() {
            return 2;
        }
        
        @Override
        public short getSynchronisationChannelId() {
            return wait0.id;
        }
    
        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // The slot indexed by the process id must hold a ProcConfiguration, or this cast
            // throws.
            ProcConfiguration item = (ProcConfiguration) configuration.behaviorConfigurations[id];
            if (item.state != State) return false;
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
            ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[id]; 
            // Action: a[0] := 0
            DBM.set(configuration.dbm, wait0.clockId, 0);
             // Action: p:proc_state_0 → p:proc_state
            actions.add(new DelayAction(id)); 
            procConfiguration.state = State;
            return true;
        }
    };
  
       
    /**
     * Exit through wait1. It restarts clock 1 and moves to Stop, which disables both transitions
     * because their guards require State.
     */
    private final Transition transition1 = new Transition(this.id) {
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
            ProcConfiguration item = (ProcConfiguration) configuration.behaviorConfigurations[id];
            if (item.state != State) return false;
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
            ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[id]; 
            // Action: a[1] := 0
            DBM.set(configuration.dbm, wait1.clockId, 0);
             // Action: p:proc_state_1 → p:proc_stop
            actions.add(new DelayAction(id)); 
            procConfiguration.state = Stop;
            return true;
        }
    };
  
    /**
     * Returned unchanged for every configuration; each guard decides whether its transition is
     * enabled.
     */
    private final Transition[] transitions = {transition0, transition1,};
    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        // Exploration begins in State, where both transitions are enabled.
        ProcConfiguration initial = new ProcConfiguration();
        initial.state = State;
        return initial;
    }

    // Print configuration :
  
    public String toStringConfiguration(BehaviorConfiguration b0) {
        ProcConfiguration b = (ProcConfiguration) b0;
        StringBuilder sb = new StringBuilder();
        sb.append("proc: ");
        sb.append("\'");
        sb.append(name);
        sb.append("\' [");
        // With the name proc, state 2 gives "proc: 'proc' [@stop,\n]"; an unknown value gives
        // empty brackets.
        switch (b.state) {
            case State:
                sb.append("@state,"); break;
            case Stop:
                sb.append("@stop,"); break;
            default:
                break;
        }
        sb.append("\n");
        sb.append("]");
        return sb.toString();
    }


    @Override
    public String toDotStringConfiguration(BehaviorConfiguration b0) {
        ProcConfiguration b = (ProcConfiguration) b0;
        StringBuilder sb = new StringBuilder();
        sb.append("\'");
        sb.append(name);
        sb.append("\' [");
        // Like toStringConfiguration without the prefix or the line break, for example "'proc'
        // [@state,]".
        switch (b.state) {
            case State:
                sb.append("@state,"); break;
            case Stop:
                sb.append("@stop,"); break;
            default:
                break;
        }
        sb.append("]");
        return sb.toString();
    }
    
    public BehaviorConfiguration readConfiguration(Boost boost) {
        ProcConfiguration b = new ProcConfiguration();
        // Must read what writeConfiguration writes, which is a single short.
        b.state = boost.readShort();
        return b;
    }

    public void writeConfiguration(Boost boost, BehaviorConfiguration b) {
        boost.writeShort(((ProcConfiguration)b).state);
    }

  }
