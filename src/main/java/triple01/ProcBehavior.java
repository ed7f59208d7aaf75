/*
 * Models a single process with two control states whose five transitions all synchronise on wait
 * channels of its own, with no broadcast inputs. Each guard tests only the state kept in the
 * ProcConfiguration at behaviorConfigurations[id]. Each action resets the matching channel's clock
 * in the DBM, queues a DelayAction for this process, and writes the next state into that same
 * configuration. State1 has two self-loops and one move to State2; State2 has one self-loop and
 * one move back. The state is printed and serialised as a single short.
 */
package triple01;

import java.util.Arrays;
import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.DelayAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
  /**
   * Each construction passes the current value to super and then increments it. The transitions
   * index behaviorConfigurations with id, so that value must fit the array.
   */
  private static short idSeed = 1;

  /**
   * 1-based to match getStateId, which returns index + 1, and getStateName, which subtracts 1.
   */
  public static final short State1 = 1;
  public static final short State2 = 2;

private final WaitChannel wait0;

private final WaitChannel wait1;

private final WaitChannel wait2;

private final WaitChannel wait3;

private final WaitChannel wait4;

  /**
   * Holds all five wait channels; collectChannels appends them to the caller's list.
   */
  private final Channel[] channels;

  @Override
  public void collectChannels(List<Channel> channels) {
    channels.addAll(Arrays.asList(this.channels));
  }

  public ProcBehavior(final SymbolsTable symbolsTable) {
    super("proc", idSeed++, symbolsTable);
    // Registers (short) 3 for this process. The wait channels below pass 0, 1, 2, 0, 1 as the
    // argument after getId(), so wait3 repeats wait0's value and wait4 repeats wait1's.
    symbolsTable.registerClockIndexes(getId(), (short) 3);

    this.wait0 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false, 1, false);

    this.wait1 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 2, false, 2, false);

    this.wait2 = new WaitChannel(null, symbolsTable, getId(), (short) 2, 3, false, 3, false);

    this.wait3 = new WaitChannel(null, symbolsTable, getId(), (short) 0, 1, false, 1, false);

    this.wait4 = new WaitChannel(null, symbolsTable, getId(), (short) 1, 3, false, 3, false);

    this.channels = new Channel[] { wait0, wait1, wait2, wait3, wait4 };
  }

  /**
   * Index 0 is State1 and index 1 is State2; a new state needs a name here and a matching
   * constant.
   */
  private final String[] stateNames = new String[] { "state1", "state2" };

  @Override
  public int getStateId(final String name) {
    // For "state1" the loop matches at i = 0 and returns 1; an unknown or null name throws
    // IllegalArgumentException.
    for (short i = 0; i < this.stateNames.length; i = (short) (i + 1)) {
      if (this.stateNames[i].equals(name)) {
        return i + 1;
      }
    }
    throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'.");
  }

  @Override
  public String getStateName(final short id) {
    // An id of 0 or above 2 throws ArrayIndexOutOfBoundsException.
    return this.stateNames[id - 1];
  }

  /**
   * Self-loop in State1 on wait0. As a field initializer it runs after super(...) and before the
   * constructor body, so the wait fields are still unset here; they are read only when these
   * methods run.
   */
  private final Transition transition0 =
    new Transition(id) {
      @Override
      public short getSynchronisationType() {
        // All five transitions use type 2, each paired with one wait channel id.
        return 2;
      }

      @Override
      public short getSynchronisationChannelId() {
        return wait0.id;
      }

      @Override
      public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        if (behaviorConfiguration.state != State1) { return false; }

        return true;
      }

      @Override
      public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        // Resets wait0's clock in the DBM before queuing a DelayAction; the state written
        // afterwards is State1 again.
        DBM.set(configuration.dbm, wait0.clockId, 0);
        atomicActions.add(new DelayAction(ProcBehavior.this.id));

        // update configuration
        behaviorConfiguration.state = State1;
        return true;
      }
    };

/**
 * Second State1 self-loop, identical to transition0 except that it uses wait1.
 */
private final Transition transition1 =
    new Transition(id) {
      @Override
      public short getSynchronisationType() {
        return 2;
      }

      @Override
      public short getSynchronisationChannelId() {
        return wait1.id;
      }

      @Override
      public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        if (behaviorConfiguration.state != State1) { return false; }

        return true;
      }

      @Override
      public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        DBM.set(configuration.dbm, wait1.clockId, 0);
        atomicActions.add(new DelayAction(ProcBehavior.this.id));

        // update configuration
        behaviorConfiguration.state = State1;
        return true;
      }
    };

/**
 * The only move from State1 to State2, made through wait2.
 */
private final Transition transition2 =
    new Transition(id) {
      @Override
      public short getSynchronisationType() {
        return 2;
      }

      @Override
      public short getSynchronisationChannelId() {
        return wait2.id;
      }

      @Override
      public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        if (behaviorConfiguration.state != State1) { return false; }

        return true;
      }

      @Override
      public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        DBM.set(configuration.dbm, wait2.clockId, 0);
        atomicActions.add(new DelayAction(ProcBehavior.this.id));

        // update configuration
        behaviorConfiguration.state = State2;
        return true;
      }
    };

/**
 * Self-loop in State2 on wait3.
 */
private final Transition transition3 =
    new Transition(id) {
      @Override
      public short getSynchronisationType() {
        return 2;
      }

      @Override
      public short getSynchronisationChannelId() {
        return wait3.id;
      }

      @Override
      public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        if (behaviorConfiguration.state != State2) { return false; }

        return true;
      }

      @Override
      public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        DBM.set(configuration.dbm, wait3.clockId, 0);
        atomicActions.add(new DelayAction(ProcBehavior.this.id));

        // update configuration
        behaviorConfiguration.state = State2;
        return true;
      }
    };

/**
 * The only move from State2 back to State1, made through wait4.
 */
private final Transition transition4 =
    new Transition(id) {
      @Override
      public short getSynchronisationType() {
        return 2;
      }

      @Override
      public short getSynchronisationChannelId() {
        return wait4.id;
      }

      @Override
      public boolean guard(final Configuration configuration, final ExplorationContext explorationContext) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        if (behaviorConfiguration.state != State2) { return false; }

        return true;
      }

      @Override
      public boolean action(final ExplorationContext explorationContext, final List<AtomicAction> atomicActions, final Configuration configuration) {
        final ProcConfiguration behaviorConfiguration = (ProcConfiguration) configuration.behaviorConfigurations[ProcBehavior.this.id];

        DBM.set(configuration.dbm, wait4.clockId, 0);
        atomicActions.add(new DelayAction(ProcBehavior.this.id));

        // update configuration
        behaviorConfiguration.state = State1;
        return true;
      }
    };

  /**
   * Built after all transition fields, since field initializers run top to bottom and each element
   * must already exist.
   */
  private final Transition[] transitions = new Transition[] { transition0, transition1, transition2, transition3, transition4 };

  @Override
  public Transition[] getTransitions(final Configuration configuration) {
    return this.transitions;
  }

  @Override
  public BehaviorConfiguration createInitialConfiguration(final Configuration configuration) {
    final ProcConfiguration procConfiguration = new ProcConfiguration();
    procConfiguration.state = State1;
    return procConfiguration;
  }

  @Override
  public String toStringConfiguration(final BehaviorConfiguration behaviorConfiguration) {
    final ProcConfiguration procConfiguration = (ProcConfiguration) behaviorConfiguration;
    final StringBuilder builder = new StringBuilder();
    builder.append("proc: ");
    builder.append("'").append(this.name).append("' [");
    // If name is proc and the state is State2, this gives "proc: 'proc' [@state2,\n]"; any other
    // state value leaves the brackets empty apart from the newline.
    switch (procConfiguration.state) {
      case State1:
        builder.append("@state1,");
        break;
      case State2:
        builder.append("@state2,");
        break;
    }
    builder.append("\n]");

    return builder.toString();
  }

  @Override
  public String toDotStringConfiguration(final BehaviorConfiguration behaviorConfiguration) {

    final ProcConfiguration procConfiguration = (ProcConfiguration) behaviorConfiguration;
    final StringBuilder builder = new StringBuilder();
    builder.append("'").append(this.name).append("' [");
    // Same as toStringConfiguration without the "proc: " prefix and the newline.
    switch (procConfiguration.state) {
      case State1:
        builder.append("@state1,");
        break;
      case State2:
        builder.append("@state2,");
        break;
    }
    builder.append("]");

    return builder.toString();
  }

  @Override
  public BehaviorConfiguration readConfiguration(final Boost boost) {
    final ProcConfiguration configuration = new ProcConfiguration();
    // One short, not checked against the known states.
    configuration.state = boost.readShort();
    return configuration;
  }

  @Override
  public void writeConfiguration(final Boost boost, final BehaviorConfiguration behaviorConfiguration) {
    final ProcConfiguration configuration = (ProcConfiguration) behaviorConfiguration;
    // Writes only the state, which readConfiguration reads back.
    boost.writeShort(configuration.state);
  }
}
