/*
 * The rules the explorations rest on, each checked on a model that depends on it: how a broadcast
 * channel synchronises, an action that returns false, the labels of a step, and the start's answer
 * to a name that is not a model.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import plug.core.ILanguageRuntime;
import plug.core.ILanguageRuntime.Step;

public class RulesTest {
    private static List<String> successors(ILanguageRuntime runtime, byte[] configuration) {
        return runtime.fireableTransitions(configuration).stream()
                .map(step -> runtime.toDotStringConfiguration(step.target))
                .collect(Collectors.toList());
    }

    @Test
    public void aReceiverThatIsNotReadyBlocksTheEmission() {
        // In stop, main_proc receives nothing while wait_proc still offers its emission.
        ILanguageRuntime runtime = Explore.load("ixmevel.IxmevelRoot");
        List<Step> steps = runtime.fireableTransitions(runtime.initialConfiguration());
        Step toStop = steps.stream().filter(step -> runtime.toDotStringConfiguration(step.target).contains("@stop")).findFirst().get();
        assertTrue(runtime.toDotStringConfiguration(toStop.target).contains("@waiting"));
        assertEquals(List.of(), runtime.fireableTransitions(toStop.target));
    }

    @Test
    public void aChannelWithoutSendersFiresOnItsReceptionAlone() {
        // pribevex's blo has one receiver and no sender: inP moves to s1 while outP stays as it is.
        ILanguageRuntime runtime = Explore.load("pribevex.PribevexRoot");
        List<String> successors = successors(runtime, runtime.initialConfiguration());
        assertEquals(1, successors.size());
        assertTrue(successors.get(0), successors.get(0).matches("'outP_\\d+' \\[@s0, v0=0] 'inP_\\d+' \\[@s1,]"));
    }

    @Test
    public void theEmittedValueReachesTheReceiver() {
        // The sender emits 2 or 3; the receiver stores what it reads in v0 or in v1.
        ILanguageRuntime runtime = Explore.load("jalbevio.JalbeVioRoot");
        List<String> successors = successors(runtime, runtime.initialConfiguration());
        assertEquals(4, successors.size());
        for (String variables : new String[]{"v0=2 v1=0", "v0=0 v1=2", "v0=3 v1=0", "v0=0 v1=3"})
            assertTrue(successors + " lacks " + variables, successors.stream().anyMatch(s -> s.contains(variables)));
    }

    @Test
    public void anActionReturningFalseGivesNoSuccessor() {
        // Each of the 12 counters has two transitions, but at 0 the reset's action refuses.
        ILanguageRuntime runtime = Explore.load("zenverex.ParallelCounters12_2Root");
        assertEquals(12, runtime.fireableTransitions(runtime.initialConfiguration()).size());
    }

    @Test
    public void theUserSendsAnEventOnlyWhenItsPoolHasRoom() {
        // All pools empty: each of the user's 15 events can be sent, and nothing else can happen.
        ILanguageRuntime runtime = Explore.load("tortalia.TortaLiaRoot");
        List<Step> steps = runtime.fireableTransitions(runtime.initialConfiguration());
        assertEquals(15, steps.size());
        // The panel's one place is taken: its 6 buttons wait, the 9 other events and the panel's
        // handling of evtBtnStart remain.
        Step start = steps.stream().filter(step -> step.label.equals("evtBtnStart")).findFirst().get();
        assertTrue(runtime.toDotStringConfiguration(start.target).contains("ControlPannel_1=[{evtBtnStart}]"));
        assertEquals(10, runtime.fireableTransitions(start.target).size());
    }

    @Test
    public void everyIncrementIsLabelledWithItsAssignment() {
        // rendadex's counter goes 0, 1, 2, 3: each step records myVar:=myVar + 1, the last one end too.
        ILanguageRuntime runtime = Explore.load("rendadex.Wait_1proc_11_22Root");
        byte[] configuration = runtime.initialConfiguration();
        for (String label : new String[]{"myVar:=myVar + 1", "myVar:=myVar + 1", "myVar:=myVar + 1, end"}) {
            Step increment = runtime.fireableTransitions(configuration).stream()
                    .filter(step -> !step.label.equals("myVar:=0")).findFirst().get();
            assertEquals(label, increment.label);
            configuration = increment.target;
        }
    }

    @Test
    public void theStartRefusesANameThatIsNotAProgram() {
        for (String name : new String[]{"no.SuchRoot", "java.lang.String"}) {
            try {
                Explore.load(name);
                fail(name);
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(name));
            }
        }
    }
}
