/*
 * Models a timed process with two wait channels, each created with its own clock index. From
 * State, transition0 resets wait0's clock, queues a delay and stays in State, so it can repeat.
 * Transition1 resets wait1's clock, queues a delay and moves to Stop, after which both guards
 * fail. Both transitions read and write this process's entry in
 * configuration.behaviorConfigurations, found at the id set at construction. The remaining methods
 * map state ids to names, format a configuration as text and serialise it as one short.
 */
package simple05;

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
     * Static, so ids run 1, 2 and onward across every instance constructed.
     */
    private static short idSeed = 1;
    public static final short State = 1;
    public static final short Stop = 2;
    

    private final WaitChannel wait0;
    private final WaitChannel wait1;
    private final Channel[] channels;

    @Override
    public void collectChannels(List<Channel> channels) {
        // Reports wait0 and wait1 in that order. This constructor sets no input or output
        // channels.
        channels.addAll(Arrays.asList(this.channels));
    }

    public ProcBehavior(SymbolsTable symbolsTable) {
        super("proc", idSeed++, symbolsTable);
        // Registers two clock indexes under this process's id. The two wait channels below are
        // built with the short arguments 0 and 1.
        symbolsTable.registerClockIndexes(this.getId(), (short)2);
        this.wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0,1, false, 4, false);
        this.wait1 = new WaitChannel(null, symbolsTable, this.getId(), (short) 1,2, false, 3, false);
        this.channels = new Channel[] {wait0,wait1};   
    }

	
private final String[] stateNames = new String[] {
     "state",
     "stop",
};


@Override
public int getStateId(String name) {
    // Ids are 1-based: "state" gives 1 and "stop" gives 2, the values of State and Stop.
    for (short i=0 ; i<this.stateNames.length ; i++)
        if (this.stateNames[i].equals(name))
            return i+1;
    throw new IllegalArgumentException(new StringBuilder().append("State '").append(name).append("' doesn't exist in process '").append(this.name).append("'.").toString());
    }

@Override
public String getStateName(short id) {
    // Inverse lookup. Id 0 or any id above 2 throws ArrayIndexOutOfBoundsException.
    return this.stateNames[id-1]; }
    /**
     * A self-loop on State through wait0, so it stays enabled after firing. As a field initializer
     * it runs before the constructor assigns wait0, which is harmless because wait0 is read only
     * when its methods are called.
     */
    private final Transition transition0 = new Transition(this.id) {
        
        @Override
        public short getSynchronisationType() {
        return 2;
        }
        @Override
        public short getSynchronisationChannelId() {
        return ProcBehavior.this.wait0.id;
        }

        @Override
            public boolean guard(Configuration configuration, ExplorationContext context) {
                ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
                if (!(procConfiguration.state == ProcBehavior.State))
                    return false;
                return true;
            }

            @Override
            public boolean action(ExplorationContext context, List<AtomicAction> actionList,Configuration configuration) {
                ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
                // Resets wait0's clock to 0 in the configuration's DBM, then queues a DelayAction
                // for this process id.
                DBM.set(configuration.dbm, ProcBehavior.this.wait0.clockId, 0);
                actionList.add(new DelayAction(ProcBehavior.this.id));
                procConfiguration.state = ProcBehavior.State;
                return true;
            }
        };
        /**
         * The only way out of State. Once in Stop, neither guard holds and the process has no
         * enabled transition.
         */
        private final Transition transition1 = new Transition(this.id) {
            
            @Override
            public short getSynchronisationType() {
            return 2;
            }
            @Override
            public short getSynchronisationChannelId() {
            return ProcBehavior.this.wait1.id;
            }
    
            @Override
                public boolean guard(Configuration configuration, ExplorationContext context) {
                    ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
                    if (!(procConfiguration.state == ProcBehavior.State))
                        return false;
                    return true;
                }
    
                @Override
                public boolean action(ExplorationContext context, List<AtomicAction> actionList,Configuration configuration) {
                    ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];
                    DBM.set(configuration.dbm, ProcBehavior.this.wait1.clockId, 0);
                    actionList.add(new DelayAction(ProcBehavior.this.id));
                    procConfiguration.state = ProcBehavior.Stop;
                    return true;
                }
            };
private final Transition transitions[] = new Transition[] {transition0,transition1};


@Override
public Transition[] getTransitions(Configuration configuration) {
        // Returns the same array for every configuration. Each transition's guard decides whether
        // it can fire.
        return transitions;
}
    
@Override
public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
    ProcConfiguration procConfiguration = new ProcConfiguration();
    // Starts in State, so both transitions are enabled in the initial configuration.
    procConfiguration.state = ProcBehavior.State;
    return procConfiguration;
}

@Override
public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

    ProcConfiguration procConfiguration = (ProcConfiguration) behaviorConfiguration;
    StringBuilder sb = new StringBuilder();
        // For example, state 2 gives proc: '<name>' [@stop,\n]. A value other than 1 or 2 matches
        // no case and leaves the brackets empty.
        sb.append("proc: ");
    
    sb.append("'").append(name).append("' [");
    switch (procConfiguration.state) {
    case ProcBehavior.State: sb.append("@state,"); break;
    case ProcBehavior.Stop: sb.append("@stop,"); break;
    }
    sb.append("\n]");
    return sb.toString();
            
}

@Override
public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
                
    ProcConfiguration procConfiguration = (ProcConfiguration) behaviorConfiguration;
    StringBuilder sb = new StringBuilder();
    
    // Same format minus the proc: prefix and the newline, e.g. '<name>' [@state,] for state 1.
    sb.append("'").append(name).append("' [");
    switch (procConfiguration.state) {
    case ProcBehavior.State: sb.append("@state,"); break;
    case ProcBehavior.Stop: sb.append("@stop,"); break;
    }
    sb.append("]");
                
    return sb.toString();
}

@Override
public BehaviorConfiguration readConfiguration(Boost boost) {
    ProcConfiguration procConfiguration = new ProcConfiguration();
        // Reads one short with no range check. writeConfiguration writes exactly that value, so
        // the two methods must change together.
        procConfiguration.state = boost.readShort();
        return procConfiguration;
    }

@Override
public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
    ProcConfiguration procConfiguration = (ProcConfiguration) configuration;
        boost.writeShort(procConfiguration.state);
    }

    
}
