/*
 * Holds the single state value of a main_proc process and gives it value semantics. Copying,
 * equality and hashing all depend on that one short.
 */
package milalia;

import obp.explorer.runtime.BehaviorConfiguration;

public class Main_procConfiguration extends BehaviorConfiguration {

    public short state;

		public Main_procConfiguration() {}
        public Main_procConfiguration(Main_procConfiguration source) {

                this.state = source.state;
        }

        @Override
        public BehaviorConfiguration createCopy() {
                return new Main_procConfiguration(this);
        }

        @Override
        public boolean equals(Object behaviorConfiguration) {
            if (!(behaviorConfiguration instanceof Main_procConfiguration)) {
                return false;
            }
            Main_procConfiguration other = (Main_procConfiguration) behaviorConfiguration;
            
            if (!(state==other.state)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 17;
        // Starting from 17, state 1 hashes to 630 and state 2 to 631. Equal states always yield
        // equal hashes, matching equals.
        result = 37 * result + state;
        return result;
        }  
}
