/*
 * Loads UML and TUML state-machine models through the TUML module's loader and checks how many
 * states and transitions an explorer reaches in each. Each test builds a runtime with load and
 * passes it to explore (breadth-first) or simulate (one path picked by a first-choice policy).
 * Both helpers get their explorer from createExecutionController, which attaches a fresh
 * state-space manager, and then assert the manager's state and transition counts.
 */
package plug.languages.tuml;

import java.io.IOException;
import java.util.Collections;

import org.junit.Assert;
import org.junit.Test;

import plug.core.ILanguageModule;
import plug.core.ILanguageRuntime;
import plug.explorer.AbstractExplorer;
import plug.explorer.BFSExplorer;
import plug.explorer.Simulator;
import plug.language.tuml.TUMLModule;
import plug.simulation.selection.FirstSelectionPolicy;
import plug.statespace.SimpleStateSpaceManager;

public class TUMLRuntimeTests {

    ILanguageModule module = TUMLModule.getI();

    ILanguageRuntime load(String fileName, boolean isEventPoolBounded) {
        // The loader receives its options as an immutable one-entry map whose only key is
        // "boundedEventPool".
        return module.getLoader().getRuntime(fileName, Collections.singletonMap("boundedEventPool", isEventPoolBounded));
    }

    /**
     * Passes only if a RuntimeException escapes load or explore; a count mismatch raises
     * AssertionError, which is an Error and does not satisfy expected.
     */
    @Test(expected = RuntimeException.class)
    public void testProducerConsumerDefer() {
        final ILanguageRuntime runtime = load("tests/resources/ProducerConsumerDefer.tuml.uml", true);
        explore(runtime, 378, 855);
    }

    @Test(expected = RuntimeException.class)
    public void testProducerConsumerNoDefer() throws IOException, InstantiationException, IllegalAccessException {
        final ILanguageRuntime runtime = load("tests/resources/ProducerConsumerNoDefer.tuml.uml", true);
        explore(runtime, 378, 870);
    }

    @Test
    public void testPingPong0_tuml() {
        final ILanguageRuntime runtime = load("tests/resources/PingPong0.tuml.uml", false);
        explore(runtime, 3, 3);
    }

    @Test
    public void testPingPong0() {
        // PingPong0 in its plain .uml form must reach the same 3 states and 3 transitions as the
        // .tuml.uml form above.
        final ILanguageRuntime runtime = load("tests/resources/PingPong0.uml", false);
        explore(runtime, 3, 3);
    }

    @Test
    public void testSimulateSNCFCas1() {
        final ILanguageRuntime runtime = load("tests/resources/Case1.tuml.uml", false);
        // 33 states and 32 transitions fit a single trace: each step adds one new state after the
        // initial one.
        simulate(runtime, 33, 32);
    }

    @Test
    public void testSNCFCas1() {
        final ILanguageRuntime runtime = load("tests/resources/Case1.tuml.uml", false);
        this.explore(runtime, 12096, 43020);
    }

    public AbstractExplorer simulate(ILanguageRuntime runtime, int expectedStateCount, int expectedTransitionCount){
        final Simulator simulator = (Simulator) createExecutionController(Simulator.class, runtime, expectedStateCount, expectedTransitionCount);
        simulator.setPolicy(new FirstSelectionPolicy());
        simulator.explore();
        Assert.assertEquals(expectedStateCount, simulator.stateSpaceManager.size());
        Assert.assertEquals(expectedTransitionCount, simulator.stateSpaceManager.transitionCount());
        return simulator;
    }

    public AbstractExplorer explore(ILanguageRuntime runtime, int expectedStateCount, int expectedTransitionCount) {
        BFSExplorer explorer = (BFSExplorer) createExecutionController(BFSExplorer.class, runtime, expectedStateCount, expectedTransitionCount);
        explorer.explore();
        Assert.assertEquals(expectedStateCount, explorer.stateSpaceManager.size());
        Assert.assertEquals(expectedTransitionCount, explorer.stateSpaceManager.transitionCount());
        return explorer;
    }

    public AbstractExplorer createExecutionController(Class<? extends AbstractExplorer> explorerClass, ILanguageRuntime runtime, int expectedStateCount, int expectedTransitionCount) {
        AbstractExplorer explorer;
        try {
            // Class.newInstance needs an accessible no-argument constructor; on failure the stack
            // trace is printed and null is returned, so the caller's next call on the result
            // throws NullPointerException.
            explorer = explorerClass.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        explorer.setRuntime(runtime);
        // A new manager per explorer keeps earlier runs out of the assertions; size() and
        // transitionCount() read what these two storage settings record.
        explorer.stateSpaceManager = new SimpleStateSpaceManager();
        explorer.stateSpaceManager.fullConfigurationStorage();
        explorer.stateSpaceManager.countingTransitionStorage();
        return explorer;
    }

}
