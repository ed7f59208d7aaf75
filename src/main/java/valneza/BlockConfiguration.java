/*
 * Holds the block process's current state id and defines copying, equality and hashing in terms of
 * that one value, so two configurations with the same state count as equal.
 */
package valneza;

import obp.explorer.runtime.BehaviorConfiguration;

public class BlockConfiguration extends BehaviorConfiguration {

	public short state;
	public BlockConfiguration() {}
	public BlockConfiguration(BlockConfiguration other) {
		this.state = other.state;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new BlockConfiguration(this);
	}
	@Override
	public boolean equals(Object _other) {
		if(_other instanceof BlockConfiguration) {
			BlockConfiguration other = (BlockConfiguration)_other;
			if(this.state != other.state)return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;	
		// With Run = 1 this gives 37 * 17 + 1 = 630.
		result = 37*result + this.state;
		return result;
	}


}
