/*
 * Holds a buffer process's per-configuration data: its state code, its queue of boolean packets,
 * and the last packet read. The copy constructor copies the queue element by element into a new
 * array, so a copy made by createCopy can change its queue without touching the original. equals
 * and hashCode cover all three fields and compare buff by content.
 */
package abp;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class BufferConfiguration extends BehaviorConfiguration {
	public short state;
	public boolean[] buff;
	public boolean pkt;
	
	public BufferConfiguration() {
		super();
		this.buff = new boolean[] {};
		this.pkt = false;
	}
	
	public BufferConfiguration(final BufferConfiguration other) {
		super();
		this.state = other.state;
		this.buff = new boolean[other.buff.length];
		for(int i = 0; i < other.buff.length; i++) {
			this.buff[i] = other.buff[i];
		}
		this.pkt = other.pkt;
	}
	
	@Override
	public BehaviorConfiguration createCopy() {
		return new BufferConfiguration(this);
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof BufferConfiguration) {
			final BufferConfiguration other = (BufferConfiguration) obj;
			if(this.state != other.state) { return false; }
			if(!Arrays.equals(this.buff, other.buff)) { return false; }
			if(this.pkt != other.pkt) { return false; }
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Example: state 1, empty buff (Arrays.hashCode gives 1), pkt false gives ((629 + 1) * 37
		// + 1) * 37 + 0 = 862507.
		return ((17 * 37 + state) * 37 + Arrays.hashCode(buff)) * 37 + (pkt ? 1 : 0);
	}
}
