/*
 * Stand-in for the model checker's runtime: the clocks are kept as one value each; time is not
 * enforced, so a clock is only ever reset.
 */
package obp.explorer.runtime;

public class DBM {
    public static void set(int[] dbm, int clockId, int value) {
        dbm[clockId] = value;
    }
}
