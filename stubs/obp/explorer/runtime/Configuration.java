/*
 * Stand-in for the model checker's runtime: a global state, one slot per process (indexed by the
 * process's id) and the clocks' values.
 */
package obp.explorer.runtime;

public class Configuration {
    public final BehaviorConfiguration[] behaviorConfigurations;
    public final int[] dbm;

    public Configuration(int behaviorCount, int clockCount) {
        this.behaviorConfigurations = new BehaviorConfiguration[behaviorCount];
        this.dbm = new int[clockCount];
    }

    /** A copy in which every process's configuration is copied with createCopy. */
    public Configuration createCopy() {
        Configuration copy = new Configuration(behaviorConfigurations.length, dbm.length);
        for (int i = 0; i < behaviorConfigurations.length; i++)
            if (behaviorConfigurations[i] != null)
                copy.behaviorConfigurations[i] = behaviorConfigurations[i].createCopy();
        System.arraycopy(dbm, 0, copy.dbm, 0, dbm.length);
        return copy;
    }
}
