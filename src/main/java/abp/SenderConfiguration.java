/*
 * Holds the sender's mutable data: the state code, the ssn bit that transmit sends, and n, the
 * last value received on abuff. createCopy, equals and hashCode all use these three fields, so two
 * configurations with the same values count as equal and hash alike.
 */
package abp;

import obp.explorer.runtime.BehaviorConfiguration;

public class SenderConfiguration extends BehaviorConfiguration {
	public short state; 
	

	public boolean ssn;
	public boolean n;
	
	
	public SenderConfiguration() {
		this.ssn = false;
		this.n = false;
	}

	public SenderConfiguration(SenderConfiguration copy) {
		this.state = copy.state;
		

		this.ssn = copy.ssn;
		this.n = copy.n;
		
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new SenderConfiguration(this);
	}

	@Override
	public boolean equals(Object o) {
		if (o instanceof SenderConfiguration) {
			SenderConfiguration c = (SenderConfiguration)o;
			if (this.state != c.state) return false;
			

			if (this.ssn != c.ssn) return false;
			if (this.n != c.n) return false;
			
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hashcode = 17;

		// Example for state Idle with ssn and n both false: 17*37+1 = 630, 630*37 = 23310,
		// 23310*37 = 862470.
		hashcode = hashcode * 37 + this.state; 
		

		hashcode = hashcode * 37 + (this.ssn ? 1 : 0);
		hashcode = hashcode * 37 + (this.n ? 1 : 0);
		
		return hashcode;
	}
}
