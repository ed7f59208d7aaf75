/*
 * Single-state process that repeatedly offers two broadcasts, one on each channel supplied by its
 * creator. Both transitions are enabled only in Waiting; each passes compositeAction to its
 * channel's output method and then sets the state back to Waiting, so after any step the process
 * can offer either broadcast again. Its configuration is a Wait_procConfiguration holding one
 * short, printed with the state name "waiting" and serialized as one short.
 */
package lorvitec;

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

public class Wait_procBehavior  extends ProcessBehavior{
	
	/**
	 * Static counter for this class only, so instances are numbered from 1 in construction order.
	 */
	private static short idSeed = 1;
	public static final short Waiting = 1;
	
	private final BroadcastChannel state1_wait13;
	private final BroadcastChannel state2_wait13;
	
	
	public Wait_procBehavior(SymbolsTable symbolsTable, BroadcastChannel state1_wait13, BroadcastChannel state2_wait13) {
		super("wait_proc", idSeed++, symbolsTable);
		this.state1_wait13 = state1_wait13;
		this.state2_wait13 = state2_wait13;
		// Stores both broadcasts in the inherited outputChannels field.
		outputChannels = new Channel[] { this.state1_wait13, this.state2_wait13 };
	}
	
	private final String[] stateNames = {
		"waiting"};
	/**
	 * Matches only the lowercase "waiting", returning 1; "Waiting" and any other name throw
	 * IllegalArgumentException.
	 */
	public int getStateId(String stateName)	{
		for(short i = 0; i < stateNames.length; i++)
			if(stateNames[i].equals(stateName))
				return i + 1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '"+ name + "'.");
	}
	/**
	 * Only id 1 is valid; any other id throws ArrayIndexOutOfBoundsException.
	 */
	public String getStateName(short stateId) { return stateNames[stateId - 1]; }
	
	/**
	 * state1_wait13
	 */
	private final Transition transition0 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
	
		@Override
		public short getSynchronisationChannelId() {
			return state1_wait13.id;
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			Wait_procConfiguration behaviorConfiguration = ((Wait_procConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != Waiting)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			Wait_procConfiguration behaviorConfiguration = ((Wait_procConfiguration)configuration.behaviorConfigurations[id]);
		
			// Sends on the first broadcast for this process, passing compositeAction to the
			// channel.
			state1_wait13.output(id, compositeAction);
		
			// Reassigns the same state, so the process never leaves Waiting.
			behaviorConfiguration.state = Waiting;
		
			return true;	
		}
	};
	
	/**
	 * state2_wait13
	 */
	private final Transition transition1 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}
	
		@Override
		public short getSynchronisationChannelId() {
			return state2_wait13.id;
		}
	
		@Override
		public boolean guard(Configuration configuration, ExplorationContext context) {
			Wait_procConfiguration behaviorConfiguration = ((Wait_procConfiguration)configuration.behaviorConfigurations[id]);

			if(behaviorConfiguration.state != Waiting)
				return false;
	
			return true;
		}
	
		@Override
		public boolean action(ExplorationContext context, List<AtomicAction> compositeAction, Configuration configuration) {
			Wait_procConfiguration behaviorConfiguration = ((Wait_procConfiguration)configuration.behaviorConfigurations[id]);
		
			// Sends on the second broadcast; otherwise this step works the same as the first.
			state2_wait13.output(id, compositeAction);
		
			behaviorConfiguration.state = Waiting;
		
			return true;	
		}
	};
	
	private final Transition[] transitions = {
		transition0,
		transition1};
	@Override
	public Transition[] getTransitions(Configuration configuration) { return transitions; }
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) { 
		Wait_procConfiguration initialConfiguration = new Wait_procConfiguration();
		
		initialConfiguration.state = Waiting;

		return initialConfiguration;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Wait_procConfiguration configuration = (Wait_procConfiguration)behaviorConfiguration;
		StringBuilder builder = new StringBuilder();
	
		builder.append("proc: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		// Any state other than Waiting prints nothing between the brackets.
		switch(configuration.state) {
			case Waiting : builder.append("@waiting,"); break;
		}

		builder.append("\n]");
		return builder.toString();
	}

	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Wait_procConfiguration configuration = (Wait_procConfiguration)behaviorConfiguration;
		StringBuilder builder = new StringBuilder();
	
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		switch(configuration.state) {
			case Waiting : builder.append("@waiting,"); break;
		}

		builder.append("]");
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost serialiser) {
		// Reads one short, the counterpart of writeConfiguration.
		Wait_procConfiguration behaviorConfiguration = new Wait_procConfiguration();
		behaviorConfiguration.state = serialiser.readShort();
		return behaviorConfiguration;
	}
	
	@Override
	public void writeConfiguration(Boost serialiser, BehaviorConfiguration behaviorConfiguration) {
		serialiser.writeShort(((Wait_procConfiguration)behaviorConfiguration).state);		
	}
}
