/*
 * Defines a one-state automaton with three transitions; each fires an empty message on one of the
 * three broadcast channels passed to the constructor and stays in state waiting. A caller gets the
 * transitions from getTransitions and checks each guard against this process's own slot of
 * configuration.behaviorConfigurations, indexed by id. It then runs action, which emits on the
 * channel and writes the next state into that slot. The remaining methods create, print, encode
 * and decode the single short of state held in Wait_procConfiguration.
 */
package quatebex;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

/**
 * FIACRE process: wait_proc
 * --------------------------------------
 * 
 * Process uses channels:
 * - state1_wait11: ()
 * - state1_wait22: ()
 * - state2_wait11: ()
 * 
 * Process states: waiting (initial state)
 */
public class Wait_procBehavior extends ProcessBehavior
{

    // ======================================================================
    // == Static process behavior data
    // ======================================================================

    /** Seed of process identifier */
    private static short idSeed = 1;

    /** List of process states */
    public static final short Waiting = 1;

    // ======================================================================
    // == Process behavior data
    // ======================================================================

    /** Process output ports */
    private final BroadcastChannel state1_wait11;

    /** Process output ports */
    private final BroadcastChannel state1_wait22;

    /** Process output ports */
    private final BroadcastChannel state2_wait11;

    // ======================================================================
    // == Constructor method
    // ======================================================================

    public Wait_procBehavior(SymbolsTable symbolsTable, BroadcastChannel state1_wait11, BroadcastChannel state1_wait22, BroadcastChannel state2_wait11) {
        // idSeed is static and post-incremented, so the first instance gets 1, the second 2, and
        // so on. That number is the id the transitions use to index
        // configuration.behaviorConfigurations, so each instance reads and writes only its own
        // slot.
        super("wait_proc", idSeed++, symbolsTable);

        // initialize processor and its components
        this.state1_wait11 = state1_wait11; 
        this.state1_wait22 = state1_wait22; 
        this.state2_wait11 = state2_wait11; 
        
        // create list of all channels used by this process
        outputChannels = new Channel[] {
        state1_wait11, state1_wait22, state2_wait11 
        };
    }

    // ======================================================================
    // == Implemented methods
    // ======================================================================

    // --- State names ---

    /** names of states of the process */
    private final String[] stateNames = {
        "waiting"
    };

    /**
     * Linear search over stateNames that returns a 1-based index, so "waiting" gives 1, matching
     * the constant Waiting. A null or unknown name never matches, because equals is called on the
     * stored name, and it ends in IllegalArgumentException.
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

    /**
     * Inverse of getStateId: subtracting 1 maps the 1-based state back into stateNames, so 1 gives
     * "waiting". A value of 0, or anything above 1, falls outside the array and throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public String getStateName(short state) {
        return stateNames[state - 1];
    }

    // --- Transitions ---

    // -- Transitions from state 'waiting' 

    /**  Transition: state1_wait11 --> waiting  */
    private final Transition transition0 = new Transition(id) {

        // All three transitions return the same synchronisation type, 2. They differ only in the
        // channel they report and output on.
        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            // The field is read when this method is called, not when the anonymous Transition is
            // built. That matters because field initializers run before the constructor body
            // assigns the channels.
            return Wait_procBehavior.this.state1_wait11.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Passes only while this process's slot holds Waiting, its sole state. The check can
            // fail only if the slot holds some other short, for example one decoded by
            // readConfiguration, which stores whatever it reads.
            if(((Wait_procConfiguration)configuration.behaviorConfigurations[Wait_procBehavior.this.id]).state != Waiting) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            // Works on the configuration object it is given, in place, rather than on a copy.
            Wait_procConfiguration currentConfiguration = (Wait_procConfiguration)(configuration.behaviorConfigurations[Wait_procBehavior.this.id]);
            
            // Hands the channel this process's id and the producedAtomicActions list, with an
            // empty argument array because the channel carries no values.
            Wait_procBehavior.this.state1_wait11.output(Wait_procBehavior.this.id, producedAtomicActions, new Object[]{
            });
            
            // do change state
            currentConfiguration.state = Waiting;
            // Waiting is written back, so this is a self-loop: the state is the same before and
            // after. The action returns true unconditionally.
            return true;
        }
    };
    
    /**  Transition: state1_wait22 --> waiting  */
    private final Transition transition1 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            // Same guard and self-loop as transition0; only the channel differs.
            return Wait_procBehavior.this.state1_wait22.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Wait_procConfiguration)configuration.behaviorConfigurations[Wait_procBehavior.this.id]).state != Waiting) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            Wait_procConfiguration currentConfiguration = (Wait_procConfiguration)(configuration.behaviorConfigurations[Wait_procBehavior.this.id]);
            
            // Emits on state1_wait22 rather than state1_wait11, with the same empty payload.
            Wait_procBehavior.this.state1_wait22.output(Wait_procBehavior.this.id, producedAtomicActions, new Object[]{
            });
            
            // do change state
            currentConfiguration.state = Waiting;
            return true;
        }
    };
    
    /**  Transition: state2_wait11 --> waiting  */
    private final Transition transition2 = new Transition(id) {

        @Override
        public short getSynchronisationType() { return 2; }

        @Override
        public short getSynchronisationChannelId() { 
            // Third self-loop on Waiting, bound to state2_wait11.
            return Wait_procBehavior.this.state2_wait11.id; 
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Wait_procConfiguration)configuration.behaviorConfigurations[Wait_procBehavior.this.id]).state != Waiting) {
                return false;
            }
            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> producedAtomicActions, Configuration configuration) {
            Wait_procConfiguration currentConfiguration = (Wait_procConfiguration)(configuration.behaviorConfigurations[Wait_procBehavior.this.id]);
            
            Wait_procBehavior.this.state2_wait11.output(Wait_procBehavior.this.id, producedAtomicActions, new Object[]{
            });
            
            // do change state
            currentConfiguration.state = Waiting;
            return true;
        }
    };
    
    /** List of transitions */
    private final Transition[] transitions = {
        transition0, transition1, transition2
    };

    /**
     * Ignores the configuration and returns the same array on every call, leaving each guard to
     * rule out transitions that cannot fire. The array is this instance's own field, so changing
     * it changes what every later call returns.
     */
    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    // --- Configuration management ---

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        // Builds only this process's slot and never reads the global configuration argument;
        // Waiting is the only state it can set.
        Wait_procConfiguration newConfig = new Wait_procConfiguration();
        
        // set initial state
        newConfig.state = Waiting;
        
        return newConfig; 
    }

    // --- Configuration to string ---

    @Override
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration)
    {
        // For Waiting the result is "proc: '<name>' [@waiting," followed by a newline and "]". A
        // state that matches no case adds nothing, leaving just the newline between the brackets.
        Wait_procConfiguration currentConfiguration = (Wait_procConfiguration)behaviorConfiguration;
        StringBuilder sb = new StringBuilder();
        
        sb.append("proc: ");
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        
        // print automaton state
        switch (currentConfiguration.state) {
            case Waiting:
                sb.append("@waiting,");
                break;
        }
        
        sb.append("\n");
        sb.append("]");
        
        return sb.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration)
    {
        // Same layout as toStringConfiguration without the "proc: " prefix and the newline, for
        // example "'<name>' [@waiting,]", so the label stays on one line.
        Wait_procConfiguration currentConfiguration = (Wait_procConfiguration)behaviorConfiguration;
        StringBuilder sb = new StringBuilder();
        
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        
        // print automaton state
        switch (currentConfiguration.state) {
            case Waiting:
                sb.append("@waiting,");
                break;
        }
        
        sb.append("]");
        
        return sb.toString();
    }
    
    // --- en/de-coding ---
    
    @Override
    public BehaviorConfiguration readConfiguration(Boost boost) {
        // Reads exactly one short, the counterpart of writeConfiguration, and stores it unchecked.
        // If a field is ever added, both methods must handle it in the same order.
        Wait_procConfiguration newConfig = new Wait_procConfiguration();

        // read automaton state
        newConfig.state = boost.readShort();
        
        return newConfig; 
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
        // The cast throws ClassCastException if it is handed another process's configuration; only
        // the state is written.
        Wait_procConfiguration currentConfiguration = (Wait_procConfiguration)configuration;
        // write automaton state
        boost.writeShort(currentConfiguration.state);
    }

} // END: Class ProcessBehavior Wait_procBehavior
