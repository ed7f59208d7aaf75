/*
 * Holds one dispatcher's mutable snapshot: its short state and its sent and received counters.
 * createCopy goes through the field-by-field copy constructor. equals and hashCode use the same
 * three fields, so equal snapshots hash equally.
 */
package galdevel;

import obp.explorer.runtime.BehaviorConfiguration;

public class DispatcherConfiguration extends BehaviorConfiguration {
	public short state;
	public int sent;
	public int received;

	public DispatcherConfiguration() {
			sent = 0;
			received = 0;
	}
	
	public DispatcherConfiguration(DispatcherConfiguration toCopy) {
		state = toCopy.state;
		sent = toCopy.sent;
		received = toCopy.received;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new DispatcherConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
				if(o instanceof DispatcherConfiguration) {
			DispatcherConfiguration other = (DispatcherConfiguration) o;
			if(state != other.state)
				return false;
			if(sent != other.sent)
				return false;
			if(received != other.received)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// With all fields at 0, the hash is 37*(37*(37*17)) = 861101; int arithmetic wraps
		// silently when the counters are large.
		int result = 17;
		result = 37*result + state;
		result = 37*result + sent;
		result = 37*result + received;
		return result;
	}

	
}
