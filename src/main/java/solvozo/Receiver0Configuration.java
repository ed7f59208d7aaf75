/*
 * Holds the mutable data of one receiver0 process: its state id and the two received ints. The
 * copy constructor backs createCopy, and equals and hashCode cover all three fields, so
 * configurations with the same values compare equal and hash alike.
 */
package solvozo;

import obp.explorer.runtime.BehaviorConfiguration;

public class Receiver0Configuration extends BehaviorConfiguration {
	public short state;

public int v0 = 0;
public int v1 = 0;

	public Receiver0Configuration() {
		
	}

	public Receiver0Configuration(Receiver0Configuration copy) {
		this.state = copy.state;

this.v0 = copy.v0;
this.v1 = copy.v1;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Receiver0Configuration(this);
	}

	@Override
	public boolean equals(Object arg0) {
		if (arg0 instanceof Receiver0Configuration) {
			final Receiver0Configuration other = (Receiver0Configuration) arg0;
			
			if (this.state != other.state) {
				return false;
			}
			
if (this.v0 != other.v0) {
	return false;
}
if (this.v1 != other.v1) {
	return false;
}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For state 1, v0 2 and v1 0: 17*37+1=630, 630*37+2=23312, 23312*37+0=862544.
		result = 37 * result + this.state;
		
		
result = 37 * result + this.v0;
result = 37 * result + this.v1;
		return result;
	}

}
