/*
 * Holds shared data rather than a control state: two int-array queues, dispatcher_1 and toContext,
 * and four flags for hydraulic pressure and the green, orange and red lights. It defines no
 * transitions, so it never moves by itself. Other behaviors change its data through the accessor
 * objects its getters hand out, each bound to this behavior's id and reading or writing the
 * matching field of the SYSConfiguration at that index. The initial, printing and serialization
 * methods cover the same six fields, and readConfiguration must consume them in exactly the order
 * writeConfiguration emits them.
 */
package soldenix;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class SYSBehavior extends ProcessBehavior {
    /**
     * Separate from the seed in PilotBehavior: each SYSBehavior construction takes the current
     * value as its id and then increments it, starting at 1.
     */
    private static short idSeed = 1;

    public SYSBehavior(SymbolsTable symbolsTable) {
        super("SYS", idSeed++, symbolsTable);
    }

    /**
     * Each call builds a new accessor; ownerId is this behavior's id, so get and set always go to
     * the SYSConfiguration at that index of the Configuration passed in.
     */
    public ReferencedArgumentBoolean getRed_lightRef() {
        return new ReferencedArgumentBoolean(id) {
            @Override
            public boolean get(Configuration config) {
                return ((SYSConfiguration)config.behaviorConfigurations[ownerId]).red_light;
            }

            @Override
            public void set(Configuration config, boolean value) {
                ((SYSConfiguration)config.behaviorConfigurations[ownerId]).red_light = value;
            }
        };
    }

    public ReferencedArgumentBoolean getOrange_lightRef() {
        return new ReferencedArgumentBoolean(id) {
            @Override
            public boolean get(Configuration config) {
                return ((SYSConfiguration)config.behaviorConfigurations[ownerId]).orange_light;
            }

            @Override
            public void set(Configuration config, boolean value) {
                ((SYSConfiguration)config.behaviorConfigurations[ownerId]).orange_light = value;
            }
        };
    }

    /**
     * Exposes the dispatcher_1 array by reference; set replaces the field, so a caller that builds
     * a new queue must call set for it to land in the configuration.
     */
    public ReferencedArgument<int[]> getDispatcher_1Ref() {
        return new ReferencedArgument<int[]>(id) {
            @Override
            public int[] get(Configuration config) {
                return ((SYSConfiguration)config.behaviorConfigurations[ownerId]).dispatcher_1;
            }

            @Override
            public void set(Configuration config, int[] value) {
                ((SYSConfiguration)config.behaviorConfigurations[ownerId]).dispatcher_1 = value;
            }

            // Generic type arguments are erased at run time, so the array class is reported
            // explicitly here; the boolean accessors do not override this method.
            @Override
            public Class<int[]> getArgumentType() {
                return int[].class;
            }
        };
    }

    public ReferencedArgumentBoolean getHydraulicPressureBeforeGeneralEVRef() {
        return new ReferencedArgumentBoolean(id) {
            @Override
            public boolean get(Configuration config) {
                return ((SYSConfiguration)config.behaviorConfigurations[ownerId]).hydraulicPressureBeforeGeneralEV;
            }

            @Override
            public void set(Configuration config, boolean value) {
                ((SYSConfiguration)config.behaviorConfigurations[ownerId]).hydraulicPressureBeforeGeneralEV = value;
            }
        };
    }

    public ReferencedArgumentBoolean getGreen_lightRef() {
        return new ReferencedArgumentBoolean(id) {
            @Override
            public boolean get(Configuration config) {
                return ((SYSConfiguration)config.behaviorConfigurations[ownerId]).green_light;
            }

            @Override
            public void set(Configuration config, boolean value) {
                ((SYSConfiguration)config.behaviorConfigurations[ownerId]).green_light = value;
            }
        };
    }

    /**
     * Same pattern as getDispatcher_1Ref for the toContext queue; a PilotBehavior given such a
     * reference tests its head in moveToS1Transition.
     */
    public ReferencedArgument<int[]> getToContextRef() {
        return new ReferencedArgument<int[]>(id) {
            @Override
            public int[] get(Configuration config) {
                return ((SYSConfiguration)config.behaviorConfigurations[ownerId]).toContext;
            }

            @Override
            public void set(Configuration config, int[] value) {
                ((SYSConfiguration)config.behaviorConfigurations[ownerId]).toContext = value;
            }

            @Override
            public Class<int[]> getArgumentType() {
                return int[].class;
            }
        };
    }

    /**
     * Empty, so getTransitions offers no step for this behavior and its fields change only through
     * the accessors.
     */
    private final Transition[] transitions = new Transition[] {
    };

    @Override
    public Transition[] getTransitions(Configuration config) {
        return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration generalConfig) {
        SYSConfiguration config = new SYSConfiguration();

        // no state
        config.dispatcher_1 = new int[0];
        // Both queues start as zero-length arrays rather than null, since the printing,
        // serialization and PilotBehavior code read their length directly.
        config.toContext = new int[0];
        // Initial inputs: pressure present and only the green light on.
        config.hydraulicPressureBeforeGeneralEV = true;
        config.green_light = true;
        config.orange_light = false;
        config.red_light = false;
        return config;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration iconfig) {
        SYSConfiguration config = (SYSConfiguration)iconfig;
        StringBuilder builder = new StringBuilder();
        builder.append("component: ");
        builder.append("'");
        builder.append(name);
        builder.append("' [");
        // Arrays.toString renders a queue as, for example, [1, 1], or [] when empty.
        builder.append("\n\t- Dispatcher_1=");
        builder.append(Arrays.toString(config.dispatcher_1));
        builder.append("\n\t- toContext=");
        builder.append(Arrays.toString(config.toContext));
        builder.append("\n\t- HydraulicPressureBeforeGeneralEV=");
        builder.append(Boolean.toString(config.hydraulicPressureBeforeGeneralEV));
        builder.append("\n\t- green_light=");
        builder.append(Boolean.toString(config.green_light));
        builder.append("\n\t- orange_light=");
        builder.append(Boolean.toString(config.orange_light));
        builder.append("\n\t- red_light=");
        builder.append(Boolean.toString(config.red_light));
        builder.append("\n]");

        return builder.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration iconfig) {
        SYSConfiguration config = (SYSConfiguration)iconfig;
        StringBuilder builder = new StringBuilder();
        builder.append("'");
        builder.append(name);
        builder.append("' [");
        builder.append(" Dispatcher_1=");
        builder.append(Arrays.toString(config.dispatcher_1));
        builder.append(" toContext=");
        builder.append(Arrays.toString(config.toContext));
        builder.append(" HydraulicPressureBeforeGeneralEV=");
        builder.append(Boolean.toString(config.hydraulicPressureBeforeGeneralEV));
        builder.append(" green_light=");
        builder.append(Boolean.toString(config.green_light));
        builder.append(" orange_light=");
        builder.append(Boolean.toString(config.orange_light));
        builder.append(" red_light=");
        builder.append(Boolean.toString(config.red_light));
        builder.append("]");
        return builder.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost boost) {
        SYSConfiguration config = new SYSConfiguration();
        // The one-element array is replaced at once by one sized from the stored length, so a
        // stored length of 0 yields an empty queue again.
        config.dispatcher_1 = new int[1];
        config.dispatcher_1 = new int[boost.readInt()];
        for(int i=0;i<config.dispatcher_1.length;i++) {
            config.dispatcher_1[i] = boost.readInt();
        }
        config.toContext = new int[1];
        config.toContext = new int[boost.readInt()];
        for(int i=0;i<config.toContext.length;i++) {
            config.toContext[i] = boost.readInt();
        }
        // Flags come back in write order: pressure, green, orange, red.
        config.hydraulicPressureBeforeGeneralEV = boost.readBoolean();
        config.green_light = boost.readBoolean();
        config.orange_light = boost.readBoolean();
        config.red_light = boost.readBoolean();
        return config;
    }

    @Override
    public void writeConfiguration(Boost boost, BehaviorConfiguration iconfig) {
        SYSConfiguration config = (SYSConfiguration)iconfig;
        // Each queue is written as its length followed by its items, then the four flags. For
        // dispatcher_1 = [1, 1], an empty toContext and the initial flags, the stream holds ints
        // 2, 1, 1, 0 and then booleans true, true, false, false.
        boost.writeInt(config.dispatcher_1.length);
        for(int i=0;i<config.dispatcher_1.length;i++) {
            boost.writeInt(config.dispatcher_1[i]);
        }
        boost.writeInt(config.toContext.length);
        for(int i=0;i<config.toContext.length;i++) {
            boost.writeInt(config.toContext[i]);
        }
        boost.writeBoolean(config.hydraulicPressureBeforeGeneralEV);
        boost.writeBoolean(config.green_light);
        boost.writeBoolean(config.orange_light);
        boost.writeBoolean(config.red_light);
    }
}
