/*
 * Defines the sender process, a one-state automaton with two transitions that both emit on the
 * shared broadcast channel, one sending 2 and the other sending 3, and then remain in s0. Its
 * configuration holds only the state id, so printing and serialization cover that field alone.
 */
package jalbevio;

import java.util.List;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ExplorationContext;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.obs.AtomicAction;

import org.xid.basics.serializer.Boost;

public class SenderBehavior extends ProcessBehavior {

    /**
     * This counter is separate from the receiver's, so the first sender also gets id 1; it
     * increments on each construction.
     */
    private static short idSeed = 1;

    /* Process channels */
    private final BroadcastChannel children;
    /* Process states */
    public static final short S0 = 1;


    public SenderBehavior(SymbolsTable symbolsTable, BroadcastChannel children) {
	super("sender", idSeed++, symbolsTable);
	this.children = children;
	// The channel is this process's only output.
	this.outputChannels = new Channel[] {this.children };
    }

    /**
     * "s0" sits at position 0 and so maps to id 1, which equals S0; an unknown name throws.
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
	return stateNames[id - 1];
    }

    /**
     * As in the receiver, this.id is set by the super constructor before field initializers run,
     * and children is read only when these methods are called.
     */
    private final Transition transition0 = new Transition(this.id) {
	@Override
	public short getSynchronisationType() {
	    /* output synchronisation */
	    return 2;
	}

	@Override
	public short getSynchronisationChannelId() {
	    return children.id;
	}

	@Override
	public boolean guard(Configuration config, ExplorationContext context) {
	    // Reads this process's slot at index id of the global configuration; both transitions are
	    // enabled whenever the state is S0.
	    SenderConfiguration cfg = (SenderConfiguration) config.behaviorConfigurations[SenderBehavior.this.id];
	    if (cfg.state == S0) {
		return true;
	    }
	    return false;
	}
	@Override
	public boolean action(ExplorationContext context, List<AtomicAction> atomic,
		Configuration config) {
	    // Emits a one-element payload holding 2, which the receiver reads back as element 0.
	    SenderConfiguration cfg = (SenderConfiguration) config.behaviorConfigurations[SenderBehavior.this.id];

	    /* Synchronization actions */
	    children.output(SenderBehavior.this.id, atomic, new Object[] {2});


	    /* update state */
	    cfg.state = S0;
	    /* end action */
	    return true;
	};


    };

    /**
     * Same as transition0 but sends 3, so from s0 the sender can emit either value.
     */
    private final Transition transition1 = new Transition(this.id) {
	@Override
	public short getSynchronisationType() {
	    /* output synchronisation */
	    return 2;
	}

	@Override
	public short getSynchronisationChannelId() {
	    return children.id;
	}

	@Override
	public boolean guard(Configuration config, ExplorationContext context) {
	    SenderConfiguration cfg = (SenderConfiguration) config.behaviorConfigurations[SenderBehavior.this.id];
	    if (cfg.state == S0) {
		return true;
	    }
	    return false;
	}
	@Override
	public boolean action(ExplorationContext context, List<AtomicAction> atomic,
		Configuration config) {
	    SenderConfiguration cfg = (SenderConfiguration) config.behaviorConfigurations[SenderBehavior.this.id];

	    /* Synchronization actions */
	    children.output(SenderBehavior.this.id, atomic, new Object[] {3});


	    /* update state */
	    cfg.state = S0;
	    /* end action */
	    return true;
	};


    };
    /**
     * Built after both transition fields are set; the same array is returned whatever the
     * configuration.
     */
    private final Transition[] transitions = { transition0, transition1, };

    @Override
    public Transition[] getTransitions(Configuration config) {
	return transitions;
    }

    @Override
    public BehaviorConfiguration createInitialConfiguration(Configuration config) {
	SenderConfiguration cfg = new SenderConfiguration();
	/* update of state variable */
	cfg.state = S0;
	return cfg;
    }

    @Override
    public String toStringConfiguration(BehaviorConfiguration config) {
	SenderConfiguration cfg = (SenderConfiguration) config;
	StringBuilder buf = new StringBuilder();

	buf.append("proc: ").append('\'').append(name).append("' [");
	/* States */
	switch (cfg.state) {
	// Other state values print no state marker.
	case S0:
	    buf.append("@s0,");
	    break;
	}
	buf.append("\n]");
	return buf.toString();
    }

    @Override
    public String toDotStringConfiguration(BehaviorConfiguration config) {
	SenderConfiguration cfg = (SenderConfiguration) config;
	StringBuilder buf = new StringBuilder();

	buf.append('\'').append(name).append("' [");
	/* States */
	switch (cfg.state) {
	case S0:
	    buf.append("@s0,");
	    break;
	}
	buf.append("]");
	return buf.toString();
    }

    @Override
    public BehaviorConfiguration readConfiguration(Boost buffer) {
	SenderConfiguration cfg = new SenderConfiguration();
	// Reads only the state short, mirroring writeConfiguration.
	cfg.state = buffer.readShort();
	return cfg;
    }

    @Override
    public void writeConfiguration(Boost buffer, BehaviorConfiguration config) {
	SenderConfiguration cfg = (SenderConfiguration) config;
	buffer.writeShort(cfg.state);
    }
}
