/*
 * Holds the state code of a Wait_procBehavior process; copies, equality and hashing depend only on
 * that code, so all configurations in state Waiting compare equal.
 */
package ixmevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class Wait_procConfiguration extends BehaviorConfiguration {
    public short state;

    public Wait_procConfiguration() { }

    public Wait_procConfiguration(Wait_procConfiguration configuration) {
        this.state = configuration.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new Wait_procConfiguration(this);
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof Wait_procConfiguration) {
            Wait_procConfiguration configuration = (Wait_procConfiguration)o;

            if(state != configuration.state)
                return false;

            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int result = 17;

        // Waiting, code 1, hashes to 37*17+1 = 630.
        result = 37 * result + state;

        return result;
    }

}
