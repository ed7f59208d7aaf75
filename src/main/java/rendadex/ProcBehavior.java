/*
 * Defines one process with two control states, Start and End, and an integer myVar, whose
 * per-process values live in ProcConfiguration. The constructor looks up the informal ids and
 * builds two wait channels, and each transition is bound to one of those channels. Each guard
 * reads the current configuration, and each action writes this process's slot in newConfiguration.
 * increment counts myVar up and moves to End when it reaches Wait_1proc_11_22Root.N, while reset
 * sets myVar back to zero. The remaining methods print, write and read that state.
 */
package rendadex;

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
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

public class ProcBehavior extends ProcessBehavior {
  /**
   * This seed is shared by the whole class, and each construction takes its current value and then
   * advances it, so successive instances get ids 1, 2 and so on.
   */
  private static short idSeed = 1;

  //states
  public static final short Start = 1;
  public static final short End = 2;

  private final short incrementInformal;
  private final short endInformal;
  private final short resetInformal;

  /** wait channels */
  private final WaitChannel incrementWait;
  private final WaitChannel resetWait;

  private final Channel[] channels;
  
  @Override
  public void collectChannels(final List<Channel> allChannels) {
    allChannels.addAll(Arrays.asList(channels));
  }
  
  /**
   * Looks up the three informal ids by the same texts that Wait_1proc_11_22Root.getRoot registers
   * just before it calls this constructor, registers two clock indexes under this process's id,
   * and then builds both wait channels with that id.
   */
  public ProcBehavior(final SymbolsTable symbolsTable) {
    super("proc", idSeed++, symbolsTable);
    /** informal */
    incrementInformal = symbolsTable.getInformalId("myVar:=myVar + 1");
    endInformal = symbolsTable.getInformalId("end");
    resetInformal = symbolsTable.getInformalId("myVar:=0");

    symbolsTable.registerClockIndexes(getId(), (short)2);

    /** wait channels */
    incrementWait = new WaitChannel(null, symbolsTable, this.getId(), (short)0, 1, false, 1, false);
    resetWait = new WaitChannel(null, symbolsTable, this.getId(), (short)1, 2, false, 2, false);
    channels = new Channel[]{
      incrementWait,
      resetWait,
    };
}

  /**
   * The order matters because an index plus one gives the state constant: Start is 1 and End is 2.
   */
  private final String[] stateNames = new String[] {
    "Start",
    "End",
  };
  
  /**
   * This is a linear, case-sensitive search, so "End" gives 2, and an unknown name throws
   * IllegalArgumentException.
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
   * Only ids 1 and 2 are valid; any other id throws ArrayIndexOutOfBoundsException.
   */
  public String getStateName(final short stateId) {
    return stateNames[stateId - 1];
  }
  
  
  /**
   * Enabled only in Start and bound to incrementWait. Its action resets that channel's clock,
   * records a delay, adds one to myVar and records the increment text. It moves to End once myVar
   * equals N. With N at 3 and myVar starting at 0, two firings leave Start with myVar 2, and the
   * third firing also records "end" and sets End.
   */
  private final Transition increment = new Transition(id) {

    @Override
    public short getSynchronisationType() {
      return 2;
    }
    
    @Override
    public short getSynchronisationChannelId() {
      return incrementWait.id;
    }


    //guards
    @Override
    public boolean guard(final Configuration configuration, final ExplorationContext context) {
      // The guard reads the configuration being explored, whereas the action below changes this
      // process's slot in newConfiguration.
      if (((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != Start) {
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
      final ProcConfiguration procConfiguration = ((ProcConfiguration)newConfiguration.behaviorConfigurations[ProcBehavior.this.id]);
      // reset the clock
      DBM.set(newConfiguration.dbm, incrementWait.clockId, 0);
      // The delay observation goes in before the informal one, so the observations keep that
      // order.
      observations.add(new DelayAction(ProcBehavior.this.id));
      procConfiguration.myVar += 1;
      observations.add(new InformalAction(ProcBehavior.this.id, incrementInformal));
      // The test is exact equality. myVar only grows by one from Start, and in End neither guard
      // holds, so along these transitions myVar stays between 0 and N.
      if (procConfiguration.myVar == Wait_1proc_11_22Root.N) {
      // from State{Start}
      // to State{End}
      observations.add(new InformalAction(ProcBehavior.this.id, endInformal));
      procConfiguration.state = End;
      return true; }
      // from State{Start}
      // to State{Start}
      procConfiguration.state = Start;
      return true;
    }
  };
  
  /**
   * Also enabled only in Start, this transition is bound to resetWait. It resets that clock,
   * records a delay and the reset text, and sets myVar to 0 without leaving Start, so with myVar
   * at 2 the count toward N starts over.
   */
  private final Transition reset = new Transition(id) {

    @Override
    public short getSynchronisationType() {
      return 2;
    }
    
    @Override
    public short getSynchronisationChannelId() {
      return resetWait.id;
    }


    //guards
    @Override
    public boolean guard(final Configuration configuration, final ExplorationContext context) {
      if (((ProcConfiguration)configuration.behaviorConfigurations[ProcBehavior.this.id]).state != Start) {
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
      final ProcConfiguration procConfiguration = ((ProcConfiguration)newConfiguration.behaviorConfigurations[ProcBehavior.this.id]);
      // reset the clock
      DBM.set(newConfiguration.dbm, resetWait.clockId, 0);
      observations.add(new DelayAction(ProcBehavior.this.id));
      procConfiguration.myVar = 0;
      observations.add(new InformalAction(ProcBehavior.this.id, resetInformal));
      // from State{Start}
      // to State{Start}
      procConfiguration.state = Start;
      return true;
    }
  };
  
  /**
   * getTransitions returns this same array, increment and then reset, whatever configuration it is
   * given.
   */
  private final Transition[] transitions = new Transition[] {
  increment,
  reset
  };
  
  @Override
  public Transition[] getTransitions(final Configuration configuration) {
    return transitions;
  }
  
  @Override
  public BehaviorConfiguration createInitialConfiguration(final Configuration c) {
    // The no-argument constructor leaves state at 0, which matches neither Start nor End, so it
    // must be set here.
    final ProcConfiguration res = new ProcConfiguration();
    res.myVar = 0;
    res.state = Start;
    /** no init action **/
    return res;
  }
  
  public String toStringConfiguration(final BehaviorConfiguration bcConfiguration) {
    final ProcConfiguration configuration = (ProcConfiguration)bcConfiguration;
    final StringBuilder builder = new StringBuilder();
    builder.append("proc: ");
    builder.append("'");
    builder.append(name);
    builder.append("' [");
    switch (configuration.state) {
      case Start:
        builder.append("@Start,");
        break;
      case End:
        builder.append("@End,");
        break;
    }
        builder.append("\n\t- myVar=");
        builder.append(Integer.toString(configuration.myVar));
    builder.append("\n]");
    return builder.toString();
  }
  
  public String toDotStringConfiguration(final BehaviorConfiguration bcConfiguration) {
    final ProcConfiguration configuration = (ProcConfiguration)bcConfiguration;
    final StringBuilder builder = new StringBuilder();
    builder.append("'");
    builder.append(name);
    builder.append("' [");
    switch (configuration.state) {
      case Start:
        builder.append("@Start,");
        break;
      case End:
        builder.append("@End,");
        break;
    }
        builder.append(" myVar=");
        builder.append(Integer.toString(configuration.myVar));
    builder.append("]");
    return builder.toString();
  }
  
  /**
   * Reads state as a short and then myVar as an int, the same order writeConfiguration uses, so
   * changing either method means changing the other.
   */
  @Override
  public BehaviorConfiguration readConfiguration(final Boost boost) {
    final ProcConfiguration conf = new ProcConfiguration();
    conf.state = boost.readShort();
      conf.myVar = boost.readInt();
    return conf;
  }
  
  @Override
  public void writeConfiguration(final Boost boost, final BehaviorConfiguration bcConfiguration) {
    final ProcConfiguration conf = (ProcConfiguration)bcConfiguration;
    boost.writeShort(conf.state);
    boost.writeInt(conf.myVar);
  }
}
