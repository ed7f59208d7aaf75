/*
 * Defines the wait_proc process: a single state, Waiting, with one transition that outputs on the
 * broadcast channel shared with main_proc and returns to Waiting. The guard only checks for
 * Waiting and the action restores it, so the transition is enabled in every reachable
 * configuration. The state is one short in a Wait_procConfiguration at this process id's
 * configuration slot, and the print and serialise methods read the same value. Unlike main_proc it
 * registers no clocks and owns no channels; the shared channel is set only as its output channel.
 */
package mivedex;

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

/*
    out p:wait_proc_waiting → p:wait_proc_waiting, r12.send
 */
public class Wait_procBehavior extends ProcessBehavior { 

    /**
     * Each construction takes the current value as its id and increments it. This counter is
     * separate from the counters in the other behaviour classes.
     */
    private static short idSeed = 1;
    /**
     * 1-based index into stateNames, so getStateId("waiting") returns this value.
     */
    public static final short Waiting = 1;

    /*
         r12.send, true
     */
    private final  BroadcastChannel wait12;
    
    /**
     * The transition built by the field initialiser reads wait12 only when called, so assigning
     * the field here, before any use, is enough.
     */
    public Wait_procBehavior(SymbolsTable symbolsTable, BroadcastChannel wait12) {
        super("wait_proc", idSeed++, symbolsTable);
        this.wait12 = wait12;
        outputChannels = new Channel[]{this.wait12,};
     }
    

    private final String[] stateNames = {"waiting"};

    @Override
    public int getStateId(String stateName) {
        for (short i = 0; i < stateNames.length; i++) {
            if (stateNames[i].equals(stateName))
                return i + 1;
        }
        // Any name other than "waiting", null included, ends here.
        throw new IllegalArgumentException("State \'" + stateName + "\' doesn't exist in process \'" + name + "\'.");
    }

    @Override
    public String getStateName(short nbr) {
        // Only 1 is valid; any other value raises ArrayIndexOutOfBoundsException.
        return stateNames[nbr - 1];
    }
    
         
    /**
     * Output on the shared channel, reporting synchronisation type 2 with that channel's id. It
     * fires from Waiting and returns there, so it never disables itself.
     */
    private final Transition transition0 = new Transition(this.id) {
        @Override
        public short getSynchronisationType() {
            return 2;
        }
        
        @Override
        public short getSynchronisationChannelId() {
            return wait12.id;
        }
    
        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            Wait_procConfiguration item = (Wait_procConfiguration) configuration.behaviorConfigurations[id];
            if (item.state != Waiting) return false;
            return true;
        }
        
        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
            Wait_procConfiguration waitProcConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[id]; 
            /* Generate the output */
            wait12.output(id, actions);
             // Action: p:wait_proc_waiting → p:wait_proc_waiting
            /* Set the state id to Waiting */
            waitProcConfiguration.state = Waiting;
            return true;
        }
    };
  
    /**
     * The same single-element array is returned for every configuration.
     */
    private final Transition[] transitions = {transition0,};
    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        Wait_procConfiguration initial = new Wait_procConfiguration();
        initial.state = Waiting;
        return initial;
    }

    // Print configuration :
  
    public String toStringConfiguration(BehaviorConfiguration b0) {
        Wait_procConfiguration b = (Wait_procConfiguration) b0;
        StringBuilder sb = new StringBuilder();
        sb.append("proc: ");
        sb.append("\'");
        sb.append(name);
        sb.append("\' [");
        // State 1 gives "proc: 'wait_proc' [@waiting,\n]" for the name wait_proc; any other value
        // leaves the brackets empty.
        switch (b.state) {
            case Waiting:
                sb.append("@waiting,"); break;
            default:
                break;
        }
        sb.append("\n");
        sb.append("]");
        return sb.toString();
    }


    @Override
    public String toDotStringConfiguration(BehaviorConfiguration b0) {
        Wait_procConfiguration b = (Wait_procConfiguration) b0;
        StringBuilder sb = new StringBuilder();
        sb.append("\'");
        sb.append(name);
        sb.append("\' [");
        switch (b.state) {
            case Waiting:
                sb.append("@waiting,"); break;
            default:
                break;
        }
        sb.append("]");
        return sb.toString();
    }
    
    public BehaviorConfiguration readConfiguration(Boost boost) {
        Wait_procConfiguration b = new Wait_procConfiguration();
        // Mirrors writeConfiguration, which writes one short that is read back here.
        b.state = boost.readShort();
        return b;
    }

    public void writeConfiguration(Boost boost, BehaviorConfiguration b) {
        boost.writeShort(((Wait_procConfiguration)b).state);
    }

  }
