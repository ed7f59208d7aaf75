/*
 * Stand-in for the model checker's runtime: runs a Program for the explorers. A state is the bytes
 * each process's writeConfiguration writes, in id order, then the clocks. A transition whose
 * guard holds fires alone when it has no synchronisation or waits on a wait channel; on a
 * broadcast channel it fires with one enabled transition of each of the channel's senders and
 * receivers, all of distinct processes, the emitters' actions first. A successor is computed on a
 * copy of the state; an action that returns false gives none.
 */
package obp.explorer.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import obp.explorer.runtime.core.BroadcastChannel;
import obp.explorer.runtime.core.Channel;
import obp.explorer.runtime.core.Transition;
import obp.explorer.runtime.fiacre.WaitChannel;
import obp.explorer.runtime.obs.AtomicAction;
import obp.explorer.runtime.obs.InformalAction;

import org.xid.basics.serializer.Boost;

import plug.core.ILanguageRuntime;

public class ProgramRuntime implements ILanguageRuntime {
    private static final short RECEPTION = 1, EMISSION = 2;

    private final SymbolsTable table = new SymbolsTable();
    private final List<ProcessBehavior> behaviors = new ArrayList<>();
    private final Map<Short, Channel> channels = new HashMap<>();
    private final ExplorationContext context = new ExplorationContext();

    public ProgramRuntime(Program program) {
        collect(program.getRoot(table));
    }

    private void collect(Component component) {
        List<Channel> found = new ArrayList<>();
        if (component instanceof Composition) {
            Composition composition = (Composition) component;
            found.addAll(List.of(composition.getChannels()));
            for (Component child : composition.getComponents())
                collect(child);
        } else {
            ProcessBehavior behavior = (ProcessBehavior) component;
            behaviors.add(behavior);
            behavior.collectChannels(found);
        }
        for (Channel channel : found)
            channels.put(channel.id, channel);
    }

    @Override
    public byte[] initialConfiguration() {
        Configuration configuration = new Configuration(table.getBehaviorCount(), table.getClockCount());
        for (ProcessBehavior behavior : behaviors)
            configuration.behaviorConfigurations[behavior.id] = behavior.createInitialConfiguration(configuration);
        return write(configuration);
    }

    private byte[] write(Configuration configuration) {
        Boost boost = new Boost();
        for (ProcessBehavior behavior : behaviors)
            behavior.writeConfiguration(boost, configuration.behaviorConfigurations[behavior.id]);
        for (int clock : configuration.dbm)
            boost.writeInt(clock);
        return boost.toByteArray();
    }

    private Configuration read(byte[] bytes) {
        Configuration configuration = new Configuration(table.getBehaviorCount(), table.getClockCount());
        Boost boost = new Boost(bytes);
        for (ProcessBehavior behavior : behaviors)
            configuration.behaviorConfigurations[behavior.id] = behavior.readConfiguration(boost);
        for (int i = 0; i < configuration.dbm.length; i++)
            configuration.dbm[i] = boost.readInt();
        return configuration;
    }

    @Override
    public List<Step> fireableTransitions(byte[] bytes) {
        Configuration source = read(bytes);
        List<Transition> enabled = new ArrayList<>();
        for (ProcessBehavior behavior : behaviors)
            for (Transition transition : behavior.getTransitions(source))
                if (transition.guard(source, context))
                    enabled.add(transition);

        List<Step> steps = new ArrayList<>();
        Set<Channel> synchronised = new HashSet<>();
        for (Transition transition : enabled) {
            Channel channel = channels.get(transition.getSynchronisationChannelId());
            if (transition.getSynchronisationType() == 0 || channel instanceof WaitChannel)
                fire(source, List.of(transition), steps);
            else if (synchronised.add(channel)) {
                List<Transition> offers = new ArrayList<>();
                for (Transition offer : enabled)
                    if (offer.getSynchronisationChannelId() == channel.id)
                        offers.add(offer);
                BroadcastChannel broadcast = (BroadcastChannel) channel;
                synchronise(source, offers, 0, new ArrayList<>(), broadcast.senders, broadcast.receivers, steps);
            }
        }
        return steps;
    }

    /** Fires each set that adds to chosen, from offers[from...], the emissions and receptions missing. */
    private void synchronise(Configuration source, List<Transition> offers, int from, List<Transition> chosen,
                             int emissions, int receptions, List<Step> steps) {
        if (emissions == 0 && receptions == 0) {
            List<Transition> ordered = new ArrayList<>();
            for (short type : new short[]{EMISSION, RECEPTION})
                for (Transition transition : chosen)
                    if (transition.getSynchronisationType() == type)
                        ordered.add(transition);
            fire(source, ordered, steps);
            return;
        }
        for (int i = from; i < offers.size(); i++) {
            Transition offer = offers.get(i);
            if (chosen.stream().anyMatch(t -> t.getOwnerBehaviorId() == offer.getOwnerBehaviorId()))
                continue;
            short type = offer.getSynchronisationType();
            if ((type == EMISSION && emissions > 0) || (type == RECEPTION && receptions > 0)) {
                chosen.add(offer);
                synchronise(source, offers, i + 1, chosen, type == EMISSION ? emissions - 1 : emissions,
                        type == RECEPTION ? receptions - 1 : receptions, steps);
                chosen.remove(chosen.size() - 1);
            }
        }
    }

    private void fire(Configuration source, List<Transition> transitions, List<Step> steps) {
        Configuration target = source.createCopy();
        List<AtomicAction> actions = new ArrayList<>();
        for (Transition transition : transitions)
            if (!transition.action(context, actions, target))
                return;
        StringJoiner label = new StringJoiner(", ");
        for (AtomicAction action : actions)
            if (action instanceof InformalAction)
                label.add(table.getInformalLabel(((InformalAction) action).informalId));
        steps.add(new Step(label.toString(), write(target)));
    }

    @Override
    public String toStringConfiguration(byte[] bytes) {
        Configuration configuration = read(bytes);
        StringJoiner result = new StringJoiner("\n");
        for (ProcessBehavior behavior : behaviors)
            result.add(behavior.toStringConfiguration(configuration.behaviorConfigurations[behavior.id]));
        return result.toString();
    }

    @Override
    public String toDotStringConfiguration(byte[] bytes) {
        Configuration configuration = read(bytes);
        StringJoiner result = new StringJoiner(" ");
        for (ProcessBehavior behavior : behaviors)
            result.add(behavior.toDotStringConfiguration(configuration.behaviorConfigurations[behavior.id]));
        return result.toString();
    }
}
