/*
 * The start: loads a model, given as the class name of a Program or as the path of a UML model
 * (.uml, read with unbounded event pools), and explores its state space breadth-first, or follows
 * one path of it with --simulate. Prints the number of states and
 * transitions found; --states also prints every state, --dot the state graph in dot.
 */
package start;

import java.util.Map;

import obp.explorer.runtime.Program;
import obp.explorer.runtime.ProgramRuntime;

import plug.core.ILanguageRuntime;
import plug.explorer.AbstractExplorer;
import plug.explorer.BFSExplorer;
import plug.explorer.Simulator;
import plug.language.tuml.TUMLModule;
import plug.simulation.selection.FirstSelectionPolicy;
import plug.statespace.SimpleStateSpaceManager;

public class Explore {
    public static void main(String[] args) {
        boolean simulate = false, states = false, dot = false;
        String model = null;
        for (String arg : args) {
            switch (arg) {
                case "--simulate": simulate = true; break;
                case "--states": states = true; break;
                case "--dot": dot = true; break;
                default: model = arg;
            }
        }
        if (model == null) {
            System.out.println("Usage: Explore [--simulate] [--states] [--dot] <Program class | UML model file>");
            System.exit(2);
        }

        ILanguageRuntime runtime;
        try {
            runtime = load(model);
        } catch (IllegalArgumentException e) {
            System.out.println(e.getMessage());
            System.exit(1);
            return;
        }
        SimpleStateSpaceManager stateSpace = explore(runtime, simulate, dot).stateSpaceManager;

        if (states)
            for (int i = 0; i < stateSpace.size(); i++)
                System.out.println("state " + i + ":\n" + runtime.toStringConfiguration(stateSpace.getConfiguration(i)));
        if (dot) {
            System.out.println("digraph states {");
            for (int i = 0; i < stateSpace.size(); i++)
                System.out.println("  " + i + " [label=" + quote(runtime.toDotStringConfiguration(stateSpace.getConfiguration(i))) + "];");
            for (SimpleStateSpaceManager.Transition transition : stateSpace.getTransitions())
                System.out.println("  " + transition.source + " -> " + transition.target + " [label=" + quote(transition.label) + "];");
            System.out.println("}");
        }
        System.out.println(stateSpace.size() + " states, " + stateSpace.transitionCount() + " transitions");
    }

    /** The runtime of the UML model or Program class named; IllegalArgumentException where there is none. */
    public static ILanguageRuntime load(String model) {
        if (model.endsWith(".uml"))
            return TUMLModule.getI().getLoader().getRuntime(model, Map.of("boundedEventPool", false));
        Class<?> modelClass;
        try {
            modelClass = Class.forName(model);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No class named '" + model + "'.");
        }
        if (!Program.class.isAssignableFrom(modelClass))
            throw new IllegalArgumentException("'" + model + "' is not a Program.");
        try {
            return new ProgramRuntime((Program) modelClass.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't create '" + model + "': " + e);
        }
    }

    /** Explores breadth-first, or one path with the first-selection policy; keeps the transitions only if asked. */
    public static AbstractExplorer explore(ILanguageRuntime runtime, boolean simulate, boolean keepTransitions) {
        AbstractExplorer explorer;
        if (simulate) {
            Simulator simulator = new Simulator();
            simulator.setPolicy(new FirstSelectionPolicy());
            explorer = simulator;
        } else
            explorer = new BFSExplorer();
        explorer.setRuntime(runtime);
        explorer.stateSpaceManager.fullConfigurationStorage();
        if (!keepTransitions)
            explorer.stateSpaceManager.countingTransitionStorage();
        explorer.explore();
        return explorer;
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
