/*
 * Configuration of the lock owner: a single int, copied by the copy constructor and compared and
 * hashed by value, so two configurations with the same lock are equal and hash alike.
 */
package fischer;

import obp.explorer.runtime.BehaviorConfiguration;

public class MainConfiguration extends BehaviorConfiguration {

    public int lock;

    public MainConfiguration() {
        lock = 0;
    }

    public MainConfiguration(MainConfiguration behaviorConfiguration) {
        lock = behaviorConfiguration.lock;
    }

    /**
     * Returns an independent copy, so changing the copy's lock leaves this one untouched.
     */
    public BehaviorConfiguration createCopy() {
        return new MainConfiguration(this);
    }

    public boolean equals(Object object) {
        if (object instanceof MainConfiguration) {
            MainConfiguration configuration = (MainConfiguration)object;

            if (lock != configuration.lock)
                return false;

            return true;

        } else {
            return false;
        }
    }

    public int hashCode() {
        // For example lock 2 hashes to 629 + 2 = 631.
        return 17 * 37 + lock;
    }
}
