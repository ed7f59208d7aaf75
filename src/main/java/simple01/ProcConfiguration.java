/*
 * Holds the single state code of a ProcBehavior process; copies, equality and hashing depend only
 * on that code, so two configurations in the same state count as one.
 */
package simple01;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
    public short state;

    public ProcConfiguration() { }

    public ProcConfiguration(ProcConfiguration configuration) {
        this.state = configuration.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new ProcConfiguration(this);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof ProcConfiguration) {
            ProcConfiguration configuration = (ProcConfiguration)o;

            if(state != configuration.state)
                return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // With seed 17 and factor 37, state 1 hashes to 630 and state 2 to 631.
        result = 37 * result + state;

        return result;
    }

}
