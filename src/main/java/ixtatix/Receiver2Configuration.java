package ixtatix;

import obp.explorer.runtime.BehaviorConfiguration;

/**
 * Computes each component's configuration
 */
public class Receiver2Configuration extends BehaviorConfiguration {

	// local variables
	public short state; // component automata's current state
	public int v0;  // component's local variable
	public int v1;  // component's local variable
	public int v2;  // component's local variable
	public int v3;  // component's local variable

	/**
	 * Creates a configuration with its local variables set to 0
	 */
	public Receiver2Configuration() {
		v0 = 0;
		v1 = 0;
		v2 = 0;
		v3 = 0;
	}

	/**
	 * Creates a copy of the given configuration
	 */
	public Receiver2Configuration(Receiver2Configuration from) {
		this.state = from.state;
		this.v0 = from.v0;
		this.v1 = from.v1;
		this.v2 = from.v2;
		this.v3 = from.v3;
	}

	/**
	 * Returns configuration's copy
	 */
	@Override
	public BehaviorConfiguration createCopy() {
		return new Receiver2Configuration(this);
	}

	/**
	 * Compares configuration's states
	 * 
	 * @return is it equal to configuration's current state
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Receiver2Configuration) {
			Receiver2Configuration other = (Receiver2Configuration)obj;
			if (this.state != other.state) return false;
			if (this.v0 != other.v0) return false;	// compares local variable's value
			if (this.v1 != other.v1) return false;	// compares local variable's value
			if (this.v2 != other.v2) return false;	// compares local variable's value
			if (this.v3 != other.v3) return false;	// compares local variable's value
			return true;
		}
		return false;
	}

	/**
	 * Computes component's configuration hash
	 * from its state and local variables
	 */
	@Override
	public int hashCode() {
		int result = 17;
		result = 37 * result + this.state; // component's state-space variable
		result = 37 * result + this.v0;
		result = 37 * result + this.v1;
		result = 37 * result + this.v2;
		result = 37 * result + this.v3;
		return result;
	}
}
