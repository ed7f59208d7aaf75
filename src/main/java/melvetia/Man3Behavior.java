/*
 * Models a process with two states, left and right, that a state-space explorer moves back and
 * forth, spending one unit of an integer counter on each move and refusing to move once that
 * counter is zero. Man3Configuration holds only the current state code; the two counters are
 * reached through leftRef and rightRef and are read and written in the entry Configuration. Each
 * transition first passes a guard on the state. Its action then decrements the counter, resets a
 * clock in the configuration's DBM, queues a DelayAction and switches the state. The transitions,
 * state lookups, printing and serialization all rely on the codes Left = 1 and Right = 2.
 */
package melvetia;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

@SuppressWarnings("serial")
public class Man3Behavior extends ProcessBehavior {
    /**
     * Shared by all instances. The constructor passes its current value to the superclass and then
     * increments it, so the first instance created gets 1, the next 2, and so on.
     */
    private static short idSeed = 1;

    /**
     * Constants
     */
    public static final short Left = 1;
    /**
     * Left and Right are the state codes kept in Man3Configuration.state. They must stay equal to
     * the 1-based positions in stateNames, because getStateId and getStateName convert between the
     * two by adding or subtracting one.
     */
    public static final short Right = 2;

    /**
     * Arguments
     */
    private final ReferencedArgumentInt leftRef;
    /**
     * The counters the transitions spend: transition0 decrements the value behind leftRef and
     * transition1 the value behind rightRef, each through get and set on the entry configuration.
     */
    private final ReferencedArgumentInt rightRef;

    /**
     * channels
     */
    private final WaitChannel wait0;
    /**
     * wait0 is the synchronisation channel of transition0 and wait1 that of transition1; each
     * transition also sets the DBM entry at its own channel's clockId to 0.
     */
    private final WaitChannel wait1;

    /**
     * Both wait channels, wait0 first, as returned to callers by collectChannels.
     */
    private final Channel[] channels;

    /**
     * Collect channels.
     */
    public void collectChannels(List<Channel> channels) {
        // Appends to the caller's list without clearing it, so channels collected earlier from
        // other behaviors stay in front of wait0 and wait1.
        channels.addAll(Arrays.asList(this.channels));
    }

    /**
     * Constructor
     * 
     * @param symbolsTable the symbols table to use to make the channels
     */
    public Man3Behavior(SymbolsTable symbolsTable, ReferencedArgumentInt leftRef, ReferencedArgumentInt rightRef) {
        // The process name is fixed to man3 and the id comes from the static counter. Field
        // initializers such as stateNames, transition0 and transition1 run right after this call
        // and before the lines below, so they see the id but not yet the channels.
        super("man3", idSeed++, symbolsTable);

        /*
         * Register behavior specific parameters.
         */
        this.leftRef = leftRef;
        this.rightRef = rightRef;

        /**
         * Register clocks.
         */
        symbolsTable.registerClockIndexes(getId(), (short) 1);

        /*
         * Create and register channels.
         */
        wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 5, false);
        // Both channels are built with identical arguments, including the value 5 that also
        // appears as wait_5 in the transition descriptions.
        wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 5, false);
        channels = new Channel[] { wait0, wait1 };
    }

    /*
     * State
     */
    private final String[] stateNames = {
        "left",
        "right",
    };

    /**
     * Get state id.
     */

    @Override
    public int getStateId(String stateName) {
        // Linear scan that returns the position plus one, so "left" gives 1 (Left) and "right"
        // gives 2 (Right); matching uses String.equals, so it is exact and case-sensitive.
        for (short i=0; i<stateNames.length; i++) {
            if (stateNames[i].equals(stateName)) {
                return i + 1;
            }
        }
        // Any other name, null included, ends here with an IllegalArgumentException.
        throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
    }

    /**
     * Get state name.
     */
    public String getStateName(short value) {
        // Inverse of getStateId: 1 gives "left" and 2 gives "right"; 0 or any value above 2 throws
        // ArrayIndexOutOfBoundsException.
        return stateNames[value - 1];
    }

    /*
     * Transition definitions.
     */

    /**
     * Transition 'from left to right with wait0 wait_5'.
     */
    private final Transition transition0 = new Transition(id) {

        // Same synchronisation type as transition1; the two transitions differ only in channel,
        // counter and target state.
        public short getSynchronisationType() { return 2; }

        // wait0 is read when this method is called, not when the transition is built. It is
        // therefore already assigned, even though this object is created before the constructor
        // body runs.
        public short getSynchronisationChannelId() { return wait0.id; }

        public void updateModifiedBehaviors(Configuration entryConfiguration, 
                ExplorationContext explorationContext, boolean modifiedBehaviors[]) {

            Man3Configuration entryBehaviorConfiguration = (Man3Configuration)entryConfiguration.behaviorConfigurations[Man3Behavior.this.id];

            /*
             * Update arguments var 'cpt'
             */
            leftRef.get(entryConfiguration);
            // Flags the behavior that owns the left counter as modified, because action writes a
            // new value through leftRef.
            modifiedBehaviors[leftRef.ownerId] = true;
        }

        // Only the state is checked here. A zero counter is rejected later when action returns
        // false, so this transition can pass its guard and still not fire.
        @Override
        public boolean guard(Configuration entryConfiguration, ExplorationContext explorationContext) {
            /*
             * Guard : state == left
             */
            final Man3Configuration entryBehaviorConfiguration = (Man3Configuration)entryConfiguration.behaviorConfigurations[Man3Behavior.this.id];

            if (entryBehaviorConfiguration.state != Left) return false;

            return true;
        }

        // Works in place on entryConfiguration. It returns true after changing the counter, the
        // clock and this behavior's state, and returns false with the state and clock untouched
        // when the counter is not positive.
        @Override
        public boolean action(ExplorationContext explorationContext,
                List<AtomicAction> atomicActions, 
                Configuration entryConfiguration) {

            /*
             * Get behavior configuration.
             */
            final Man3Configuration entryBehaviorConfiguration = (Man3Configuration)entryConfiguration.behaviorConfigurations[Man3Behavior.this.id];

            /*
             * Load arguments into variables.
             */
            int cpt = leftRef.get(entryConfiguration);

            // The finally block writes cpt back on every exit, including the early false return
            // and any exception, so the stored counter ends either unchanged or exactly one lower.
            // Example: with 3 behind leftRef the call stores 2 and leaves the state Right; with 0
            // it stores 0 and returns false.
            try {
                /*
                 * Action body
                 */
                if (cpt > 0) {
                    // Reached only for a positive counter; a negative value is refused in the same
                    // way as zero.
                    cpt -= 1;
                }
                else {
                    return false;
                }

                /*
                 * Reset clock.
                 */
                DBM.set(entryConfiguration.dbm, wait0.clockId, 0);

        /*
                 * Add a delay action.
                 */
                atomicActions.add(new DelayAction(Man3Behavior.this.id));

                /*
                 * Assign new state.
                 */
                entryBehaviorConfiguration.state = Right;
            }
            finally {
                /*
                 * Store arguments from variables.
                 */
                leftRef.set(entryConfiguration, cpt);
            }

            // Reached only after the state has become Right; the finally block has already stored
            // the decremented counter.
            return true;
        }
    };

    /**
     * Transition 'from right to left with wait1 wait_5'.
     */
    private final Transition transition1 = new Transition(id) {

        public short getSynchronisationType() { return 2; }

        // wait1 is read when this method is called, so it is already assigned by then.
        public short getSynchronisationChannelId() { return wait1.id; }

        public void updateModifiedBehaviors(Configuration entryConfiguration, 
                ExplorationContext explorationContext, boolean modifiedBehaviors[]) {

            Man3Configuration entryBehaviorConfiguration = (Man3Configuration)entryConfiguration.behaviorConfigurations[Man3Behavior.this.id];

            /*
             * Update arguments var 'cpt'
             */
            rightRef.get(entryConfiguration);
            // Flags the behavior that owns the right counter as modified, because action writes
            // through rightRef.
            modifiedBehaviors[rightRef.ownerId] = true;
        }

        // Only the state is checked here; an exhausted right counter is caught by action returning
        // false.
        @Override
        public boolean guard(Configuration entryConfiguration, ExplorationContext explorationContext) {
            /*
             * Guard : state == right
             */
            final Man3Configuration entryBehaviorConfiguration = (Man3Configuration)entryConfiguration.behaviorConfigurations[Man3Behavior.this.id];

            if (entryBehaviorConfiguration.state != Right) return false;

            return true;
        }

        @Override
        public boolean action(ExplorationContext explorationContext,
                List<AtomicAction> atomicActions, 
                Configuration entryConfiguration) {

            /*
             * Get behavior configuration.
             */
            final Man3Configuration entryBehaviorConfiguration = (Man3Configuration)entryConfiguration.behaviorConfigurations[Man3Behavior.this.id];

            /*
             * Load arguments into variables.
             */
            int cpt = rightRef.get(entryConfiguration);

            // Mirrors transition0 with rightRef, wait1 and target Left. Example: with 1 behind
            // rightRef the call stores 0 and the state becomes Left, and a second trip from the
            // right then fails while the counter stays 0.
            try {
                /*
                 * Action body
                 */
                if (cpt > 0) {
                    cpt -= 1;
                }
                else {
                    return false;
                }

                /*
                 * Reset clock.
                 */
                DBM.set(entryConfiguration.dbm, wait1.clockId, 0);

        /*
                 * Add a delay action.
                 */
                atomicActions.add(new DelayAction(Man3Behavior.this.id));

                /*
                 * Assign new state.
                 */
                entryBehaviorConfiguration.state = Left;
            }
            finally {
                /*
                 * Store arguments from variables.
                 */
                rightRef.set(entryConfiguration, cpt);
            }

            // Reached only after the state has become Left and the counter has been lowered by
            // one.
            return true;
        }
    };

    /**
     * Transitions.
     */
    private final Transition[] transitions = {
    		transition0,
    		transition1,
    };

    /**
     * Transitions
     *
     * @param configuration the configuration
     * @return The transitions to explore
     */
    public Transition[] getTransitions(Configuration configuration) {
        // Always the same two-element array whatever the configuration; which transition can fire
        // is decided by its guard and then its action.
        return transitions;
    }

    /**
     * Creates the initial behavior configuration for this process.
     *
     * @param configuration the current configuration
     */
	public BehaviorConfiguration createInitialConfiguration(
			Configuration configuration) {
        final Man3Configuration initialConfiguration = new Man3Configuration();

        // Every new process starts on the left, so at first only transition0 can pass its guard.
        initialConfiguration.state = Left;

        return initialConfiguration;
	}

    /**
     * toString
     *
     * @param behaviorConfiguration the behavior configuration
     * @return the behavior configuration as a string
     */
    public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        StringBuilder builder = new StringBuilder();

        final Man3Configuration configuration = (Man3Configuration) behaviorConfiguration;

        builder.append("proc: ").append("'").append(name).append("' [");

        // A state code other than Left or Right appends nothing, so the output is then just the
        // name and empty brackets.
        switch(configuration.state) {
            case Left:
                builder.append("@left,");
                break;
            case Right:
                builder.append("@right,");
                break;
        }

        // Example: a configuration in state Right gives proc: '…' [@right, followed by a newline
        // and ].
        builder.append("\n]");

        return builder.toString();
    }

    /**
     * toDotString
     *
     * @param behaviorConfiguration the behavior configuration
     * @return the behavior configuration as a string
     */
    public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        StringBuilder builder = new StringBuilder();

        final Man3Configuration configuration = (Man3Configuration) behaviorConfiguration;

        // Same layout as toStringConfiguration but without the proc: prefix or the newline, e.g.
        // the name in quotes followed by [@left,].
        builder.append("'").append(name).append("' [");

        switch(configuration.state) {
            case Left:
                builder.append("@left,");
                break;
            case Right:
                builder.append("@right,");
                break;
        }

        builder.append("]");

        return builder.toString();
    }

    /**
     * Read configuration
     *
     * @param in the input stream
     * @return the read behavior configuration
     */
    public BehaviorConfiguration readConfiguration(Boost in) {
        final Man3Configuration configuration = new Man3Configuration();

        // Must mirror writeConfiguration: the state code is the only field and is read as one
        // short.
        configuration.state = in.readShort();

        return configuration;
    }

    /**
     * Write behavior configuration
     *
     * @param out the output stream
     * @param behaviorConfiguration the configuration to write
     */
    public void writeConfiguration(Boost out, BehaviorConfiguration behaviorConfiguration) {
        final Man3Configuration configuration = (Man3Configuration) behaviorConfiguration;

        // The state code is the whole serialized form; any field added to Man3Configuration has to
        // be written here and read in readConfiguration in the same order.
        out.writeShort(configuration.state);
    }
}
