/*
 * Defines the timed behaviour of the main_proc process as a two-state machine (State, Stop) for
 * the explorer runtime. Both of its transitions require State. transition0 takes an input on the
 * broadcast channel shared with wait_proc, resets that port's clock when it has one, and stays in
 * State. transition1 belongs to the private wait channel: it resets that channel's clock, records
 * a DelayAction and moves to Stop, after which neither guard holds. The process state is one short
 * in a Main_procConfiguration stored at this process id's configuration slot, and the print and
 * serialise methods read that same value.
 */
package mivedex;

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

/*
    out p:main_proc_state_0 → p:main_proc_stop, -- stop
    out p:main_proc_state_0 → p:main_proc_state, -- state
 */
public class Main_procBehavior extends ProcessBehavior { 

    /**
     * Shared by every instance: each construction takes the current value as its id and then
     * increments it, so the first instance gets 1 and the second gets 2.
     */
    private static short idSeed = 1;
    /**
     * State numbers are 1-based positions in stateNames: State is 1 for "state" and Stop is 2 for
     * "stop". getStateId and getStateName rely on this match.
     */
    public static final short State = 1;
    public static final short Stop = 2;

    /*
         r12.wait-0, true
     */
    private final  BroadcastChannel wait12;
    /*
         a'[0] < 3 --> a'[0] < 3, {p:state → p:stop}
     */
    private final  WaitChannel wait0;
    /**
     * Holds only the channels this process owns, which is the wait channel. The shared broadcast
     * channel is listed by the enclosing composition, so collectChannels does not add it.
     */
    private final Channel[] channels;
    @Override
    public void collectChannels(List<Channel> out) {
        out.addAll(Arrays.asList(channels));
    }

    
    /**
     * Field initialisers build the transitions before this body runs. Those transitions read
     * wait12 and wait0 only when their methods are called, so both fields must be assigned here
     * before the explorer queries them.
     */
    public Main_procBehavior(SymbolsTable symbolsTable, BroadcastChannel wait12) {
        super("main_proc", idSeed++, symbolsTable);
        this.wait12 = wait12;
        inputChannels = new Channel[]{this.wait12,};
        // Registers one clock for this process, the index 0 that wait0 is built with on the next
        // line.
        symbolsTable.registerClockIndexes(this.getId(), (short) 1);
        wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 3, false, 4, false);
        channels = new Channel[]{wait0};
     }
    

    private final String[] stateNames = {"state", "stop"};

    @Override
    public int getStateId(String stateName) {
        for (short i = 0; i < stateNames.length; i++) {
            if (stateNames[i].equals(stateName))
                return i + 1;
        }
        // Reached when no name matches, for example "running", and also for null, because
        // equals(null) is false for every entry.
        throw new IllegalArgumentException("State \'" + stateName + "\' doesn't exist in process \'" + name + "\'.");
    }

    @Override
    public String getStateName(short nbr) {
        // Inverse of getStateId: 1 gives "state" and 2 gives "stop". 0 or any other value outside
        // 1..2 raises ArrayIndexOutOfBoundsException.
        return stateNames[nbr - 1];
    }
    
         
    /**
     * Input on the shared channel. It is enabled only in State and leaves the process in State, so
     * it stays enabled until transition1 moves the process to Stop.
     */
    private final Transition transition0 = new Transition(this.id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }
        
        @Override
        public short getSynchronisationChannelId() {
            return wait12.id;
        }
    
        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // The configuration array is indexed by process id. A slot holding another
            // configuration type would make this cast throw ClassCastException.
            Main_procConfiguration item = (Main_procConfiguration) configuration.behaviorConfigurations[id];
            if (item.state != State) return false;
            return true;
        }
        
        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
            Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id]; 
            wait12.input(id, actions);
             // Action: p:main_proc_state_0 → p:main_proc_state
            /* Reset the clock associated with a port if necessary */
            if (wait12.clockId != -1) {
                // A clockId of -1 marks a port without a clock, so the reset is skipped. Otherwise
                // the port clock restarts at 0.
                DBM.set(configuration.dbm, wait12.clockId, 0);
            }
            mainProcConfiguration.state = State;
            return true;
        }
    };
  
       
    /**
     * Tied to the wait channel. It resets that channel's clock, records a DelayAction for this
     * process and moves to Stop, where both guards fail and no transition is enabled.
     */
    private final Transition transition1 = new Transition(this.id) {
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
            Main_procConfiguration item = (Main_procConfiguration) configuration.behaviorConfigurations[id];
            if (item.state != State) return false;
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
            Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[id]; 
            // Action: a[0] := 0
            DBM.set(configuration.dbm, wait0.clockId, 0);
             // Action: p:main_proc_state_0 → p:main_proc_stop
            actions.add(new DelayAction(id)); 
            mainProcConfiguration.state = Stop;
            return true;
        }
    };
  
    /**
     * The same array is returned for every configuration; the guards, not this list, decide which
     * transitions are enabled.
     */
    private final Transition[] transitions = {transition0, transition1,};
    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        // Exploration starts in State, so both guards initially hold.
        Main_procConfiguration initial = new Main_procConfiguration();
        initial.state = State;
        return initial;
    }

    // Print configuration :
  
    public String toStringConfiguration(BehaviorConfiguration b0) {
        Main_procConfiguration b = (Main_procConfiguration) b0;
        StringBuilder sb = new StringBuilder();
        sb.append("proc: ");
        sb.append("\'");
        sb.append(name);
        sb.append("\' [");
        // Unknown state values append nothing. With the name main_proc, state 1 gives "proc:
        // 'main_proc' [@state,\n]" and state 5 gives "proc: 'main_proc' [\n]".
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
        Main_procConfiguration b = (Main_procConfiguration) b0;
        StringBuilder sb = new StringBuilder();
        sb.append("\'");
        sb.append(name);
        sb.append("\' [");
        // Same layout without the "proc: " prefix or the line break, for example "'main_proc'
        // [@stop,]".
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
        Main_procConfiguration b = new Main_procConfiguration();
        // Reads exactly the one short that writeConfiguration writes; the two methods must keep
        // the same order and width.
        b.state = boost.readShort();
        return b;
    }

    public void writeConfiguration(Boost boost, BehaviorConfiguration b) {
        boost.writeShort(((Main_procConfiguration)b).state);
    }

  }
