/*
 * Stores the bridge's two counters, which start at left=2 and right=0. Copying, equality and
 * hashing cover both fields, so identical pairs compare and hash alike.
 */
package melvetia;

import obp.explorer.runtime.BehaviorConfiguration;

public class BridgeConfiguration extends BehaviorConfiguration{

	public int left;
	public int right;

	public BridgeConfiguration(){
		this.left = 2;
		this.right = 0;
	}

	public BridgeConfiguration(BridgeConfiguration toCopy){
		this.left = toCopy.left;
		this.right = toCopy.right;
	}

	public BehaviorConfiguration createCopy(){
		return new BridgeConfiguration(this);
	}

	public boolean equals(Object o){
		if(o instanceof BridgeConfiguration){
			BridgeConfiguration conf = (BridgeConfiguration) o;
			if(this.left != conf.left){
				return false;
			}
			if(this.right != conf.right){
				return false;
			}
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Example: left=2 and right=0 give 37*17+2=631, then 37*631+0=23347.
	 */
	public int hashCode(){
		int result = 17;
		result = 37 * result + this.left;
		result = 37 * result + this.right;
		return result;
	}
}
