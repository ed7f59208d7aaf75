/*
 * Runs one process of a state-space exploration as a state machine over the `state` field of an
 * `EV_managementConfiguration`, which every transition fetches from
 * `configuration.behaviorConfigurations` at this behavior's id. Each `Transition` pairs a guard
 * that checks only the current state with an action that talks on one channel, appends atomic
 * actions to the shared list, and writes received values and the next state back into that same
 * configuration entry. The main path goes from 34 to 35 by emitting on general, from 35 to 36 (or
 * 31) once pressure arrives true, from 36 to 37 by emitting on open, and from 37 to 38 or 26 once
 * all three door positions equal 3. Handle receptions stay in the same state, while switch, gear
 * and (in 35) door receptions, plus the two wait channels, lead to 52.
 */
package soldenix;
import java.util.List;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

/**
 * Holds the channel references and one `Transition` field per edge. The transitions are built by
 * field initializers, so each `new Transition(id)` reads `id` after the superclass constructor has
 * run. The channel fields are read through `EV_managementBehavior.this` only when `guard` or
 * `action` is called.
 */
public class EV_managementBehavior extends ProcessBehavior {

	// labels
	private final short informal153;

	/**
	 * Label recorded by `transition172` after it emits on open; `informal153` above is recorded
	 * the same way by `transition161` after emitting on general.
	 */
	private final short informal155;

	/**
	 * Label recorded by `transition176` after the wait13 delay is added.
	 */
	private final short informal156;

	/**
	 * Label recorded by `transition163` after the wait12 delay is added.
	 */
	private final short informal166;

	// references to clocks and channels
	private final BroadcastChannel handle;
	/**
	 * `switch_` is received in both states 35 and 37 and always leads to 52; no transition in this
	 * class tests the stored `param_switch`.
	 */
	private final BroadcastChannel switch_;
	/**
	 * `pressure` is received only in state 35, where its value, together with the stored handle,
	 * picks 36, 31 or 35.
	 */
	private final BroadcastChannel pressure;
	/**
	 * The three door channels are received in states 35 and 37, but only the state-37 transitions
	 * compare the stored positions with 3.
	 */
	private final BroadcastChannel front_door_position;
	private final BroadcastChannel left_door_position;
	private final BroadcastChannel right_door_position;
	/**
	 * Gear positions are received only in state 35; each is stored and leads straight to 52.
	 */
	private final BroadcastChannel front_gear_position;
	private final BroadcastChannel left_gear_position;
	private final BroadcastChannel right_gear_position;
	/**
	 * `general` and `open` are the only channels this process emits on, each time with the
	 * one-element payload true.
	 */
	private final BroadcastChannel general;
	private final BroadcastChannel open;
	/**
	 * `wait12` and `wait13` drive the timed edges out of states 35 and 37; each resets its clock
	 * to 0 and appends a `DelayAction`.
	 */
	private final WaitChannel wait12;
	private final WaitChannel wait13;




	/**
	 * Only edge out of state 34: emits true on general, records `informal153` and moves to 35.
	 */
	private final Transition transition161 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			// This class returns 2 for the emitting edges (general, open) and for the two wait
			// edges, and 1 for every edge that receives a value.
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return general.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			// The guard depends only on the state. The cast assumes the entry at this id is an
			// `EV_managementConfiguration`; any other type throws `ClassCastException`.
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 34) {
				// not in state 34
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			general.output(EV_managementBehavior.this.id,actions,new Object[]{true});

			
			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal153));
			// The state is written after the output and the label are appended, so the action list
			// holds the output first and the label second.
			description.state = 35;

			return true;
		}
	};

	/**
	 * In state 35, receives a boolean on pressure and branches on it together with the handle
	 * value last stored by `transition164`.
	 */
	private final Transition transition162 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return pressure.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			pressure.input(EV_managementBehavior.this.id, actions);

			// Read after `input()`, so the value from this synchronisation is the one stored;
			// index 0 matches the one-element payloads that emitters such as `general.output`
			// pass.
			boolean value = (Boolean) pressure.value(boolean.class, 0);

			
			// Stored in the shared configuration so later branches and transitions read it, rather
			// than the local.
			description.param_pressure = value;

			
			// The channel clock is reset only when `clockId` is not -1; with -1 the DBM is left
			// untouched.
			if (pressure.clockId!=-1){
				DBM.set(configuration.dbm, pressure.clockId, 0);
			}
			

			
			/* Change the current state */
			if (description.param_pressure) {

				// Example: pressure true with handle false goes to 36; pressure true with handle
				// true goes to 31; pressure false falls through to stay in 35.
				if (!description.param_handle) {
	
					description.state = 36;
					return true;				}

				description.state = 31;
				return true;
			}

			// False pressure keeps state 35, so the process keeps waiting for another pressure,
			// handle, switch, door, gear or wait12 event.
			description.state = 35;
			return true;
		}
	};

	/**
	 * In state 35, takes the wait12 timed edge: resets that clock, records a delay and the
	 * `informal166` label, then moves to 52.
	 */
	private final Transition transition163 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait12.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			
			
			DBM.set(configuration.dbm, wait12.clockId, 0);
			
			
			// Unlike the receiving edges, this clock reset has no -1 check. The delay is appended
			// before the label, so the list holds the delay, then `informal166`.
			actions.add(new DelayAction(EV_managementBehavior.this.id));

			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal166));
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, records a new handle value without leaving the state; the next true pressure
	 * uses it to choose between 36 and 31.
	 */
	private final Transition transition164 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			handle.input(EV_managementBehavior.this.id, actions);

			boolean value = (Boolean) handle.value(boolean.class, 0);

			
			// Overwrites any earlier handle value, so only the most recent reception counts when
			// pressure arrives.
			description.param_handle = value;

			
			if (handle.clockId!=-1){
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 35;

			// Staying in 35 keeps every state-35 edge enabled, including another handle reception.
			return true;
		}
	};

	/**
	 * In state 35, stores a switch value and moves to 52.
	 */
	private final Transition transition165 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			switch_.input(EV_managementBehavior.this.id, actions);

			boolean value = (Boolean) switch_.value(boolean.class, 0);

			
			// The stored value is kept in the configuration even though the state change does not
			// depend on it.
			description.param_switch = value;

			
			if (switch_.clockId!=-1){
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, stores the front door position and moves to 52; the value is compared with 3
	 * only by the state-37 edges.
	 */
	private final Transition transition166 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			front_door_position.input(EV_managementBehavior.this.id, actions);

			// The cast assumes the channel carries an `Integer`, which is then unboxed into the
			// int field.
			int value = (Integer) front_door_position.value(int.class, 0);

			
			description.param_front_door_position = value;

			
			if (front_door_position.clockId!=-1){
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, stores the left door position and moves to 52, in the same way as
	 * `transition166`.
	 */
	private final Transition transition167 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			left_door_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) left_door_position.value(int.class, 0);

			
			description.param_left_door_position = value;

			
			if (left_door_position.clockId!=-1){
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, stores the right door position and moves to 52, in the same way as
	 * `transition166`.
	 */
	private final Transition transition168 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			right_door_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) right_door_position.value(int.class, 0);

			
			description.param_right_door_position = value;

			
			if (right_door_position.clockId!=-1){
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, stores the front gear position and moves to 52; no transition here tests gear
	 * values.
	 */
	private final Transition transition169 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_gear_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			front_gear_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) front_gear_position.value(int.class, 0);

			
			description.param_front_gear_position = value;

			
			if (front_gear_position.clockId!=-1){
				DBM.set(configuration.dbm, front_gear_position.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, stores the left gear position and moves to 52.
	 */
	private final Transition transition170 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_gear_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			left_gear_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) left_gear_position.value(int.class, 0);

			
			description.param_left_gear_position = value;

			
			if (left_gear_position.clockId!=-1){
				DBM.set(configuration.dbm, left_gear_position.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 35, stores the right gear position and moves to 52.
	 */
	private final Transition transition171 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_gear_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 35) {
				// not in state 35
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			right_gear_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) right_gear_position.value(int.class, 0);

			
			description.param_right_gear_position = value;

			
			if (right_gear_position.clockId!=-1){
				DBM.set(configuration.dbm, right_gear_position.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

	/**
	 * Only edge out of state 36: emits true on open, records `informal155` and moves to 37, where
	 * door positions are awaited.
	 */
	private final Transition transition172 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return open.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 36) {
				// not in state 36
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			open.output(EV_managementBehavior.this.id,actions,new Object[]{true});

			
			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal155));
			// State 37 is left by a door reception with all doors at 3, by wait13, or by switch;
			// handle receptions stay in 37.
			description.state = 37;

			return true;
		}
	};

	/**
	 * In state 37, receives the front door position, then checks all three stored door positions
	 * before looking at handle.
	 */
	private final Transition transition173 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return front_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 37) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			front_door_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) front_door_position.value(int.class, 0);

			
			// Stored before the checks below, so the comparison sees the value just received, not
			// the earlier one.
			description.param_front_door_position = value;

			
			if (front_door_position.clockId!=-1){
				DBM.set(configuration.dbm, front_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			if (!(description.param_front_door_position == 3)) {

				// Example: front 3, left 2, right 3 stays in 37; all three at 3 with handle false
				// reaches 38, and with handle true reaches 26.
				description.state = 37;
				return true;
			}

			// The other two doors use the values stored by earlier receptions in state 35 or 37;
			// if they were never received, they keep whatever value the configuration already
			// held.
			if (!(description.param_left_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!(description.param_right_door_position == 3)) {

				description.state = 37;
				return true;
			}

			// Handle is consulted only once all three doors read 3, using the value last stored by
			// `transition164` or `transition177`.
			if (!description.param_handle) {

				description.state = 38;
				return true;
			}

			description.state = 26;
			return true;
		}
	};

	/**
	 * Same as `transition173` but for the left door, which is checked first. Because all three
	 * must equal 3, the order of the checks does not change the resulting state.
	 */
	private final Transition transition174 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return left_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 37) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			left_door_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) left_door_position.value(int.class, 0);

			
			// Stored before the checks so the new left position takes part in the all-doors test.
			description.param_left_door_position = value;

			
			if (left_door_position.clockId!=-1){
				DBM.set(configuration.dbm, left_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			if (!(description.param_left_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!(description.param_front_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!(description.param_right_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!description.param_handle) {

				description.state = 38;
				return true;
			}

			description.state = 26;
			return true;
		}
	};

	/**
	 * Same as `transition173` but for the right door, which is checked first; the outcome depends
	 * only on all three stored values and handle.
	 */
	private final Transition transition175 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return right_door_position.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 37) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			right_door_position.input(EV_managementBehavior.this.id, actions);

			int value = (Integer) right_door_position.value(int.class, 0);

			
			// Stored before the checks so the new right position takes part in the all-doors test.
			description.param_right_door_position = value;

			
			if (right_door_position.clockId!=-1){
				DBM.set(configuration.dbm, right_door_position.clockId, 0);
			}
			

			
			/* Change the current state */
			if (!(description.param_right_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!(description.param_front_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!(description.param_left_door_position == 3)) {

				description.state = 37;
				return true;
			}

			if (!description.param_handle) {

				description.state = 38;
				return true;
			}

			description.state = 26;
			return true;
		}
	};

	/**
	 * In state 37, takes the wait13 timed edge: resets that clock without a -1 check, records a
	 * delay, then `informal156`, and moves to 52.
	 */
	private final Transition transition176 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 2;
		}

		@Override
		public short getSynchronisationChannelId() {
			return wait13.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 37) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			
			
			DBM.set(configuration.dbm, wait13.clockId, 0);
			
			
			// The delay is appended before the label, matching the order used by `transition163`.
			actions.add(new DelayAction(EV_managementBehavior.this.id));

			
			/* Change the current state */
			actions.add(new InformalAction(EV_managementBehavior.this.id,informal156));
			description.state = 52;

			return true;
		}
	};

	/**
	 * In state 37, records a new handle value and stays in 37; the value decides between 38 and 26
	 * when a door reception finds all three doors at 3.
	 */
	private final Transition transition177 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return handle.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 37) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			handle.input(EV_managementBehavior.this.id, actions);

			boolean value = (Boolean) handle.value(boolean.class, 0);

			
			// Overwrites the handle value that `transition164` may have stored in state 35.
			description.param_handle = value;

			
			if (handle.clockId!=-1){
				DBM.set(configuration.dbm, handle.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 37;

			return true;
		}
	};

	/**
	 * In state 37, stores a switch value and moves to 52, in the same way as `transition165` does
	 * from state 35.
	 */
	private final Transition transition178 = new Transition(id) {
		@Override
		public short getSynchronisationType() {
			return 1;
		}

		@Override
		public short getSynchronisationChannelId() {
			return switch_.id;
		}


		@Override
		public boolean guard(Configuration configuration,
				ExplorationContext context) {
			if (((EV_managementConfiguration) configuration.behaviorConfigurations[EV_managementBehavior.this.id]).state != 37) {
				// not in state 37
				return false;
			}
			
			return true;
		}

		@Override
		public boolean action(ExplorationContext context,
				List<AtomicAction> actions,
				Configuration configuration) {
			/* Variables declarations */
			EV_managementConfiguration description = (EV_managementConfiguration)configuration.behaviorConfigurations[EV_managementBehavior.this.id];
			
			/* Update local values */
			switch_.input(EV_managementBehavior.this.id, actions);

			boolean value = (Boolean) switch_.value(boolean.class, 0);

			
			description.param_switch = value;

			
			if (switch_.clockId!=-1){
				DBM.set(configuration.dbm, switch_.clockId, 0);
			}
			

			
			/* Change the current state */
			description.state = 52;

			return true;
		}
	};

}
