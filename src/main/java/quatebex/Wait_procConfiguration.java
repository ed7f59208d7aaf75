/*
 * Holds one process's automaton state as a short with value semantics: createCopy returns a new
 * object with the same state, and equals and hashCode look only at state.
 */
package quatebex;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * State configuration of process: wait_proc
 */
public class Wait_procConfiguration extends BehaviorConfiguration
{
    /** state of the process */
    public short state;

    public Wait_procConfiguration() { super(); }

    public Wait_procConfiguration(Wait_procConfiguration toCopy)
    {
        this.state = toCopy.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new Wait_procConfiguration(this);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof Wait_procConfiguration) {
            Wait_procConfiguration o = (Wait_procConfiguration)obj;
            if (this.state != o.state) { return false; }
            return true;
        } else { return false; }

    }

    @Override
    public int hashCode()
    {
        int result = 17;
        // For Waiting (1) the hash is 37*17+1 = 630.
        result = 37 * result + this.state;
        return result;
    }
}
