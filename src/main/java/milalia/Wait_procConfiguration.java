/*
 * Holds the single state value of a wait_proc process and gives it value semantics. Copying,
 * equality and hashing all depend on that one short.
 */
package milalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class Wait_procConfiguration extends BehaviorConfiguration {

    public short state;

		public Wait_procConfiguration() {}
        public Wait_procConfiguration(Wait_procConfiguration source) {

                this.state = source.state;
        }

        @Override
        public BehaviorConfiguration createCopy() {
                return new Wait_procConfiguration(this);
        }

        @Override
        public boolean equals(Object behaviorConfiguration) {
            if (!(behaviorConfiguration instanceof Wait_procConfiguration)) {
                return false;
            }
            Wait_procConfiguration other = (Wait_procConfiguration) behaviorConfiguration;
            
            if (!(state==other.state)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 17;
        // Starting from 17, state 1 hashes to 630. Equal states always yield equal hashes,
        // matching equals.
        result = 37 * result + state;
        return result;
        }  
}
