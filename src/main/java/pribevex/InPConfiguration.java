/*
 * Holds the only mutable data of the inP process, its current state id, and gives it value
 * semantics so that two configurations in the same state compare and hash alike.
 */
package pribevex;

import obp.explorer.runtime.BehaviorConfiguration;

public class InPConfiguration extends BehaviorConfiguration {

	/**
	 * 0 after the no-argument constructor until createInitialConfiguration or readConfiguration
	 * sets a real state id.
	 */
	public short state;

	public InPConfiguration (InPConfiguration source){
		this.state = source.state;
	}

	public InPConfiguration (){

	}

	
	@Override
	public BehaviorConfiguration createCopy(){
		return new InPConfiguration(this);
	}

	 @Override
	public boolean equals(Object obj) {
		if (obj instanceof InPConfiguration){
			final InPConfiguration o = (InPConfiguration)obj;
			if (this.state != o.state) return false;
			return true;
		}
		return false;
	}

	 @Override
	public int hashCode() {
		int result = 17;
		// State 2 gives 17*37+2 = 631.
		result = result * 37 + this.state;
		return result;
	}

}
