/*
 * Holds one integer, shard, as a behavior configuration; copying, equality and hashing all use
 * that field alone, so equal shards are the same state.
 */
package syncorder;

import obp.explorer.runtime.BehaviorConfiguration;

public class SysConfiguration extends BehaviorConfiguration {
	public int		shard;

	public SysConfiguration() {
		super();
		this.shard = 0;
	}
	public SysConfiguration(SysConfiguration that) {
		super();
		this.shard = that.shard;
	}
		
	public BehaviorConfiguration createCopy() {
		return new SysConfiguration(this);
	}
	
	public boolean equals(Object o) {
		if(o instanceof SysConfiguration) {
			SysConfiguration that = (SysConfiguration)o;
			if(this.shard!=that.shard) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int h = 17;
		// Shard 0 hashes to 37*17+0 = 629.
		h = 37*h+shard;
		return h;
	}
}
