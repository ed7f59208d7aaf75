/*
 * Defines the receiver process, a one-state automaton whose two transitions both listen on the
 * broadcast channel passed in by the composition. Each transition copies the received value into
 * its own variable, v0 or v1, resets the channel clock when there is one, and stays in s0. Its
 * data lives in a ReceiverConfiguration at index id of the global configuration, and this class
 * creates, prints and serializes that object.
 */
package jalbevio;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.DBM;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class ReceiverBehavior extends ProcessBehavior {

    /**
     * Shared by all instances; each construction takes the current value and then increments it,
     * so the first receiver gets id 1.
     */
    private static short idSeed = 1;

    /* Process channels */
    private final BroadcastChannel children;
    /* Process states */
    public static final short S0 = 1;


    public ReceiverBehavior(SymbolsTable symbolsTable, BroadcastChannel children) {
	super("receiver", idSeed++, symbolsTable);
	this.children = children;
	// The channel is this process's only input, and both transitions synchronise on it.
	this.inputChannels = new Channel[] {this.children };
    }

    /**
     * State ids are one-based positions in this array, so "s0" maps to 1, which equals S0.
     */
    private final String[] stateNames = { "s0" };


    @Override
    public int getStateId(String stateName) {
	for (short i = 0; i < stateNames.length; i++) {
	    if (stateNames[i].equals(stateName))
		return i + 1;
	}
	throw new IllegalArgumentException(
		"State '" + stateName + "' doesn't exist in process '" + name + "'.");
    }

    @Override
    public String getStateName(short id) {
	// Ids outside 1..stateNames.length throw ArrayIndexOutOfBoundsException.
	return stateNames[id - 1];
    }

    /**
     * Field initializers run after the super constructor, so this.id is already set here; children
     * is assigned later in the constructor body, but these methods read it only when they are
     * called.
     */
    private final Transition transition0 = new Transition(this.id) {
	@Override
	public short getSynchronisationType() {
	    /* input synchronisation */
	    return 1;
	}

	@Override
	public short getSynchronisationChannelId() {
	    return children.id;
	}

	@Override
	public boolean guard(Configuration config, ExplorationContext context) {
	    // The global configuration is indexed by process id, so id must match this process's slot.
	    ReceiverConfiguration cfg = (ReceiverConfiguration) config.behaviorConfigurations[ReceiverBehavior.this.id];
	    if (cfg.state == S0) {
		return true;
	    }
	    return false;
	}
	@Override
	public boolean action(ExplorationContext context, List<AtomicAction> atomic,
		Configuration config) {
	    // Takes part in the input, stores element 0 of the received message as an int, and resets
	    // the channel clock in the DBM only when clockId is not -1.
	    ReceiverConfiguration cfg = (ReceiverConfiguration) config.behaviorConfigurations[ReceiverBehavior.this.id];

	    /* Synchronization actions */
	    children.input(ReceiverBehavior.this.id, atomic);

	    /* Store received value */
	    cfg.v0 = children.value(int.class, 0);


	    /* Update Clocks */
	    if (children.clockId != -1)
		DBM.set(config.dbm, children.clockId, 0);

	    /* update state */
	    cfg.state = S0;
	    /* end action */
	    return true;
	};


    };

    /**
     * Same as transition0 except that the received value is stored in v1 instead of v0.
     */
    private final Transition transition1 = new Transition(this.id) {
	@Override
	public short getSynchronisationType() {
	    /* input synchronisation */
	    return 1;
	}

	@Override
	public short getSynchronisationChannelId() {
	    return children.id;
	}

	@Override
	public boolean guard(Configuration config, ExplorationContext context) {
	    ReceiverConfiguration cfg = (ReceiverConfiguration) config.behaviorConfigurations[ReceiverBehavior.this.id];
	    if (cfg.state == S0) {
		return true;
	    }
	    return false;
	}
	@Override
	public boolean action(ExplorationContext context, List<AtomicAction> atomic,
		Configuration config) {
	    ReceiverConfiguration cfg = (ReceiverConfiguration) config.behaviorConfigurations[ReceiverBehavior.this.id];

	    /* Synchronization actions */
	    children.input(ReceiverBehavior.this.id, atomic);

	    /* Store received value */
	    cfg.v1 = children.value(int.class, 0);


	    /* Update Clocks */
	    if (children.clockId != -1)
		DBM.set(config.dbm, children.clockId, 0);

	    /* update state */
	    cfg.state = S0;
	    /* end action */
	    return true;
	};


    };
    /**
     * Declared after both transitions so that they are already set when the array is built; the
     * same array is returned for every configuration, and the guards decide what can fire.
     */
    private final Transition[] transitions = { transition0, transition1, };

    @Override
    public Transition[] getTransitions(Configuration config) {
	return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration config) {
	ReceiverConfiguration cfg = new ReceiverConfiguration();
	/* update of state variable */
	cfg.state = S0;
	return cfg;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration config) {
	ReceiverConfiguration cfg = (ReceiverConfiguration) config;
	StringBuilder buf = new StringBuilder();

	buf.append("proc: ").append('\'').append(name).append("' [");
	/* States */
	switch (cfg.state) {
	// A state value other than S0 matches no case and prints no state marker.
	case S0:
	    buf.append("@s0,");
	    break;
	}
	/* Variables */
	buf.append("\n\t- v0=").append(Integer.toString(cfg.v0));
	buf.append("\n\t- v1=").append(Integer.toString(cfg.v1));
	buf.append("\n]");
	return buf.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration config) {
	ReceiverConfiguration cfg = (ReceiverConfiguration) config;
	StringBuilder buf = new StringBuilder();

	buf.append('\'').append(name).append("' [");
	/* States */
	switch (cfg.state) {
	case S0:
	    buf.append("@s0,");
	    break;
	}
	/* Variables */

	buf.append(" v0=").append(Integer.toString(cfg.v0));
	buf.append(" v1=").append(Integer.toString(cfg.v1));
	buf.append("]");
	return buf.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost buffer) {
	ReceiverConfiguration cfg = new ReceiverConfiguration();
	// The read order must match writeConfiguration: state as a short, then v0 and v1 as ints.
	cfg.state = buffer.readShort();
	cfg.v0 = buffer.readInt();
	cfg.v1 = buffer.readInt();
	return cfg;
    }

    @Override
    public void writeConfiguration(Boost buffer, BehaviorConfiguration config) {
	ReceiverConfiguration cfg = (ReceiverConfiguration) config;
	buffer.writeShort(cfg.state);
	buffer.writeInt(cfg.v0);
	buffer.writeInt(cfg.v1);
    }
}
