/*
 * Holds the sender's only datum, its state id; copying, equality and hashing all depend on that
 * field alone. For state 1 the hash is 17*37+1 = 630.
 */
package solvozo;

import obp.explorer.runtime.BehaviorConfiguration;

public class SenderConfiguration extends BehaviorConfiguration {
	public short state;


	public SenderConfiguration() {
		
	}

	public SenderConfiguration(SenderConfiguration copy) {
		this.state = copy.state;

	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new SenderConfiguration(this);
	}

	@Override
	public boolean equals(Object arg0) {
		if (arg0 instanceof SenderConfiguration) {
			final SenderConfiguration other = (SenderConfiguration) arg0;
			
			if (this.state != other.state) {
				return false;
			}
			
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + this.state;
		
		
		return result;
	}

}
