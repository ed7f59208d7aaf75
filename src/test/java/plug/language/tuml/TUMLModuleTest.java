/*
 * The UML module stand-in: TUMLRuntimeTests' own tests on the models of tests/resources, then the
 * rules those models leave unchecked: deferral, a bounded pool overflowing, a file that can't be read.
 */
package plug.language.tuml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

import plug.core.ILanguageRuntime;
import plug.core.ILanguageRuntime.Step;
import plug.languages.tuml.TUMLRuntimeTests;
import start.Explore;

public class TUMLModuleTest {
    /**
     * Explore.load always passes false, so this helper is how these tests reach bounded event
     * pools.
     */
    private static ILanguageRuntime load(String fileName, boolean boundedEventPool) {
        return TUMLModule.getI().getLoader().getRuntime(fileName, Map.of("boundedEventPool", boundedEventPool));
    }

    @Test
    public void theTestsOfPingPongAndProducerConsumerPass() {
        // Each named method of TUMLRuntimeTests runs alone through its own JUnitCore request.
        for (String test : new String[]{"testPingPong0", "testPingPong0_tuml", "testProducerConsumerDefer", "testProducerConsumerNoDefer"}) {
            Result result = new JUnitCore().run(Request.method(TUMLRuntimeTests.class, test));
            // The run count must be exactly one as well as successful, so a request that ran
            // nothing does not pass.
            assertTrue(test + ": " + result.getFailures(), result.getRunCount() == 1 && result.wasSuccessful());
        }
    }

    @Test
    public void aDeferredSignalStaysWhileTheNextOneIsConsumed() {
        // The sender sends A then B; the receiver defers A in R0, takes B, then A in R1.
        ILanguageRuntime runtime = load("src/test/resources/Deferral.uml", false);
        List<Step> steps = runtime.fireableTransitions(runtime.initialConfiguration());
        // After the first step the sender has sent both signals, and both sit in the receiver's
        // pool in sending order.
        assertEquals("Sender: @S1 []\nReceiver: @R0 [A, B]", runtime.toStringConfiguration(steps.get(0).target));
        steps = runtime.fireableTransitions(steps.get(0).target);
        // Only the second line, the receiver, is checked: B was consumed while the deferred A
        // stayed in the pool.
        assertEquals("Receiver: @R1 [A]", runtime.toStringConfiguration(steps.get(0).target).split("\n")[1]);
        // A full breadth-first run on unbounded pools, with transitions only counted, finds 4
        // states.
        assertEquals(4, Explore.explore(runtime, false, false).stateSpaceManager.size());
    }

    @Test
    public void sendingToAFullBoundedPoolThrows() {
        // A bounded pool here, unlike the unbounded one that Explore.load uses.
        ILanguageRuntime runtime = load("tests/resources/ProducerConsumerNoDefer.tuml.uml", true);
        // The first successor leaves one item in the consumer's pool. Asking for the next steps
        // must then throw IllegalStateException rather than leave out the step that would
        // overflow.
        byte[] oneItem = runtime.fireableTransitions(runtime.initialConfiguration()).get(0).target;
        try {
            runtime.fireableTransitions(oneItem);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().startsWith("The event pool of Consumer is full"));
        }
    }

    @Test
    public void aFileThatCantBeReadOrParsedIsNamed() {
        // One path that does not exist and one existing file that is not UML. Both must fail with
        // an IllegalArgumentException that quotes the file name.
        for (String fileName : new String[]{"tests/resources/Missing.uml", "README.md"}) {
            try {
                load(fileName, false);
                fail(fileName);
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage(), e.getMessage().contains("'" + fileName + "'"));
            }
        }
    }
}
