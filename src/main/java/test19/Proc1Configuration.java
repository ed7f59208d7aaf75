/*
 * Holds the whole runtime state of proc1, one short matching Proc1Behavior's state constants, with
 * a copy constructor, equality and hashing so that configurations with the same state compare and
 * hash alike.
 */
package test19;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration{
	public short state;
	
	public Proc1Configuration(){}
	
	public Proc1Configuration(Proc1Configuration copy){
		state = copy.state;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Proc1Configuration){
			Proc1Configuration other = (Proc1Configuration) obj;
			if(state != other.state) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		final int prime = 37;
		int result = 17;
		// 17*37 plus the state, so state 2 hashes to 631.
		result = prime * result + state;
		return result;
	}
}
