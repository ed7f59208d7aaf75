/*
 * Holds the state and the v0 variable of the outP process; copying, equality and hashing all cover
 * both fields, so states that differ only in v0 stay apart during exploration.
 */
package pribevex;

import obp.explorer.runtime.BehaviorConfiguration;

public class OutPConfiguration extends BehaviorConfiguration {

	public short state;
	public int v0;

	public OutPConfiguration (OutPConfiguration source){
		this.state = source.state;
		this.v0 = source.v0;
	}

	public OutPConfiguration (){
		// v0 starts at 0; state stays 0 until the behavior sets it to S0.
		this.v0 = 0;
	}

	
	@Override
	public BehaviorConfiguration createCopy(){
		return new OutPConfiguration(this);
	}

	 @Override
	public boolean equals(Object obj) {
		if (obj instanceof OutPConfiguration){
			final OutPConfiguration o = (OutPConfiguration)obj;
			if (this.state != o.state) return false;
			if (this.v0 != o.v0) return false;
			return true;
		}
		return false;
	}

	 @Override
	public int hashCode() {
		int result = 17;
		result = result * 37 + state;
		// State 1 with v0 1 gives (17*37+1)*37+1 = 630*37+1 = 23311.
		result = result * 37 + this.v0;
		return result;
	}
}
