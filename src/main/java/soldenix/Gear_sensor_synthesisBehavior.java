/*
 * Turns two broadcast sensor signals, one for the gear locked extended and one for locked
 * retracted, into one gear position code that it broadcasts on an output channel. It reads the
 * extended signal in INIT_gear1 and the retracted one in INIT_gear2, derives position 0, 1 or 2,
 * then moves to EMIT. EMIT sends the position and returns to S, where each new sensor event
 * updates the position and goes back to EMIT. Contradictory input leads to ANOMALY, which sets a
 * shared red light flag and parks the process in DEAD; there sensor events are still received and
 * recorded, but the state never changes again. Every transition reads and writes this process's
 * Gear_sensor_synthesisConfiguration at config.behaviorConfigurations[id], and readConfiguration
 * and writeConfiguration serialize that object.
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

public class Gear_sensor_synthesisBehavior extends ProcessBehavior {

  /**
   * Counter shared by all instances. Each construction passes the current value, starting at 1, to
   * the superclass as this process's id and then increments it. The transitions use that id to
   * find this process's slot in config.behaviorConfigurations.
   */
  private static short idSeed = 1;

  /* States */
  public static final short INIT_gear1 = 1;
  public static final short INIT_gear2 = 2;
  public static final short S = 3;
  public static final short EMIT = 4;
  public static final short ANOMALY = 5;
  public static final short DEAD = 6;

  /**
   * Both sensor channels are received and never sent on; gear_position is the only channel this
   * process sends on.
   */
  private final BroadcastChannel sensor_gear_locked_extended;
  private final BroadcastChannel sensor_gear_locked_retracted;
  private final BroadcastChannel gear_position;
  /**
   * Refers to a boolean held in the configuration of the behavior named by its ownerId; it is read
   * and written through whichever Configuration is passed in.
   */
  private final ReferencedArgumentBoolean red_lightRef;

  public Gear_sensor_synthesisBehavior(
      SymbolsTable symbolsTable,
      BroadcastChannel sensor_gear_locked_extended, BroadcastChannel sensor_gear_locked_retracted, BroadcastChannel gear_position, ReferencedArgumentBoolean red_lightRef) {
    super("gear_sensor_synthesis", idSeed++, symbolsTable);


    this.sensor_gear_locked_extended = sensor_gear_locked_extended;
    this.sensor_gear_locked_retracted = sensor_gear_locked_retracted;
    this.gear_position = gear_position;
    // These lists name the same channels the transitions return from getSynchronisationChannelId:
    // both sensors as inputs and gear_position as the single output.
    this.inputChannels = new Channel[] {this.sensor_gear_locked_extended, this.sensor_gear_locked_retracted};
    this.outputChannels = new Channel[] {this.gear_position};

    this.red_lightRef = red_lightRef;
  }

  /**
   * Kept in the same order as the state constants, so constant k sits at index k - 1; reordering
   * either list breaks getStateId and getStateName.
   */
  private final String[] stateNames = {
    "INIT_gear1","INIT_gear2","S","EMIT","ANOMALY","DEAD"
  };

  /**
   * Searches stateNames in order and returns index + 1, so "EMIT" at index 3 gives 4; an unknown
   * or null name ends in IllegalArgumentException.
   */
  public int getStateId(final String stateName) {
    for (short i = 0; i < stateNames.length; i++) {
      if (stateNames[i].equals(stateName)) {
        return i + 1;
      }
    }
    throw new IllegalArgumentException(
        "State '" + stateName + "' doesn't exist in process '" + this.name + "'.");
  }

  /**
   * Inverse of getStateId, subtracting 1; an id outside 1..6, such as 0, throws
   * ArrayIndexOutOfBoundsException.
   */
  public String getStateName(final short stateId) {
    return stateNames[stateId - 1];
  }


  /**
   * First step after start: in INIT_gear1 it receives the extended reading, stores it and moves to
   * INIT_gear2. Synchronisation type 1 marks the transitions here that call input on their
   * channel, and type 2 marks the one that calls output.
   */
  private final Transition transition0 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 1;
        }

        public short getSynchronisationChannelId() {
          return sensor_gear_locked_extended.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != INIT_gear1) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.input(Gear_sensor_synthesisBehavior.this.id, actions);
          // Argument 0 of the received message is read as a boolean and kept in the configuration,
          // because transition1 combines it with the retracted reading.
          behaviorConfig.param_gear_locked_extended = Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.value(boolean.class, 0);

          // Update dbm if clock is used
          if (Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.clockId != -1) {
            DBM.set(config.dbm, Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.clockId, 0);
          }
          behaviorConfig.state = INIT_gear2;

          return true;
        }
      };

  /**
   * In INIT_gear2 it receives the retracted reading and combines it with the stored extended one
   * to get the first position.
   */
  private final Transition transition1 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 1;
        }

        public short getSynchronisationChannelId() {
          return sensor_gear_locked_retracted.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != INIT_gear2) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.input(Gear_sensor_synthesisBehavior.this.id, actions);
          behaviorConfig.param_gear_locked_retracted = Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.value(boolean.class, 0);

          // Update dbm if clock is used
          if (Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.clockId != -1) {
            DBM.set(config.dbm, Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.clockId, 0);
          }
          // Both readings true counts as contradictory: the process goes straight to ANOMALY and
          // leaves gearPosition unchanged.
          if (behaviorConfig.param_gear_locked_extended && behaviorConfig.param_gear_locked_retracted) {
            behaviorConfig.state = ANOMALY;
            return true;
          }
          // The both-true case has already returned, so exactly one of the three checks below
          // applies. Extended only gives 0, neither gives 1, and retracted only gives 2; for
          // example, extended false and retracted true skips the first two checks and sets 2.
          if (behaviorConfig.param_gear_locked_extended) {
            behaviorConfig.gearPosition = 0;
          }
          if (!behaviorConfig.param_gear_locked_extended && !behaviorConfig.param_gear_locked_retracted) {
            behaviorConfig.gearPosition = 1;
          }
          if (behaviorConfig.param_gear_locked_retracted) {
            behaviorConfig.gearPosition = 2;
          }
          behaviorConfig.state = EMIT;

          return true;
        }
      };

  /**
   * In S it handles an extended sensor event. The reading goes only into a local, so
   * param_gear_locked_extended keeps the value stored during start-up.
   */
  private final Transition transition2 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 1;
        }

        public short getSynchronisationChannelId() {
          return sensor_gear_locked_extended.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != S) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          boolean tmp_gear_locked_extended;
          int tmp_GearPosition;

          Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.input(Gear_sensor_synthesisBehavior.this.id, actions);
          tmp_gear_locked_extended = Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.value(boolean.class, 0);

          // Update dbm if clock is used
          if (Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.clockId != -1) {
            DBM.set(config.dbm, Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.clockId, 0);
          }
          // A new extended event while the stored position is 2 counts as contradictory; it leads
          // to ANOMALY and leaves gearPosition at 2.
          if (behaviorConfig.gearPosition == 2) {
            behaviorConfig.state = ANOMALY;
            return true;
          }
          // Otherwise, true gives 0 and false gives 1; for example, from position 1 an event
          // carrying true sets 0 and moves to EMIT.
          if (tmp_gear_locked_extended) {
            behaviorConfig.gearPosition = 0;
          }
          if (!tmp_gear_locked_extended) {
            behaviorConfig.gearPosition = 1;
          }
          behaviorConfig.state = EMIT;

          return true;
        }
      };

  /**
   * Mirror of transition2 for the retracted sensor in S; this reading is also kept only in a
   * local.
   */
  private final Transition transition3 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 1;
        }

        public short getSynchronisationChannelId() {
          return sensor_gear_locked_retracted.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != S) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          boolean tmp_gear_locked_retracted;
          int tmp_GearPosition;

          Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.input(Gear_sensor_synthesisBehavior.this.id, actions);
          tmp_gear_locked_retracted = Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.value(boolean.class, 0);

          // Update dbm if clock is used
          if (Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.clockId != -1) {
            DBM.set(config.dbm, Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.clockId, 0);
          }
          // A retracted event while the stored position is 0 leads to ANOMALY. Otherwise true
          // gives 2 and false gives 1, so from position 1 a true reading sets 2.
          if (behaviorConfig.gearPosition == 0) {
            behaviorConfig.state = ANOMALY;
            return true;
          }
          if (tmp_gear_locked_retracted) {
            behaviorConfig.gearPosition = 2;
          }
          if (!tmp_gear_locked_retracted) {
            behaviorConfig.gearPosition = 1;
          }
          behaviorConfig.state = EMIT;

          return true;
        }
      };

  /**
   * The only sending step: in EMIT it broadcasts gearPosition as the single message argument and
   * returns to S. Since the S transitions are disabled in EMIT, each computed position is sent
   * before the next sensor event can be taken.
   */
  private final Transition transition4 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 2;
        }

        public short getSynchronisationChannelId() {
          return gear_position.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != EMIT) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final  Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          Gear_sensor_synthesisBehavior.this.gear_position.output(Gear_sensor_synthesisBehavior.this.id, actions, new Object[] {behaviorConfig.gearPosition});
          behaviorConfig.state = S;

          return true;
        }
      };

  /**
   * Step with no channel: in ANOMALY it sets the shared red light to true and moves to DEAD.
   */
  private final Transition transition5 =
      new Transition(this.id) {

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != ANOMALY) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          boolean redLight = Gear_sensor_synthesisBehavior.this.red_lightRef.get(config);
          // The finally block writes redLight back through red_lightRef after the state has
          // changed, even though the try block returns first; the value written is always true.
          try {
            redLight = true;
            behaviorConfig.state = DEAD;
            return true;
          } finally {
            Gear_sensor_synthesisBehavior.this.red_lightRef.set(config, redLight);
          }

        }

        // Marks the behavior that owns the red light as modified, because the action writes into
        // that behavior's configuration.
        public void updateModifiedBehaviors(Configuration config, ExplorationContext ctx, boolean[] modified) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          Gear_sensor_synthesisBehavior.this.red_lightRef.get(config);
          modified[Gear_sensor_synthesisBehavior.this.red_lightRef.ownerId] = true;
        }
      };

  /**
   * In DEAD the extended sensor is still received and its reading recorded. No transition leaves
   * DEAD, so the state stays there.
   */
  private final Transition transition6 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 1;
        }

        public short getSynchronisationChannelId() {
          return sensor_gear_locked_extended.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != DEAD) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.input(Gear_sensor_synthesisBehavior.this.id, actions);
          behaviorConfig.param_gear_locked_extended = Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.value(boolean.class, 0);

          // Update dbm if clock is used
          if (Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.clockId != -1) {
            DBM.set(config.dbm, Gear_sensor_synthesisBehavior.this.sensor_gear_locked_extended.clockId, 0);
          }

          return true;
        }
      };

  /**
   * Same as transition6, for the retracted sensor.
   */
  private final Transition transition7 =
      new Transition(this.id) {

        public short getSynchronisationType() {
          return 1;
        }

        public short getSynchronisationChannelId() {
          return sensor_gear_locked_retracted.id;
        }

        public boolean guard(Configuration config, ExplorationContext ctx) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          if (behaviorConfig.state != DEAD) {
            return false;
          }

          return true;
        }

        public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration config) {
          final Gear_sensor_synthesisConfiguration behaviorConfig = (Gear_sensor_synthesisConfiguration) config.behaviorConfigurations[Gear_sensor_synthesisBehavior.this.id];

          Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.input(Gear_sensor_synthesisBehavior.this.id, actions);
          behaviorConfig.param_gear_locked_retracted = Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.value(boolean.class, 0);

          // Update dbm if clock is used
          if (Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.clockId != -1) {
            DBM.set(config.dbm, Gear_sensor_synthesisBehavior.this.sensor_gear_locked_retracted.clockId, 0);
          }

          return true;
        }
      };

  /**
   * The same fixed array is returned for every configuration; each guard tests only the control
   * state.
   */
  private final Transition[] transitions =
      new Transition[] {
        transition0, transition1, transition2, transition3, transition4, transition5, transition6, transition7
      };

  public Transition[] getTransitions(Configuration config) {
    return transitions;
  }

  /**
   * A new process starts in INIT_gear1, with both readings false and gearPosition 0 set by the
   * configuration constructor.
   */
  public BehaviorConfiguration createInitialConfiguration(Configuration config) {
    final Gear_sensor_synthesisConfiguration behaviorConfig = new Gear_sensor_synthesisConfiguration();
    behaviorConfig.state = INIT_gear1;
    return behaviorConfig;
  }

  /**
   * Builds a multi-line dump with one tab-indented line per variable; a state outside the six
   * constants adds no state label.
   */
  public String toStringConfiguration(BehaviorConfiguration behaviorConfig) {
    final Gear_sensor_synthesisConfiguration config = (Gear_sensor_synthesisConfiguration) behaviorConfig;
    final StringBuilder sb = new StringBuilder();

    sb.append("proc: ");
    sb.append("'").append(name).append("' ");
    sb.append("[");

    switch (config.state) {
    case INIT_gear1:
      sb.append("@INIT_gear1,");
      break;
    case INIT_gear2:
      sb.append("@INIT_gear2,");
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
    }
    sb.append("\n");
    sb.append("\t").append("- param_gear_locked_extended=").append(Boolean.toString(config.param_gear_locked_extended));
    sb.append("\n");
    sb.append("\t").append("- param_gear_locked_retracted=").append(Boolean.toString(config.param_gear_locked_retracted));
    sb.append("\n");
    sb.append("\t").append("- GearPosition=").append(Integer.toString(config.gearPosition));
    sb.append("\n");
    sb.append("]");

    return sb.toString();
  }

  public String toDotStringConfiguration(BehaviorConfiguration behaviorConfig) {
    final Gear_sensor_synthesisConfiguration config = (Gear_sensor_synthesisConfiguration) behaviorConfig;
    final StringBuilder sb = new StringBuilder();

    sb.append("'").append(name).append("' ");
    sb.append("[");

    switch (config.state) {
      case INIT_gear1:
        sb.append("@INIT_gear1,");
        break;
      case INIT_gear2:
        sb.append("@INIT_gear2,");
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
    }
	
	sb.append(" ").append("param_gear_locked_extended=").append(Boolean.toString(config.param_gear_locked_extended));
	sb.append(" ").append("param_gear_locked_retracted=").append(Boolean.toString(config.param_gear_locked_retracted));
	sb.append(" ").append("GearPosition=").append(Integer.toString(config.gearPosition));
    sb.append("]");

    return sb.toString();
  }

  /**
   * Reads fields in exactly the order writeConfiguration writes them: a short state, two booleans,
   * then an int position. If one order changes without the other, every later field is misread.
   */
  public BehaviorConfiguration readConfiguration(final Boost boost) {
    final Gear_sensor_synthesisConfiguration behaviorConfig = new Gear_sensor_synthesisConfiguration();
    behaviorConfig.state = boost.readShort();
    behaviorConfig.param_gear_locked_extended = boost.readBoolean();
    behaviorConfig.param_gear_locked_retracted = boost.readBoolean();
    behaviorConfig.gearPosition = boost.readInt();

    return behaviorConfig;
  }

  /**
   * Counterpart of readConfiguration; the two field sequences must stay identical.
   */
  public void writeConfiguration(final Boost boost, final BehaviorConfiguration behaviorConfig) {
    final Gear_sensor_synthesisConfiguration config = (Gear_sensor_synthesisConfiguration) behaviorConfig;
    boost.writeShort(config.state);
    boost.writeBoolean(config.param_gear_locked_extended);
    boost.writeBoolean(config.param_gear_locked_retracted);
    boost.writeInt(config.gearPosition);
  }
}
