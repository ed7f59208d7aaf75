/*
 * Holds a receiver's state code, its expected bit rsn and the last received value m, starting with
 * rsn false and m true. Copies are made field by field, and equality and hashing cover all three
 * fields.
 */
package abp;

import obp.explorer.runtime.BehaviorConfiguration;

public class ReceiverConfiguration extends BehaviorConfiguration {
	public short state;
	public boolean rsn;
	public boolean m;
	
	public ReceiverConfiguration() {
		super();
		this.rsn = false;
		this.m = true;
	}
	
	public ReceiverConfiguration(final ReceiverConfiguration other) {
		super();
		this.state = other.state;
		this.rsn = other.rsn;
		this.m = other.m;
	}
	
	@Override
	public BehaviorConfiguration createCopy() {
		return new ReceiverConfiguration(this);
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof ReceiverConfiguration) {
			final ReceiverConfiguration other = (ReceiverConfiguration) obj;
			if(this.state != other.state) { return false; }
			if(this.rsn != other.rsn) { return false; }
			if(this.m != other.m) { return false; }
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Example: state 1, rsn false, m true gives ((629 + 1) * 37 + 0) * 37 + 1 = 862471.
		return ((17 * 37 + state) * 37 + (rsn ? 1 : 0)) * 37 + (m ? 1 : 0);
	}
}
