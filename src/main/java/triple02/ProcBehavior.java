/*
 * Models a two-state timed automaton, with state1 as the initial state and state2 as the other.
 * Its five transitions each synchronise on a wait channel that the constructor builds from the
 * symbols table. From state1, wait0 and wait1 loop back and wait2 moves to state2; from state2,
 * wait3 loops and wait4 returns to state1. Each action sets that channel's clock in
 * configuration.dbm to 0, appends a DelayAction for this process, then stores the next state in
 * this process's slot of configuration.behaviorConfigurations. The other methods create, print,
 * encode and decode the single short held in ProcConfiguration.
 */
package triple02;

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

/**
 * FIACRE process: proc
 * --------------------------------------
 * 
 * Process uses channels:
 * - wait0: ()
 * - wait1: ()
 * - wait2: ()
 * - wait3: ()
 * - wait4: ()
 * 
 * Process states: state1 (initial state), state2
 */
public class ProcBehavior extends ProcessBehavior
{

    // ======================================================================
    // == Static process behavior data
    // ======================================================================

    /** Seed of process identifier */
    private static short idSeed = 1;

    /** List of process states */
    public static final short State1 = 1;

    /**
     * States are numbered from 1 to match getStateId and getStateName, which shift by one to index
     * stateNames.
     */
    public static final short State2 = 2;

    // ======================================================================
    // == Process behavior data
    // ======================================================================

    /** Wait channels used by this process */
    
    private final WaitChannel wait0;

    private final WaitChannel wait1;

    private final WaitChannel wait2;

    private final WaitChannel wait3;

    private final WaitChannel wait4;

    // No input port used by this process
    
    // No output port is used by this process
    

    // ======================================================================
    // == Constructor method
    // ======================================================================

    private final Channel[] channels;

    /**
     * Appends all five wait channels to the caller's list. Arrays.asList only wraps the array, and
     * addAll copies its elements, so later changes to the list leave the channels field untouched.
     * Entries already in the list stay where they are.
     */
    @Override
    public void collectChannels(List<Channel> visitedChannels) {
        visitedChannels.addAll(Arrays.asList(channels));
    }

    /**
     * Takes no channels from outside: every channel this process uses is created here from the
     * symbols table and this process's id.
     */
    public ProcBehavior(SymbolsTable symbolsTable) {
        // idSeed is static per class, so ProcBehavior ids count from 1 independently of other
        // process classes. The post-increment gives 1 to the first instance and 2 to the next.
        super("proc", idSeed++, symbolsTable);

        // register clock indexes
        symbolsTable.registerClockIndexes(this.getId(), (short) 3);
        
        // initialize used channels
        wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 1, false, 3, false);
        // Each WaitChannel exposes a clockId; the transition bound to that channel sets exactly
        // that entry of the dbm to 0.
        wait1 = new WaitChannel(null, symbolsTable, this.getId(), (short) 1, 2, false, 4, false);
        wait2 = new WaitChannel(null, symbolsTable, this.getId(), (short) 2, 3, false, 5, false);
        wait3 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0, 1, false, 3, false);
        wait4 = new WaitChannel(null, symbolsTable, this.getId(), (short) 1, 2, false, 4, false);
        
        // create list of all channels used by this process
        // including internally used channels
        channels = new Channel[] {
        wait0, wait1, wait2, wait3, wait4 
        };
    }

    // ======================================================================
    // == Implemented methods
    // ======================================================================

    // --- State names ---

    /** names of states of the process */
    private final String[] stateNames = {
        "state1", "state2"
    };

    /**
     * "state1" gives 1 and "state2" gives 2, matching State1 and State2. Unknown or null names
     * throw IllegalArgumentException.
     */
    @Override
    public int getStateId(String stateName) {
        for (short i = 0; i < stateNames.length; i++) {
            if (stateNames[i].equals(stateName)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
    }

    @Override
    public String getStateName(short state) {
        // For example, 2 maps to stateNames[1], which is "state2". Values below 1 or above 2 throw
        // ArrayIndexOutOfBoundsException.
        return stateNames[state - 1];
    }

    // --- Transitions ---

    // -- Transitions from state 'state1' 

    /**  Transition: wait0 --> state1  */
    private final Transition transition0 = new Transition(id) {

        // All five transitions return synchronisation type 2. They are told apart by channel,
        // guard state and target state.
        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            // The field is read only when this method is called, after the constructor body has
            // assigned wait0; during field initialization it would still be null.
            return ProcBehavior.this.wait0.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Enabled only while this process's own slot holds State1. Transitions 0 to 2 share
            // this test, while 3 and 4 test State2.
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State1) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            // Mutates both parts of the configuration passed in, its dbm and this process's slot,
            // rather than building a new one.
            ProcConfiguration currentConfiguration = (ProcConfiguration)(configuration.behaviorConfigurations[ProcBehavior.this.id]);

            // reset clock: wait0
            DBM.set(configuration.dbm, wait0.clockId, 0);
            // The clock reset and the DelayAction come before the state write. The action returns
            // true unconditionally, so it never rejects a transition whose guard passed.
            producedAtomicActions.add(new DelayAction(ProcBehavior.this.id));
            
            // do change state
            currentConfiguration.state = State1;
            return true;
        }
    };
    
    /**  Transition: wait1 --> state1  */
    private final Transition transition1 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            return ProcBehavior.this.wait1.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Same guard as transition0; this transition differs only in resetting wait1's clock.
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State1) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            ProcConfiguration currentConfiguration = (ProcConfiguration)(configuration.behaviorConfigurations[ProcBehavior.this.id]);

            // reset clock: wait1
            DBM.set(configuration.dbm, wait1.clockId, 0);
            // Same steps as transition0, but the dbm entry set is wait1's clockId.
            producedAtomicActions.add(new DelayAction(ProcBehavior.this.id));
            
            // do change state
            currentConfiguration.state = State1;
            return true;
        }
    };
    
    /**  Transition: wait2 --> state2  */
    private final Transition transition2 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            return ProcBehavior.this.wait2.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State1) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            ProcConfiguration currentConfiguration = (ProcConfiguration)(configuration.behaviorConfigurations[ProcBehavior.this.id]);

            // reset clock: wait2
            DBM.set(configuration.dbm, wait2.clockId, 0);
            // This is the only transition that leaves state1. After the reset the process moves to
            // State2, where transitions 3 and 4 become enabled and 0 to 2 become disabled.
            producedAtomicActions.add(new DelayAction(ProcBehavior.this.id));
            
            // do change state
            currentConfiguration.state = State2;
            return true;
        }
    };
    
    
    // -- Transitions from state 'state2' 

    /**  Transition: wait3 --> state2  */
    private final Transition transition3 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            return ProcBehavior.this.wait3.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State2) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            ProcConfiguration currentConfiguration = (ProcConfiguration)(configuration.behaviorConfigurations[ProcBehavior.this.id]);

            // reset clock: wait3
            DBM.set(configuration.dbm, wait3.clockId, 0);
            // Self-loop on state2: only wait3's clock entry changes, and the state stays State2.
            producedAtomicActions.add(new DelayAction(ProcBehavior.this.id));
            
            // do change state
            currentConfiguration.state = State2;
            return true;
        }
    };
    
    /**  Transition: wait4 --> state1  */
    private final Transition transition4 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            return ProcBehavior.this.wait4.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State2) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            ProcConfiguration currentConfiguration = (ProcConfiguration)(configuration.behaviorConfigurations[ProcBehavior.this.id]);

            // reset clock: wait4
            DBM.set(configuration.dbm, wait4.clockId, 0);
            // Returns to State1, so wait0, wait1 and wait2 become the enabled channels again. For
            // example, the run wait2, wait3, wait4 goes state1, then state2, state2, and back to
            // state1.
            producedAtomicActions.add(new DelayAction(ProcBehavior.this.id));
            
            // do change state
            currentConfiguration.state = State1;
            return true;
        }
    };
    
    /** List of transitions */
    private final Transition[] transitions = {
        transition0, transition1, transition2, transition3, transition4
    };

    /**
     * Returns all five transitions whatever the configuration holds. The guards then leave three
     * enabled in State1 (0, 1, 2) and two in State2 (3, 4).
     */
    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    // --- Configuration management ---

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        // Leaves the dbm untouched and initialises only the automaton state, to State1.
        ProcConfiguration newConfig = new ProcConfiguration();
        
        // set initial state
        newConfig.state = State1;
        
        return newConfig; 
    }

    // --- Configuration to string ---

    @Override
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration)
    {
        // The result is "proc: '<name>' [" then "@state1," or "@state2,", then a newline and "]".
        // Any other state value prints only the newline between the brackets.
        ProcConfiguration currentConfiguration = (ProcConfiguration)behaviorConfiguration;
        StringBuilder sb = new StringBuilder();
        
        sb.append("proc: ");
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        
        // print automaton state
        switch (currentConfiguration.state) {
            case State1:
                sb.append("@state1,");
                break;
            case State2:
                sb.append("@state2,");
                break;
        }
        
        sb.append("\n");
        sb.append("]");
        
        return sb.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration)
    {
        // Single-line variant without the prefix, for example "'<name>' [@state2,]".
        ProcConfiguration currentConfiguration = (ProcConfiguration)behaviorConfiguration;
        StringBuilder sb = new StringBuilder();
        
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        
        // print automaton state
        switch (currentConfiguration.state) {
            case State1:
                sb.append("@state1,");
                break;
            case State2:
                sb.append("@state2,");
                break;
        }
        
        sb.append("]");
        
        return sb.toString();
    }
    
    // --- en/de-coding ---
    
    @Override
    public BehaviorConfiguration readConfiguration(Boost boost) {
        // Restores only the automaton state, because clock values are set in configuration.dbm
        // rather than in ProcConfiguration. The short is stored unchecked.
        ProcConfiguration newConfig = new ProcConfiguration();

        // read automaton state
        newConfig.state = boost.readShort();
        
        return newConfig; 
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
        // Writes one short, mirroring readConfiguration. Any field added to ProcConfiguration must
        // be written and read in the same order by both methods.
        ProcConfiguration currentConfiguration = (ProcConfiguration)configuration;
        // write automaton state
        boost.writeShort(currentConfiguration.state);
    }

} // END: Class ProcessBehavior ProcBehavior
