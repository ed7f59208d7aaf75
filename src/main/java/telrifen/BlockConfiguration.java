/*
 * Holds the block process's only state as a short, with copying, equality and hashing all based on
 * that single field, so configurations with the same state compare and hash alike.
 */
package telrifen;

import obp.explorer.runtime.BehaviorConfiguration;

public class BlockConfiguration extends BehaviorConfiguration {

	// state
	public short state;
		
	// constructors
	public BlockConfiguration() {
	}

	public BlockConfiguration(BlockConfiguration other) {
		this.state = other.state;
	}

	// behavior configuration cloning method
	@Override
	public BehaviorConfiguration createCopy() {
		return new BlockConfiguration(this);
	}

	// equals overload
	@Override
	public boolean equals(Object other) {
		if (other instanceof BlockConfiguration) {
			BlockConfiguration compatibleOther = (BlockConfiguration) other;

			if(this.state != compatibleOther.state)
				return false;
			else
				return true;
		}
		return false;
	}

	// hashCode overload
	@Override
	public int hashCode() {
		int hash = 17;
		// Computed as 17 * 37 + state, so state 1 (Run) hashes to 630.
		hash = hash * 37 + this.state;
		return hash;
	}
	
}
