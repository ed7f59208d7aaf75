/*
 * Stores the one state value of proc1, and bases copying, equality and hashing on that value
 * alone.
 */
package talsavex;

import obp.explorer.runtime.BehaviorConfiguration;

public class Proc1Configuration extends BehaviorConfiguration{

	/**
	*
	* Process configuration for proc1
	*/
	
	public short state;
	

	/** 
	* empty constructor*/
	
	public Proc1Configuration(){
	}

	/** 
	* copy constructor
	*/
	
	public Proc1Configuration(Proc1Configuration other){
	state = other.state;
	}

	@Override
	public BehaviorConfiguration createCopy() {
		return new Proc1Configuration(this);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Proc1Configuration) {
			Proc1Configuration other = (Proc1Configuration) obj;
			if (state != other.state) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// For state S1 the hash is 17 * 37 + 1 = 630; equal states always hash alike, consistent
		// with equals.
		int hash = 17;
		hash = hash * 37 + state;
		return hash;
	}
}
