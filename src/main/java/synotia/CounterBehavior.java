/*
 * Models a counter process with a single control state, s0, and an integer v, with three
 * transitions that each loop on s0. increment and addTwo return false once v reaches 2, and
 * otherwise add 1 or 2. reset returns false while v is below 2, and otherwise sets v to 0.
 * Starting from 0, v therefore stays between 0 and 3; for example, increment gives 1 and addTwo
 * then gives 3. The state lives in CounterConfiguration at index id of the configuration's
 * behavior array.
 */
package synotia;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class CounterBehavior extends ProcessBehavior {
  /**
   * The seed is shared across the class, so the two counters in SysComposition take successive
   * ids, which are 1 and 2 if no counter was built before them.
   */
  private static short idSeed = 1;

  //states
  public static final short S0 = 1;

  public CounterBehavior(final SymbolsTable symbolsTable) {
    super("counter", idSeed++, symbolsTable);
  }

  /**
   * Index 0 plus one gives S0's value, 1.
   */
  private final String[] stateNames = new String[] {
    "s0",
  };
  
  /**
   * Only "s0" matches, giving 1; any other name, including "S0", throws IllegalArgumentException.
   */
  public int getStateId(final String stateName) {
    for (short i = 0; i < stateNames.length; i++) {
      if (stateNames[i].equals(stateName)) {
        return i + 1;
      }
    }
    throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
  }
  
  /**
   * Only id 1 is valid; any other id throws ArrayIndexOutOfBoundsException.
   */
  public String getStateName(final short stateId) {
    return stateNames[stateId - 1];
  }
  
  
  /**
   * The guard only checks s0, which every action here keeps, so the value test sits in the action
   * instead. The action returns false for a v below 2, and otherwise it zeroes v.
   */
  private final Transition reset = new Transition(id) {
    //guards
    @Override
    public boolean guard(final Configuration configuration, final ExplorationContext context) {
      if (((CounterConfiguration)configuration.behaviorConfigurations[CounterBehavior.this.id]).state != S0) {
        return false;
      }
      return true;
    }
    
    //actions
    @Override
    public boolean action(
        final ExplorationContext explorationContext,
        final List<AtomicAction> observations,
        final Configuration newConfiguration) {
      final CounterConfiguration counterConfiguration = ((CounterConfiguration)newConfiguration.behaviorConfigurations[CounterBehavior.this.id]);
      // Returning before the write leaves v in newConfiguration unchanged.
      if (counterConfiguration.v < 2) return false;
                          counterConfiguration.v = 0 ;
      // from State{s0}
      // to State{s0}
      counterConfiguration.state = S0;
      return true;
    }
  };
  
  /**
   * Adds 1 while v is 0 or 1; when v is 2 or 3 it returns false.
   */
  private final Transition increment = new Transition(id) {
    //guards
    @Override
    public boolean guard(final Configuration configuration, final ExplorationContext context) {
      if (((CounterConfiguration)configuration.behaviorConfigurations[CounterBehavior.this.id]).state != S0) {
        return false;
      }
      return true;
    }
    
    //actions
    @Override
    public boolean action(
        final ExplorationContext explorationContext,
        final List<AtomicAction> observations,
        final Configuration newConfiguration) {
      final CounterConfiguration counterConfiguration = ((CounterConfiguration)newConfiguration.behaviorConfigurations[CounterBehavior.this.id]);
      if (counterConfiguration.v >= 2) return false;
                  counterConfiguration.v += 1 ;
      // from State{s0}
      // to State{s0}
      counterConfiguration.state = S0;
      return true;
    }
  };
  
  /**
   * Uses the same limit as increment but adds 2, so 0 becomes 2 and 1 becomes 3. After that, only
   * reset can return true.
   */
  private final Transition addTwo = new Transition(id) {
    //guards
    @Override
    public boolean guard(final Configuration configuration, final ExplorationContext context) {
      if (((CounterConfiguration)configuration.behaviorConfigurations[CounterBehavior.this.id]).state != S0) {
        return false;
      }
      return true;
    }
    
    //actions
    @Override
    public boolean action(
        final ExplorationContext explorationContext,
        final List<AtomicAction> observations,
        final Configuration newConfiguration) {
      final CounterConfiguration counterConfiguration = ((CounterConfiguration)newConfiguration.behaviorConfigurations[CounterBehavior.this.id]);
      if (counterConfiguration.v >= 2) return false;
                  counterConfiguration.v += 2 ;
      // from State{s0}
      // to State{s0}
      counterConfiguration.state = S0;
      return true;
    }
  };
  
  /**
   * getTransitions returns this array, in the order reset, increment, addTwo, for every
   * configuration.
   */
  private final Transition[] transitions = new Transition[] {
  reset,
  increment,
  addTwo
  };
  
  @Override
  public Transition[] getTransitions(final Configuration configuration) {
    return transitions;
  }
  
  @Override
  public BehaviorConfiguration createInitialConfiguration(final Configuration c) {
    // The constructor has already set v to 0, so only state needs setting here.
    final CounterConfiguration res = new CounterConfiguration();
    res.state = S0;
    /** no init action **/
    return res;
  }
  
  public String toStringConfiguration(final BehaviorConfiguration bcConfiguration) {
    final CounterConfiguration configuration = (CounterConfiguration)bcConfiguration;
    final StringBuilder builder = new StringBuilder();
    builder.append("proc: ");
    builder.append("'");
    builder.append(name);
    builder.append("' [");
    switch (configuration.state) {
      case S0:
        builder.append("@s0,");
        break;
    }
        builder.append("\n\t- v=");
        builder.append(Integer.toString(configuration.v));
    builder.append("\n]");
    return builder.toString();
  }
  
  public String toDotStringConfiguration(final BehaviorConfiguration bcConfiguration) {
    final CounterConfiguration configuration = (CounterConfiguration)bcConfiguration;
    final StringBuilder builder = new StringBuilder();
    builder.append("'");
    builder.append(name);
    builder.append("' [");
    switch (configuration.state) {
      case S0:
        builder.append("@s0,");
        break;
    }
        builder.append(" v=");
        builder.append(Integer.toString(configuration.v));
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * Reads state as a short and then v as an int, the same order writeConfiguration writes them.
   */
  @Override
  public BehaviorConfiguration readConfiguration(final Boost boost) {
    final CounterConfiguration conf = new CounterConfiguration();
    conf.state = boost.readShort();
      conf.v = boost.readInt();
    return conf;
  }
  
  @Override
  public void writeConfiguration(final Boost boost, final BehaviorConfiguration bcConfiguration) {
    final CounterConfiguration conf = (CounterConfiguration)bcConfiguration;
    boost.writeShort(conf.state);
    boost.writeInt(conf.v);
  }
}
