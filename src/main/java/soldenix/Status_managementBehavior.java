/*
 * Models a status monitor as a state machine run by an explorer runtime. It first takes one
 * integer reading from each of six broadcast channels in a fixed order: the front, left and right
 * doors, then the front, left and right gears. Once in Wait_state it accepts a new reading from
 * any of the six channels. After the sixth initial reading, and after each later one, it
 * recomputes six summary flags from the stored readings. It then either moves to ANOMALY or sets
 * the shared green and orange lights and stays in Wait_state. From ANOMALY a step with no channel
 * turns the shared red light on and enters DEAD, where readings are still received but discarded.
 * All per-run data lives in a Status_managementConfiguration stored at this behavior's id inside
 * the global configuration, and the lights are reached through ReferencedArgumentBoolean handles.
 */
package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

/**
 * The behavior object holds no per-run data of its own. Its channels, handles and transitions are
 * fixed at construction, and every transition reads and writes the Status_managementConfiguration
 * slot at index id of the Configuration it is given, so one instance can serve many explored
 * configurations.
 */
public class Status_managementBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances. Each construction takes the current value as the behavior id and
	 * then increments it, so the first instance gets 1, the second 2, and so on; nothing in this
	 * class resets it.
	 */
	private static short idSeed=1;
	/**
	 * State codes run from 1 to 9 with no gaps. stateNames must list the names in this same order,
	 * because getStateId adds 1 to an index and getStateName subtracts 1 from a code.
	 */
	public static final short INIT_front_door=1;
	public static final short INIT_left_door=2;
	public static final short INIT_right_door=3;
	public static final short INIT_front_gear=4;
	public static final short INIT_left_gear=5;
	public static final short INIT_right_gear=6;
	/**
	 * Reached after all six initial readings. Every later reading returns here unless one of the
	 * consistency checks matches.
	 */
	public static final short Wait_state=7;
	/**
	 * Entered when any consistency check in a reading transition matches. Only the red-light step,
	 * transition12, is guarded on this state, and it always moves on to DEAD.
	 */
	public static final short ANOMALY=8;
	/**
	 * Terminal state: the only transitions guarded on DEAD set DEAD again, so once entered the
	 * process stays here.
	 */
	public static final short DEAD=9;
	/**
	 * Each of the six channels carries one integer reading, which the transitions store in the
	 * matching param_ field of the configuration.
	 */
	private final BroadcastChannel front_door_position;
	private final BroadcastChannel left_door_position;
	private final BroadcastChannel right_door_position;
	private final BroadcastChannel front_gear_position;
	private final BroadcastChannel left_gear_position;
	private final BroadcastChannel right_gear_position;
	/**
	 * The light values live in the global configuration, not in this object, so get and set always
	 * take the configuration being explored. ownerId names the behavior whose data holds the
	 * variable.
	 */
	private final ReferencedArgumentBoolean green_lightRef;
	private final ReferencedArgumentBoolean orange_lightRef;
	private final ReferencedArgumentBoolean red_lightRef;
	/**
	 * Stores the channels and light handles and registers the six channels as inputs. The
	 * anonymous transitions below are field initializers that run right after super returns, so
	 * they already see the id assigned there. They read the channel and light fields only when
	 * their methods are called, after this constructor has finished.
	 */
	public Status_managementBehavior(final SymbolsTable table, final BroadcastChannel front_door_position,final BroadcastChannel left_door_position,final BroadcastChannel right_door_position,final BroadcastChannel front_gear_position,final BroadcastChannel left_gear_position,final BroadcastChannel right_gear_position,final ReferencedArgumentBoolean green_lightRef,final ReferencedArgumentBoolean orange_lightRef,final ReferencedArgumentBoolean red_lightRef) {
		// The process name passed here is the one that getStateId puts in its error message and
		// that both toString methods print.
		super("Status_management",idSeed++, table);
		this.front_door_position=front_door_position;
		this.left_door_position=left_door_position;
		this.right_door_position=right_door_position;
		this.front_gear_position=front_gear_position;
		this.left_gear_position=left_gear_position;
		this.right_gear_position=right_gear_position;
		// The index order, with the doors at 0 to 2 and the gears at 3 to 5, is the same order in
		// which the initial states read the channels.
		inputChannels=new Channel[6];
		inputChannels[0]=this.front_door_position;
		inputChannels[1]=this.left_door_position;
		inputChannels[2]=this.right_door_position;
		inputChannels[3]=this.front_gear_position;
		inputChannels[4]=this.left_gear_position;
		inputChannels[5]=this.right_gear_position;
		this.green_lightRef=green_lightRef;
		this.orange_lightRef=orange_lightRef;
		this.red_lightRef=red_lightRef;
	}
	/**
	 * Index i holds the name for state code i+1. For example, index 6 is Wait_state, which is code
	 * 7.
	 */
	private final String[] stateNames={"INIT_front_door","INIT_left_door","INIT_right_door","INIT_front_gear","INIT_left_gear","INIT_right_gear","Wait_state","ANOMALY","DEAD"};
	/**
	 * Linear, case-sensitive search. For "ANOMALY" the loop stops at i=7 and returns 8. A null or
	 * unknown name matches no entry, so the loop ends and the exception below is thrown.
	 */
	public int getStateId(final String stateName) {
		for(short i=0;i<stateNames.length;i++) if(stateNames[i].equals(stateName)) return i+1;
		throw new IllegalArgumentException("State '"+stateName+"' doesn't exist in process '"+this.name+"'.");
	}
	/**
	 * No range check is made. A code of 0 gives index -1 and throws
	 * ArrayIndexOutOfBoundsException, and so does any code above 9.
	 */
	public String getStateName(final short stateId) {
		return stateNames[stateId-1];
	}
	/**
	 * First initial reading. It is enabled only in INIT_front_door and moves to INIT_left_door, so
	 * the six initial readings are taken one per step in channel order. A reading on a later
	 * channel is not accepted until the earlier ones have arrived.
	 */
	private final obp.explorer.runtime.core.Transition transition0=new obp.explorer.runtime.core.Transition(id) {
		// Type 1 together with the channel id below ties this transition to the front door
		// channel. Every receiving transition in this class uses type 1.
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return front_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			// The behavior's own data is found by indexing the global configuration with this
			// behavior's id. The cast relies on that slot having been filled by
			// createInitialConfiguration or readConfiguration.
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The guard tests only the control state. It does not test the value on the channel,
			// so any reading is accepted here.
			if(ownConfiguration.state!=INIT_front_door) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// input is called with this behavior's id and the step's action list before value is
			// read, the same order every receiving transition here uses.
			front_door_position.input(id,actions);
			// Takes the value at position 0 of the received message as an int and stores it. The
			// later checks read these stored fields, not the channel, so each reading persists
			// until the same channel delivers again.
			ownConfiguration.param_front_door_position=front_door_position.value(java.lang.Integer.TYPE, 0);
			// A clockId of -1 means the channel has no clock. Otherwise that clock is reset to 0
			// in the configuration's difference-bound matrix on every receive.
			if(front_door_position.clockId!=-1) DBM.set(configuration.dbm,front_door_position.clockId,0);
			// Moving state here is what enables the next initial step, transition1, and disables
			// this one.
			ownConfiguration.state=INIT_left_door;
			return true;
		}
	};
	/**
	 * Second initial reading: it stores the left door value and moves from INIT_left_door to
	 * INIT_right_door. No flags are computed yet.
	 */
	private final obp.explorer.runtime.core.Transition transition1=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return left_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The guard depends only on the state, so the left door reading cannot be taken before
			// the front door one.
			if(ownConfiguration.state!=INIT_left_door) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// Receive on the left door channel, following the same input, value, clock-reset
			// sequence as transition0.
			left_door_position.input(id,actions);
			ownConfiguration.param_left_door_position=left_door_position.value(java.lang.Integer.TYPE, 0);
			if(left_door_position.clockId!=-1) DBM.set(configuration.dbm,left_door_position.clockId,0);
			// The next step waits for the right door channel.
			ownConfiguration.state=INIT_right_door;
			return true;
		}
	};
	/**
	 * Third initial reading. It completes the door readings, and the gear readings follow.
	 */
	private final obp.explorer.runtime.core.Transition transition2=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return right_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=INIT_right_door) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// Receives the right door value. From here on, all three door fields hold real
			// readings, though no flags have been computed from them yet.
			right_door_position.input(id,actions);
			ownConfiguration.param_right_door_position=right_door_position.value(java.lang.Integer.TYPE, 0);
			if(right_door_position.clockId!=-1) DBM.set(configuration.dbm,right_door_position.clockId,0);
			// Moves to the first gear reading.
			ownConfiguration.state=INIT_front_gear;
			return true;
		}
	};
	/**
	 * Fourth initial reading: the front gear. It stores the value and moves to INIT_left_gear
	 * without evaluating anything.
	 */
	private final obp.explorer.runtime.core.Transition transition3=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return front_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=INIT_front_gear) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The front gear value is taken from position 0 of the message, like the door
			// readings.
			front_gear_position.input(id,actions);
			ownConfiguration.param_front_gear_position=front_gear_position.value(java.lang.Integer.TYPE, 0);
			if(front_gear_position.clockId!=-1) DBM.set(configuration.dbm,front_gear_position.clockId,0);
			ownConfiguration.state=INIT_left_gear;
			return true;
		}
	};
	/**
	 * Fifth initial reading: the left gear. It moves to INIT_right_gear, where the last reading
	 * triggers the first evaluation.
	 */
	private final obp.explorer.runtime.core.Transition transition4=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return left_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=INIT_left_gear) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// Same receive sequence as the other initial steps, for the left gear channel.
			left_gear_position.input(id,actions);
			ownConfiguration.param_left_gear_position=left_gear_position.value(java.lang.Integer.TYPE, 0);
			if(left_gear_position.clockId!=-1) DBM.set(configuration.dbm,left_gear_position.clockId,0);
			ownConfiguration.state=INIT_right_gear;
			return true;
		}
	};
	/**
	 * Last initial reading. Besides storing the right gear value, it runs the consistency checks
	 * and sets the lights for the first time, using the five readings stored by the earlier steps.
	 * It shares its channel with transition11, but the two guards require different states, so at
	 * most one of them is enabled.
	 */
	private final obp.explorer.runtime.core.Transition transition5=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return right_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=INIT_right_gear) return false;
			return true;
		}
		// Marks the owners of the green and orange light variables as modified, because the action
		// below writes both. If the action is changed to write another shared variable, that
		// variable's owner must be marked here as well.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The local copies start from the current shared values. A path that never assigns
			// them, such as the ANOMALY returns, therefore writes the old values back unchanged in
			// the finally block.
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			// The try/finally makes the light write-back happen on every return path of this
			// action.
			try {
				right_gear_position.input(id,actions);
				ownConfiguration.param_right_gear_position=right_gear_position.value(java.lang.Integer.TYPE, 0);
				if(right_gear_position.clockId!=-1) DBM.set(configuration.dbm,right_gear_position.clockId,0);
				// doors_open needs all three doors at 3. For example, readings 3,3,4 give false.
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				// doors_locked_closed needs all three doors at 4.
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				// doors_maneuvering is an OR: a single door at 1 is enough. For example, readings
				// 1,4,4 set it true.
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				// gears_locked_extended needs all three gears at 0.
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				// gears_locked_retracted needs all three gears at 2.
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				// gears_maneuvering is an OR over the gears: any single gear at 1 sets it.
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// Every branch of this chain except the last sets ANOMALY and returns, so the
				// first matching check decides and the rest are skipped. For example, doors 1,3,3
				// with gears 1,2,2 match here immediately, because one door and one gear are both
				// at 1.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// Gears moving while the doors are not all at 3. For example, doors 3,3,4 with
					// gears 1,0,0 fail the first check but stop here.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					// A gear at 1 together with the all-retracted flag also leads to ANOMALY.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					// A gear at 1 together with the all-extended flag leads to ANOMALY in the same
					// way.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					// Both gear end-position flags set at once leads to ANOMALY.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					// The door flags are checked after the gear flags; a door at 1 together with
					// locked closed leads to ANOMALY.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					// A door at 1 together with doors_open leads to ANOMALY.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					// Last of the checks: doors_open and doors_locked_closed together. After it
					// comes the normal path.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// Reached only when no check matched. Orange is on while any gear is at 1 or
					// the doors are not all at 4. For example, doors 3,3,3 with gears 1,0,0 pass
					// every check above and give orange true.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// Green needs the gears all at 0 and the doors all at 4. Doors 4,4,4 with gears
				// 0,0,0 give green true and orange false.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// Every reading that passes the checks lands in Wait_state, where transitions
					// 6 to 11 handle further readings.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * In Wait_state, a new front door reading replaces only param_front_door_position. The other
	 * five fields keep their last values, and all six flags are recomputed from scratch.
	 */
	private final obp.explorer.runtime.core.Transition transition6=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		// This transition and transition0 both receive on the front door channel, but transition0
		// needs INIT_front_door and this one needs Wait_state, so they are never enabled together.
		public short getSynchronisationChannelId() {return front_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=Wait_state) return false;
			return true;
		}
		// Marks the same light owners as the other Wait_state steps, because the action may
		// rewrite both lights.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// Kept in locals and written back in the finally block, so the shared lights are
			// stored on every return path, including the ANOMALY ones.
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			try {
				// The receive and clock reset happen before any flag is computed, so the checks
				// below already see the new front door value.
				front_door_position.input(id,actions);
				ownConfiguration.param_front_door_position=front_door_position.value(java.lang.Integer.TYPE, 0);
				if(front_door_position.clockId!=-1) DBM.set(configuration.dbm,front_door_position.clockId,0);
				// With stored doors 3,3,3 and a new front reading of 1, doors_open becomes false.
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				// In that same case, the front reading of 1 sets doors_maneuvering true.
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				// The gear flags are recomputed even though no gear reading changed. This keeps
				// all six flags consistent with the six stored readings after every step.
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// If a gear was already at 1, a new front door reading of 1 makes both maneuvering
				// flags true, and this first check sends the process to ANOMALY.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// Any ANOMALY return leaves the lights as they were: the finally block writes
					// back the values read at the start.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// The lights change only on this path. For example, stored doors 4,4,4 with
					// gears 0,0,0 and a new front reading of 3 give orange true, because the doors
					// are no longer all locked closed.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// Continuing that example, green goes false, since it needs every door at 4.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// Staying in Wait_state lets the next reading on any of the six channels fire.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * Left door reading in Wait_state. It overwrites param_left_door_position and then re-runs the
	 * same checks and light rules as the front door step.
	 */
	private final obp.explorer.runtime.core.Transition transition7=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		// Shares the left door channel with transition1 and with transition14. Their guards
		// require different states, so at most one of the three is enabled.
		public short getSynchronisationChannelId() {return left_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=Wait_state) return false;
			return true;
		}
		// Marks the light owners as modified for the same reason as the other Wait_state steps.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The lights are read before the receive, so the locals hold the values that the
			// finally block restores on an ANOMALY path.
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			try {
				// The receive uses the left door channel both for the value and for the clock
				// reset just below.
				left_door_position.input(id,actions);
				ownConfiguration.param_left_door_position=left_door_position.value(java.lang.Integer.TYPE, 0);
				if(left_door_position.clockId!=-1) DBM.set(configuration.dbm,left_door_position.clockId,0);
				// doors_open is recomputed from the stored front and right values plus the value
				// just received.
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				// A left reading of 4 with the front and right doors last read as 4 turns
				// doors_locked_closed on.
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// The checks run in the same order as in every other reading step, so a given set
				// of six readings gives the same outcome whichever channel delivered last.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// With the doors now at 4,4,4, any gear at 1 stops here, because doors_open is
					// false.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// With the doors at 4,4,4 and no gear at 1, orange goes off.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// Green additionally needs all three gears last read as 0.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// The process returns to Wait_state to await the next reading.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * Right door reading in Wait_state. It updates only param_right_door_position before
	 * recomputing every flag.
	 */
	private final obp.explorer.runtime.core.Transition transition8=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		// Shares the right door channel with transition2 and transition15; their state guards keep
		// them apart.
		public short getSynchronisationChannelId() {return right_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=Wait_state) return false;
			return true;
		}
		// Marks the light owners as modified; this action can write both lights.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			try {
				// The received value replaces the last right door reading; no earlier value is
				// kept.
				right_door_position.input(id,actions);
				ownConfiguration.param_right_door_position=right_door_position.value(java.lang.Integer.TYPE, 0);
				if(right_door_position.clockId!=-1) DBM.set(configuration.dbm,right_door_position.clockId,0);
				// For example, front and left at 3 plus a new right reading of 3 set doors_open
				// true.
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// With doors 3,3,3 and no gear at 1, no check matches and the normal path runs.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// For gears 1,0,0, this branch matches only while the doors are not all at 3.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// With doors 3,3,3 and gears 0,0,0, orange is true because the doors are not
					// locked closed.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// In that case green is false for the same reason.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// The process stays ready for the next reading.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * Front gear reading in Wait_state. It overwrites param_front_gear_position and re-runs the
	 * checks.
	 */
	private final obp.explorer.runtime.core.Transition transition9=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		// Shares the front gear channel with transition3 and transition16, each enabled in a
		// different state.
		public short getSynchronisationChannelId() {return front_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=Wait_state) return false;
			return true;
		}
		// Marks the light owners, as the action may change both lights.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			try {
				// The gear value is received before any flag is recomputed.
				front_gear_position.input(id,actions);
				ownConfiguration.param_front_gear_position=front_gear_position.value(java.lang.Integer.TYPE, 0);
				if(front_gear_position.clockId!=-1) DBM.set(configuration.dbm,front_gear_position.clockId,0);
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				// A front gear reading of 0 sets gears_locked_extended only if the left and right
				// gears were also last read as 0.
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				// A front gear reading of 1 sets gears_maneuvering whatever the other two gears
				// hold.
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// For example, a front gear of 1 while a door is at 1 matches here at once.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// A front gear of 1 with doors 4,4,4 matches here, because doors_open is
					// false.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// If the check chain is passed, orange is on whenever a gear is at 1.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// Gears 0,0,0 with doors 4,4,4 is the only reading combination that turns green
				// on.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// The process returns to Wait_state.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * Left gear reading in Wait_state. It updates param_left_gear_position and then applies the
	 * same checks.
	 */
	private final obp.explorer.runtime.core.Transition transition10=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		// Shares the left gear channel with transition4 and transition17.
		public short getSynchronisationChannelId() {return left_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=Wait_state) return false;
			return true;
		}
		// Marks the light owners as modified.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			try {
				// Receives the left gear value and resets the channel clock if one is present.
				left_gear_position.input(id,actions);
				ownConfiguration.param_left_gear_position=left_gear_position.value(java.lang.Integer.TYPE, 0);
				if(left_gear_position.clockId!=-1) DBM.set(configuration.dbm,left_gear_position.clockId,0);
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				// A left gear reading of 1 sets gears_maneuvering. With doors 4,4,4, the second
				// check then matches, because doors_open is false.
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// Doors 3,3,3 with gears 0,1,0 fail this check, since no door is at 1.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// They also fail this one, because the doors are all open.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// Those readings then reach this path and give orange true.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// Green stays false in that case, since neither the gears nor the doors are at
				// their required values.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// The process remains in Wait_state.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * Right gear reading in Wait_state. It updates param_right_gear_position and applies the same
	 * checks and light rules.
	 */
	private final obp.explorer.runtime.core.Transition transition11=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		// Shares the right gear channel with transition5. The guard on Wait_state, versus
		// INIT_right_gear there, keeps them apart.
		public short getSynchronisationChannelId() {return right_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=Wait_state) return false;
			return true;
		}
		// Marks the light owners as modified.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			green_lightRef.get(configuration);
			orange_lightRef.get(configuration);
			modifiedBehaviors[orange_lightRef.ownerId]=true;
			modifiedBehaviors[green_lightRef.ownerId]=true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			boolean green_light=green_lightRef.get(configuration);
			boolean orange_light=orange_lightRef.get(configuration);
			try {
				// Receives the new right gear value.
				right_gear_position.input(id,actions);
				ownConfiguration.param_right_gear_position=right_gear_position.value(java.lang.Integer.TYPE, 0);
				if(right_gear_position.clockId!=-1) DBM.set(configuration.dbm,right_gear_position.clockId,0);
				if(ownConfiguration.param_front_door_position == 3 && ownConfiguration.param_left_door_position == 3 && ownConfiguration.param_right_door_position == 3){
					ownConfiguration.doors_open = true;
				}
				else{
					ownConfiguration.doors_open = false;
				}
				if(ownConfiguration.param_front_door_position == 4 && ownConfiguration.param_left_door_position == 4 && ownConfiguration.param_right_door_position == 4){
					ownConfiguration.doors_locked_closed = true;
				}
				else{
					ownConfiguration.doors_locked_closed = false;
				}
				if(ownConfiguration.param_front_door_position == 1 || ownConfiguration.param_left_door_position == 1 || ownConfiguration.param_right_door_position == 1){
					ownConfiguration.doors_maneuvering = true;
				}
				else{
					ownConfiguration.doors_maneuvering = false;
				}
				if(ownConfiguration.param_front_gear_position == 0 && ownConfiguration.param_left_gear_position == 0 && ownConfiguration.param_right_gear_position == 0){
					ownConfiguration.gears_locked_extended = true;
				}else{
					ownConfiguration.gears_locked_extended = false;
				}
				if(ownConfiguration.param_front_gear_position == 2 && ownConfiguration.param_left_gear_position == 2 && ownConfiguration.param_right_gear_position == 2){
					ownConfiguration.gears_locked_retracted = true;
				}else{
					ownConfiguration.gears_locked_retracted = false;
				}
				// A right gear reading of 1 sets this flag even if the other two gears are at
				// rest.
				if(ownConfiguration.param_front_gear_position == 1 || ownConfiguration.param_left_gear_position == 1 || ownConfiguration.param_right_gear_position == 1){
					ownConfiguration.gears_maneuvering = true;
				}else{
					ownConfiguration.gears_maneuvering = false;
				}
				// This chain is the same as in the other five reading steps, so its outcome
				// depends only on the stored readings, not on which channel just delivered.
				if(ownConfiguration.gears_maneuvering && ownConfiguration.doors_maneuvering){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && !ownConfiguration.doors_open){
					// Gears 0,0,1 with doors 3,3,4 match here and lead to ANOMALY.
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_maneuvering && ownConfiguration.gears_locked_extended){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.gears_locked_extended && ownConfiguration.gears_locked_retracted){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_maneuvering && ownConfiguration.doors_open){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else if(ownConfiguration.doors_open && ownConfiguration.doors_locked_closed){
					ownConfiguration.state=ANOMALY;
					return true;	
				}
				else {
					// For example, doors 4,4,4 with gears 2,2,2 match no check and give orange
					// false.
					if(ownConfiguration.gears_maneuvering || !ownConfiguration.doors_locked_closed){
					orange_light=true;
				}
				else{
					orange_light=false;
				}
				// In that case green is also false, because the gears are not all at 0, so with
				// gears 2,2,2 neither light is on.
				if(ownConfiguration.gears_locked_extended && ownConfiguration.doors_locked_closed){
					green_light=true;
				}
				else{
					green_light=false;
				}
					// The process returns to Wait_state.
					ownConfiguration.state=Wait_state;
					return true;
				}
			} finally { green_lightRef.set(configuration, green_light); orange_lightRef.set(configuration, orange_light); }
		}
	};
	/**
	 * The only transition in this class that declares no synchronisation channel. It is enabled in
	 * ANOMALY, turns the shared red light on and moves to DEAD. Since DEAD is never left, it runs
	 * at most once per run.
	 */
	private final obp.explorer.runtime.core.Transition transition12=new obp.explorer.runtime.core.Transition(id) {
		// Only the red light owner is marked, because this step writes no other shared variable.
		public void updateModifiedBehaviors(final Configuration configuration, final ExplorationContext context, final boolean[] modifiedBehaviors) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			red_lightRef.get(configuration);
			modifiedBehaviors[red_lightRef.ownerId]=true;
		}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=ANOMALY) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The current value is read first, so the finally block always has a value to write
			// back. On this path it is always set to true.
			boolean red_light=red_lightRef.get(configuration);
			try {
				red_light=true;
				// From DEAD, only the six absorbing receive steps remain.
				ownConfiguration.state=DEAD;
				return true;
			} finally { red_lightRef.set(configuration, red_light); }
		}
	};
	/**
	 * In DEAD the process still receives on each of the six channels. The received value is read
	 * and thrown away, the channel clock is reset, and the state stays DEAD, so the stored
	 * readings and flags keep their values from the step that led to ANOMALY.
	 */
	private final obp.explorer.runtime.core.Transition transition13=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return front_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// This guard is the only condition for the step: any value on the front door channel
			// is accepted in DEAD.
			if(ownConfiguration.state!=DEAD) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The receive sequence is the same as in the other states, but the result goes into no
			// field.
			front_door_position.input(id,actions);
			(front_door_position.value(java.lang.Integer.TYPE, 0)).intValue();
			// The clock reset still happens in DEAD, as it does on every receive in the other
			// states.
			if(front_door_position.clockId!=-1) DBM.set(configuration.dbm,front_door_position.clockId,0);
			ownConfiguration.state=DEAD;
			return true;
		}
	};
	/**
	 * Absorbs left door readings in DEAD. The value is discarded and the state is unchanged.
	 */
	private final obp.explorer.runtime.core.Transition transition14=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return left_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=DEAD) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The receive is carried out only to take part in the channel;
			// param_left_door_position is not updated.
			left_door_position.input(id,actions);
			(left_door_position.value(java.lang.Integer.TYPE, 0)).intValue();
			if(left_door_position.clockId!=-1) DBM.set(configuration.dbm,left_door_position.clockId,0);
			ownConfiguration.state=DEAD;
			return true;
		}
	};
	/**
	 * Absorbs right door readings in DEAD.
	 */
	private final obp.explorer.runtime.core.Transition transition15=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return right_door_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=DEAD) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The right door value is read and dropped, and the stored reading keeps its last
			// value.
			right_door_position.input(id,actions);
			(right_door_position.value(java.lang.Integer.TYPE, 0)).intValue();
			if(right_door_position.clockId!=-1) DBM.set(configuration.dbm,right_door_position.clockId,0);
			ownConfiguration.state=DEAD;
			return true;
		}
	};
	/**
	 * Absorbs front gear readings in DEAD.
	 */
	private final obp.explorer.runtime.core.Transition transition16=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return front_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=DEAD) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The front gear value is read and dropped.
			front_gear_position.input(id,actions);
			(front_gear_position.value(java.lang.Integer.TYPE, 0)).intValue();
			if(front_gear_position.clockId!=-1) DBM.set(configuration.dbm,front_gear_position.clockId,0);
			ownConfiguration.state=DEAD;
			return true;
		}
	};
	/**
	 * Absorbs left gear readings in DEAD.
	 */
	private final obp.explorer.runtime.core.Transition transition17=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return left_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=DEAD) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The left gear value is read and dropped.
			left_gear_position.input(id,actions);
			(left_gear_position.value(java.lang.Integer.TYPE, 0)).intValue();
			if(left_gear_position.clockId!=-1) DBM.set(configuration.dbm,left_gear_position.clockId,0);
			ownConfiguration.state=DEAD;
			return true;
		}
	};
	/**
	 * Absorbs right gear readings in DEAD. This is the last of the six absorbing steps, one per
	 * input channel.
	 */
	private final obp.explorer.runtime.core.Transition transition18=new obp.explorer.runtime.core.Transition(id) {
		public short getSynchronisationType() {return 1;}
		public short getSynchronisationChannelId() {return right_gear_position.id;}
		public boolean guard(final Configuration configuration, final ExplorationContext context) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			if(ownConfiguration.state!=DEAD) return false;
			return true;
		}
		public boolean action(final ExplorationContext context, final java.util.List<AtomicAction> actions, final Configuration configuration) {
			final Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)configuration.behaviorConfigurations[id];
			// The right gear value is read and dropped; only the clock reset below has any effect.
			right_gear_position.input(id,actions);
			(right_gear_position.value(java.lang.Integer.TYPE, 0)).intValue();
			if(right_gear_position.clockId!=-1) DBM.set(configuration.dbm,right_gear_position.clockId,0);
			ownConfiguration.state=DEAD;
			return true;
		}
	};
	/**
	 * This array's order is the order in which the runtime receives the transitions. The guards,
	 * not this list, decide which ones are enabled in a given configuration. A new transition
	 * field must be added here to take part.
	 */
	private final obp.explorer.runtime.core.Transition[] transitions={transition0,transition1,transition2,transition3,transition4,transition5,transition6,transition7,transition8,transition9,transition10,transition11,transition12,transition13,transition14,transition15,transition16,transition17,transition18};
	/**
	 * Ignores the configuration and returns the same array object on every call.
	 */
	public Transition[] getTransitions(final Configuration configuration) {
		return transitions;
	}
	/**
	 * A fresh run starts at INIT_front_door. The readings and flags keep whatever values
	 * Status_managementConfiguration gives them when it is created.
	 */
	public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {
		final Status_managementConfiguration ownConfiguration=new Status_managementConfiguration();
		ownConfiguration.state=INIT_front_door;
		return ownConfiguration;
	}
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)behaviorConfiguration;
		StringBuilder sb=new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");
		// A state code outside 1 to 9 matches no case and adds no state text.
		switch(ownConfiguration.state) {
			case INIT_front_door: sb.append("@INIT_front_door,");break;
			case INIT_left_door: sb.append("@INIT_left_door,");break;
			case INIT_right_door: sb.append("@INIT_right_door,");break;
			case INIT_front_gear: sb.append("@INIT_front_gear,");break;
			case INIT_left_gear: sb.append("@INIT_left_gear,");break;
			case INIT_right_gear: sb.append("@INIT_right_gear,");break;
			case Wait_state: sb.append("@Wait_state,");break;
			case ANOMALY: sb.append("@ANOMALY,");break;
			case DEAD: sb.append("@DEAD,");break;
		}
		// Each field goes on its own tab-indented line; the readings come first, then the six
		// flags.
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("param_front_door_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_front_door_position));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("param_left_door_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_left_door_position));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("param_right_door_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_right_door_position));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("param_front_gear_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_front_gear_position));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("param_left_gear_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_left_gear_position));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("param_right_gear_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_right_gear_position));
		// The flags are printed in the same order that readConfiguration and writeConfiguration
		// use, which is not the order in which the actions compute them.
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("gears_locked_retracted");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.gears_locked_retracted));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("gears_maneuvering");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.gears_maneuvering));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("gears_locked_extended");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.gears_locked_extended));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("doors_open");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.doors_open));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("doors_maneuvering");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.doors_maneuvering));
		sb.append("\n");
		sb.append("\t");
		sb.append("- ");
		sb.append("doors_locked_closed");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.doors_locked_closed));
		sb.append("\n");
		// The closing bracket comes after the last newline, so the output ends with "]" on a line
		// of its own.
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Builds the single-line form: the same fields as toStringConfiguration, separated by spaces
	 * instead of newlines and without the "proc: " prefix.
	 */
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)behaviorConfiguration;
		StringBuilder sb=new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("' [");
		// As in the multi-line form, an unknown state code prints nothing for the state.
		switch(ownConfiguration.state) {
			case INIT_front_door: sb.append("@INIT_front_door,");break;
			case INIT_left_door: sb.append("@INIT_left_door,");break;
			case INIT_right_door: sb.append("@INIT_right_door,");break;
			case INIT_front_gear: sb.append("@INIT_front_gear,");break;
			case INIT_left_gear: sb.append("@INIT_left_gear,");break;
			case INIT_right_gear: sb.append("@INIT_right_gear,");break;
			case Wait_state: sb.append("@Wait_state,");break;
			case ANOMALY: sb.append("@ANOMALY,");break;
			case DEAD: sb.append("@DEAD,");break;
		}
		// A space separates each name=value pair, so the result stays on one line.
		sb.append(" ");
		sb.append("param_front_door_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_front_door_position));
		sb.append(" ");
		sb.append("param_left_door_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_left_door_position));
		sb.append(" ");
		sb.append("param_right_door_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_right_door_position));
		sb.append(" ");
		sb.append("param_front_gear_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_front_gear_position));
		sb.append(" ");
		sb.append("param_left_gear_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_left_gear_position));
		sb.append(" ");
		sb.append("param_right_gear_position");
		sb.append("=");
		sb.append(java.lang.Integer.toString(ownConfiguration.param_right_gear_position));
		sb.append(" ");
		sb.append("gears_locked_retracted");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.gears_locked_retracted));
		sb.append(" ");
		sb.append("gears_maneuvering");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.gears_maneuvering));
		sb.append(" ");
		sb.append("gears_locked_extended");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.gears_locked_extended));
		sb.append(" ");
		sb.append("doors_open");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.doors_open));
		sb.append(" ");
		sb.append("doors_maneuvering");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.doors_maneuvering));
		sb.append(" ");
		sb.append("doors_locked_closed");
		sb.append("=");
		sb.append(java.lang.Boolean.toString(ownConfiguration.doors_locked_closed));
		// The closing bracket follows the last flag directly, with no trailing space.
		sb.append("]");
		return sb.toString();
	}
	/**
	 * Must read the fields in exactly the order writeConfiguration writes them: one short for the
	 * state, six ints for the readings (doors, then gears), then six booleans for the flags.
	 */
	public BehaviorConfiguration readConfiguration(Boost in) {
		Status_managementConfiguration ownConfiguration=new Status_managementConfiguration();
		// The state is stored without validation, so a code outside 1 to 9 is kept as is.
		ownConfiguration.state=in.readShort();
		// The readings are read in the order front, left and right door, then front, left and
		// right gear.
		ownConfiguration.param_front_door_position=in.readInt();
		ownConfiguration.param_left_door_position=in.readInt();
		ownConfiguration.param_right_door_position=in.readInt();
		ownConfiguration.param_front_gear_position=in.readInt();
		ownConfiguration.param_left_gear_position=in.readInt();
		ownConfiguration.param_right_gear_position=in.readInt();
		// The booleans are read in this order: gear retracted, gear maneuvering, gear extended,
		// then doors open, doors maneuvering, doors locked closed.
		ownConfiguration.gears_locked_retracted=in.readBoolean();
		ownConfiguration.gears_maneuvering=in.readBoolean();
		ownConfiguration.gears_locked_extended=in.readBoolean();
		ownConfiguration.doors_open=in.readBoolean();
		ownConfiguration.doors_maneuvering=in.readBoolean();
		ownConfiguration.doors_locked_closed=in.readBoolean();
		return ownConfiguration;
	}
	/**
	 * Mirror of readConfiguration. Adding a field to the configuration means adding it at the same
	 * position in both methods, or every field after it is read into the wrong place.
	 */
	public void writeConfiguration(Boost out, BehaviorConfiguration behaviorConfiguration) {
		Status_managementConfiguration ownConfiguration=(Status_managementConfiguration)behaviorConfiguration;
		// The state is written as a short, matching readShort on the reading side.
		out.writeShort(ownConfiguration.state);
		out.writeInt(ownConfiguration.param_front_door_position);
		out.writeInt(ownConfiguration.param_left_door_position);
		out.writeInt(ownConfiguration.param_right_door_position);
		out.writeInt(ownConfiguration.param_front_gear_position);
		out.writeInt(ownConfiguration.param_left_gear_position);
		out.writeInt(ownConfiguration.param_right_gear_position);
		// The boolean order here must stay the same as in readConfiguration.
		out.writeBoolean(ownConfiguration.gears_locked_retracted);
		out.writeBoolean(ownConfiguration.gears_maneuvering);
		out.writeBoolean(ownConfiguration.gears_locked_extended);
		out.writeBoolean(ownConfiguration.doors_open);
		out.writeBoolean(ownConfiguration.doors_maneuvering);
		out.writeBoolean(ownConfiguration.doors_locked_closed);
	}
}
