package mivedex;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Configuration of the process "main_proc" <br />
 * Via the configuration only the following information is visible: <br />
 * - "state" which represents the current state of the process "main_proc" (one of the two values: state, stop).
 */
public class Main_procConfiguration extends BehaviorConfiguration {

    public short state;

    public Main_procConfiguration() {
    }

    public Main_procConfiguration(Main_procConfiguration pc) {
        this.state = pc.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new Main_procConfiguration(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Main_procConfiguration)) return false;
        Main_procConfiguration itemRef = (Main_procConfiguration)o;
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
