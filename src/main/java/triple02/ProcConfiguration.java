/*
 * Stores one proc instance's automaton state as a short with value semantics: createCopy
 * duplicates it, and equals and hashCode use only state.
 */
package triple02;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * State configuration of process: proc
 */
public class ProcConfiguration extends BehaviorConfiguration
{
    /** state of the process */
    public short state;

    public ProcConfiguration() { super(); }

    public ProcConfiguration(ProcConfiguration toCopy)
    {
        this.state = toCopy.state;
    }

    @Override
    public BehaviorConfiguration createCopy() {
        return new ProcConfiguration(this);
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof ProcConfiguration) {
            ProcConfiguration o = (ProcConfiguration)obj;
            if (this.state != o.state) { return false; }
            return true;
        } else { return false; }

    }

    @Override
    public int hashCode()
    {
        int result = 17;
        // State1 hashes to 37*17+1 = 630 and State2 to 631.
        result = 37 * result + this.state;
        return result;
    }
}
