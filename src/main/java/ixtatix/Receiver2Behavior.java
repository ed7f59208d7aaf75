/*
 * Defines a one-state process that receives integers on a single broadcast channel and can place
 * each value in any of four variables of its Receiver2Configuration. The constructor makes the
 * channel the process's only input channel. Four Transition objects, all guarded by the state
 * being S0, call input on the channel, copy its int value into v0, v1, v2 or v3, reset the channel
 * clock when one exists, and loop back to S0. The initial configuration is S0 with all four
 * variables 0. Text, dot and Boost forms all list state then v0 to v3.
 */
package ixtatix;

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
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class Receiver2Behavior extends ProcessBehavior {
    /**
     * Per-class counter: the first instance passes 1 to the superclass and later instances get 2,
     * 3 and so on.
     */
    private static short idSeed = 1;

    /**
     * The single state id, equal to the "s0" array index plus one as used by getStateId and
     * getStateName.
     */
    public final static short S0 = 1;


    private final BroadcastChannel children;

    /**
     * The four transition fields are initialized before children is assigned below; their methods
     * only read children when invoked, so the order is fine.
     */
    public Receiver2Behavior(SymbolsTable symbolsTable, BroadcastChannel children) {
        super("receiver2", idSeed++, symbolsTable);
                this.children = children;
        this.inputChannels = new Channel[]{this.children};
                    }





    private final String[] stateNames = new String[] {
        "s0"
    };

    @Override
    public int getStateId(String name) {
        // Index plus one is returned, so "s0" becomes 1; unknown names leave the loop and throw
        // IllegalArgumentException.
        for(short i=0; i<stateNames.length; i++) if(stateNames[i].equals(name)) return i+1;
        throw new IllegalArgumentException("State '"+name+"' doesn't exist in process '"+this.name+"'.");
    }

    @Override
    public String getStateName(short stateId) {
        // stateId 1 reads index 0 ("s0"); 0 or any value above 1 throws
        // ArrayIndexOutOfBoundsException.
        return stateNames[stateId-1];
    }


    /**
     * Receive transition targeting v0; synchronisation type 1 is labelled Receive by the comment
     * below.
     */
    private final Transition transition0 = new Transition(this.id){
        // Sync : Receive
        @Override
        public short getSynchronisationType() { return(1); }

        // Every one of the four transitions uses this same channel id.
        @Override
        public short getSynchronisationChannelId() { return(children.id); }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            // Requires this process's configuration, found at index id, to be in S0; since each
            // action sets S0 again, this holds throughout the states built here.
            if(((Receiver2Configuration)configuration.behaviorConfigurations[Receiver2Behavior.this.id]).state != S0) return(false);

            {
                // No condition beyond the state test.
                return(true);
            }
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
        {
            // Mutates the given configuration in place.
            Receiver2Configuration configuration_ = (Receiver2Configuration) configuration.behaviorConfigurations[Receiver2Behavior.this.id];
            // Calls input with this process id and the action list, writes the channel's int value
            // at index 0 to v0, and sets the channel clock to 0 in configuration.dbm when clockId
            // is not -1.
            children.input(Receiver2Behavior.this.id, actions);

            // var
              configuration_.v0 = children.value(Integer.TYPE, 0);
            
              // Clock reset
              if(children.clockId != -1) DBM.set(configuration.dbm, children.clockId, 0);
        
            // Returns to S0, the only state, so receiving can continue.
            configuration_.state = S0;

            // There is no failure path, so the action always returns true.
            return(true);
        }
    };
    /**
     * Same guard and channel as transition0; it stores into v1, so both are enabled together in
     * S0.
     */
    private final Transition transition1 = new Transition(this.id){
        // Sync : Receive
        @Override
        public short getSynchronisationType() { return(1); }

        @Override
        public short getSynchronisationChannelId() { return(children.id); }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Receiver2Configuration)configuration.behaviorConfigurations[Receiver2Behavior.this.id]).state != S0) return(false);

            {
                return(true);
            }
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
        {
            Receiver2Configuration configuration_ = (Receiver2Configuration) configuration.behaviorConfigurations[Receiver2Behavior.this.id];
            // Identical input and clock reset, with the value going to v1.
            children.input(Receiver2Behavior.this.id, actions);

            // var
              configuration_.v1 = children.value(Integer.TYPE, 0);
            
              // Clock reset
              if(children.clockId != -1) DBM.set(configuration.dbm, children.clockId, 0);
        
            configuration_.state = S0;

            return(true);
        }
    };
    /**
     * Third alternative, storing the received value into v2.
     */
    private final Transition transition2 = new Transition(this.id){
        // Sync : Receive
        @Override
        public short getSynchronisationType() { return(1); }

        @Override
        public short getSynchronisationChannelId() { return(children.id); }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Receiver2Configuration)configuration.behaviorConfigurations[Receiver2Behavior.this.id]).state != S0) return(false);

            {
                return(true);
            }
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
        {
            Receiver2Configuration configuration_ = (Receiver2Configuration) configuration.behaviorConfigurations[Receiver2Behavior.this.id];
            // Same steps as above, now filling v2.
            children.input(Receiver2Behavior.this.id, actions);

            // var
              configuration_.v2 = children.value(Integer.TYPE, 0);
            
              // Clock reset
              if(children.clockId != -1) DBM.set(configuration.dbm, children.clockId, 0);
        
            configuration_.state = S0;

            return(true);
        }
    };
    /**
     * Fourth alternative, storing into v3; all four transitions are enabled together whenever the
     * process is in S0.
     */
    private final Transition transition3 = new Transition(this.id){
        // Sync : Receive
        @Override
        public short getSynchronisationType() { return(1); }

        @Override
        public short getSynchronisationChannelId() { return(children.id); }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Receiver2Configuration)configuration.behaviorConfigurations[Receiver2Behavior.this.id]).state != S0) return(false);

            {
                return(true);
            }
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
        {
            Receiver2Configuration configuration_ = (Receiver2Configuration) configuration.behaviorConfigurations[Receiver2Behavior.this.id];
            // Same input call and clock reset; the value ends up in v3.
            children.input(Receiver2Behavior.this.id, actions);

            // var
              configuration_.v3 = children.value(Integer.TYPE, 0);
            
              // Clock reset
              if(children.clockId != -1) DBM.set(configuration.dbm, children.clockId, 0);
        
            configuration_.state = S0;

            return(true);
        }
    };
    
    /**
     * Lists the transitions after their initializers have run; moving this field above them would
     * leave null entries.
     */
    private final Transition[] transitions = new Transition[] {
            transition0,
transition1,
transition2,
transition3,
    };

    /**
     * Always returns the same shared array; each transition's guard decides whether it applies.
     */
    public Transition[] getTransitions(Configuration configuration) { return(transitions); }

    @Override
    public obp.explorer.runtime.BehaviorConfiguration createInitialConfiguration(Configuration configuration)
    {
        // The no-argument constructor sets the variables, but state still has to be set explicitly
        // to S0 here.
        Receiver2Configuration configuration_ = new Receiver2Configuration();

        // Initial state
        configuration_.state = S0;

        return configuration_;
    }

    @Override
    public String toStringConfiguration(obp.explorer.runtime.BehaviorConfiguration configuration) {
        Receiver2Configuration configuration_ = (Receiver2Configuration)configuration;

        StringBuilder sb = new StringBuilder();

        // With v0 to v3 equal to 1, 0, 0 and 4 the output is "proc: '" plus name plus "' [@s0,"
        // followed by one "\t- vN=" line per variable ending in v3=4, then "]".
        sb.append("proc: ");
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        // Active state
        switch (configuration_.state) {
            // Only S0 is labelled; any other state value skips the label.
            case S0:
                sb.append("@s0,");
                break;
        }
        sb.append("\n\t- v0=");
sb.append(Integer.toString(configuration_.v0));
sb.append("\n\t- v1=");
sb.append(Integer.toString(configuration_.v1));
sb.append("\n\t- v2=");
sb.append(Integer.toString(configuration_.v2));
sb.append("\n\t- v3=");
sb.append(Integer.toString(configuration_.v3));
        
        sb.append("\n]");

        return sb.toString();
    }

    @Override
    public String toDotStringConfiguration(obp.explorer.runtime.BehaviorConfiguration configuration) {
        Receiver2Configuration configuration_ = (Receiver2Configuration)configuration;

        StringBuilder sb = new StringBuilder();

        // Compact form: with v0 to v3 equal to 1, 0, 0 and 4 it gives the quoted name followed by
        // " [@s0, v0=1 v1=0 v2=0 v3=4]".
        sb.append("'");
        sb.append(name);
        sb.append("' [");
        // Active state
        switch (configuration_.state) {
            case S0:
                sb.append("@s0,");
                break;
        }
        sb.append(" v0=");
sb.append(Integer.toString(configuration_.v0));
sb.append(" v1=");
sb.append(Integer.toString(configuration_.v1));
sb.append(" v2=");
sb.append(Integer.toString(configuration_.v2));
sb.append(" v3=");
sb.append(Integer.toString(configuration_.v3));
        
        sb.append("]");

        return sb.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost boost) {
        Receiver2Configuration configuration = new Receiver2Configuration();

        // Reads a short state, then four ints in order v0 to v3, exactly as writeConfiguration
        // emits them; mismatched order would shift every later field.
        configuration.state = boost.readShort();
configuration.v0 = boost.readInt();
configuration.v1 = boost.readInt();
configuration.v2 = boost.readInt();
configuration.v3 = boost.readInt();


        return configuration;
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
        Receiver2Configuration configuration_ = (Receiver2Configuration)configuration;

        // Writes the layout readConfiguration expects: a short followed by four ints.
        boost.writeShort(configuration_.state);
boost.writeInt(configuration_.v0);
boost.writeInt(configuration_.v1);
boost.writeInt(configuration_.v2);
boost.writeInt(configuration_.v3);

    }
}
