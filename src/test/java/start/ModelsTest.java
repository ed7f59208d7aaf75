/*
 * Explores every model through the start, breadth-first, and checks the number of states and
 * transitions it finds. The figures marked "by hand" were worked out from the model's code: the
 * clocks are only reset, so a state is the processes' data, and every enabled step counts, self-loops
 * included. sokoban (761633 states) and zenverex (531441 states) are too big for CI, and the
 * breadth-first explorations of soldenix and tortalia do not end within minutes: they are followed
 * on one path with the simulator instead.
 */
package start;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

import plug.statespace.SimpleStateSpaceManager;

@RunWith(Parameterized.class)
public class ModelsTest {
    @Parameters(name = "{0}")
    public static Object[][] models() {
        return new Object[][]{
            {"abp.AbpRoot", 173, 422},
            {"branedex.Wait_2proc_11_22Root", 16, 24},
            {"briviza.BrivizaRoot", 1, 1},
            {"brivolor.BrivoLorRoot", 2, 2},
            {"double01.Double01Root", 2, 4},  // by hand
            {"double02.Double02Root", 2, 4},  // by hand
            {"evmetro.EvmetroRoot", 2, 1},
            {"fischer.FischerRoot", 46, 86},
            {"galdevel.Clocks_36_limit_at_23Root", 27, 81},
            {"garvotec.GarvotecRoot", 1, 1},
            {"ixmevel.IxmevelRoot", 2, 2},
            {"ixtatix.JalbeVio2Root", 11151, 535248},
            {"jalbevio.JalbeVioRoot", 9, 36},
            {"lorvitec.LorvitecRoot", 2, 4},
            {"melvetia.MelvetiaRoot", 14, 20},
            {"milalia.MilaliaRoot", 2, 2},
            {"mivedex.MivedexRoot", 2, 2},
            {"norlanex.NorlanexRoot", 2, 5},
            {"norrador.NorradorRoot", 1, 2},
            {"peterson.PetersonRoot", 10, 16},
            {"pribevex.PribevexRoot", 4, 4},
            {"quanedor.QuanedorRoot", 4, 4},
            {"quatebex.QuatebexRoot", 2, 5},
            {"ralvator.RalvatorRoot", 2, 2},
            {"rendadex.Wait_1proc_11_22Root", 4, 6},
            {"simple01.Simple01Root", 2, 2},  // by hand
            {"simple02.Simple02Root", 2, 2},  // by hand
            {"simple03.Simple03Root", 2, 2},  // by hand
            {"simple04.Simple04Root", 2, 2},  // by hand
            {"simple05.Simple05Root", 2, 2},  // by hand
            {"solvozo.JalbeVio1Root", 167, 2004},
            {"syncorder.SyncOrderRoot", 2, 2},
            {"synotia.SynotiaRoot", 16, 48},
            {"syvinex.SyvinexRoot", 11, 18},
            {"t1.T1Root", 2, 1},
            {"t2.T2Root", 3, 2},
            {"talsavex.TalsaVexRoot", 2, 2},
            {"telrifen.TelrifenRoot", 4, 12},
            {"telrovex.TelrovexRoot", 2, 2},
            {"test0.Test0Root", 4, 4},  // by hand
            {"test110.Test110Root", 9, 12},
            {"test111.Test111Root", 3, 4},
            {"test11_time.Test11_timeRoot", 6, 8},
            {"test12.Test12Root", 3, 3},  // by hand
            {"test13.Test13Root", 3, 3},  // by hand
            {"test14.Test14Root", 3, 3},  // by hand
            {"test15.Test15Root", 3, 3},  // by hand
            {"test16.Test16Root", 3, 3},  // by hand
            {"test17.Test17Root", 5, 8},
            {"test18.Test18Root", 9, 12},
            {"test19.Test19Root", 9, 12},
            {"test_minmax.Test_minmaxRoot", 1, 2},
            {"triple01.Triple01Root", 2, 5},  // by hand
            {"triple02.Triple02Root", 2, 5},  // by hand
            {"valnedor.ValnedorRoot", 82, 172},
            {"valneza.ValnezaRoot", 4, 12},
            {"welvirio.WelvirioRoot", 2, 4},
            {"zaldevan.ZaldeVanRoot", 3, 3},
            // the player moves right, then back left to the first state
            {"--simulate sokoban.SokobanRoot", 2, 2},
            // one start-up step of EV_management and the dispatcher, then a step that changes nothing
            {"--simulate soldenix.SoldeNixRoot", 2, 2},
            // the user presses the brake, and the health monitoring takes the event out of its pool
            {"--simulate tortalia.TortaLiaRoot", 2, 2},
            // counter 1 goes 0, 1, 2 and back to 0
            {"--simulate zenverex.ParallelCounters12_2Root", 3, 3},
        };
    }

    @Parameterized.Parameter(0)
    public String model;
    @Parameterized.Parameter(1)
    public int states;
    @Parameterized.Parameter(2)
    public int transitions;

    @Test
    public void explore() {
        boolean simulate = model.startsWith("--simulate ");
        SimpleStateSpaceManager stateSpace = Explore.explore(Explore.load(model.replace("--simulate ", "")), simulate, false).stateSpaceManager;
        assertEquals(states, stateSpace.size());
        assertEquals(transitions, stateSpace.transitionCount());
    }
}
