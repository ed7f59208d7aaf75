/*
 * Defines proc1 as a state machine that also holds a boolean flag b. From State1, one untimed step
 * records "ck:=0" and reaches State2. From State2 the transitions split on b: with b false,
 * transition1 leaves for Stop through wait0 (3<ck<6) and transition4 stays in State2; with b true,
 * transition3 leaves through wait1 (1<ck<4) and transition2 stays. b lives on the behavior object,
 * not in Proc1Configuration, so it is not copied, compared or serialized with a configuration.
 */
package test15;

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

public class Proc1Behavior extends ProcessBehavior {
			
	/**
	 * Each construction takes this shared counter as its process id and then increments it; the
	 * first instance gets 1, which indexes its slot in conf.behaviorConfigurations.
	 */
	private static short idSeed = 1;	
	public static final short State1 = 1;public static final short State2 = 2;public static final short Stop = 3;	private final short informal0;private final short informal1;private final short informal2;
/**
 * Set to false by the constructor and by createInitialConfiguration, and no transition here
 * changes it, though other code can because it is public. Every guard out of State2 reads it.
 */
public boolean b ;

private final WaitChannel wait0 ;private final WaitChannel wait1 ;
	private final Channel[] channels ;
	public void collectChannels(List<Channel> list) {
		list.addAll(Arrays.asList(channels));
	}

	public Proc1Behavior(SymbolsTable tab) {
		super("proc1", idSeed++, tab);
		this.b = false; 
		// Test15Root registers these strings with newInformalId before calling this constructor,
		// so each lookup finds its label.
		this.informal0 = tab.getInformalId("ck:=0");this.informal1 = tab.getInformalId("3<ck<6");this.informal2 = tab.getInformalId("1<ck<4");
		tab.registerClockIndexes(getId() , (short)2);
		// The bounds are 3 to 6 for wait0 and 1 to 4 for wait1, matching informal1 and informal2.
		// The true flags go with those labels' strict < bounds.
		this.wait0 = new WaitChannel(null,tab,getId(),(short)0,3,true,6,true);this.wait1 = new WaitChannel(null,tab,getId(),(short)1,1,true,4,true);
		this.channels = new Channel[]{wait0,wait1};
	} 	
	
	private final String[] stateNames = new String[] {"state1","state2","stop"};
	@Override
	public int getStateId(String name) {
		// A match at position cpt gives code cpt+1, so "state2" at index 1 gives 2. An unknown or
		// null name falls through to the exception.
		for(int cpt = 0; cpt < stateNames.length; cpt++) {
			if(stateNames[cpt].equals(name))
				return (short)(cpt+1);
		}
		throw new IllegalArgumentException("State '" + name + "' doesn't exist in process '" + this.name + "'." );
	}
	
	public String getStateName(short state) {
		// There is no range check, so a code outside 1..3 throws ArrayIndexOutOfBoundsException.
		return stateNames[state-1];
	}
	
/**
 * The inherited id is already set here, because field initializers run after super(...).
 * transition0 is enabled in State1, logs informal0 and moves to State2.
 */
private final Transition transition0 = new Transition (id){public boolean guard(Configuration conf, ExplorationContext ctx) {if(((Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id]).state!=State1) 
return false;
return true;
}
public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {Proc1Configuration procConf = (Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id];
actions.add(new InformalAction(Proc1Behavior.this.id,informal0));procConf.state = State2;return true;
}
};
/**
 * transition1 synchronises on wait0 with type code 2 and is enabled only in State2 with b false.
 */
private final Transition transition1 = new Transition(id) {	@Override
public short getSynchronisationType() {
return 2;}


	@Override
public short getSynchronisationChannelId() {
	return wait0.id;}public boolean guard(Configuration conf, ExplorationContext ctx) {if(((Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id]).state!=State2) 
return false;
if(b)
return false;
return true;
}
public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {Proc1Configuration procConf = (Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id];
// Resets wait0's clock entry in the zone to 0 before recording the delay and the 3<ck<6 label,
// then ends in Stop, where no guard here holds.
DBM.set(conf.dbm,wait0.clockId,0);
actions.add(new DelayAction(Proc1Behavior.this.id));actions.add(new InformalAction(Proc1Behavior.this.id,informal1));procConf.state = Stop;return true;
}
};
/**
 * transition2 is enabled in State2 when b is true and has no synchronisation override, clock reset
 * or recorded action.
 */
private final Transition transition2 = new Transition(id) {public boolean guard(Configuration conf, ExplorationContext ctx) {if(((Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id]).state!=State2) 
return false;
if(!b)
return false;
return true;
}
public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {Proc1Configuration procConf = (Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id];
// Writes State2 over State2, so the configuration is left unchanged.
procConf.state = State2;return true;
}
};
/**
 * transition3 is the b-true exit, synchronising on wait1 and ending in Stop.
 */
private final Transition transition3 = new Transition(id) {	@Override
public short getSynchronisationType() {
return 2;}


	@Override
public short getSynchronisationChannelId() {
	return wait1.id;}public boolean guard(Configuration conf, ExplorationContext ctx) {if(((Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id]).state!=State2) 
return false;
if(!b)
return false;
return true;
}
public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {Proc1Configuration procConf = (Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id];
// Resets wait1's clock entry to 0, then records the delay and the 1<ck<4 label.
DBM.set(conf.dbm,wait1.clockId,0);
actions.add(new DelayAction(Proc1Behavior.this.id));actions.add(new InformalAction(Proc1Behavior.this.id,informal2));procConf.state = Stop;return true;
}
};
/**
 * transition4 is the b-false counterpart of transition2, again staying in State2.
 */
private final Transition transition4 = new Transition(id) {public boolean guard(Configuration conf, ExplorationContext ctx) {if(((Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id]).state!=State2) 
return false;
if(b)
return false;
return true;
}
public boolean action(ExplorationContext ctx, List<AtomicAction> actions, Configuration conf) {Proc1Configuration procConf = (Proc1Configuration)conf.behaviorConfigurations[Proc1Behavior.this.id];
procConf.state = State2;return true;
}
};
	/**
	 * For either value of b, exactly two of the four State2 transitions have a guard that holds: 1
	 * and 4 when b is false, 2 and 3 when it is true.
	 */
	private final Transition[] transitions = {transition0,transition1,transition2,transition3,transition4};
	
	@Override
	public Transition[] getTransitions(Configuration conf) {
		return transitions;
	}
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration conf) {
		Proc1Configuration init = new Proc1Configuration();
		// Resets the flag on the behavior itself, since the returned configuration has no field
		// for it.
		b = false;
		init.state = State1;;return init;
	}
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		// Output looks like proc: 'proc1' [@state2,\n]. The value of b is not shown.
		Proc1Configuration conf = (Proc1Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("proc: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");
		switch(conf.state) {case State1: sb.append("@state1,"); break;case State2: sb.append("@state2,"); break;case Stop: sb.append("@stop,"); break;
		}sb.append("\n]");
		return sb.toString();
	}
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		Proc1Configuration conf = (Proc1Configuration)behaviorConfiguration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("' [");
		switch(conf.state) {case State1: sb.append("@state1,"); break;case State2: sb.append("@state2,"); break;case Stop: sb.append("@stop,"); break;
		}sb.append("]");
		return sb.toString();
	}
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {Proc1Configuration bc = new Proc1Configuration();
// Reads only the state short that writeConfiguration writes, so b is not restored from the stream.
bc.state = boost.readShort();
return bc;}	
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {Proc1Configuration bc = (Proc1Configuration)behaviorConfiguration;
boost.writeShort(bc.state);;return;}
}
