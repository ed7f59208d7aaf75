/*
 * Stand-in for the model checker's runtime: a process. Its id is its own slot in
 * Configuration.behaviorConfigurations, handed out by the symbols table before the subclass's
 * field initializers run; its name is the process name followed by its instance number (Car_1).
 */
package obp.explorer.runtime;

import java.util.List;

import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public abstract class ProcessBehavior extends Component {
    public final String name;
    public final short id;
    public Channel[] inputChannels = {};
    public Channel[] outputChannels = {};

    protected ProcessBehavior(String name, short instanceIndex, SymbolsTable table) {
        this.name = table.newComponentName(name, instanceIndex);
        this.id = table.newBehaviorId();
    }

    public short getId() {
        return id;
    }

    /** Processes that only hold shared variables have no states. */
    public int getStateId(String stateName) {
        throw new IllegalArgumentException("State '" + stateName + "' doesn't exist in process '" + name + "'.");
    }

    public String getStateName(short stateId) {
        throw new IllegalArgumentException("State " + stateId + " doesn't exist in process '" + name + "'.");
    }

    /** Adds the channels this process owns (its wait channels) to the list. */
    public void collectChannels(List<Channel> list) {
    }

    public abstract Transition[] getTransitions(Configuration configuration);

    public abstract BehaviorConfiguration createInitialConfiguration(Configuration configuration);

    public abstract String toStringConfiguration(BehaviorConfiguration configuration);

    public abstract String toDotStringConfiguration(BehaviorConfiguration configuration);

    public abstract BehaviorConfiguration readConfiguration(Boost boost);

    public abstract void writeConfiguration(Boost boost, BehaviorConfiguration configuration);
}
