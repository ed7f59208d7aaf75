package galdevel;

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
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

/** The behavior of the process 'bouchon_Rbool_1'. */
public class Bouchon_Rbool_1Behavior extends ProcessBehavior {

	private static short idSeed = 1;
	
	/** The state 'A' of the process 'bouchon_Rbool_1'. */
	public static final short A = 1;
	
	
	/** The event provider 'bouchon_Rbool_1.a'. */
	private final BroadcastChannel a;

	/**
	 * Constructs an instance of the {@link ProcessBehavior} 'bouchon_Rbool_1'.
	 * 
	 * @param symbolsTable
	 *            The information about processes, channels and informal actions
	 *            involved in the model.
	 *  
	 * @param a
	 *            The event provider.
	 */
	public Bouchon_Rbool_1Behavior(SymbolsTable symbolsTable,
			BroadcastChannel a
			) {
		super("bouchon_Rbool_1", idSeed++, symbolsTable);

		this.a = a;
		inputChannels = new Channel[] { this.a };
		
	}

	/**
	 * The state names indexed by state IDs (minus one).
	 */
	private final String[] stateNames = {"A"};
	
	/** {@inheritDoc} */
	@Override	public int getStateId(String stateName) {
		for(short id=0;id<stateNames.length;id++) {
			if(stateNames[id].equals(stateName)) {
				return id+1;
			}
		}
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}
	
	/** {@inheritDoc} */
	@Override	public String getStateName(short stateId) {
		return stateNames[stateId-1];
	}

	/** The definition of the transition 'A -a?->*> A'. */
	private final Transition transition0 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			/* Input synchronisation. */
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return a.id;
		}

		@Override
		public boolean guard(Configuration config,
				ExplorationContext ctx) {
			Bouchon_Rbool_1Configuration c = (Bouchon_Rbool_1Configuration) config.behaviorConfigurations[id];
			if (c.state != A) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,
				List<AtomicAction> actions, Configuration config) {
			Bouchon_Rbool_1Configuration c = (Bouchon_Rbool_1Configuration) config.behaviorConfigurations[id];

			/**1. Updates the current values of the input channels */
			a.input(id, actions);
			
			/**2. Updates the current values of the variables*/
			c.x = a.value(boolean.class, 0);
				
			/**3. Reset partial clocks */
			if(a.clockId != -1) {
				DBM.set(config.dbm, a.clockId, 0);
			}

			c.state = A;
			/* The action is committed. */
			return true;
		}
	};

	private final Transition[] transitions = {transition0};

	/** {@inheritDoc} */
	@Override	public Transition[] getTransitions(Configuration config) {
		return this.transitions;
	}

	/* {@inheritDoc} */
	@Override
	public BehaviorConfiguration createInitialConfiguration(
			Configuration config) {
		Bouchon_Rbool_1Configuration c = new Bouchon_Rbool_1Configuration();
		c.state = A;
		return c;
	}

	/* {@inheritDoc} */
	@Override
	public String toStringConfiguration(BehaviorConfiguration config) {
		Bouchon_Rbool_1Configuration c = (Bouchon_Rbool_1Configuration) config;
		StringBuilder str = new StringBuilder();
		str.append("proc: ");
		str.append("'").append(name).append("' [");
		switch(c.state) {
		case A: {
			str.append("@A,");
		}
		break;
		}
		str.append("\n\t- x=");
		str.append(Boolean.toString(c.x));
		str.append("\n]");
		return str.toString();
	}

	/* {@inheritDoc} */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		Bouchon_Rbool_1Configuration c = (Bouchon_Rbool_1Configuration) config;
		StringBuilder str = new StringBuilder();
		str.append("'").append(name).append("' [");
		switch(c.state) {
		case A: {
			str.append("@A,");
		}
		break;
		}
		str.append(" x=");
		str.append(Boolean.toString(c.x));
		str.append("]");
		return str.toString();
	}

	/* {@inheritDoc} */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Bouchon_Rbool_1Configuration c = new Bouchon_Rbool_1Configuration();
		c.state = boost.readShort();
		c.x = boost.readBoolean();
		return c;
	}

	/* {@inheritDoc} */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration config) {
		Bouchon_Rbool_1Configuration c = (Bouchon_Rbool_1Configuration) config;
		boost.writeShort(c.state);
		boost.writeBoolean(c.x);
	}
	
}
