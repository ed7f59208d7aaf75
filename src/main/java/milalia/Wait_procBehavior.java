/*
 * Models a one-state process that keeps emitting on the broadcast channel wait14. Its single
 * transition is enabled while the process is in Waiting, outputs on wait14 with an empty payload
 * and returns to Waiting, so it can fire again indefinitely. It finds its state in
 * configuration.behaviorConfigurations at the id given at construction. The other methods map ids
 * to names, render the state as text and serialise it as one short.
 */
package milalia;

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
     * Shared across instances: the first one constructed gets id 1, and each later one gets the
     * next value.
     */
    private static short idSeed = 1;
    public static final short Waiting = 1;

    private final BroadcastChannel wait14;

    public Wait_procBehavior(SymbolsTable symbolsTable, BroadcastChannel wait14) {
        super("wait_proc", idSeed++, symbolsTable);
        this.wait14 = wait14;
        // Declared as an output here, while Main_procBehavior lists the same channel instance as
        // an input.
        this.outputChannels = new Channel[] {this.wait14};
    }

	
private final String[] stateNames = new String[] {
     "waiting",
};


@Override
public int getStateId(String name) {
    // Only "waiting" exists, mapping to id 1. Any other name throws below.
    for (short i=0 ; i<this.stateNames.length ; i++)
        if (this.stateNames[i].equals(name))
            return i+1;
    throw new IllegalArgumentException(new StringBuilder().append("State '").append(name).append("' doesn't exist in process '").append(this.name).append("'.").toString());
    }

@Override
public String getStateName(short id) {
    // Only id 1 is valid. Id 0 or 2 throws ArrayIndexOutOfBoundsException.
    return this.stateNames[id-1]; }
    private final Transition transition0 = new Transition(this.id) {
		
		@Override
		public short getSynchronisationType() {
		return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
		return Wait_procBehavior.this.wait14.id;
		}

	    @Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
		    Wait_procConfiguration waitProcConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[Wait_procBehavior.this.id];
		    // Fails only when the state is not Waiting, for example after readConfiguration has
		    // loaded another value.
		    if (!(waitProcConfiguration.state == Wait_procBehavior.Waiting))
		          return false;
		    return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionList,Configuration configuration) {
		    Wait_procConfiguration waitProcConfiguration = (Wait_procConfiguration) configuration.behaviorConfigurations[Wait_procBehavior.this.id];
		    // Sends with no values, passed as new Object[0], tagged with this process id.
		    Wait_procBehavior.this.wait14.output(Wait_procBehavior.this.id, actionList, new Object[0]);
		    waitProcConfiguration.state = Wait_procBehavior.Waiting;
		    return true;
		}
	};
private final Transition transitions[] = new Transition[] {transition0};


@Override
public Transition[] getTransitions(Configuration configuration) {
        // Returns the same single-entry array on every call.
        return transitions;
}
	
@Override
public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
	Wait_procConfiguration waitProcConfiguration = new Wait_procConfiguration();
	waitProcConfiguration.state = Wait_procBehavior.Waiting;
	return waitProcConfiguration;
}

@Override
public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

	Wait_procConfiguration waitProcConfiguration = (Wait_procConfiguration) behaviorConfiguration;
	StringBuilder sb = new StringBuilder();
		// For example, state 1 gives proc: '<name>' [@waiting,\n]. Any other value adds nothing
		// between the brackets.
		sb.append("proc: ");
	
	sb.append("'").append(name).append("' [");
	switch (waitProcConfiguration.state) {
	case Wait_procBehavior.Waiting: sb.append("@waiting,"); break;
	}
	sb.append("\n]");
	return sb.toString();
            
}

@Override
public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
                
    Wait_procConfiguration waitProcConfiguration = (Wait_procConfiguration) behaviorConfiguration;
    StringBuilder sb = new StringBuilder();
    
    sb.append("'").append(name).append("' [");
    switch (waitProcConfiguration.state) {
    // Same layout as toStringConfiguration, minus the proc: prefix and the newline.
    case Wait_procBehavior.Waiting: sb.append("@waiting,"); break;
    }
    sb.append("]");
                
    return sb.toString();
}

@Override
public BehaviorConfiguration readConfiguration(Boost boost) {
	Wait_procConfiguration waitProcConfiguration = new Wait_procConfiguration();
	// Counterpart of writeConfiguration: one short is written and one short is read back, with no
	// range check.
	waitProcConfiguration.state = boost.readShort();
	return waitProcConfiguration;
}

@Override
public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
	Wait_procConfiguration waitProcConfiguration = (Wait_procConfiguration) configuration;
	boost.writeShort(waitProcConfiguration.state);
}
	
}
