/*
 * Holds proc1's mutable per-process state, a state code and myVar. Equality and hashing both rest
 * on these two fields, and createCopy gives an independent copy so a successor configuration can
 * change without altering its source.
 */
package branedex;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration {	
public short state;
public int myVar;

	public Proc1Configuration() {
		// state stays 0 here, which is not a valid state code until a caller assigns one.
		myVar = 0;
	}

	public Proc1Configuration(Proc1Configuration source) {
		this.state = source.state;
		this.myVar = source.myVar;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Proc1Configuration)) {
			return false;
		}
		Proc1Configuration o = (Proc1Configuration) object;
		if (this.state != o.state) {
			return false;
		}
		if (this.myVar != o.myVar) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 17;
		// For state 1 and myVar 0, the hash is 37*17+1 = 630, then 37*630+0 = 23310.
		result = 37 * result + this.state;
		result = 37 * result + this.myVar;
		return result;
	}
}
