/*
 * Holds the lamp's single state code; copying, equality and hashing use that field alone. The
 * no-argument constructor leaves state at 0, and createInitialConfiguration then overwrites it.
 */
package melvetia;

import obp.explorer.runtime.BehaviorConfiguration;

public class LampConfiguration extends BehaviorConfiguration{

	public short state;

	public LampConfiguration(){
	}

	public LampConfiguration(LampConfiguration toCopy){
		this.state = toCopy.state;
	}

	public BehaviorConfiguration createCopy(){
		return new LampConfiguration(this);
	}

	public boolean equals(Object o){
		if(o instanceof LampConfiguration){
			LampConfiguration conf = (LampConfiguration) o;
			if(this.state != conf.state){
				return false;
			}
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Example: state Right (2) gives 37*17+2=631.
	 */
	public int hashCode(){
		int result = 17;
		result = 37 * result + this.state;
		return result;
	}
}
