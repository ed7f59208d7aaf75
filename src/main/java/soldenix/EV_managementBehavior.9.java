/*
 * Defines one process's behaviour as guarded transitions over its EV_managementConfiguration,
 * which is read from configuration.behaviorConfigurations[id]. Each guard tests only the control
 * state, either 51 or 33. Each action then does one of two things: it receives a value on one
 * broadcast channel, stores it in the matching param_ field, zeroes that channel's clock in the
 * shared DBM when it has one and writes the next state; or, for the wait channel, it records a
 * delay. From 51, a handle input keeps the process at 51 and every other input moves it to 52.
 * From 33, handle keeps it at 33, switch branches on the received switch value and the previously
 * stored handle value, and all other transitions lead to 52.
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
 * Holds no per-state data itself: the control state and the received parameter values live in the
 * EV_managementConfiguration slot at index id, so every transition reads and writes that slot. The
 * same behaviour object can then serve many explored configurations.
 */
public class EV_managementBehavior extends ProcessBehavior {
	/**
	 * Identifier handed to the InformalAction that transition152 appends to the action list; it is
	 * only passed along and never interpreted here.
	 */
	private final short informal152;
	/**
	 * The nine broadcast channels below each carry one value at index 0. handle, switch_ and
	 * pressure are read as boolean; the door and gear position channels are read as int.
	 */
	private final BroadcastChannel handle;
	private final BroadcastChannel switch_;
	private final BroadcastChannel pressure;
	private final BroadcastChannel front_door_position;
	private final BroadcastChannel left_door_position;
	private final BroadcastChannel right_door_position;
	private final BroadcastChannel front_gear_position;
	private final BroadcastChannel left_gear_position;
	private final BroadcastChannel right_gear_position;
	/**
	 * Channel for the timed wait used by transition152. Unlike the broadcast channels, its clock
	 * is reset unconditionally, so the code assumes wait11.clockId is always a valid DBM index.
	 */
	private final WaitChannel wait11;
	
	
	/**
	 * From state 51, receives on handle and stays in 51. It is the only input accepted at 51 that
	 * does not move the process on, so repeated handle values just overwrite param_handle.
	 */
	private final Transition transition142 = new Transition(id) {
		 // Type 1 is the kind returned by every channel-input transition here; only the wait
		 // transition returns 2.
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) handle.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      // Enabled in state 51 only, whatever the stored parameter values are.
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      // Performs the receive and records it in actions. It must run before value(...) so
		      // that the value read belongs to this synchronisation.
		      handle.input(id,actions); 
		      // Index 0 is the only slot read from this channel. The boxed Boolean is unboxed into
		      // the configuration field that transition151 later tests.
		      behaviorConfiguration.param_handle = (Boolean) handle.value(boolean.class,0);
		      // A clockId of -1 means the channel has no clock, so the DBM is left untouched;
		      // otherwise that clock restarts at 0 from this receive.
		      if(handle.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, handle.clockId, 0);
		      }
		      // The state is written even though it is unchanged, keeping every action's last step
		      // the same.
		      behaviorConfiguration.state = 51;
		      return true;
		    }
	};
	
	/**
	 * From state 51, receives switch_ and moves to 52 without testing the value. Contrast with
	 * transition151, which branches on the same channel from state 33.
	 */
	private final Transition transition143 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) switch_.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      switch_.input(id,actions); 
		      behaviorConfiguration.param_switch = (Boolean) switch_.value(boolean.class,0);
		      if(switch_.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, switch_.clockId, 0);
		      }
		      // Every non-handle input accepted in state 51 ends here. For example, a switch value
		      // of false still leads to 52.
		      behaviorConfiguration.state = 52;
		      return true;
		    }
	};
	
	/**
	 * From state 51, receives pressure, stores it as param_pressure and moves to 52.
	 */
	private final Transition transition144 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) pressure.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      pressure.input(id,actions); 
		      behaviorConfiguration.param_pressure = (Boolean) pressure.value(boolean.class,0);
		      if(pressure.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, pressure.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives an int on front_door_position and moves to 52.
	 */
	private final Transition transition145 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) front_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_door_position.input(id,actions); 
		      // The int is boxed as Integer by value(int.class, 0) and unboxed on assignment, so
		      // the channel must deliver a value at index 0.
		      behaviorConfiguration.param_front_door_position = (Integer) front_door_position.value(int.class,0);
		      if(front_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * Same shape as transition145, for left_door_position: state 51 to 52.
	 */
	private final Transition transition146 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) left_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_door_position.input(id,actions); 
		      behaviorConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class,0);
		      if(left_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * Same shape, for right_door_position: state 51 to 52.
	 */
	private final Transition transition147 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) right_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_door_position.input(id,actions); 
		      behaviorConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class,0);
		      if(right_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives front_gear_position and moves to 52.
	 */
	private final Transition transition148 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) front_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_gear_position.input(id,actions); 
		      behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class,0);
		      if(front_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives left_gear_position and moves to 52.
	 */
	private final Transition transition149 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) left_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_gear_position.input(id,actions); 
		      behaviorConfiguration.param_left_gear_position = (Integer) left_gear_position.value(int.class,0);
		      if(left_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 51, receives right_gear_position and moves to 52. This is the last of the nine
	 * inputs accepted in state 51.
	 */
	private final Transition transition150 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) right_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 51)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_gear_position.input(id,actions); 
		      behaviorConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class,0);
		      if(right_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives switch_ and chooses among three next states. The choice uses the
	 * value just received and the param_handle value left by an earlier handle transition, so the
	 * result depends on the order in which inputs arrived.
	 */
	private final Transition transition151 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) switch_.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      switch_.input(id,actions); 
		      // The new switch value must be stored before the branch below, since the tests read
		      // it back from the configuration.
		      behaviorConfiguration.param_switch = (Boolean) switch_.value(boolean.class,0);
		      if(switch_.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, switch_.clockId, 0);
		      }
		      // Switch false: remain in 33 regardless of handle. For example, switch=false with
		      // handle=true gives 33.
		      if(!behaviorConfiguration.param_switch)
		      {
		        behaviorConfiguration.state = 33;
		        return true;
		      }
		      // Switch true and stored handle false gives 34. The handle value tested is the most
		      // recent one received in state 51 or 33, not one received on this step.
		      if(!behaviorConfiguration.param_handle)
		      {
		        behaviorConfiguration.state = 34;
		        return true;
		      }
		      else
		      {
		        // Switch true and handle true gives 17.
		        behaviorConfiguration.state = 17;
		        return true;
		      }
		    }

	};
	
	/**
	 * From state 33, a timed wait on wait11 rather than a channel input. It resets the wait clock,
	 * logs a delay and an informal step, and moves to 52. No parameter field is changed.
	 */
	private final Transition transition152 = new Transition(id) {
		 public short getSynchronisationType()
		 {
		   // Type 2 marks synchronisation on a wait channel, as opposed to the broadcast inputs of
		   // type 1.
		   return 2;
		 }
		 public short getSynchronisationChannelId()
		    {
		      return (short)wait11.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;        
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      // Restarts the wait clock from 0 on every firing, with no -1 check, unlike the
		      // broadcast channel clocks.
		      DBM.set(configuration.dbm, wait11.clockId, 0);
		      // The DelayAction is added before the InformalAction, so consumers of the action
		      // list see the delay first.
		      actions.add(new DelayAction(id));
		      // informal152 is passed along unchanged, together with this process's id.
		      actions.add(new InformalAction(id,informal152));
		      // Same destination as the non-switch inputs from 33.
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives handle and stays in 33. This lets a later switch input in
	 * transition151 see the updated param_handle before branching.
	 */
	private final Transition transition153 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) handle.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      handle.input(id,actions); 
		      behaviorConfiguration.param_handle = (Boolean) handle.value(boolean.class,0);
		      if(handle.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, handle.clockId, 0);
		      }
		      // Staying in 33 keeps transition151 and transition152 enabled after the handle
		      // update.
		      behaviorConfiguration.state = 33;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives pressure and moves to 52. Only the switch and handle inputs keep the
	 * process out of 52 from this state.
	 */
	private final Transition transition154 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) pressure.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      pressure.input(id,actions); 
		      behaviorConfiguration.param_pressure = (Boolean) pressure.value(boolean.class,0);
		      if(pressure.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, pressure.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives front_door_position and moves to 52, mirroring transition145 but
	 * guarded on 33.
	 */
	private final Transition transition155 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) front_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_door_position.input(id,actions); 
		      behaviorConfiguration.param_front_door_position = (Integer) front_door_position.value(int.class,0);
		      if(front_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives left_door_position and moves to 52.
	 */
	private final Transition transition156 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) left_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_door_position.input(id,actions); 
		      behaviorConfiguration.param_left_door_position = (Integer) left_door_position.value(int.class,0);
		      if(left_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives right_door_position and moves to 52.
	 */
	private final Transition transition157 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) right_door_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_door_position.input(id,actions); 
		      behaviorConfiguration.param_right_door_position = (Integer) right_door_position.value(int.class,0);
		      if(right_door_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_door_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives front_gear_position and moves to 52.
	 */
	private final Transition transition158 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) front_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      front_gear_position.input(id,actions); 
		      behaviorConfiguration.param_front_gear_position = (Integer) front_gear_position.value(int.class,0);
		      if(front_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, front_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives left_gear_position and moves to 52.
	 */
	private final Transition transition159 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) left_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      left_gear_position.input(id,actions); 
		      behaviorConfiguration.param_left_gear_position = (Integer) left_gear_position.value(int.class,0);
		      if(left_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, left_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
	/**
	 * From state 33, receives right_gear_position and moves to 52. It shares its channel and
	 * action body with transition150 and differs only in the guarded state.
	 */
	private final Transition transition160 = new Transition(id) {
		 public short getSynchronisationType()
		  {
		    return 1; 
		  }
		 public short getSynchronisationChannelId()
		    {
		      return (short) right_gear_position.id;
		    }
		 public boolean guard(Configuration configuration, ExplorationContext context)
		    {
		      if(((EV_managementConfiguration)configuration.behaviorConfigurations[id]).state != 33)
		      {
		        return false;
		      }
		      return true;
		    }
		 public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration)
		    {
		      final EV_managementConfiguration behaviorConfiguration = (EV_managementConfiguration) configuration.behaviorConfigurations[id];
		      right_gear_position.input(id,actions); 
		      behaviorConfiguration.param_right_gear_position = (Integer) right_gear_position.value(int.class,0);
		      if(right_gear_position.clockId != -1)  
		      {
		        DBM.set(configuration.dbm, right_gear_position.clockId, 0);
		      }
		      behaviorConfiguration.state = 52;
		      return true;
		    }

	};
	
}
