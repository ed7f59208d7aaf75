/*
 * Defines the sending process of the two-process model: a single state, Waiting, and one
 * transition that outputs on the shared broadcast channel wait11 and returns to Waiting. Since
 * Waiting is the only state, the guard holds in every initial or copied configuration, so this
 * process can send at every step. It registers no clocks; its state code lives in a
 * Wait_procConfiguration at slot id of the global configuration and is serialized as one short.
 */
package ixmevel;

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

public class Wait_procBehavior extends ProcessBehavior {
    /**
     * Separate from Main_procBehavior's counter, so each class gives its first instance id 1.
     */
    private static short idSeed = 1;

    public static final short Waiting = 1;

    private final BroadcastChannel wait11;

    public Wait_procBehavior(SymbolsTable table, BroadcastChannel wait11) {
        super("wait_proc", idSeed++, table);

        this.wait11 = wait11;
        // Listed as an output, whereas Main_procBehavior lists the same channel object as an
        // input.
        this.outputChannels = new Channel[]{this.wait11};
    }

    private final String[] stateNames = {"waiting"};

    /**
     * Only "waiting" is known and yields 1; any other name throws IllegalArgumentException.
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
        // Any code other than 1 indexes outside the one-element array and throws.
        return stateNames[stateId-1];
    }

    private final Transition transition0 = new Transition(id) {
        @Override
        public short getSynchronisationType() {
            return 2;
        }

        @Override
        public short getSynchronisationChannelId() {
            // Synchronises on the same channel id that Main_procBehavior's receiving transition
            // reports.
            return wait11.id;
        }

        @Override
        public boolean guard(Configuration configuration, ExplorationContext context) {
            if(((Wait_procConfiguration)configuration.behaviorConfigurations[Wait_procBehavior.this.id]).state != Waiting)
                return false;

            return true;
        }

        @Override
        public boolean action(ExplorationContext context, List<AtomicAction> outputActions, Configuration configuration) {
            Wait_procConfiguration procConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[Wait_procBehavior.this.id];

            // Lets the shared channel add this process's send to outputActions.
            wait11.output(Wait_procBehavior.this.id, outputActions);

            // Waiting again, so the transition stays enabled for the next send.
            procConfiguration.state = Waiting;

            return true;
        }
    };

    private final Transition[] transitions = new Transition[]{transition0};

    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
        Wait_procConfiguration procConfiguration = new Wait_procConfiguration();

        procConfiguration.state = Waiting;

        return procConfiguration;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        Wait_procConfiguration procConfiguration = (Wait_procConfiguration) behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append("proc: ");
        builder.append('\'').append(name).append('\'');
        builder.append(" [");
        switch(procConfiguration.state) {
            // Qualified name of the same constant Waiting used in the dot form.
            case Wait_procBehavior.Waiting:
                builder.append("@waiting")
                        .append(',');
                break;
        }
        // The plain form prefixes "proc: " and closes on a new line; the dot form stays on one
        // line.
        builder.append("\n]");

        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        Wait_procConfiguration procConfiguration = (Wait_procConfiguration) behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append('\'').append(name).append('\'');
        builder.append(" [");
        switch(procConfiguration.state) {
            case Waiting:
                builder.append("@waiting")
                        .append(',');
                break;
        }
        builder.append(']');

        return builder.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost boost) {
        Wait_procConfiguration configuration = new Wait_procConfiguration();
        // Reads the one short that writeConfiguration writes.
        configuration.state = boost.readShort();
        return configuration;
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
        Wait_procConfiguration procConfiguration = (Wait_procConfiguration)configuration;
        boost.writeShort(procConfiguration.state);
    }

}
