/*
 * Holds the two shared integers left and right for the bridge component, which has no transitions
 * of its own. Other behaviors reach these integers through the ReferencedArgumentInt objects
 * returned by getLeftRef and getRightRef. Those objects read and write the BridgeConfiguration
 * stored in a configuration's behaviorConfigurations array. The remaining methods create the
 * initial BridgeConfiguration, render it as text for listings and dot output, and serialize it
 * with Boost as two ints, left then right.
 */
package valnedor;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

//Sequential Component
public class BridgeBehavior extends ProcessBehavior {

    //Id seed
    private static short idSeed = 1;

    

    //Constructor
    public BridgeBehavior(SymbolsTable symbolsTable) {
        // Passes the static counter, which starts at 1 and is incremented after each construction
        // of a BridgeBehavior, so a second bridge would pass 2.
        super(
            "bridge",
            idSeed++,
            symbolsTable);
    }

    //Mutable global variables
    public ReferencedArgumentInt getRightRef() {
        // Each call returns a new accessor object that holds no value itself. It looks up the
        // BridgeConfiguration in the slot indexed by ownerId of whatever configuration it is
        // given, so reads and writes act on that configuration.
        return new ReferencedArgumentInt(id) {
        
            @Override public int get(Configuration configuration) {
                return ((BridgeConfiguration)configuration.behaviorConfigurations[ownerId]).right;
            }

            @Override public void set(Configuration configuration, int value) {
                ((BridgeConfiguration)configuration.behaviorConfigurations[ownerId]).right = value;
            }

        };
    }

    public ReferencedArgumentInt getLeftRef() {
        return new ReferencedArgumentInt(id) {
        
            @Override public int get(Configuration configuration) {
                return ((BridgeConfiguration)configuration.behaviorConfigurations[ownerId]).left;
            }

            @Override public void set(Configuration configuration, int value) {
                ((BridgeConfiguration)configuration.behaviorConfigurations[ownerId]).left = value;
            }

        };
    }

    

    /**
     * Empty array: the bridge never fires a step itself, and its left and right are changed by the
     * behaviors that hold its references.
     */
    private final Transition[] transitions = new Transition[0];

    //Getters
    @Override public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    

    //Behavior configuration
    @Override public BehaviorConfiguration createInitialConfiguration(Configuration initialConfiguration) {
        // The argument is not used, which is why BridgeComposition can pass null here; the
        // starting values come from the BridgeConfiguration constructor, left=2 and right=0.
        return new BridgeConfiguration();
    }

    @Override public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        // For the initial values this yields component: 'bridge' [ followed by the lines with tab
        // - left=2 and tab - right=0, then a closing bracket on its own line.
        final BridgeConfiguration configuration = (BridgeConfiguration) behaviorConfiguration;
        final StringBuilder builder = new StringBuilder();
        builder.append("component: ");
        builder.append('\'');
        builder.append(this.name);
        builder.append("' [");
        builder.append("\n\t- left=");
        builder.append(Integer.toString(configuration.left));
        builder.append("\n\t- right=");
        builder.append(Integer.toString(configuration.right));
        builder.append("\n]");
        return builder.toString();
    }

    @Override public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        // Single-line variant of toStringConfiguration, e.g. 'bridge' [ left=2 right=0] for the
        // initial values.
        final BridgeConfiguration configuration = (BridgeConfiguration) behaviorConfiguration;
        final StringBuilder builder = new StringBuilder();
        builder.append('\'');
        builder.append(this.name);
        builder.append("' [");
        builder.append(" left=");
        builder.append(Integer.toString(configuration.left));
        builder.append(" right=");
        builder.append(Integer.toString(configuration.right));
        builder.append("]");
        return builder.toString();
    }

    @Override public BehaviorConfiguration readConfiguration(Boost boost) {
        // Reads left before right; the order must match writeConfiguration or the two values swap
        // on a round trip.
        final BridgeConfiguration configuration = new BridgeConfiguration();
        configuration.left = boost.readInt();
        configuration.right = boost.readInt();
        return configuration;
    }

    @Override public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
        final BridgeConfiguration configuration = (BridgeConfiguration) behaviorConfiguration;
        boost.writeInt(configuration.left);
        boost.writeInt(configuration.right);
    }
}
