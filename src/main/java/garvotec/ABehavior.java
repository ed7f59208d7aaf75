package garvotec;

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

public class ABehavior extends ProcessBehavior {
	/**
	 * Provides unique identifiers for behavior.
	 * */
	private static short idSeed = 1;
	
	/**
	 * Constructor of behavior.
	 * @param table the symbols.
	 * */
	public ABehavior(SymbolsTable table, BroadcastChannel synch) {
		
		// the process ABehavior.
		super("A", idSeed++, table);
		
		// A: creating output channels.
		// composing channels.
		this.synch=  synch;
		this.outputChannels = new Channel[] { this.synch };
		
	}
	/**
	 * The synch channel.
	 * */
	private final BroadcastChannel synch;
	
	/**
	 * The state A0.
	 * */
	public static final short A0 = 1;
		
	/**
	 * Contains a name representation of each state. 
	 * */
	private final String[] stateNames = new String[] {
		"A0"
	};
		
	public int getStateId(String stateName) {
		for (short i = 0; i < stateNames.length; i++)
			if (stateNames[i].equals(stateName)) return i+1;
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
	}
	
	/**
	 * Returns the name of the given state.
	 * @param stateId the id of the wished state.
	 * */
	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}
	
	/**
	 * The only transition of this behavior.
	 * */
	private final Transition transition = new Transition(this.id) {
		public short getSynchronisationType() {return 2;}
		public short getSynchronisationChannelId() {return synch.id;}
		public boolean guard(Configuration conf, ExplorationContext context) {
			// checks the current process state.
			AConfiguration lconf = ((AConfiguration) conf.behaviorConfigurations[ABehavior.this.id]);
			if (lconf.state != A0) return false;
			// if nothing bad happen, then transition can be done.
			return true;
		}
		public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration conf) {
			final AConfiguration lconf = ((AConfiguration) conf.behaviorConfigurations[ABehavior.this.id]);
			// executes output and adds action to actions list.
			synch.output(ABehavior.this.id, actions);
			// updates current state.
			lconf.state = A0;
			return true;
		}
	};
	
	/**
	 * Contains all transitions.
	 * */
	private final Transition[] transitions = { transition };
	
	@Override
	public Transition[] getTransitions(Configuration conf) {
		return transitions;
	}
	
	/**
	 * Returns the initial behavior configuration of this behavior.
	 * @param conf the model configuration.
	 * */
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		AConfiguration config = new AConfiguration();
		// initial state of this behavior.
		config.state = A0;
		return config;
	}
	
	
	/**
	 * Returns a string representation of the given behaviorConfiguration relative to this behavior.
	 * @param behaviorConfiguration the behavior configuration that will translate in String.
	 * */
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		AConfiguration config = (AConfiguration)behaviorConfiguration;
		StringBuilder b = new StringBuilder();
		
		b.append("proc: ");
		
		// the behavior name.
		b.append("'"); b.append(name); b.append("' [");
		
		// shows states information.
		switch (config.state) {
			case A0:
				b.append("@A0,");
		}
	
		b.append("\n]");
		return b.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		AConfiguration config = (AConfiguration)behaviorConfiguration;
		StringBuilder b = new StringBuilder();
		
		// the behavior name.
		b.append("'"); b.append(name); b.append("' [");
		
		// shows states information.
		switch (config.state) {
			case A0:
				b.append("@A0,");
		}
	
		b.append("]");
		return b.toString();
	}
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost in) {
		AConfiguration config = new AConfiguration();
		config.state = in.readShort();
		return config;
	}

	@Override
	public void writeConfiguration(Boost out,BehaviorConfiguration config) {
		out.writeShort(((AConfiguration)config).state);
	}
	
}
