/*
 * Stand-in for the UML language runtime, with plain semantics. Each class that owns a state machine
 * has one object; a configuration is each object's current state and its event pool (FIFO). The
 * object starts in the target of its initial pseudostate's transition. A transition fires from its
 * object's current state when it has no trigger, or when its trigger's signal is the first one in
 * the pool that the state does not defer (deferrableTrigger); that signal is consumed, the deferred
 * ones before it stay. Its effect, an opaque behavior whose body lines read `send <Signal> to
 * <Class>`, appends each signal to that class's object's pool. With a bounded pool an object holds
 * one event, and sending to a full pool throws. Guards, composite states and other pseudostates are
 * not read.
 */
package plug.language.tuml;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xid.basics.serializer.Boost;

import plug.core.ILanguageRuntime;

public class TUMLRuntime implements ILanguageRuntime {
    private static final Pattern SEND = Pattern.compile("send\\s+(\\w+)\\s+to\\s+(\\w+)");

    private final boolean boundedEventPool;
    private final List<StateMachine> objects = new ArrayList<>();
    private final List<String> signals = new ArrayList<>();

    public TUMLRuntime(String fileName, boolean boundedEventPool) {
        this.boundedEventPool = boundedEventPool;
        try {
            read(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(fileName)));
        } catch (Exception e) {
            throw new IllegalArgumentException("Can't read the UML model '" + fileName + "': " + e.getMessage(), e);
        }
    }

    private static final class StateMachine {
        String className;
        short initialState;
        final List<String> states = new ArrayList<>();
        final List<Set<Short>> deferred = new ArrayList<>();
        final List<Transition> transitions = new ArrayList<>();
    }

    private static final class Transition {
        String label;
        short source, target;
        final Set<Short> triggers = new HashSet<>();
        final List<short[]> sends = new ArrayList<>();  // {signal, object}
    }

    private void read(Document document) {
        Map<String, Element> byId = new HashMap<>();
        NodeList all = document.getElementsByTagName("*");
        for (int i = 0; i < all.getLength(); i++) {
            Element element = (Element) all.item(i);
            if (element.hasAttribute("xmi:id"))
                byId.put(element.getAttribute("xmi:id"), element);
            if (type(element).equals("uml:Signal"))
                signals.add(element.getAttribute("name"));
        }
        List<Element> machines = new ArrayList<>();
        for (Element element : elements(document.getDocumentElement(), "packagedElement", true))
            if (type(element).equals("uml:Class"))
                for (Element behavior : elements(element, "ownedBehavior", false))
                    if (type(behavior).equals("uml:StateMachine")) {
                        StateMachine machine = new StateMachine();
                        machine.className = element.getAttribute("name");
                        objects.add(machine);
                        machines.add(behavior);
                        break;
                    }
        for (int i = 0; i < objects.size(); i++)
            readMachine(objects.get(i), elements(machines.get(i), "region", false).get(0), byId);
    }

    private void readMachine(StateMachine machine, Element region, Map<String, Element> byId) {
        List<String> vertexIds = new ArrayList<>();
        String initialId = null;
        for (Element vertex : elements(region, "subvertex", false)) {
            if (type(vertex).equals("uml:Pseudostate")) {
                if (vertex.getAttribute("kind").isEmpty() || vertex.getAttribute("kind").equals("initial"))
                    initialId = vertex.getAttribute("xmi:id");
                continue;
            }
            vertexIds.add(vertex.getAttribute("xmi:id"));
            machine.states.add(vertex.getAttribute("name"));
            Set<Short> deferred = new HashSet<>();
            for (Element trigger : elements(vertex, "deferrableTrigger", false))
                deferred.add(signal(trigger, byId));
            machine.deferred.add(deferred);
        }
        for (Element element : elements(region, "transition", false)) {
            if (element.getAttribute("source").equals(initialId)) {
                machine.initialState = (short) vertexIds.indexOf(element.getAttribute("target"));
                continue;
            }
            Transition transition = new Transition();
            transition.source = (short) vertexIds.indexOf(element.getAttribute("source"));
            transition.target = (short) vertexIds.indexOf(element.getAttribute("target"));
            transition.label = element.hasAttribute("name") ? element.getAttribute("name")
                    : machine.className + ": " + machine.states.get(transition.source) + " -> " + machine.states.get(transition.target);
            for (Element trigger : elements(element, "trigger", false))
                transition.triggers.add(signal(trigger, byId));
            for (Element effect : elements(element, "effect", false))
                for (Element body : elements(effect, "body", false))
                    for (String line : body.getTextContent().split("\n")) {
                        if (line.isBlank())
                            continue;
                        Matcher send = SEND.matcher(line.trim());
                        if (!send.matches() || !signals.contains(send.group(1)) || objectIndex(send.group(2)) < 0)
                            throw new IllegalArgumentException("Can't read the effect '" + line.trim() + "'");
                        transition.sends.add(new short[]{(short) signals.indexOf(send.group(1)), objectIndex(send.group(2))});
                    }
            machine.transitions.add(transition);
        }
    }

    private short objectIndex(String className) {
        for (short i = 0; i < objects.size(); i++)
            if (objects.get(i).className.equals(className))
                return i;
        return -1;
    }

    /** The signal of the trigger's event. */
    private short signal(Element trigger, Map<String, Element> byId) {
        Element event = byId.get(trigger.getAttribute("event"));
        Element signal = event == null ? null : byId.get(event.getAttribute("signal"));
        if (signal == null)
            throw new IllegalArgumentException("The trigger " + trigger.getAttribute("xmi:id") + " names no signal event");
        return (short) signals.indexOf(signal.getAttribute("name"));
    }

    private static String type(Element element) {
        return element.getAttribute("xmi:type");
    }

    /** The elements named name among the parent's children, or among all its descendants. */
    private static List<Element> elements(Element parent, String name, boolean descendants) {
        List<Element> result = new ArrayList<>();
        NodeList nodes = descendants ? parent.getElementsByTagName(name) : parent.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node instanceof Element && node.getNodeName().equals(name))
                result.add((Element) node);
        }
        return result;
    }

    @Override
    public byte[] initialConfiguration() {
        short[][] configuration = new short[objects.size()][];
        for (int i = 0; i < objects.size(); i++)
            configuration[i] = new short[]{objects.get(i).initialState};
        return write(configuration);
    }

    /** Each object's current state followed by its pool's signals. */
    private static byte[] write(short[][] configuration) {
        Boost boost = new Boost();
        for (short[] object : configuration) {
            boost.writeInt(object.length);
            for (short value : object)
                boost.writeShort(value);
        }
        return boost.toByteArray();
    }

    private short[][] read(byte[] bytes) {
        Boost boost = new Boost(bytes);
        short[][] configuration = new short[objects.size()][];
        for (int i = 0; i < configuration.length; i++) {
            configuration[i] = new short[boost.readInt()];
            for (int j = 0; j < configuration[i].length; j++)
                configuration[i][j] = boost.readShort();
        }
        return configuration;
    }

    @Override
    public List<Step> fireableTransitions(byte[] bytes) {
        short[][] source = read(bytes);
        List<Step> steps = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            StateMachine machine = objects.get(i);
            short state = source[i][0];
            int head = 1;
            while (head < source[i].length && machine.deferred.get(state).contains(source[i][head]))
                head++;
            for (Transition transition : machine.transitions) {
                if (transition.source != state)
                    continue;
                boolean consumes = !transition.triggers.isEmpty();
                if (consumes && (head == source[i].length || !transition.triggers.contains(source[i][head])))
                    continue;
                short[][] target = source.clone();
                target[i] = new short[source[i].length - (consumes ? 1 : 0)];
                target[i][0] = transition.target;
                for (int from = 1, to = 1; from < source[i].length; from++)
                    if (!consumes || from != head)
                        target[i][to++] = source[i][from];
                for (short[] send : transition.sends) {
                    if (boundedEventPool && target[send[1]].length > 1)
                        throw new IllegalStateException("The event pool of " + objects.get(send[1]).className
                                + " is full: " + transition.label + " can't send " + signals.get(send[0]) + ".");
                    short[] pool = Arrays.copyOf(target[send[1]], target[send[1]].length + 1);
                    pool[pool.length - 1] = send[0];
                    target[send[1]] = pool;
                }
                steps.add(new Step(transition.label, write(target)));
            }
        }
        return steps;
    }

    @Override
    public String toStringConfiguration(byte[] bytes) {
        short[][] configuration = read(bytes);
        StringJoiner result = new StringJoiner("\n");
        for (int i = 0; i < objects.size(); i++) {
            StringJoiner pool = new StringJoiner(", ", "[", "]");
            for (int j = 1; j < configuration[i].length; j++)
                pool.add(signals.get(configuration[i][j]));
            result.add(objects.get(i).className + ": @" + objects.get(i).states.get(configuration[i][0]) + " " + pool);
        }
        return result.toString();
    }

    @Override
    public String toDotStringConfiguration(byte[] bytes) {
        return toStringConfiguration(bytes).replace('\n', ' ');
    }
}
