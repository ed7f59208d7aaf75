/*
 * Stores one receiver1 process's data: the state id and the three received ints. createCopy goes
 * through the copy constructor. equals and hashCode both cover state, v0, v1 and v2, so
 * configurations with equal fields are treated as equal and hash alike.
 */
package solvozo;

import obp.explorer.runtime.BehaviorConfiguration;

public class Receiver1Configuration extends BehaviorConfiguration {
	public short state;

public int v0 = 0;
public int v1 = 0;
public int v2 = 0;

	public Receiver1Configuration() {
		
	}

	public Receiver1Configuration(Receiver1Configuration copy) {
		this.state = copy.state;

this.v0 = copy.v0;
this.v1 = copy.v1;
this.v2 = copy.v2;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Receiver1Configuration(this);
	}

	@Override
	public boolean equals(Object arg0) {
		if (arg0 instanceof Receiver1Configuration) {
			final Receiver1Configuration other = (Receiver1Configuration) arg0;
			
			if (this.state != other.state) {
				return false;
			}
			
if (this.v0 != other.v0) {
	return false;
}
if (this.v1 != other.v1) {
	return false;
}
if (this.v2 != other.v2) {
	return false;
}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For state 1, v0 0, v1 3 and v2 0 the running value is 630, then 23310, then 862473, then
		// 31911501; larger values wrap around in int arithmetic.
		result = 37 * result + this.state;
		
		
result = 37 * result + this.v0;
result = 37 * result + this.v1;
result = 37 * result + this.v2;
		return result;
	}

}
