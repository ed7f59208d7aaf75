/*
 * Holds the state code of a Main_procBehavior process; copies, equality and hashing depend on that
 * code alone, so configurations in the same state are treated as one.
 */
package ixmevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {
    public short state;

    public Main_procConfiguration() { }

    public Main_procConfiguration(Main_procConfiguration configuration) {
        this.state = configuration.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new Main_procConfiguration(this);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof Main_procConfiguration) {
            Main_procConfiguration configuration = (Main_procConfiguration)o;

            if(state != configuration.state)
                return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // State 1 hashes to 37*17+1 = 630, state 2 to 631.
        result = 37 * result + state;

        return result;
    }

}
