/*
 * Holds one short state for a man1 process, and copying, equality and hashing use that field
 * alone. Two configurations in the same state are therefore interchangeable.
 */
package melvetia;

import obp.explorer.runtime.BehaviorConfiguration;

public class Man1Configuration extends BehaviorConfiguration{

	public short state;

	public Man1Configuration(){
	}

	public Man1Configuration(Man1Configuration toCopy){
		this.state = toCopy.state;
	}

	public BehaviorConfiguration createCopy(){
		return new Man1Configuration(this);
	}

	public boolean equals(Object o){
		if(o instanceof Man1Configuration){
			Man1Configuration conf = (Man1Configuration) o;
			if(this.state != conf.state){
				return false;
			}
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Example: state Left (1) gives 37*17+1=630.
	 */
	public int hashCode(){
		int result = 17;
		result = 37 * result + this.state;
		return result;
	}
}
