package mivedex;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Configuration of the process "wait_proc" <br />
 * Via the configuration only the following information is visible: <br />
 * - "state" which represents the current state of the process "wait_proc" (its only value: waiting).
 */
public class Wait_procConfiguration extends BehaviorConfiguration {

    public short state;

    public Wait_procConfiguration() {
    }

    public Wait_procConfiguration(Wait_procConfiguration pc) {
        this.state = pc.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new Wait_procConfiguration(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Wait_procConfiguration)) return false;
        Wait_procConfiguration itemRef = (Wait_procConfiguration)o;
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
