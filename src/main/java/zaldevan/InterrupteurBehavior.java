/*
 * Models a two-state process that alternates between sending on goOn and waiting for done. It
 * starts in S, where transition0 outputs on goOn and moves to WaitDone; transition1 then takes
 * input on done, resets that channel's clock when it has one, and returns to S. Both transitions
 * read and write this process's own slot of the shared Configuration, so the current state lives
 * in an InterrupteurConfiguration rather than in this object. The remaining methods build the
 * initial configuration, render it as text and serialize its single short state.
 */
package zaldevan;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class InterrupteurBehavior extends obp.explorer.runtime.ProcessBehavior {

	/**
	 * Counter shared by the class: the first instance passes 1 to the superclass and each later
	 * construction passes the next value.
	 */
	private static short idSeed = 1;

	/**
	 * State codes start at 1 so that getStateId and getStateName can convert them to stateNames
	 * positions by adding or subtracting 1.
	 */
	public static final short S = 1;
	public static final short WaitDone = 2;


	/*-*****************************************
    Channels
  ******************************************/

	private final BroadcastChannel goOn;
	private final BroadcastChannel done;


	/*-*****************************************
   Constructors.
   ******************************************/

	public InterrupteurBehavior(SymbolsTable st, BroadcastChannel goOn, BroadcastChannel done	) {
		super("Interrupteur", idSeed++, st);

		this.goOn = goOn;
		this.done = done;


		// Only done is an input and only goOn an output, matching the input call in transition1
		// and the output call in transition0.
		this.inputChannels = new Channel[] 
				{this.done };
		this.outputChannels = new Channel[] 
				{this.goOn  };



	}




	/*-*****************************************
    States.
   ******************************************/

	/*
  		Instance fields.
	 */

	private final String[] stateNames = new String[]
			{"S", "waitDone"};


	/*
    	Getters.	
	 */

	@Override
	public int getStateId(String stateName) {
		// The match is exact and case-sensitive against stateNames, so 'waitDone' returns 2 while
		// 'WaitDone' falls through to the exception.
		for (short i = 0; i < stateNames.length; i++) {
			if (stateNames[i].equals(stateName)) {
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}


	@Override
	public String getStateName(short stateId) {
		// There is no range check: an id of 0 or above 2 throws ArrayIndexOutOfBoundsException,
		// while 2 reads index 1, 'waitDone'.
		return stateNames[stateId - 1];
	}



	/*-*****************************************
    Transitions.
   ******************************************/

	/*
    	Instance fields.
	 */
	private final Transition transition0 = new obp.explorer.runtime.core.Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			// Type 2 goes with the output call on goOn in action below; transition1, which
			// receives, uses type 1.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return goOn.id;
		}


		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {  

			InterrupteurConfiguration currentConfiguration = (InterrupteurConfiguration) configuration.behaviorConfigurations[InterrupteurBehavior.this.id];

			// Verify current state.
			if(currentConfiguration.state != S) { //S
				return false;
			}

			return true;
		}




		@Override
		public boolean action(ExplorationContext explorationContext,
				List<AtomicAction> list, Configuration configuration) {

			InterrupteurConfiguration currentConfiguration = (InterrupteurConfiguration) configuration.behaviorConfigurations[InterrupteurBehavior.this.id];

			// Start synchronisation phase for goOn.
			{
				// The goOn output is added to list before the state changes; the state write then
				// changes the configuration passed in, so the caller sees WaitDone afterwards.
				goOn.output(InterrupteurBehavior.this.id, list);
			}

			// Update process current state.
			currentConfiguration.state = WaitDone; //waitDone

			return true;


		}



	};


	private final Transition transition1 = new obp.explorer.runtime.core.Transition(this.id) {

		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return done.id;
		}


		@Override
		public boolean guard(Configuration configuration, ExplorationContext explorationContext) {  

			InterrupteurConfiguration currentConfiguration = (InterrupteurConfiguration) configuration.behaviorConfigurations[InterrupteurBehavior.this.id];

			// Verify current state.
			if(currentConfiguration.state != WaitDone) { //waitDone
				return false;
			}

			return true;
		}




		@Override
		public boolean action(ExplorationContext explorationContext,
				List<AtomicAction> list, Configuration configuration) {

			InterrupteurConfiguration currentConfiguration = (InterrupteurConfiguration) configuration.behaviorConfigurations[InterrupteurBehavior.this.id];

			// Complete synchronisation phase for done.
			{
				done.input(InterrupteurBehavior.this.id, list);
				// A clockId of -1 marks a channel with no clock; otherwise receiving on done
				// resets that clock to 0 in the configuration's DBM.
				if(done.clockId != -1) { 
					DBM.set(configuration.dbm, done.clockId, 0);
				}
			}


			// Update process current state.
			currentConfiguration.state = S; //S

			return true;


		}



	};


	/*
    	Instance fields.
	 */
	private final Transition[] transitions = new Transition[] 
			{ transition0, transition1 };

	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// The same array is returned for every configuration; the guards decide which transition
		// is enabled, and in S or WaitDone exactly one of them holds.
		return transitions;
	}



	/*-*****************************************
    Configurations management methods.
   ******************************************/


	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		InterrupteurConfiguration initialConfiguration = new InterrupteurConfiguration();
		// Starting in S means the first possible move is transition0's output on goOn.
		initialConfiguration.state = S; //S

		return initialConfiguration;
	}





	public String toStringConfiguration(BehaviorConfiguration configuration) {
		InterrupteurConfiguration castedConfiguration = (InterrupteurConfiguration) configuration;
		StringBuilder result = new StringBuilder();


		result.append("proc: ");
		result.append("'");
		result.append(name);			
		result.append("' [");


		// A state other than S or WaitDone appends nothing, leaving only the process name and
		// empty brackets around the newline.
		switch (castedConfiguration.state) {
		case S: 
			result.append("@S,"); 
			break;
		case WaitDone: 
			result.append("@waitDone,"); 
			break;
		}


		result.append("\n]");

		return result.toString();
	}


	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		InterrupteurConfiguration castedConfiguration = (InterrupteurConfiguration) configuration;
		StringBuilder result = new StringBuilder();


		result.append("'");
		result.append(name);			
		result.append("' [");


		switch (castedConfiguration.state) {
		case S: 
			result.append("@S,"); 
			break;
		case WaitDone: 
			result.append("@waitDone,"); 
			break;
		}


		result.append("]");

		return result.toString();

	}




	/**
	 * Reads back exactly the one short that writeConfiguration writes, so both methods must keep
	 * the same fields in the same order.
	 */
	public BehaviorConfiguration readConfiguration(Boost boost) {
		InterrupteurConfiguration result = new InterrupteurConfiguration();

		// Read process state.
		result.state = boost.readShort();


		return result;
	}


	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		InterrupteurConfiguration castedConfiguration = (InterrupteurConfiguration) configuration;


		// Write process state.
		boost.writeShort(castedConfiguration.state);


	}


}
