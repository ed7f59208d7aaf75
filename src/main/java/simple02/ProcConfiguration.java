package simple02;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Status of the process "proc"
 * Via the configuration only the following information is visible:
 * - "state" which represents the current state of the process "proc" (one of the two values: state, stop).
 */
public class ProcConfiguration extends BehaviorConfiguration {

    public short state;

    public ProcConfiguration() {
    }

    public ProcConfiguration(ProcConfiguration pc) {
        this.state = pc.state ;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new ProcConfiguration(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ProcConfiguration)) return false;
        ProcConfiguration itemRef = (ProcConfiguration)o;
        if (this.state != itemRef.state) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int h = 17;
        h = h * 37 + this.state;
        return h;
    }

}
