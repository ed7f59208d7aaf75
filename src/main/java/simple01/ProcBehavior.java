/*
 * Defines one timed process with two states, State and Stop, and two transitions that fire only in
 * State. transition0 resets wait0's clock, emits a DelayAction and stays in State, so it can
 * repeat; transition1 resets wait1's clock, emits a DelayAction and moves to Stop, after which no
 * guard holds. The process's only data is a short state code in a ProcConfiguration at slot id of
 * the global configuration, created by createInitialConfiguration, printed by the two toString
 * methods and serialized as one short.
 */
package simple01;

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
     * Shared by every instance in the JVM: the first ProcBehavior gets id 1, the next 2, and so
     * on.
     */
    private static short idSeed = 1;

    /**
     * State codes start at 1, so each equals its index in stateNames plus one.
     */
    public static final short State = 1, Stop = 2;

    private final WaitChannel wait0, wait1;
    private final Channel[] channels;

    @Override
    public void collectChannels(List<Channel> list) {
        list.addAll(Arrays.asList(this.channels));
    }

    public ProcBehavior(SymbolsTable table) {
        super("proc", idSeed++, table);

        // Two clock indexes are registered for this process, matching the local indexes 0 and 1
        // given to wait0 and wait1 below.
        table.registerClockIndexes(getId(), (short)2);
        this.wait0 = new WaitChannel(null, table, getId(), (short)0, 1, false, 1, false);
        this.wait1 = new WaitChannel(null, table, getId(), (short)1, 3, false, 3, false);
        this.channels = new Channel[]{wait0, wait1};
    }

    private final String[] stateNames = {"state", "stop"};

    /**
     * Maps a name to its code by position: "stop" sits at index 1 and yields 2, which equals Stop;
     * an unknown name throws IllegalArgumentException naming the state and process.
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
        // Codes outside 1..2 index past the array and throw ArrayIndexOutOfBoundsException.
        return stateNames[stateId-1];
    }

    /**
     * Field initializers run after the superclass constructor has set id but before this
     * constructor assigns wait0 and wait1, so the anonymous transition reads those channels only
     * inside its methods, at exploration time.
     */
    private final Transition transition0 = new Transition(id) {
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
            // Looks up this process's own slot by id, so the transition is enabled only while the
            // process is in State.
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State)
                return false;

            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> outputActions, Configuration configuration) {
            ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

            // reset wait0.clock
            DBM.set(configuration.dbm, wait0.clockId, 0);

            outputActions.add(new DelayAction(ProcBehavior.this.id));

            // The target is State again, making this a self-loop that stays enabled.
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
            return wait1.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != State)
                return false;

            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> outputActions, Configuration configuration) {
            ProcConfiguration procConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

            // reset wait1.clock
            DBM.set(configuration.dbm, wait1.clockId, 0);

            outputActions.add(new DelayAction(ProcBehavior.this.id));

            // Neither guard accepts Stop, so once here the process has no enabled transition.
            procConfiguration.state = Stop;

            return true;
        }
    };

    private final Transition[] transitions = new Transition[]{transition0, transition1};

    @Override
    public Transition[] getTransitions(Configuration configuration) {
        // The same array is returned for every configuration; the guards decide which entries can
        // fire.
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        ProcConfiguration procConfiguration = new ProcConfiguration();

        procConfiguration.state = State;

        return procConfiguration;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        ProcConfiguration procConfiguration = (ProcConfiguration) behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append("proc: ");
        builder.append('\'').append(name).append('\'');
        builder.append(" [");
        // An unknown state code appends nothing between the brackets.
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
        builder.append("\n]");

        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        ProcConfiguration procConfiguration = (ProcConfiguration) behaviorConfiguration;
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
        // Reads exactly the one short that writeConfiguration writes, so the two must keep the
        // same layout.
        ProcConfiguration configuration = new ProcConfiguration();
        configuration.state = boost.readShort();
        return configuration;
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
        ProcConfiguration procConfiguration = (ProcConfiguration)configuration;
        boost.writeShort(procConfiguration.state);
    }

}
