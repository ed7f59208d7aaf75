/*
 * Moves a process between two states, left and right, taking one unit from the bridge counter on
 * the side it leaves. Each transition is tied to its own wait channel. It checks the state and
 * that the counter is positive, decrements the counter through the reference, resets the channel's
 * clock to zero and adds a DelayAction before switching state. The constructor registers one clock
 * index for this behavior before building both channels, and collectChannels exposes those
 * channels. Only the state is kept per instance and serialized.
 */
package melvetia;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class Man1Behavior extends ProcessBehavior{

	// next id for created behaviors
	private static short idSeed = 1;

	public static final short Left = 1;
	public static final short Right = 2;
	private final ReferencedArgumentInt leftRef;
	private final ReferencedArgumentInt rightRef;

	private final WaitChannel wait0;
	private final WaitChannel wait1;
	/**
	 * Holds both wait channels so that collectChannels can add them to a caller's list in the
	 * order wait0, wait1.
	 */
	private final Channel[] channels;

	public void collectChannels(List<Channel> collector){
		collector.addAll(Arrays.asList(this.channels));
	}

	public Man1Behavior(SymbolsTable symbolsTable, ReferencedArgumentInt leftRef, ReferencedArgumentInt rightRef){
		super("man1", idSeed++, symbolsTable);
		this.leftRef = leftRef;
		this.rightRef = rightRef;
		// Registers the clock under this behavior's id before the channels that use it are
		// created.
		symbolsTable.registerClockIndexes(getId(), (short) 1);
		this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false);
		this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false);
		this.channels = new Channel[]{wait0, wait1};
	}

	private final String[] stateNames = new String[]{"left","right"};

	public int getStateId(String stateName){
		for(short i = 0; i < this.stateNames.length; i++){
			if(this.stateNames[i].equals(stateName)){
				return i + 1;
			}
		}
		throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
	}

	public String getStateName(short state){
		return stateNames[state - 1];
	}

	private final Transition transition0 = new Transition(id
	){
		public short getSynchronisationType(){
			return 2;
		}

		// Ties this transition to wait0, whose clock the action resets.
		public short getSynchronisationChannelId(){
			return wait0.id;
		}

		// Only the left counter is written by this transition, so only its owner is flagged.
		public void updateModifiedBehaviors(Configuration globCfg, ExplorationContext cxt, boolean[] modifiedBehaviors){
			Man1Configuration myCfg = (Man1Configuration) globCfg.behaviorConfigurations[Man1Behavior.this.id];
			int updatingRefLeft = leftRef.get(globCfg);
			modifiedBehaviors[leftRef.ownerId] = true;
		}

		public boolean guard(Configuration globCfg, ExplorationContext cxt){
			Man1Configuration myCfg = (Man1Configuration) globCfg.behaviorConfigurations[Man1Behavior.this.id];
			if(myCfg.state != Left){
				return false;
			}
			return true;
		}

		// Example: left=2 in state Left gives left=1, sets the wait0 clock to 0, adds one
		// DelayAction and moves to Right. left=0 returns false before any clock reset or action is
		// added.
		public boolean action(ExplorationContext cxt, List<AtomicAction> result, Configuration globCfg){
			Man1Configuration myCfg = (Man1Configuration) globCfg.behaviorConfigurations[Man1Behavior.this.id];
			int updatingRefLeft = leftRef.get(globCfg);
			// The finally block writes the local copy back on every exit, so a refused move leaves
			// the counter as it was read.
			try{
				if(updatingRefLeft <= 0){
					return false;
				}
				updatingRefLeft--;
				DBM.set(globCfg.dbm, wait0.clockId, 0);
				result.add(new DelayAction(Man1Behavior.this.id
				));
				myCfg.state = Right;
			}finally{
				leftRef.set(globCfg, updatingRefLeft);
			}
			return true;
		}
	};

	private final Transition transition1 = new Transition(id
	){
		public short getSynchronisationType(){
			return 2;
		}

		public short getSynchronisationChannelId(){
			return wait1.id;
		}

		// Flags only the owner of the right counter, the one value this action changes.
		public void updateModifiedBehaviors(Configuration globCfg, ExplorationContext cxt, boolean[] modifiedBehaviors){
			Man1Configuration myCfg = (Man1Configuration) globCfg.behaviorConfigurations[Man1Behavior.this.id];
			int updatingRefRight = rightRef.get(globCfg);
			modifiedBehaviors[rightRef.ownerId] = true;
		}

		public boolean guard(Configuration globCfg, ExplorationContext cxt){
			Man1Configuration myCfg = (Man1Configuration) globCfg.behaviorConfigurations[Man1Behavior.this.id];
			if(myCfg.state != Right){
				return false;
			}
			return true;
		}

		// Same steps as transition0 on the right counter. Example: right=1 becomes right=0, the
		// wait1 clock is reset and the state returns to Left; a right counter of 0 or less refuses
		// the move.
		public boolean action(ExplorationContext cxt, List<AtomicAction> result, Configuration globCfg){
			Man1Configuration myCfg = (Man1Configuration) globCfg.behaviorConfigurations[Man1Behavior.this.id];
			int updatingRefRight = rightRef.get(globCfg);
			try{
				if(updatingRefRight <= 0){
					return false;
				}
				updatingRefRight--;
				DBM.set(globCfg.dbm, wait1.clockId, 0);
				result.add(new DelayAction(Man1Behavior.this.id
				));
				myCfg.state = Left;
			}finally{
				rightRef.set(globCfg, updatingRefRight);
			}
			return true;
		}
	};

	private final Transition[] transitions = new Transition[]{
		transition0,
		transition1
	};

	public Transition[] getTransitions(Configuration globCfg){
		return transitions;
	}

	/**
	 * Starts at Left, so only transition0 can fire until the first move.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration globCfg){
		Man1Configuration result = new Man1Configuration();
		result.state = Left;
		return result;
	}

	public String toStringConfiguration(BehaviorConfiguration conf){
		Man1Configuration myConf = (Man1Configuration) conf;
		StringBuilder result = new StringBuilder();
		result.append("proc: ").append("'").append(name).append("' [");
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
		Man1Configuration myConf = (Man1Configuration) conf;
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

	/**
	 * Reads one short, matching the single short that writeConfiguration writes.
	 */
	public BehaviorConfiguration readConfiguration(Boost reader){
		Man1Configuration result = new Man1Configuration();
		result.state = reader.readShort();
		return result;
	}

	public void writeConfiguration(Boost writer, BehaviorConfiguration config){
		Man1Configuration myConfig = (Man1Configuration) config;
		writer.writeShort(myConfig.state);
	}
}
