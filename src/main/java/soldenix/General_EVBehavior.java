/*
 * Models a process as a state machine for an explorer runtime, with fourteen numbered states, two
 * remembered booleans and twenty-seven guarded transitions. Each transition's guard checks only
 * the current state stored in this process's own General_EVConfiguration slot of the global
 * configuration. Its action does one of three things: consumes a value from an input broadcast
 * channel, emits on the single output channel, or fires one of two local wait channels, and then
 * writes the next state. Channel values received as booleans are kept in the configuration and
 * steer later branching, and the last two methods serialize that configuration. Startup must pass
 * through INITfromSwitch, INIT2soft and INITfromSoft, in that order, before reaching Open.
 */
package soldenix;

import java.util.Arrays;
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
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

@SuppressWarnings("unused")
public class General_EVBehavior extends ProcessBehavior {
  /**
   * Shared by every instance of this class; each constructor call takes the current value and
   * post-increments it, so instances get ids 1, 2, 3 and so on within one class loader, until the
   * short wraps past 32767.
   */
  private static short idSeed = 1;

  /**
   * State ids run from 1 to 14 with no gaps. They must stay aligned with stateNames, because
   * getStateName reads stateNames[id - 1] and getStateId returns index + 1.
   */
  public static final short INIT2soft = 1;

  public static final short INIT2EV = 2;

  public static final short INITfromSwitch = 3;

  public static final short INITfromSoft = 4;

  public static final short Open = 5;

  public static final short EmitOpen = 6;

  public static final short Closed = 7;

  public static final short EmitClosed = 8;

  public static final short FromOpenToClosed = 9;

  public static final short FromClosedToOpen = 10;

  public static final short BlockedOpen = 11;

  public static final short EmitBlockedOpen = 12;

  public static final short BlockedClosed = 13;

  public static final short EmitBlockedClosed = 14;

  /**
   * The eleven fields below hold informal-action ids that the symbols table returns for fixed
   * labels. Transitions record these ids in the action list when they take the labelled path.
   */
  private final short openToBlockedOpen;

  private final short openToBlockedClosed;

  private final short openToIntermOpen;

  private final short intermOpenToBlockedOpen;

  private final short intermOpenToBlockedClosed;

  private final short closedToBlockedOpen;

  private final short closedToBlockedClosed;

  private final short closedToIntermClosed;

  private final short fromClosedToOpenToBlockedOpen;

  private final short fromClosedToOpenToBlockedClosed;

  private final short fromClosedToOpenToClosed;

  /**
   * Three of these broadcast channels are inputs the process reads, and fromGeneralEV is the one
   * it writes. All four are passed in, so other behaviors can share the same channel objects.
   */
  private final BroadcastChannel from_cmdEV;

  private final BroadcastChannel from_analog_switch;

  private final BroadcastChannel from_dispatch;

  private final BroadcastChannel fromGeneralEV;

  /**
   * A boolean held outside this process's own configuration. The two transitions that emit a
   * pushed value read it from the current Configuration and write the same value back.
   */
  private final ReferencedArgumentBoolean hydraulicPressionInRef;

  /**
   * The local wait channels wait0 and wait1 differ only in their numeric arguments, 10 for wait0
   * and 36 for wait1. Each one drives the single wait transition out of one of the two
   * intermediate states.
   */
  private final WaitChannel wait0;

  private final WaitChannel wait1;

  /**
   * Holds only the two wait channels, not the broadcast channels. The broadcast channels go out
   * through inputChannels and outputChannels instead.
   */
  private final Channel[] channels;

  @Override
  public void collectChannels(List<Channel> channelList) {
    channelList.addAll(Arrays.asList(channels));
  }

  /**
   * Constructor: stores the channels and the shared boolean reference, resolves the informal ids,
   * and builds the wait channels. By the time this body runs after super(), the transition fields
   * below have already been created by their initializers. That works only because every
   * transition reads the channel fields inside its methods rather than when it is constructed.
   */
  public General_EVBehavior(SymbolsTable symbolsTable,
                            BroadcastChannel from_cmdEV,
                            BroadcastChannel from_analog_switch,
                            BroadcastChannel from_dispatch,
                            BroadcastChannel fromGeneralEV,
                            ReferencedArgumentBoolean hydraulicPressionInRef) {
    // The id comes from the static counter, so two behaviors of this class built in one run never
    // get the same id.
    super("General_EV", idSeed++, symbolsTable);

    this.from_cmdEV = from_cmdEV;
    this.from_analog_switch = from_analog_switch;
    this.from_dispatch = from_dispatch;
    this.fromGeneralEV = fromGeneralEV;

    // Declares the input and output channels
    inputChannels = new Channel[] {this.from_cmdEV, this.from_analog_switch, this.from_dispatch};
    // The output list holds only fromGeneralEV, matching the transitions that call output() and
    // report synchronisation type 2 on it.
    outputChannels = new Channel[] {this.fromGeneralEV};

    this.hydraulicPressionInRef = hydraulicPressionInRef;

    // Each label is looked up once here so that transitions can add InformalAction objects by
    // short id, with no string lookup while exploring. The labels must match the strings used
    // elsewhere for the same informal ids.
    this.openToBlockedOpen = symbolsTable.getInformalId("General_EV_open->bl-open");

    this.openToBlockedClosed = symbolsTable.getInformalId("General_EV_open->bl-closed");

    this.openToIntermOpen = symbolsTable.getInformalId("General_EV_open->interm-open");

    this.intermOpenToBlockedOpen = symbolsTable.getInformalId("General_EV_interm-open->bl-open");

    this.intermOpenToBlockedClosed = symbolsTable.getInformalId("General_EV_interm-open->bl-closed");

    this.closedToBlockedOpen = symbolsTable.getInformalId("General_EV Closed->bl-open");

    this.closedToBlockedClosed = symbolsTable.getInformalId("General_EV Closed->bl-closed");

    this.closedToIntermClosed = symbolsTable.getInformalId("General_EV Closed->interm-closed");

    this.fromClosedToOpenToBlockedOpen =
        symbolsTable.getInformalId("General_EV FromClosedToOpen->bl-open");

    this.fromClosedToOpenToBlockedClosed =
        symbolsTable.getInformalId("General_EV FromClosedToOpen->bl-closed");

    this.fromClosedToOpenToClosed =
        symbolsTable.getInformalId("General_EV FromClosedToOpen->Closed");

    // Register Local Clocks (if any) in the SymbolsTable
    symbolsTable.registerClockIndexes(getId(), (short) 1);
    // The clock index 0 passed here is the single local clock registered on the line above. wait0
    // and wait1 therefore share that one clock slot, and each transition that fires a wait resets
    // it through the channel's clockId.
    wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 10, false, 10, false);

    // Built like wait0 except for the value 36, which appears in the same two argument positions
    // where wait0 has 10.
    wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 36, false, 36, false);


    // Wait channels handed out through collectChannels()
    channels = new Channel[] {wait0, wait1};
  }

  /**
   * Display names indexed by state id minus one. The Emit states are spelled with a lowercase
   * "emit" here and in the two toString methods, so lookups by name must use that spelling.
   */
  final private String[] stateNames = new String[] {
      "INIT2soft", "INIT2EV", "INITfromSwitch", "INITfromSoft", "Open", "emitOpen", "Closed",
      "emitClosed", "FromOpenToClosed", "FromClosedToOpen", "BlockedOpen", "emitBlockedOpen",
      "BlockedClosed", "emitBlockedClosed"};

  /**
   * Scans the names in order and returns the 1-based position of the first exact, case-sensitive
   * match. For example, "Open" sits at index 4 and yields 5, which equals the Open constant.
   */
  public int getStateId(String stateName) {
    for (short i = 0; i < stateNames.length; i++) {
      if (stateNames[i].equals(stateName)) {
        return i + 1;
      }
    }
    // An unknown name, including "EmitOpen" with a capital E, ends here instead of returning a
    // default id.
    throw new IllegalArgumentException(
        String.format("State '%s' doesn't exist in process '%s'.", stateName, name));
  }


  @Override
  public String getStateName(short stateId) {
    // No range check is made: an id of 0, or any value above 14, makes the array access throw
    // ArrayIndexOutOfBoundsException.
    return stateNames[stateId - 1];
  }

  /**
   * The first startup step: in INITfromSwitch, receiving on from_analog_switch stores the received
   * boolean and moves to INIT2soft. It is the only transition enabled in the initial
   * configuration.
   */
  final private Transition transition0 = new Transition(id) {
    // Every transition here that reads from an input channel reports type 1, and every one that
    // outputs on fromGeneralEV or fires a wait channel reports type 2.
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      // Each guard and action finds its own state by indexing the configuration's behavior array
      // with this behavior's id. The slot must hold a General_EVConfiguration, or the cast fails.
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != INITfromSwitch) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      // input() is called before value(), so the value read at index 0 comes after this process's
      // receive has been registered in the actions list.
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      // A clockId of -1 means the channel carries no clock. Otherwise that clock is set to 0 in
      // the configuration's DBM each time a value is received, and every input transition repeats
      // this step.
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      // The switch value stored above is kept and consulted later by the Open, Closed and
      // intermediate-state branches.
      self.state = INIT2soft;
      return true;
    }
  };

  /**
   * The second startup step: from INIT2soft it emits false on fromGeneralEV and moves to
   * INITfromSoft.
   */
  final private Transition transition1 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return fromGeneralEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != INIT2soft) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      // The payload is a one-element array holding a constant false. Only the two transitions that
      // go through EmitClosed and EmitBlockedClosed send the shared pressure value instead.
      fromGeneralEV.output(General_EVBehavior.this.id, actions, new Object[] {false});
      self.state = INITfromSoft;
      return true;
    }
  };

  /**
   * The final startup step: the first value on from_cmdEV is stored, and the process enters Open
   * whatever that value is.
   */
  final private Transition transition2 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != INITfromSoft) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      self.state = Open;
      return true;
    }
  };

  /**
   * EmitOpen is reached only after the wait1 delay in FromClosedToOpen. Emitting false here
   * completes the move back to Open.
   */
  final private Transition transition3 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return fromGeneralEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != EmitOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      fromGeneralEV.output(General_EVBehavior.this.id, actions, new Object[] {false});
      self.state = Open;
      return true;
    }
  };

  /**
   * In Open, reading from_dispatch splits on the integer received. A value of 20 goes straight to
   * BlockedOpen, while 21 goes to EmitBlockedClosed, which must still emit before it settles in
   * BlockedClosed.
   */
  final private Transition transition4 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_dispatch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != Open) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      int cmd = 0;
      from_dispatch.input(General_EVBehavior.this.id, actions);
      cmd = from_dispatch.value(int.class, 0);
      if (from_dispatch.clockId != -1) {
        DBM.set(cfg.dbm, from_dispatch.clockId, 0);
      }
      // The value is compared with plain int equality. Only 20 and 21 are handled, and each
      // records its own informal id before changing state.
      if (cmd == 20) {
        actions.add(new InformalAction(General_EVBehavior.this.id, openToBlockedOpen));
        self.state = BlockedOpen;
        return true;
      } else if (cmd == 21) {
        actions.add(new InformalAction(General_EVBehavior.this.id, openToBlockedClosed));
        self.state = EmitBlockedClosed;
        return true;
      }
      // For any other dispatch value the action returns false and leaves the state as it was. The
      // input() call above has still already added its entry to actions.
      return false;
    }
  };

  /**
   * In Open, a new from_cmdEV value starts the move toward closing only when it is true and the
   * last stored switch value is also true. In every other case the process stays in Open.
   */
  final private Transition transition5 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != Open) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      // Worked case: the stored switch is true and true arrives, giving FromOpenToClosed plus the
      // openToIntermOpen informal action. If true arrives while the stored switch is false, or if
      // false arrives, the state stays Open but the new command value is kept.
      if ((self.param_cmdEV)) {
        if ((self.param_from_analog_switch)) {
          actions.add(new InformalAction(General_EVBehavior.this.id, openToIntermOpen));
          self.state = FromOpenToClosed;
          return true;
        } else {
          self.state = Open;
          return true;
        }
      } else if (((!(self.param_cmdEV)))) {
        self.state = Open;
        return true;
      }
      return false;
    }
  };

  /**
   * Mirrors transition5 with the roles swapped: a fresh switch value is tested first, then the
   * stored command. The move to FromOpenToClosed therefore happens in whichever order the two true
   * values arrive.
   */
  final private Transition transition6 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != Open) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      // Example: the stored cmdEV is true and the switch reports true, giving FromOpenToClosed. If
      // the switch reports false, the process stays in Open and now remembers false.
      if ((self.param_from_analog_switch)) {
        if ((self.param_cmdEV)) {
          actions.add(new InformalAction(General_EVBehavior.this.id, openToIntermOpen));
          self.state = FromOpenToClosed;
          return true;
        } else {
          self.state = Open;
          return true;
        }
      } else if (((!(self.param_from_analog_switch)))) {
        self.state = Open;
        return true;
      }
      return false;
    }
  };

  /**
   * While FromOpenToClosed is pending, a dispatch of 20 or 21 interrupts it, using the same
   * targets as from Open but with its own informal ids. Any other value makes the action return
   * false.
   */
  final private Transition transition7 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_dispatch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromOpenToClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      int cmd = 0;
      from_dispatch.input(General_EVBehavior.this.id, actions);
      cmd = from_dispatch.value(int.class, 0);
      if (from_dispatch.clockId != -1) {
        DBM.set(cfg.dbm, from_dispatch.clockId, 0);
      }
      if (cmd == 20) {
        actions.add(new InformalAction(General_EVBehavior.this.id, intermOpenToBlockedOpen));
        self.state = BlockedOpen;
        return true;
      } else if (cmd == 21) {
        actions.add(new InformalAction(General_EVBehavior.this.id, intermOpenToBlockedClosed));
        self.state = EmitBlockedClosed;
        return true;
      }
      return false;
    }
  };

  /**
   * While FromOpenToClosed is pending, a true command keeps it pending. A false command cancels it
   * and returns to Open without any informal action.
   */
  final private Transition transition8 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromOpenToClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      // Re-entering FromOpenToClosed writes the same state again. Whether that restarts anything
      // depends on the runtime, because this action does not touch the wait0 clock.
      if ((self.param_cmdEV)) {
        self.state = FromOpenToClosed;
        return true;
      } else if (((!(self.param_cmdEV)))) {
        self.state = Open;
        return true;
      }
      return false;
    }
  };

  /**
   * The switch counterpart of transition8: a true switch keeps the pending close, and a false one
   * drops back to Open.
   */
  final private Transition transition9 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromOpenToClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      // This branch reads only the fresh switch value; the stored command is not consulted here.
      if ((self.param_from_analog_switch)) {
        self.state = FromOpenToClosed;
        return true;
      } else if (((!(self.param_from_analog_switch)))) {
        self.state = Open;
        return true;
      }
      return false;
    }
  };

  /**
   * Leaves FromOpenToClosed through wait0, the channel built with 10. This transition competes
   * with transitions 7 to 9, which can interrupt the same state before the wait fires.
   */
  final private Transition transition10 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return wait0.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromOpenToClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      // The local clock is reset when the wait fires, so the next intermediate state measures its
      // delay from this point.
      DBM.set(cfg.dbm, wait0.clockId, 0);

      // A DelayAction is recorded instead of a channel message, so the actions list shows that
      // time passed on this step.
      actions.add(new DelayAction(General_EVBehavior.this.id));
      self.state = EmitClosed;
      return true;
    }
  };

  /**
   * From EmitClosed it emits the current shared pressure value on fromGeneralEV and settles in
   * Closed.
   */
  final private Transition transition11 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return fromGeneralEV.id;
    }

    // Only reads the shared reference and discards the result. No entry of modifiedBehaviors is
    // changed here.
    public void updateModifiedBehaviors(Configuration cfg, ExplorationContext xCtx,
        boolean[] modifiedBehaviors) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];

      hydraulicPressionInRef.get(cfg);
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != EmitClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      // The value is read from the configuration being explored rather than cached in this
      // behavior, so each configuration emits its own value.
      boolean push = hydraulicPressionInRef.get(cfg);
      // If output() throws, the state change to Closed is skipped, but the finally block still
      // runs before the exception propagates.
      try {
        fromGeneralEV.output(General_EVBehavior.this.id, actions, new Object[] {push});
        self.state = Closed;
      } finally {
        // Writes back exactly the value that was read, so a successful output leaves the shared
        // boolean as it found it.
        hydraulicPressionInRef.set(cfg, push);
      }
      return true;
    }
  };

  /**
   * In Closed, dispatch 20 goes to EmitBlockedOpen, which must still emit false, while 21 goes
   * straight to BlockedClosed. This is the reverse of which side needs an emit step when starting
   * from Open.
   */
  final private Transition transition12 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_dispatch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != Closed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      int cmd = 0;
      from_dispatch.input(General_EVBehavior.this.id, actions);
      cmd = from_dispatch.value(int.class, 0);
      if (from_dispatch.clockId != -1) {
        DBM.set(cfg.dbm, from_dispatch.clockId, 0);
      }
      // Any value other than 20 or 21 falls through to return false, with the state still Closed.
      if (cmd == 20) {
        actions.add(new InformalAction(General_EVBehavior.this.id, closedToBlockedOpen));
        self.state = EmitBlockedOpen;
        return true;
      } else if (cmd == 21) {
        actions.add(new InformalAction(General_EVBehavior.this.id, closedToBlockedClosed));
        self.state = BlockedClosed;
        return true;
      }
      return false;
    }
  };

  /**
   * In Closed, a true command changes nothing. A false command alone is enough to start opening,
   * with no check of the switch, unlike the opening path out of Open.
   */
  final private Transition transition13 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != Closed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      // Example: false arrives, so closedToIntermClosed is recorded and the state becomes
      // FromClosedToOpen. If true arrives, the state stays Closed and the stored command stays
      // true.
      if ((self.param_cmdEV)) {
        self.state = Closed;
        return true;
      } else if (((!(self.param_cmdEV)))) {
        actions.add(new InformalAction(General_EVBehavior.this.id, closedToIntermClosed));
        self.state = FromClosedToOpen;
        return true;
      }
      return false;
    }
  };

  /**
   * Switch counterpart of transition13: a false switch value alone starts the move to
   * FromClosedToOpen, using the same informal id as the command path.
   */
  final private Transition transition14 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != Closed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      if ((self.param_from_analog_switch)) {
        self.state = Closed;
        return true;
      } else if (((!(self.param_from_analog_switch)))) {
        actions.add(new InformalAction(General_EVBehavior.this.id, closedToIntermClosed));
        self.state = FromClosedToOpen;
        return true;
      }
      return false;
    }
  };

  /**
   * While FromClosedToOpen is pending, dispatch 20 leads to EmitBlockedOpen and 21 to
   * BlockedClosed, each with its own informal id. Other values return false.
   */
  final private Transition transition15 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_dispatch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromClosedToOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      int cmd = 0;
      from_dispatch.input(General_EVBehavior.this.id, actions);
      cmd = from_dispatch.value(int.class, 0);
      if (from_dispatch.clockId != -1) {
        DBM.set(cfg.dbm, from_dispatch.clockId, 0);
      }
      if (cmd == 20) {
        actions.add(new InformalAction(General_EVBehavior.this.id, fromClosedToOpenToBlockedOpen));
        self.state = EmitBlockedOpen;
        return true;
      } else if (cmd == 21) {
        actions.add(new InformalAction(General_EVBehavior.this.id, fromClosedToOpenToBlockedClosed));
        self.state = BlockedClosed;
        return true;
      }
      return false;
    }
  };

  /**
   * In FromClosedToOpen, the move is undone back to Closed only when a true command arrives and
   * the stored switch is already true. Every other combination stays pending.
   */
  final private Transition transition16 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromClosedToOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      // Example: the stored switch is true and true arrives, giving Closed plus
      // fromClosedToOpenToClosed. A false command, or true with a false switch, leaves the state
      // FromClosedToOpen.
      if ((self.param_cmdEV)) {
        if ((self.param_from_analog_switch)) {
          actions.add(new InformalAction(General_EVBehavior.this.id, fromClosedToOpenToClosed));
          self.state = Closed;
          return true;
        } else {
          self.state = FromClosedToOpen;
          return true;
        }
      } else if (((!(self.param_cmdEV)))) {
        self.state = FromClosedToOpen;
        return true;
      }
      return false;
    }
  };

  /**
   * Switch-side twin of transition16: only a true switch, together with a stored true command,
   * sends the process back to Closed.
   */
  final private Transition transition17 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromClosedToOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      if ((self.param_from_analog_switch)) {
        if ((self.param_cmdEV)) {
          actions.add(new InformalAction(General_EVBehavior.this.id, fromClosedToOpenToClosed));
          self.state = Closed;
          return true;
        } else {
          self.state = FromClosedToOpen;
          return true;
        }
      } else if (((!(self.param_from_analog_switch)))) {
        self.state = FromClosedToOpen;
        return true;
      }
      return false;
    }
  };

  /**
   * Leaves FromClosedToOpen through wait1, the channel built with 36. It goes to EmitOpen, where
   * transition3 then emits false and enters Open.
   */
  final private Transition transition18 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return wait1.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != FromClosedToOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      // Like transition10, this clears the shared local clock before recording the delay.
      DBM.set(cfg.dbm, wait1.clockId, 0);

      actions.add(new DelayAction(General_EVBehavior.this.id));
      self.state = EmitOpen;
      return true;
    }
  };

  /**
   * EmitBlockedOpen is entered from Closed or FromClosedToOpen on dispatch 20. Emitting false here
   * is the only way out, and it leads into BlockedOpen.
   */
  final private Transition transition19 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return fromGeneralEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != EmitBlockedOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      fromGeneralEV.output(General_EVBehavior.this.id, actions, new Object[] {false});
      self.state = BlockedOpen;
      return true;
    }
  };

  /**
   * BlockedOpen has no transition leading out of it. Dispatch values are still received so the
   * channel can synchronise, but the state is always written back unchanged.
   */
  final private Transition transition20 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_dispatch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != BlockedOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      int cmd = 0;
      from_dispatch.input(General_EVBehavior.this.id, actions);
      // The received dispatch value is stored in a local variable and then ignored, so every
      // value, not only 20 or 21, is accepted here.
      cmd = from_dispatch.value(int.class, 0);
      if (from_dispatch.clockId != -1) {
        DBM.set(cfg.dbm, from_dispatch.clockId, 0);
      }
      self.state = BlockedOpen;
      return true;
    }
  };

  /**
   * Still in BlockedOpen, a command is received and remembered, and the state does not change.
   */
  final private Transition transition21 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != BlockedOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      self.state = BlockedOpen;
      return true;
    }
  };

  /**
   * In BlockedOpen the switch value is stored, which updates the configuration, but the state
   * still does not move.
   */
  final private Transition transition22 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != BlockedOpen) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      self.state = BlockedOpen;
      return true;
    }
  };

  /**
   * From EmitBlockedClosed it emits the shared pressure value and enters BlockedClosed, with the
   * same read, emit and write-back pattern as transition11.
   */
  final private Transition transition23 = new Transition(id) {
    public short getSynchronisationType() {
      return 2;
    }

    public short getSynchronisationChannelId() {
      return fromGeneralEV.id;
    }

    public void updateModifiedBehaviors(Configuration cfg, ExplorationContext xCtx,
        boolean[] modifiedBehaviors) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];

      hydraulicPressionInRef.get(cfg);
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != EmitBlockedClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      // Read before the try, so a failure while reading skips both the output and the write-back.
      boolean push = hydraulicPressionInRef.get(cfg);
      try {
        fromGeneralEV.output(General_EVBehavior.this.id, actions, new Object[] {push});
        self.state = BlockedClosed;
      } finally {
        hydraulicPressionInRef.set(cfg, push);
      }
      return true;
    }
  };

  /**
   * BlockedClosed has no transition leading out of it: any dispatch value is consumed and the
   * state is kept.
   */
  final private Transition transition24 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_dispatch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != BlockedClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      int cmd = 0;
      from_dispatch.input(General_EVBehavior.this.id, actions);
      cmd = from_dispatch.value(int.class, 0);
      if (from_dispatch.clockId != -1) {
        DBM.set(cfg.dbm, from_dispatch.clockId, 0);
      }
      self.state = BlockedClosed;
      return true;
    }
  };

  /**
   * Command updates in BlockedClosed are recorded in param_cmdEV and have no other effect.
   */
  final private Transition transition25 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_cmdEV.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != BlockedClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_cmdEV.input(General_EVBehavior.this.id, actions);
      self.param_cmdEV = from_cmdEV.value(boolean.class, 0);
      if (from_cmdEV.clockId != -1) {
        DBM.set(cfg.dbm, from_cmdEV.clockId, 0);
      }
      self.state = BlockedClosed;
      return true;
    }
  };

  /**
   * Switch updates in BlockedClosed are recorded in param_from_analog_switch, and the state stays
   * BlockedClosed.
   */
  final private Transition transition26 = new Transition(id) {
    public short getSynchronisationType() {
      return 1;
    }

    public short getSynchronisationChannelId() {
      return from_analog_switch.id;
    }

    public boolean guard(Configuration cfg, ExplorationContext xCtx) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      if (self.state != BlockedClosed) {
        return false;
      }
      return true;
    }

    public boolean action(ExplorationContext xCtx, List<AtomicAction> actions,
        Configuration cfg) {
      General_EVConfiguration self = (General_EVConfiguration) cfg.behaviorConfigurations[General_EVBehavior.this.id];
      from_analog_switch.input(General_EVBehavior.this.id, actions);
      self.param_from_analog_switch = from_analog_switch.value(boolean.class, 0);
      if (from_analog_switch.clockId != -1) {
        DBM.set(cfg.dbm, from_analog_switch.clockId, 0);
      }
      self.state = BlockedClosed;
      return true;
    }
  };

  /**
   * Must be declared after all twenty-seven transition fields. Java runs field initializers in
   * textual order, so moving this array earlier would fill it with nulls.
   */
  final private Transition[] transitions = new Transition[] {transition0, transition1, transition2,
      transition3, transition4, transition5, transition6, transition7, transition8, transition9,
      transition10, transition11, transition12, transition13, transition14, transition15,
      transition16, transition17, transition18, transition19, transition20, transition21,
      transition22, transition23, transition24, transition25, transition26};


  @Override
  public Transition[] getTransitions(Configuration cfg) {
    return transitions;
  }

  /**
   * Sets only the state, to INITfromSwitch. The two boolean parameters keep whatever defaults
   * General_EVConfiguration gives them.
   */
  public BehaviorConfiguration createInitialConfiguration(Configuration cfg) {
    General_EVConfiguration initialConfig = new General_EVConfiguration();
    initialConfig.state = INITfromSwitch;
    return initialConfig;
  }

  public String toStringConfiguration(BehaviorConfiguration cfg) {
    General_EVConfiguration bcfg = (General_EVConfiguration) cfg;
    StringBuilder sb = new StringBuilder();

    sb.append("proc: ");
    sb.append("'");
    sb.append(name);
    sb.append("' ");

    sb.append("[");
    // Any state value outside 1 to 14 matches no case, so nothing is printed for the state and the
    // output still continues with the parameters.
    switch (bcfg.state) {
      case INIT2soft:
        sb.append("@INIT2soft,");
        break;
      case INIT2EV:
        sb.append("@INIT2EV,");
        break;
      case INITfromSwitch:
        sb.append("@INITfromSwitch,");
        break;
      case INITfromSoft:
        sb.append("@INITfromSoft,");
        break;
      case Open:
        sb.append("@Open,");
        break;
      case EmitOpen:
        sb.append("@emitOpen,");
        break;
      case Closed:
        sb.append("@Closed,");
        break;
      case EmitClosed:
        sb.append("@emitClosed,");
        break;
      case FromOpenToClosed:
        sb.append("@FromOpenToClosed,");
        break;
      case FromClosedToOpen:
        sb.append("@FromClosedToOpen,");
        break;
      case BlockedOpen:
        sb.append("@BlockedOpen,");
        break;
      case EmitBlockedOpen:
        sb.append("@emitBlockedOpen,");
        break;
      case BlockedClosed:
        sb.append("@BlockedClosed,");
        break;
      case EmitBlockedClosed:
        sb.append("@emitBlockedClosed,");
        break;
    }
    // The parameter lines come after the state label, whatever the state, which is why the label
    // ends with a comma.
    sb.append("\n\t- param_from_analog_switch=");
    sb.append(Boolean.toString(bcfg.param_from_analog_switch));
    sb.append("\n\t- param_cmdEV=");
    sb.append(Boolean.toString(bcfg.param_cmdEV));

    sb.append("\n");
    sb.append("]");
    return sb.toString();
  }

  // Similar to toStringConfiguration() but for graphviz labels
  public String toDotStringConfiguration(BehaviorConfiguration cfg) {
    // Same state labels as the text form, but with no "proc:" prefix and no newlines or tabs.
    // Parameters are separated by single spaces so the result fits on one label line.
    General_EVConfiguration bcfg = (General_EVConfiguration) cfg;
    StringBuilder sb = new StringBuilder();

    sb.append("'");
    sb.append(name);
    sb.append("' ");

    sb.append("[");
    switch (bcfg.state) {
      case INIT2soft:
        sb.append("@INIT2soft,");
        break;
      case INIT2EV:
        sb.append("@INIT2EV,");
        break;
      case INITfromSwitch:
        sb.append("@INITfromSwitch,");
        break;
      case INITfromSoft:
        sb.append("@INITfromSoft,");
        break;
      case Open:
        sb.append("@Open,");
        break;
      case EmitOpen:
        sb.append("@emitOpen,");
        break;
      case Closed:
        sb.append("@Closed,");
        break;
      case EmitClosed:
        sb.append("@emitClosed,");
        break;
      case FromOpenToClosed:
        sb.append("@FromOpenToClosed,");
        break;
      case FromClosedToOpen:
        sb.append("@FromClosedToOpen,");
        break;
      case BlockedOpen:
        sb.append("@BlockedOpen,");
        break;
      case EmitBlockedOpen:
        sb.append("@emitBlockedOpen,");
        break;
      case BlockedClosed:
        sb.append("@BlockedClosed,");
        break;
      case EmitBlockedClosed:
        sb.append("@emitBlockedClosed,");
        break;
    }
    // The parameters appear in the same order as in toStringConfiguration and in the serialized
    // form.
    sb.append(" param_from_analog_switch=");
    sb.append(Boolean.toString(bcfg.param_from_analog_switch));
    sb.append(" param_cmdEV=");
    sb.append(Boolean.toString(bcfg.param_cmdEV));

    sb.append("]");
    return sb.toString();
  }

  /**
   * Rebuilds a configuration from a buffer. It must read fields in exactly the order
   * writeConfiguration writes them: one short for the state, then the switch boolean, then the
   * command boolean.
   */
  public BehaviorConfiguration readConfiguration(Boost buf) {
    General_EVConfiguration cfg = new General_EVConfiguration();

    // The state is not range-checked, so a corrupt value is accepted here and only causes trouble
    // later, for example in getStateName.
    cfg.state = buf.readShort();
    cfg.param_from_analog_switch = buf.readBoolean();
    cfg.param_cmdEV = buf.readBoolean();

    return cfg;
  }

  /**
   * Writes the three fields that make up this process's configuration. Adding a field means
   * changing this method and readConfiguration together, keeping the same order.
   */
  public void writeConfiguration(Boost buf, BehaviorConfiguration bcfg) {
    General_EVConfiguration cfg = (General_EVConfiguration) bcfg;

    // The state is written first as a short, matching the readShort that starts readConfiguration.
    buf.writeShort(cfg.state);
    buf.writeBoolean(cfg.param_from_analog_switch);
    buf.writeBoolean(cfg.param_cmdEV);
  }

}
