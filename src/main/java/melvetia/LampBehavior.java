/*
 * Moves a process between two states, left and right; each move empties one bridge counter and
 * sets the other to 2. transition0 runs only in state Left and fires only if the left counter is
 * below 2, and transition1 does the same from Right using the right counter. Both read the
 * counters through the references given at construction, edit local copies and write them back in
 * a finally block. The state is the only per-instance value; it is kept in LampConfiguration and
 * serialized as one short.
 */
package melvetia;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class LampBehavior extends ProcessBehavior{

	// next id for created behaviors
	private static short idSeed = 1;

	/**
	 * State codes start at 1 to match getStateId, so Left maps to stateNames[0] and Right maps to
	 * stateNames[1].
	 */
	public static final short Left = 1;
	public static final short Right = 2;
	private final ReferencedArgumentInt leftRef;
	private final ReferencedArgumentInt rightRef;

	public LampBehavior(SymbolsTable symbolsTable, ReferencedArgumentInt argleft, ReferencedArgumentInt argright){
		super("lamp", idSeed++, symbolsTable);
		this.leftRef = argleft;
		this.rightRef = argright;
	}

	private final String[] stateNames = new String[]{"left","right"};

	/**
	 * Scans the names in order and returns the index plus one, so "right" gives 2. An unknown name
	 * throws IllegalArgumentException.
	 */
	public int getStateId(String stateName){
		for(short i = 0; i < this.stateNames.length; i++){
			if(this.stateNames[i].equals(stateName)){
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	/**
	 * Inverse of getStateId. A state of 0, or one above 2, indexes outside the array and throws.
	 */
	public String getStateName(short state){
		return stateNames[state - 1];
	}

	private final Transition transition0 = new Transition(id
	){

		// Flags the owners of both references as modified, because action may write both counters.
		public void updateModifiedBehaviors(Configuration globCfg, ExplorationContext cxt, boolean[] modifiedBehaviors){
			LampConfiguration myCfg = (LampConfiguration) globCfg.behaviorConfigurations[LampBehavior.this.id];
			int updatingRefLeft = leftRef.get(globCfg);
			int updatingRefRight = rightRef.get(globCfg);
			modifiedBehaviors[leftRef.ownerId] = true;
			modifiedBehaviors[rightRef.ownerId] = true;
		}

		public boolean guard(Configuration globCfg, ExplorationContext cxt){
			LampConfiguration myCfg = (LampConfiguration) globCfg.behaviorConfigurations[LampBehavior.this.id];
			if(myCfg.state != Left){
				return false;
			}
			return true;
		}

		// Example: with left=1 and right=0 the check passes and leaves left=0, right=2 and state
		// Right. With left=2 the method returns false and nothing changes.
		public boolean action(ExplorationContext cxt, List<AtomicAction> result, Configuration globCfg){
			LampConfiguration myCfg = (LampConfiguration) globCfg.behaviorConfigurations[LampBehavior.this.id];
			int updatingRefLeft = leftRef.get(globCfg);
			int updatingRefRight = rightRef.get(globCfg);
			// The finally block writes the local copies back on every exit. On the early false
			// return the copies still hold the values that were read, so the stored counters keep
			// their values.
			try{
				if(updatingRefLeft >= 2){
					return false;
				}
				updatingRefLeft = 0;
				updatingRefRight = 2;
				myCfg.state = Right;
			}finally{
				leftRef.set(globCfg, updatingRefLeft);
				rightRef.set(globCfg, updatingRefRight);
			}
			return true;
		}
	};

	private final Transition transition1 = new Transition(id
	){

		public void updateModifiedBehaviors(Configuration globCfg, ExplorationContext cxt, boolean[] modifiedBehaviors){
			LampConfiguration myCfg = (LampConfiguration) globCfg.behaviorConfigurations[LampBehavior.this.id];
			int updatingRefLeft = leftRef.get(globCfg);
			int updatingRefRight = rightRef.get(globCfg);
			modifiedBehaviors[leftRef.ownerId] = true;
			modifiedBehaviors[rightRef.ownerId] = true;
		}

		public boolean guard(Configuration globCfg, ExplorationContext cxt){
			LampConfiguration myCfg = (LampConfiguration) globCfg.behaviorConfigurations[LampBehavior.this.id];
			if(myCfg.state != Right){
				return false;
			}
			return true;
		}

		// Same steps as transition0 with the sides swapped. Example: right=1 and left=0 become
		// right=0, left=2 and state Left; a right counter of 2 or more refuses the move.
		public boolean action(ExplorationContext cxt, List<AtomicAction> result, Configuration globCfg){
			LampConfiguration myCfg = (LampConfiguration) globCfg.behaviorConfigurations[LampBehavior.this.id];
			int updatingRefLeft = leftRef.get(globCfg);
			int updatingRefRight = rightRef.get(globCfg);
			try{
				if(updatingRefRight >= 2){
					return false;
				}
				updatingRefRight = 0;
				updatingRefLeft = 2;
				myCfg.state = Left;
			}finally{
				leftRef.set(globCfg, updatingRefLeft);
				rightRef.set(globCfg, updatingRefRight);
			}
			return true;
		}
	};

	/**
	 * The order fixes each transition's index in the returned array, and the same array is
	 * returned for every configuration.
	 */
	private final Transition[] transitions = new Transition[]{
		transition0,
		transition1
	};

	public Transition[] getTransitions(Configuration globCfg){
		return transitions;
	}

	/**
	 * Starts at Left, so only transition0 can be enabled at first.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration globCfg){
		LampConfiguration result = new LampConfiguration();
		result.state = Left;
		return result;
	}

	public String toStringConfiguration(BehaviorConfiguration conf){
		LampConfiguration myConf = (LampConfiguration) conf;
		StringBuilder result = new StringBuilder();
		result.append("proc: ").append("'").append(name).append("' [");
		// A state other than Left or Right adds nothing between the brackets.
		switch(myConf.state){
			case Left:
				result.append("@left,");
				break;
			case Right:
				result.append("@right,");
				break;
		}
		result.append("\n]");
		return result.toString();
	}

	public String toDotStringConfiguration(BehaviorConfiguration conf){
		LampConfiguration myConf = (LampConfiguration) conf;
		StringBuilder result = new StringBuilder();
		result.append("'").append(name).append("' [");
		switch(myConf.state){
			case Left:
				result.append("@left,");
				break;
			case Right:
				result.append("@right,");
				break;
		}
		result.append("]");
		return result.toString();
	}

	public BehaviorConfiguration readConfiguration(Boost reader){
		LampConfiguration result = new LampConfiguration();
		result.state = reader.readShort();
		return result;
	}

	public void writeConfiguration(Boost writer, BehaviorConfiguration config){
		LampConfiguration myConfig = (LampConfiguration) config;
		writer.writeShort(myConfig.state);
	}
}
