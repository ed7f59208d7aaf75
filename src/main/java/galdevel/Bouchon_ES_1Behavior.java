package galdevel;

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
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

/** The behavior of the process 'bouchon_ES_1'. */
public class Bouchon_ES_1Behavior extends ProcessBehavior {

	private static short idSeed = 1;
	
	/** The state 'A' of the process 'bouchon_ES_1'. */
	public static final short A = 1;
	/** The state 'B' of the process 'bouchon_ES_1'. */
	public static final short B = 2;
	/** The state 'C' of the process 'bouchon_ES_1'. */
	public static final short C = 3;
	
	/** The identifier of the informal action 'OFF EV'. */
	private final short informal154;
	/** The identifier of the informal action 'ON EV'. */
	private final short informal155;

	/** The event provider 'bouchon_ES_1.e'. */
	private final BroadcastChannel e;

	/**
	 * Constructs an instance of the {@link ProcessBehavior} 'bouchon_ES_1'.
	 * 
	 * @param symbolsTable
	 *            The information about processes, channels and informal actions
	 *            involved in the model.
	 *  
	 * @param e
	 *            The event provider.
	 */
	public Bouchon_ES_1Behavior(SymbolsTable symbolsTable,
			BroadcastChannel e
			) {
		super("bouchon_ES_1", idSeed++, symbolsTable);

		this.e = e;
		outputChannels = new Channel[] { this.e };
		
		this.informal154 = symbolsTable.getInformalId("OFF EV");
		this.informal155 = symbolsTable.getInformalId("ON EV");
	}

	/**
	 * The state names indexed by state IDs (minus one).
	 */
	private final String[] stateNames = {"A", "B", "C"};
	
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

	/** The definition of the transition 'A -e!OFF EV-> B'. */
	private final Transition transition0 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			/* Output synchronisation. */
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return e.id;
		}

		@Override
		public boolean guard(Configuration config,
				ExplorationContext ctx) {
			Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config.behaviorConfigurations[id];
			if (c.state != A) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,
				List<AtomicAction> actions, Configuration config) {
			Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config.behaviorConfigurations[id];

			/* Run the output action 'e!OFF EV'. */
			{
				e.output(id, actions, new Object[] { 1 });
				actions.add(new InformalAction(id, informal154
						));
			}			
			c.state = B;
			/* The action is committed. */
			return true;
		}
	};

	/** The definition of the transition 'B -e!ON EV-> C'. */
	private final Transition transition1 = new Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			/* Output synchronisation. */
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return e.id;
		}

		@Override
		public boolean guard(Configuration config,
				ExplorationContext ctx) {
			Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config.behaviorConfigurations[id];
			if (c.state != B) {
				return false;
			}
			return true;
		}

		@Override
		public boolean action(ExplorationContext ctx,
				List<AtomicAction> actions, Configuration config) {
			Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config.behaviorConfigurations[id];

			/* Run the output action 'e!ON EV'. */
			{
				e.output(id, actions, new Object[] { 0 });
				actions.add(new InformalAction(id, informal155
						));
			}			
			c.state = C;
			/* The action is committed. */
			return true;
		}
	};

	private final Transition[] transitions = {transition0	,
transition1	};

	/** {@inheritDoc} */
	@Override	public Transition[] getTransitions(Configuration config) {
		return this.transitions;
	}

	/* {@inheritDoc} */
	@Override
	public BehaviorConfiguration createInitialConfiguration(
			Configuration config) {
		Bouchon_ES_1Configuration c = new Bouchon_ES_1Configuration();
		c.state = A;
		return c;
	}

	/* {@inheritDoc} */
	@Override
	public String toStringConfiguration(BehaviorConfiguration config) {
		Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config;
		StringBuilder str = new StringBuilder();
		str.append("proc: ");
		str.append("'").append(name).append("' [");
		switch(c.state) {
		case A: {
			str.append("@A,");
		}
		break;
		case B: {
			str.append("@B,");
		}
		break;
		case C: {
			str.append("@C,");
		}
		break;
		}
		str.append("\n]");
		return str.toString();
	}

	/* {@inheritDoc} */
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config;
		StringBuilder str = new StringBuilder();
		str.append("'").append(name).append("' [");
		switch(c.state) {
		case A: {
			str.append("@A,");
		}
		break;
		case B: {
			str.append("@B,");
		}
		break;
		case C: {
			str.append("@C,");
		}
		break;
		}
		str.append("]");
		return str.toString();
	}

	/* {@inheritDoc} */
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		Bouchon_ES_1Configuration c = new Bouchon_ES_1Configuration();
		c.state = boost.readShort();
		return c;
	}

	/* {@inheritDoc} */
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration config) {
		Bouchon_ES_1Configuration c = (Bouchon_ES_1Configuration) config;
		boost.writeShort(c.state);
	}
	
}
