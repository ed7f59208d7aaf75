/*
 * Models a door monitor as a state machine over a Door_sensor_synthesisConfiguration. It first
 * reads one open reading, then one locked-closed reading, and derives a door position code from
 * the pair. After that it alternates between waiting in S for a sensor reading and outputting the
 * position from EMIT. A contradictory initial pair, or a reading that contradicts the stored
 * position, leads to ANOMALY, which sets the shared red light to true and enters DEAD, where
 * readings are only recorded. Each guard checks only the current state, and each action edits this
 * behavior's slot of the Configuration passed in.
 */
package soldenix;

import java.util.List;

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

public class Door_sensor_synthesisBehavior extends ProcessBehavior {

  /**
   * Passes the next idSeed value to the super constructor. inputChannels lists the two sensor
   * channels the transitions read, and outputChannels lists the position channel that transition4
   * writes.
   */
  public Door_sensor_synthesisBehavior(SymbolsTable symbolsTable, BroadcastChannel sensor_door_open, BroadcastChannel sensor_door_locked_closed, BroadcastChannel door_position, ReferencedArgumentBoolean red_light) {
super("door_sensor_synthesis", idSeed++, symbolsTable);

    this.sensor_door_open = sensor_door_open;
this.sensor_door_locked_closed = sensor_door_locked_closed;
    this.door_position = door_position;

    inputChannels = new Channel[] {this.sensor_door_open,
  this.sensor_door_locked_closed};
    outputChannels = new Channel[] { this.door_position };
    this.red_lightRef = red_light;
	}

  /**
   * Static, so it is shared by all instances and counts constructions across them.
   */
  private static short idSeed = 1;

  /**
   * Ids start at 1 and follow stateNames order, so getStateId and getStateName convert by adding
   * or subtracting one; 0, the state of a fresh configuration before it is set, is not a valid id.
   */
  public static final short INIT_door1 = 1;
  public static final short INIT_door2 = 2;
  public static final short S = 3;
  public static final short EMIT = 4;
  public static final short ANOMALY = 5;
  public static final short DEAD = 6;

  private final String stateNames[] = { "INIT_door1",
  "INIT_door2",
  "S",
  "EMIT",
  "ANOMALY",
  "DEAD"
  };

  /**
   * Linear search by name: "S" is found at index 2, giving id 3. Unknown names, including null,
   * end in IllegalArgumentException.
   */
  public int getStateId(String name) {
    for (short i = 0; i < stateNames.length; i++)
      if (stateNames[i].equals(name)) return i + 1;

				throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
			}
  /**
   * Only ids 1 to 6 are in range; 0 or anything above 6 throws ArrayIndexOutOfBoundsException.
   */
  public String getStateName(short id) {
    return stateNames[id - 1];
			}

  private final BroadcastChannel sensor_door_open;
  private final BroadcastChannel sensor_door_locked_closed;

  private final BroadcastChannel door_position;

  /**
   * Boolean held in another behavior's configuration; transition5 writes it, and ownerId
   * identifies that behavior.
   */
  private final ReferencedArgumentBoolean red_lightRef;

  // Transitions
  private final Transition transition0 = new Transition(id) {
    // Transition fields are built by initializers that run after the super call but before the
    // constructor body assigns the channel fields; the anonymous methods read those fields only
    // when called. Transitions that read an input channel return 1 here, and transition4, which
    // outputs, returns 2.
    public short getSynchronisationType() { return 1; }
    public short getSynchronisationChannelId() { return sensor_door_open.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        // Guards cast this behavior's slot, index id, and enable the transition in one source
        // state only; no guard looks at channel values.
        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != INIT_door1)
          return false;
    
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
          // Takes the input, stores its first argument as the open flag, and resets the channel's
          // clock to 0 in the configuration's DBM unless clockId is -1.
          sensor_door_open.input(id, actions);
  thisConfiguration.param_door_open = sensor_door_open.value(boolean.class, 0);
  if (sensor_door_open.clockId != -1) DBM.set(configuration.dbm, sensor_door_open.clockId, 0);
    // From INIT_door1 only this transition is enabled, and from INIT_door2 only transition1, so
    // the first readings arrive open first, then locked-closed.
    thisConfiguration.state = INIT_door2;
    

					    return true;
  }
};
private final Transition transition1 = new Transition(id) {
    public short getSynchronisationType() { return 1; }
    public short getSynchronisationChannelId() { return sensor_door_locked_closed.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != INIT_door2)
          return false;
    
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
          sensor_door_locked_closed.input(id, actions);
  thisConfiguration.param_door_locked_closed = sensor_door_locked_closed.value(boolean.class, 0);
  if (sensor_door_locked_closed.clockId != -1) DBM.set(configuration.dbm, sensor_door_locked_closed.clockId, 0);
    // Both flags true is contradictory: the process goes to ANOMALY without setting doorPosition
    // or passing through EMIT.
    if (thisConfiguration.param_door_open && thisConfiguration.param_door_locked_closed){
    thisConfiguration.state = ANOMALY;    
return true;
}
else{
          // With the both-true case excluded, exactly one of these three ifs fires: open only
          // gives 3, neither gives 1, locked-closed only gives 4. For example, open=false and
          // locked=true gives 4.
          if (thisConfiguration.param_door_open){thisConfiguration.doorPosition = 3;
}// 3 = OPEN_POSITION
        if (!thisConfiguration.param_door_open && !thisConfiguration.param_door_locked_closed){thisConfiguration.doorPosition = 1;
}// 1 = CLOSED_POSITION
        if (thisConfiguration.param_door_locked_closed){thisConfiguration.doorPosition = 4;
}// 4 = LOCKED_POSITION
        // In EMIT only transition4 is enabled, so the position is output before any further
        // reading.
        thisConfiguration.state = EMIT;
    
        
		    return true;
  }
  }
};
private final Transition transition2 = new Transition(id) {
    public short getSynchronisationType() { return 1; }
    public short getSynchronisationChannelId() { return sensor_door_open.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != S)
          return false;
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
          
  sensor_door_open.input(id, actions);
  // The reading goes into a local, not param_door_open, so the stored params are not updated on
  // this path.
  boolean temp_door_open = sensor_door_open.value(boolean.class, 0);
    if (sensor_door_open.clockId != -1) DBM.set(configuration.dbm, sensor_door_open.clockId, 0);
    // An open reading while the stored position is 4 (locked) is an anomaly; otherwise the
    // position becomes 3 if the reading is true, else 1. Stored 3 with reading false gives 1.
    if (thisConfiguration.doorPosition == 4){thisConfiguration.state = ANOMALY;
}// 4 = LOCKED_POSITION
else{
        if (temp_door_open){thisConfiguration.doorPosition = 3;
}// 3 = OPEN_POSITION
        if (!temp_door_open){thisConfiguration.doorPosition = 1;
}// 1 = CLOSED_POSITION
        thisConfiguration.state = EMIT;
		    }

    
					    return true;
  }
};
private final Transition transition3 = new Transition(id) {
    public short getSynchronisationType() { return 1; }
    public short getSynchronisationChannelId() { return sensor_door_locked_closed.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != S)
          return false;
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
          
  sensor_door_locked_closed.input(id, actions);
  boolean temp_door_locked_closed = sensor_door_locked_closed.value(boolean.class, 0);
    if (sensor_door_locked_closed.clockId != -1) DBM.set(configuration.dbm, sensor_door_locked_closed.clockId, 0);
    // A locked-closed reading while the stored position is 3 (open) is an anomaly; otherwise the
    // position is 4 if the reading is true, else 1. From 1, a true reading gives 4.
    if (thisConfiguration.doorPosition == 3){thisConfiguration.state = ANOMALY;
}// 3 = OPEN_POSITION
else{
        if (temp_door_locked_closed){thisConfiguration.doorPosition = 4;
}// 4 = LOCKED_POSITION
        if (!temp_door_locked_closed){thisConfiguration.doorPosition = 1;
}// 1 = CLOSED_POSITION
        thisConfiguration.state = EMIT;
		    }

    
					    return true;
  }
};
private final Transition transition4 = new Transition(id) {
    public short getSynchronisationType() { return 2; }
    public short getSynchronisationChannelId() { return door_position.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != EMIT)
          return false;
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
      
          // Sends the current position code as the single argument on door_position, then returns
          // to S to wait for the next reading.
          door_position.output(id, actions, new Object[] { thisConfiguration.doorPosition });
      
        thisConfiguration.state = S;
    

					return true;
  }
};
/**
 * Declares no synchronisation channel, unlike the other transitions; its guard needs only the
 * ANOMALY state.
 */
private final Transition transition5 = new Transition(id) {
    @Override
    public void updateModifiedBehaviors(Configuration next, ExplorationContext context, boolean[] modifiedBehaviorConfigurations) {
      Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) next.behaviorConfigurations[id];

      red_lightRef.get(next);
      modifiedBehaviorConfigurations[red_lightRef.ownerId] = true;
    }


    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != ANOMALY)
          return false;
    
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
            boolean method_params_0_0 = red_lightRef.get(configuration);
          // The value just read is overwritten: the light ends up true whatever it held before.
          method_params_0_0 = true;
  
      // DEAD is never left: its only transitions, 6 and 7, leave the state unchanged.
      thisConfiguration.state = DEAD;
      
      
        // The write goes through the reference into the owner's configuration, after this process
        // has moved to DEAD.
        red_lightRef.set(configuration, method_params_0_0);
    

					return true;
  }
};
private final Transition transition6 = new Transition(id) {
    public short getSynchronisationType() { return 1; }
    public short getSynchronisationChannelId() { return sensor_door_open.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != DEAD)
          return false;
    
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
          // In DEAD, sensor readings are still taken and stored in the params, but the state,
          // doorPosition and the output channel stay as they are.
          sensor_door_open.input(id, actions);
  thisConfiguration.param_door_open = sensor_door_open.value(boolean.class, 0);
  if (sensor_door_open.clockId != -1) DBM.set(configuration.dbm, sensor_door_open.clockId, 0);
    
    
					    return true;
  }
};
private final Transition transition7 = new Transition(id) {
    public short getSynchronisationType() { return 1; }
    public short getSynchronisationChannelId() { return sensor_door_locked_closed.id; }

    public boolean guard(Configuration configuration, ExplorationContext context) {

        Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
        if (thisConfiguration.state != DEAD)
          return false;
    
    
    return true;
  }

  public boolean action(ExplorationContext context, List<AtomicAction> actions, Configuration configuration) {
    Door_sensor_synthesisConfiguration thisConfiguration = (Door_sensor_synthesisConfiguration) configuration.behaviorConfigurations[id];
  
          sensor_door_locked_closed.input(id, actions);
  thisConfiguration.param_door_locked_closed = sensor_door_locked_closed.value(boolean.class, 0);
  if (sensor_door_locked_closed.clockId != -1) DBM.set(configuration.dbm, sensor_door_locked_closed.clockId, 0);
    
    
					    return true;
  }
};

  /**
   * The order is fixed; getTransitions returns this same array for every configuration, and the
   * guards decide which transitions are enabled.
   */
  private final Transition transitions[] = new Transition[] {
    transition0,
  transition1,
  transition2,
  transition3,
  transition4,
  transition5,
  transition6,
  transition7
  };

  public Transition[] getTransitions(Configuration configuration) {
    return transitions;
  }
  public BehaviorConfiguration createInitialConfiguration(Configuration initialConfiguration) {
    // Only state is set; the params start false and doorPosition starts at 0, which matches none
    // of the codes 1, 3 and 4 until transition1 runs.
    Door_sensor_synthesisConfiguration configuration = new Door_sensor_synthesisConfiguration();
      configuration.state = INIT_door1 ;
      
      return configuration;
    }
  
  public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
    Door_sensor_synthesisConfiguration configuration = (Door_sensor_synthesisConfiguration) behaviorConfiguration;
    StringBuilder sb = new StringBuilder();
    sb.append("proc: ");
    sb.append("'");
    sb.append(name);
    sb.append("' [");
    
    // A state outside 1 to 6 falls to the default and prints no state label.
    switch (configuration.state) {
  
  case INIT_door1:
  sb.append("@INIT_door1,");
  break;
  case INIT_door2:
  sb.append("@INIT_door2,");
  break;
  case S:
  sb.append("@S,");
  break;
  case EMIT:
  sb.append("@EMIT,");
  break;
  case ANOMALY:
  sb.append("@ANOMALY,");
  break;
  case DEAD:
  sb.append("@DEAD,");
  break;
  default:
  break;
}
      sb.append("\n\t- param_door_open=");      sb.append(Boolean.toString(configuration.param_door_open));
      sb.append("\n\t- param_door_locked_closed=");      sb.append(Boolean.toString(configuration.param_door_locked_closed));
      sb.append("\n\t- DoorPosition=");      sb.append(Integer.toString(configuration.doorPosition));
            
    sb.append("\n]");
    
    return sb.toString();
  }
  
  /**
   * Same content as toStringConfiguration, but on a single line without the "proc: " prefix or
   * newlines.
   */
  public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
    Door_sensor_synthesisConfiguration configuration = (Door_sensor_synthesisConfiguration) behaviorConfiguration;
    StringBuilder sb = new StringBuilder();

    sb.append("'");
    sb.append(name);
    sb.append("' [");

    switch (configuration.state) {
  
  case INIT_door1:
  sb.append("@INIT_door1,");
  break;
  case INIT_door2:
  sb.append("@INIT_door2,");
  break;
  case S:
  sb.append("@S,");
  break;
  case EMIT:
  sb.append("@EMIT,");
  break;
  case ANOMALY:
  sb.append("@ANOMALY,");
  break;
  case DEAD:
  sb.append("@DEAD,");
  break;
  default:
  break;
}
sb.append(" param_door_open=");
      sb.append(Boolean.toString(configuration.param_door_open));
    sb.append(" param_door_locked_closed=");
      sb.append(Boolean.toString(configuration.param_door_locked_closed));
    sb.append(" DoorPosition=");
      sb.append(Integer.toString(configuration.doorPosition));
    
    sb.append("]");
    
    return sb.toString();
  }
  
  /**
   * Reads fields in the order writeConfiguration writes them: short state, two booleans, then the
   * int position. Changing one method without the other breaks round-tripping.
   */
  public BehaviorConfiguration readConfiguration(Boost boost) {
    Door_sensor_synthesisConfiguration configuration = new Door_sensor_synthesisConfiguration();
            configuration.state = boost.readShort();
    
    configuration.param_door_open = boost.readBoolean();
    configuration.param_door_locked_closed = boost.readBoolean();
    configuration.doorPosition = boost.readInt();
    return configuration;
  }
  
  public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
    Door_sensor_synthesisConfiguration configuration = (Door_sensor_synthesisConfiguration) behaviorConfiguration;
            boost.writeShort(configuration.state);
    
    boost.writeBoolean(configuration.param_door_open);
    boost.writeBoolean(configuration.param_door_locked_closed);
    boost.writeInt(configuration.doorPosition);
    
  }
}
