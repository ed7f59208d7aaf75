/*
 * Keeps proc2's full runtime state, a single short matching Proc2Behavior's constants, and
 * supplies copying, equality and hashing based on that short alone.
 */
package test19;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc2Configuration extends BehaviorConfiguration{
	public short state;
	
	public Proc2Configuration(){}
	
	public Proc2Configuration(Proc2Configuration copy){
		state = copy.state;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc2Configuration(this);
	}
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Proc2Configuration){
			Proc2Configuration other = (Proc2Configuration) obj;
			if(state != other.state) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		final int prime = 37;
		int result = 17;
		// 17*37 plus the state, so Stop (3) hashes to 632, and equal states hash alike.
		result = prime * result + state;
		return result;
	}
}
