/*
 * Models one man who crosses between Left and Right, each crossing spending one unit of the shared
 * counter on his current side. Each crossing also takes part in synchronisation on his own
 * broadcast channel d. Both transitions check the man's state in guard and report type 1 with
 * channel id d.id. In action they refuse the step when the counter on their side is 0 or less.
 * Otherwise they decrement it, call d.input with the man's id, reset the channel's clock in the
 * DBM when it has one, and flip the state, writing the counter back in a finally block.
 */
package valnedor;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

//Sequential Component
//ManBehavior(d, left, right)
public class ManBehavior extends ProcessBehavior {

    //Id seed
    private static short idSeed = 1;

    /**
     * Ids 1 and 2 match getStateId, which returns index+1 into stateNames.
     */
    public static final short Left = 1;
    public static final short Right = 2;

    //Parameters
    private final BroadcastChannel d;
    private final ReferencedArgumentInt leftRef;
    private final ReferencedArgumentInt rightRef;

    //Constructor
    public ManBehavior(SymbolsTable symbolsTable, BroadcastChannel d, ReferencedArgumentInt leftRef, ReferencedArgumentInt rightRef) {
        super(
            "man",
            idSeed++,
            symbolsTable);

        this.d = d;
        // Registers d as this man's only input channel.
        this.inputChannels = new Channel[]{ this.d };
        this.leftRef = leftRef;
        this.rightRef = rightRef;
    }

	//States accessors
	

	private final String[] stateNames = new String[] {
		"left",
		"right",
	};

	/**
	 * "left" maps to 1 and "right" to 2; any other label throws IllegalArgumentException.
	 */
	@Override public int getStateId(String label) {
		for(short i = 0; i < this.stateNames.length; i++) {
			if(this.stateNames[i].equals(label)) return i + 1;
		}
		throw new IllegalArgumentException("State '" + label + "' doesn't exist in process '" + this.name + "'.");
	}

	@Override public String getStateName(short stateId) {
		// Ids outside 1 to 2 throw ArrayIndexOutOfBoundsException.
		return this.stateNames[stateId - 1];
	}

    //Transitions
    private final Transition transition0 = new Transition(id) {

        // Only the left reference's owner is flagged here because transition0 writes only the left
        // counter; in BridgeComposition that owner is the bridge.
        @Override public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] isModifiedBehavior) {

            final ManConfiguration globalConfiguration = (ManConfiguration) configuration.behaviorConfigurations[ManBehavior.this.id];

            int left = leftRef.get(configuration);

            isModifiedBehavior[leftRef.ownerId] = true;
        }

        @Override public boolean guard(Configuration configuration, ExplorationContext context) {

            final ManConfiguration globalConfiguration = (ManConfiguration) configuration.behaviorConfigurations[ManBehavior.this.id];

            //State guard
            if(globalConfiguration.state != Left) return false;

            return true;
        }

        // Both transitions report the same type 1 on the man's own channel, so which one fires is
        // decided by the state guard and the counter check in action.
        @Override public short getSynchronisationType() {
            
            return 1;
            
        }

        @Override public short getSynchronisationChannelId() {

            return d.id;

        }

        @Override public boolean action(ExplorationContext context, List<AtomicAction> actionStack, Configuration configuration) {

            final ManConfiguration globalConfiguration = (ManConfiguration) configuration.behaviorConfigurations[ManBehavior.this.id];

            //Read
            int left = leftRef.get(configuration);
            // The finally block writes left back on every exit, including the early false return
            // when it is unchanged.
            try {

                //Local guard
                if(left <= 0) return false;

                //Action
                left--;

                //Synchronisation
                d.input(ManBehavior.this.id, actionStack);
                // The clock is reset only when d.clockId is not -1, and the reset happens after
                // input has been recorded on the action stack.
                if(d.clockId != -1) DBM.set(configuration.dbm, d.clockId, 0);

                //State
                globalConfiguration.state = Right;

                // Worked example: from the initial left=2, the first man to cross leaves left=1
                // and moves to Right. A second crossing leaves left=0, after which no man in Left
                // can cross until the lamp's Right-to-Left step sets left back to 2.
                return true;
            } finally {

                //Write
                leftRef.set(configuration, left);
            }
        }
    };
    /**
     * Mirror of transition0 on the right counter: enabled in Right and rejected when right is 0 or
     * less. Otherwise it decrements right, synchronises on d the same way and returns to Left.
     */
    private final Transition transition1 = new Transition(id) {

        @Override public void updateModifiedBehaviors(Configuration configuration, ExplorationContext context, boolean[] isModifiedBehavior) {

            final ManConfiguration globalConfiguration = (ManConfiguration) configuration.behaviorConfigurations[ManBehavior.this.id];

            int right = rightRef.get(configuration);

            isModifiedBehavior[rightRef.ownerId] = true;
        }

        @Override public boolean guard(Configuration configuration, ExplorationContext context) {

            final ManConfiguration globalConfiguration = (ManConfiguration) configuration.behaviorConfigurations[ManBehavior.this.id];

            //State guard
            if(globalConfiguration.state != Right) return false;

            return true;
        }

        @Override public short getSynchronisationType() {
            
            return 1;
            
        }

        @Override public short getSynchronisationChannelId() {

            return d.id;

        }

        @Override public boolean action(ExplorationContext context, List<AtomicAction> actionStack, Configuration configuration) {

            final ManConfiguration globalConfiguration = (ManConfiguration) configuration.behaviorConfigurations[ManBehavior.this.id];

            //Read
            int right = rightRef.get(configuration);
            try {

                //Local guard
                if(right <= 0) return false;

                //Action
                right--;

                //Synchronisation
                d.input(ManBehavior.this.id, actionStack);
                if(d.clockId != -1) DBM.set(configuration.dbm, d.clockId, 0);

                //State
                globalConfiguration.state = Left;

                return true;
            } finally {

                //Write
                rightRef.set(configuration, right);
            }
        }
    };

    /**
     * Both are returned for every configuration; since the state is either Left or Right, at most
     * one guard passes.
     */
    private final Transition[] transitions = new Transition[] {
        transition0,
        transition1,
    };

    //Getters
    @Override public Transition[] getTransitions(Configuration configuration) {
        return transitions;
    }

    

    //Behavior configuration
    @Override public BehaviorConfiguration createInitialConfiguration(Configuration initialConfiguration) {
        final ManConfiguration configuration = new ManConfiguration();
        
        // Every man starts in Left, where the bridge's initial counter is 2.
        configuration.state = Left;
        return configuration;
    }

    @Override public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        final ManConfiguration configuration = (ManConfiguration) behaviorConfiguration;
        final StringBuilder builder = new StringBuilder();
        builder.append("proc: ");
        builder.append('\'');
        builder.append(this.name);
        builder.append("' [");
        // Unknown state values add nothing; for example, state 0 gives proc: 'man' [ followed by a
        // closing bracket on the next line.
        switch(configuration.state) {
            case Left: builder.append("@left,"); break;
            case Right: builder.append("@right,"); break;
        }
        builder.append("\n]");
        return builder.toString();
    }

    @Override public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
        final ManConfiguration configuration = (ManConfiguration) behaviorConfiguration;
        final StringBuilder builder = new StringBuilder();
        builder.append('\'');
        builder.append(this.name);
        builder.append("' [");
        switch(configuration.state) {
            case Left: builder.append("@left,"); break;
            case Right: builder.append("@right,"); break;
        }
        builder.append("]");
        return builder.toString();
    }

    @Override public BehaviorConfiguration readConfiguration(Boost boost) {
        final ManConfiguration configuration = new ManConfiguration();
        // One short per man, read with the same width that writeConfiguration writes.
        configuration.state = boost.readShort();
        return configuration;
    }

    @Override public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
        final ManConfiguration configuration = (ManConfiguration) behaviorConfiguration;
        boost.writeShort(configuration.state);
    }
}
