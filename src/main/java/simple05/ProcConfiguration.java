/*
 * Holds the single state value of a proc process and gives it value semantics. Copying, equality
 * and hashing all depend on that one short.
 */
package simple05;

import obp.explorer.runtime.BehaviorConfiguration;

public class ProcConfiguration extends BehaviorConfiguration {
    public short state;

		public ProcConfiguration() {}
        public ProcConfiguration(ProcConfiguration source) {

                this.state = source.state;
        }

        @Override
        public BehaviorConfiguration createCopy() {
                return new ProcConfiguration(this);
        }

        @Override
        public boolean equals(Object behaviorConfiguration) {
            if (!(behaviorConfiguration instanceof ProcConfiguration)) {
                return false;
            }
            ProcConfiguration other = (ProcConfiguration) behaviorConfiguration;
            
            if (!(state==other.state)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 17;
        // Starting from 17, state 1 hashes to 630 and state 2 to 631. Equal states always yield
        // equal hashes.
        result = 37 * result + state;
        return result;
        }  
}
