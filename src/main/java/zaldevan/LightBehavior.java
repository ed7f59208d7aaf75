/*
 * Models a three-state process that cycles OFF, ON, Ack and back to OFF. transition0 takes input
 * on goOn and enters ON; transition1 restarts the clock of its own wait channel and emits a delay
 * to reach Ack; transition2 outputs on done to return to OFF. Each transition adds its actions to
 * the caller's list and updates this process's slot of the shared Configuration. The constructor
 * looks up the informal ids for OFF and ON, and the remaining methods build, render and serialize
 * the single short state.
 */
package zaldevan;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class LightBehavior extends obp.explorer.runtime.ProcessBehavior {

	/**
	 * Counted separately from InterrupteurBehavior's counter, so the first Light instance also
	 * passes 1 to the superclass.
	 */
	private static short idSeed = 1;

	/**
	 * Codes equal stateNames positions plus 1: OFF is 1, ON is 2 and Ack is 3.
	 */
	public static final short OFF = 1;
	public static final short ON = 2;
	public static final short Ack = 3;


	/*-*****************************************
    Channels
  ******************************************/

	private final BroadcastChannel goOn;
	private final BroadcastChannel done;
	private final WaitChannel wait0;



	/**
	 * Holds only wait0, the channel this process creates itself; goOn and done come from the
	 * caller and collectChannels does not add them.
	 */
	private final Channel[] channels;
	public void collectChannels(List<Channel> result) {
		// Appends rather than replaces, so a caller can gather the channels of several behaviors
		// into one list.
		result.addAll(Arrays.asList(channels));
	}


	/*-*****************************************
   Constructors.
   ******************************************/



	public LightBehavior(SymbolsTable st, BroadcastChannel goOn, BroadcastChannel done	) {
		super("Light", idSeed++, st);

		this.goOn = goOn;
		this.done = done;


		this.inputChannels = new Channel[] 
				{this.goOn };
		this.outputChannels = new Channel[] 
				{this.done  };


		// Create informal identifiers.
		informal0 = st.getInformalId("OFF");
		// These names match the ones ZaldeVanRoot.getRoot registers with newInformalId before it
		// builds the composition that constructs this behavior.
		informal1 = st.getInformalId("ON");


		// Create clock indexes.
		st.registerClockIndexes(this.getId(), (short) 1);

		// Create channels.
		wait0 = new WaitChannel(null, st, this.getId(), (short)0, 4, false, 5, false);


		// Filled after wait0 is assigned, so the array holds the created channel and not null.
		this.channels = new Channel[] 
				{ wait0 };



	}




	/*-*****************************************
    States.
   ******************************************/

	/*
  		Instance fields.
	 */

	private final String[] stateNames = new String[]
			{"OFF", "ON", "Ack"};


	/*
    	Getters.	
	 */

	@Override
	public int getStateId(String stateName) {
		// The match is exact and case-sensitive, so 'Ack' returns 3 and 'ack' throws
		// IllegalArgumentException.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}


	@Override
	public String getStateName(short stateId) {
		// Ids 1 to 3 map to indexes 0 to 2; any other value throws ArrayIndexOutOfBoundsException.
		return stateNames[stateId - 1];
	}



	/*-*****************************************
    Transitions.
   ******************************************/

	/*
    	Instance fields.
	 */
	private final short informal0;
	/**
	 * Both ids are set in the constructor and carried by the InformalAction that transition0 and
	 * transition1 emit.
	 */
	private final short informal1;

	private final Transition transition0 = new obp.explorer.runtime.core.Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			// Type 1 goes with the input call on goOn in action, the receiving side of
			// Interrupteur's goOn output.
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return goOn.id;
		}


		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {  

			LightConfiguration currentConfiguration = (LightConfiguration) configuration.behaviorConfigurations[LightBehavior.this.id];

			// Verify current state.
			if(currentConfiguration.state != OFF) { //OFF
				return false;
			}

			return true;
		}




		@Override
		public boolean action(ExplorationContext explorationContext,
				List<AtomicAction> list, Configuration configuration) {

			LightConfiguration currentConfiguration = (LightConfiguration) configuration.behaviorConfigurations[LightBehavior.this.id];

			// Emit informal action.
			list.add(new InformalAction(LightBehavior.this.id, informal0));

			// Complete synchronisation phase for goOn.
			{
				// The informal OFF action is already in list before this input; receiving goOn
				// also resets goOn's clock in the DBM unless its clockId is -1.
				goOn.input(LightBehavior.this.id, list);
				if(goOn.clockId != -1) { 
					DBM.set(configuration.dbm, goOn.clockId, 0);
				}
			}

			// Update process current state.
			currentConfiguration.state = ON; //ON

			return true;


		}



	};


	private final Transition transition1 = new obp.explorer.runtime.core.Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			// Type 2 as with an output, but the channel is wait0, and action makes no output or
			// input call on it.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait0.id;
		}


		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {  

			LightConfiguration currentConfiguration = (LightConfiguration) configuration.behaviorConfigurations[LightBehavior.this.id];

			// Verify current state.
			if(currentConfiguration.state != ON) { //ON
				return false;
			}

			return true;
		}




		@Override
		public boolean action(ExplorationContext explorationContext,
				List<AtomicAction> list, Configuration configuration) {

			// Actions are added in order: the informal ON action first, then, after wait0's clock
			// is set to 0 in the DBM, a DelayAction, and finally the state becomes Ack.
			LightConfiguration currentConfiguration = (LightConfiguration) configuration.behaviorConfigurations[LightBehavior.this.id];

			// Emit informal action.
			list.add(new InformalAction(LightBehavior.this.id, informal1));

			// Manage clock for wait0.
			DBM.set(configuration.dbm, wait0.clockId, 0);

			// Emit delay action.
			list.add(new DelayAction(LightBehavior.this.id));


			// Update process current state.
			currentConfiguration.state = Ack; //Ack

			return true;


		}



	};


	private final Transition transition2 = new obp.explorer.runtime.core.Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			// Light sends on done, which Interrupteur's transition1 receives to return to S.
			return done.id;
		}


		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {  

			LightConfiguration currentConfiguration = (LightConfiguration) configuration.behaviorConfigurations[LightBehavior.this.id];

			// Verify current state.
			if(currentConfiguration.state != Ack) { //Ack
				return false;
			}

			return true;
		}




		@Override
		public boolean action(ExplorationContext explorationContext,
				List<AtomicAction> list, Configuration configuration) {

			LightConfiguration currentConfiguration = (LightConfiguration) configuration.behaviorConfigurations[LightBehavior.this.id];

			// Start synchronisation phase for done.
			{
				// Only an output is recorded; unlike the receiving transitions, no clock is reset
				// here.
				done.output(LightBehavior.this.id, list);
			}

			// Update process current state.
			currentConfiguration.state = OFF; //OFF

			return true;


		}



	};


	/*
    	Instance fields.
	 */
	private final Transition[] transitions = new Transition[] 
			{ transition0, transition1,  transition2 };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// The same three transitions are returned for every configuration; the state guards leave
		// exactly one enabled in OFF, ON or Ack.
		return transitions;
	}



	/*-*****************************************
    Configurations management methods.
   ******************************************/


	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		LightConfiguration initialConfiguration = new LightConfiguration();
		// Starting in OFF means nothing happens until goOn is received.
		initialConfiguration.state = OFF; //OFF

		return initialConfiguration;
	}





	public String toStringConfiguration(BehaviorConfiguration configuration) {
		LightConfiguration castedConfiguration = (LightConfiguration) configuration;
		StringBuilder result = new StringBuilder();


		result.append("proc: ");
		result.append("'");
		result.append(name);			
		result.append("' [");


		// A state outside the three known codes appends nothing, leaving the brackets empty apart
		// from the newline.
		switch (castedConfiguration.state) {
		case OFF: 
			result.append("@OFF,"); 
			break;
		case ON: 
			result.append("@ON,"); 
			break;
		case Ack: 
			result.append("@Ack,"); 
			break;
		}


		result.append("\n]");

		return result.toString();
	}


	/**
	 * Produces the same state text as toStringConfiguration, without the 'proc: ' prefix or the
	 * newline.
	 */
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		LightConfiguration castedConfiguration = (LightConfiguration) configuration;
		StringBuilder result = new StringBuilder();


		result.append("'");
		result.append(name);			
		result.append("' [");


		switch (castedConfiguration.state) {
		case OFF: 
			result.append("@OFF,"); 
			break;
		case ON: 
			result.append("@ON,"); 
			break;
		case Ack: 
			result.append("@Ack,"); 
			break;
		}


		result.append("]");

		return result.toString();

	}




	/**
	 * Must read fields in the order writeConfiguration writes them, which here is one short.
	 */
	public BehaviorConfiguration readConfiguration(Boost boost) {
		LightConfiguration result = new LightConfiguration();

		// Read process state.
		result.state = boost.readShort();


		return result;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		LightConfiguration castedConfiguration = (LightConfiguration) configuration;


		// Write process state.
		boost.writeShort(castedConfiguration.state);


	}


}
