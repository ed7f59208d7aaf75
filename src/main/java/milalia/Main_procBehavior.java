/*
 * Models a two-state timed process that the explorer steps through a shared configuration. It
 * starts in State. From there, transition0 receives on the broadcast channel wait14 and stays in
 * State. Transition1 synchronises on this process's own wait channel, resets that channel's clock,
 * queues a delay and moves to Stop, where both guards fail. Each transition reads and writes this
 * process's entry in configuration.behaviorConfigurations, found at the id given at construction.
 * The remaining methods map state ids to names, render a configuration as text and serialise it as
 * one short.
 */
package milalia;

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
     * Static, so ids count up across every instance constructed: the first gets 1, the next 2, and
     * so on.
     */
    private static short idSeed = 1;
    public static final short State = 1;
    public static final short Stop = 2;

    private final BroadcastChannel wait14;
    private final WaitChannel wait0;
    private final Channel[] channels;

    @Override
    public void collectChannels(List<Channel> channels) {
        // Adds only wait0. wait14 is declared through inputChannels instead and is listed by the
        // composition that created it.
        channels.addAll(Arrays.asList(this.channels));
    }

    public Main_procBehavior(SymbolsTable symbolsTable, BroadcastChannel wait14) {
        super("main_proc", idSeed++, symbolsTable);
        this.wait14 = wait14;
        this.inputChannels = new Channel[] {this.wait14};
        // Registers one clock index under this process's id before building wait0, whose clockId
        // transition1 later resets in the DBM.
        symbolsTable.registerClockIndexes(this.getId(), (short)1);
        this.wait0 = new WaitChannel(null, symbolsTable, this.getId(), (short) 0,2, false, 3, false);
        this.channels = new Channel[] {wait0};   
    }

	
private final String[] stateNames = new String[] {
     "state",
     "stop",
};


@Override
public int getStateId(String name) {
    // Linear search with 1-based ids: "state" gives 1 and "stop" gives 2, the values of State and
    // Stop. Any other name falls through to the throw.
    for (short i=0 ; i<this.stateNames.length ; i++)
        if (this.stateNames[i].equals(name))
            return i+1;
    throw new IllegalArgumentException(new StringBuilder().append("State '").append(name).append("' doesn't exist in process '").append(this.name).append("'.").toString());
    }

@Override
public String getStateName(short id) {
    // Inverse of getStateId: id 2 reads index 1, "stop". An id of 0 or above 2 throws
    // ArrayIndexOutOfBoundsException.
    return this.stateNames[id-1]; }
    /**
     * This field initializer runs after super() has set the id but before the constructor assigns
     * wait14 and wait0. The channels are read only when these methods run, so that order is
     * harmless.
     */
    private final Transition transition0 = new Transition(this.id) {
		
		@Override
		public short getSynchronisationType() {
		return 1;
		}
		@Override
		public short getSynchronisationChannelId() {
		// The same channel instance the composition passes to Wait_procBehavior as an output,
		// which is what links the two processes.
		return Main_procBehavior.this.wait14.id;
		}

	    @Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
		    Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
		    if (!(mainProcConfiguration.state == Main_procBehavior.State))
		          return false;
		    return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionList,Configuration configuration) {
		    Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
		    Main_procBehavior.this.wait14.input(Main_procBehavior.this.id, actionList);
		    // The clock reset happens only when wait14's clockId is not -1. The state assignment
		    // below leaves the process in State.
		    if (Main_procBehavior.this.wait14.clockId!=-1)
	        	DBM.set(configuration.dbm, Main_procBehavior.this.wait14.clockId, 0);
		    mainProcConfiguration.state = Main_procBehavior.State;
		    return true;
		}
	};
    /**
     * The only transition out of State. Once in Stop, neither guard holds, so this process has no
     * enabled transition.
     */
    private final Transition transition1 = new Transition(this.id) {
		
		@Override
		public short getSynchronisationType() {
		return 2;
		}
		@Override
		public short getSynchronisationChannelId() {
		return Main_procBehavior.this.wait0.id;
		}

	    @Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
		    Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
		    if (!(mainProcConfiguration.state == Main_procBehavior.State))
		          return false;
		    return true;
		}

		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> actionList,Configuration configuration) {
		    Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration.behaviorConfigurations[Main_procBehavior.this.id];
		    // Resets wait0's clock to 0 without a -1 check, then queues a DelayAction for this
		    // process id.
		    DBM.set(configuration.dbm, Main_procBehavior.this.wait0.clockId, 0);
		    actionList.add(new DelayAction(Main_procBehavior.this.id));
		    mainProcConfiguration.state = Main_procBehavior.Stop;
		    return true;
		}
	};
private final Transition transitions[] = new Transition[] {transition0,transition1};


@Override
public Transition[] getTransitions(Configuration configuration) {
        // Returns the same array whatever the configuration. Each transition's guard decides
        // whether it may fire.
        return transitions;
}
	
@Override
public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
	Main_procConfiguration mainProcConfiguration = new Main_procConfiguration();
	mainProcConfiguration.state = Main_procBehavior.State;
	return mainProcConfiguration;
}

@Override
public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {

	Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) behaviorConfiguration;
	StringBuilder sb = new StringBuilder();
		// For example, state 1 gives proc: '<name>' [@state,\n]. A state other than 1 or 2 matches
		// no case and leaves the brackets empty.
		sb.append("proc: ");
	
	sb.append("'").append(name).append("' [");
	switch (mainProcConfiguration.state) {
	case Main_procBehavior.State: sb.append("@state,"); break;
	case Main_procBehavior.Stop: sb.append("@stop,"); break;
	}
	sb.append("\n]");
	return sb.toString();
            
}

@Override
public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
                
    Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) behaviorConfiguration;
    StringBuilder sb = new StringBuilder();
    
    // Same layout without the proc: prefix and the newline, e.g. '<name>' [@stop,] for state 2.
    sb.append("'").append(name).append("' [");
    switch (mainProcConfiguration.state) {
    case Main_procBehavior.State: sb.append("@state,"); break;
    case Main_procBehavior.Stop: sb.append("@stop,"); break;
    }
    sb.append("]");
                
    return sb.toString();
}

@Override
public BehaviorConfiguration readConfiguration(Boost boost) {
	Main_procConfiguration mainProcConfiguration = new Main_procConfiguration();
	// Reads exactly one short with no range check. writeConfiguration writes only that value, so
	// the two methods must change together and in the same order.
	mainProcConfiguration.state = boost.readShort();
	return mainProcConfiguration;
}

@Override
public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
	Main_procConfiguration mainProcConfiguration = (Main_procConfiguration) configuration;
	boost.writeShort(mainProcConfiguration.state);
}
	
}
