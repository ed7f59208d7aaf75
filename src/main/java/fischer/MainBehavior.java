/*
 * Process behavior that owns the single lock integer shared by the ProcBehavior processes; it has
 * no transitions of its own, so the lock changes only through the accessor that getLockRef
 * returns. Its state is a MainConfiguration stored in each global Configuration's
 * behaviorConfigurations slot for this behavior, created with lock 0, printed in text and dot
 * form, and serialized as one int.
 */
package fischer;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class MainBehavior extends ProcessBehavior {

    /**
     * Static counter for this class only; each constructor call takes the next value, so the id
     * depends on how many MainBehavior instances were built before.
     */
    private static short idSeed = 1;

    public MainBehavior(SymbolsTable symbolsTable) {
        super("Main", idSeed++, symbolsTable);
    }

    /**
     * Each call returns a new accessor built with this behavior's id; get and set reach the lock
     * through configuration.behaviorConfigurations[ownerId], so they act on whichever
     * Configuration is passed in, not on state held here.
     */
    public ReferencedArgumentInt getLockRef() {
        return new ReferencedArgumentInt(id) {

            public int get(Configuration configuration) {
                // The cast assumes the owner's slot holds a MainConfiguration; any other type
                // throws ClassCastException.
                MainConfiguration behaviorConfiguration = ((MainConfiguration) configuration.behaviorConfigurations[ownerId]);
                return behaviorConfiguration.lock;
            }

            public void set(Configuration configuration, int value) {
                MainConfiguration behaviorConfiguration = ((MainConfiguration) configuration.behaviorConfigurations[ownerId]);
                behaviorConfiguration.lock = value;
            }
        };
    }

    /**
     * Empty array, so this behavior never fires a step by itself.
     */
    private final Transition[] transitions = {};

    @Override
    public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration configuration) { 
        return new MainConfiguration();
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        MainConfiguration configuration = (MainConfiguration)behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append("component: ");
        builder.append("'");
        builder.append(name);
        builder.append("' [");

        builder.append("\n");
        builder.append("\t- lock");
        builder.append("=");
        builder.append(Integer.toString(configuration.lock));

        builder.append("\n]");
        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        MainConfiguration configuration = (MainConfiguration)behaviorConfiguration;
        StringBuilder builder = new StringBuilder();

        builder.append("'");
        builder.append(name);
        builder.append("' [");

        builder.append(" lock");
        builder.append("=");
        builder.append(Integer.toString(configuration.lock));

        builder.append("]");
        return builder.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost serialiser) {
        MainConfiguration behaviorConfiguration = new MainConfiguration();
        behaviorConfiguration.lock = serialiser.readInt();
        return behaviorConfiguration;
    }

    @Override
    public void writeConfiguration(Boost serialiser, BehaviorConfiguration behaviorConfiguration) {
        serialiser.writeInt(((MainConfiguration)behaviorConfiguration).lock);
    }
}
