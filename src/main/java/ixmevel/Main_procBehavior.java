/*
 * Defines the receiving process of a two-process model: states State and Stop, one clock, its own
 * wait0 channel, and the broadcast channel wait11 shared with Wait_procBehavior and listed here as
 * an input. Both transitions need State. transition0 takes an input on wait11, resets that
 * channel's clock when it has one and stays in State; transition1 resets wait0's clock, emits a
 * DelayAction and moves to Stop, after which neither guard holds. The state code lives in a
 * Main_procConfiguration at slot id of the global configuration and is serialized as one short.
 */
package ixmevel;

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

public class Main_procBehavior extends ProcessBehavior {
    /**
     * This counter belongs to this class alone, so the first Main_procBehavior gets id 1 whatever
     * ids other process classes have handed out.
     */
    private static short idSeed = 1;

    public static final short State = 1, Stop = 2;

    private final BroadcastChannel wait11;
    private final WaitChannel wait0;
    private final Channel[] channels;

    @Override
    public void collectChannels(List<Channel> list) {
        list.addAll(Arrays.asList(this.channels));
    }

    public Main_procBehavior(SymbolsTable table, BroadcastChannel wait11) {
        super("main_proc", idSeed++, table);

        this.wait11 = wait11;
        // wait11 comes from ProcComposition rather than being built here; it is the same object
        // Wait_procBehavior lists as an output channel.
        this.inputChannels = new Channel[]{this.wait11};

        // One clock is registered, for wait0 at local index 0.
        table.registerClockIndexes(getId(), (short)1);
        this.wait0 = new WaitChannel(null, table, getId(), (short)0, 3, false, 3, false);
        this.channels = new Channel[]{wait0};
    }

    private final String[] stateNames = {"state", "stop"};

    /**
     * Position plus one: "state" yields 1 and "stop" yields 2; any other name throws
     * IllegalArgumentException.
     */
    public int getStateId(String stateName) {
        for(short i=0; i<stateNames.length; ++i)
            if(stateNames[i].equals(stateName))
                return i+1;

        throw new IllegalArgumentException(new StringBuilder()
                .append("State ").append('\'').append(stateName).append('\'')
                .append(" doesn't exist in process ").append('\'').append(name).append('\'').append('.')
                .toString());
    }

    public String getStateName(short stateId) {
        return stateNames[stateId-1];
    }

    /**
     * The transition reads wait11 and wait0 only inside its methods, after the constructor has
     * assigned them; this initializer itself runs before the constructor body.
     */
    private final Transition transition0 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 1;
        }

        @Override
        public short getSynchronisationChannelId() {
            return wait11.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Main_procConfiguration)configuration.behaviorConfigurations[Main_procBehavior.this.id]).state != State)
                return false;

            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> outputActions, Configuration configuration) {
            Main_procConfiguration procConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];

            // Lets the shared channel add this process's receive to outputActions.
            wait11.input(Main_procBehavior.this.id, outputActions);

            // The reset is skipped when the channel's clock index is -1.
            if(wait11.clockId != -1)
                DBM.set(configuration.dbm, wait11.clockId, 0);

            // Staying in State keeps this transition enabled for every later broadcast.
            procConfiguration.state = State;

            return true;
        }
    };

    private final Transition transition1 = new Transition(id) {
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
            if(((Main_procConfiguration)configuration.behaviorConfigurations[Main_procBehavior.this.id]).state != State)
                return false;

            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> outputActions, Configuration configuration) {
            Main_procConfiguration procConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];

            // reset wait0.clock
            DBM.set(configuration.dbm, wait0.clockId, 0);

            outputActions.add(new DelayAction(Main_procBehavior.this.id));

            // No guard accepts Stop, so the process ends here.
            procConfiguration.state = Stop;

            return true;
        }
    };

    private final Transition[] transitions = new Transition[]{transition0, transition1};

    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        Main_procConfiguration procConfiguration = new Main_procConfiguration();

        procConfiguration.state = State;

        return procConfiguration;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        Main_procConfiguration procConfiguration = (Main_procConfiguration) behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append("proc: ");
        builder.append('\'').append(name).append('\'');
        builder.append(" [");
        // An unknown state code leaves the brackets empty.
        switch(procConfiguration.state) {
            case State:
                builder.append("@state")
                        .append(',');
                break;
            case Stop:
                builder.append("@stop")
                        .append(',');
                break;
        }
        // The plain form adds the "proc: " prefix and a newline before the closing bracket; the
        // dot form below stays on one line.
        builder.append("\n]");

        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        Main_procConfiguration procConfiguration = (Main_procConfiguration) behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append('\'').append(name).append('\'');
        builder.append(" [");
        switch(procConfiguration.state) {
            case State:
                builder.append("@state")
                        .append(',');
                break;
            case Stop:
                builder.append("@stop")
                        .append(',');
                break;
        }
        builder.append(']');

        return builder.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost boost) {
        // Mirrors writeConfiguration: one short written, one short read back.
        Main_procConfiguration configuration = new Main_procConfiguration();
        configuration.state = boost.readShort();
        return configuration;
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
        Main_procConfiguration procConfiguration = (Main_procConfiguration)configuration;
        boost.writeShort(procConfiguration.state);
    }

}
