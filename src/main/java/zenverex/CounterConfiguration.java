/*
 * Holds a counter's control state and integer value. The copy constructor, equals and hashCode use
 * both fields, so two counters are the same state only when state and counter both match. The
 * counter starts at 0, while the state is set by CounterBehavior.
 */
package zenverex;

import obp.explorer.runtime.BehaviorConfiguration;

public class CounterConfiguration extends BehaviorConfiguration {
	public short state;public int counter;
	public CounterConfiguration() { 
		this.counter=0;
	}
	
	public CounterConfiguration(CounterConfiguration original) { 
		this.state = original.state;this.counter= original.counter;
	}
	
	public BehaviorConfiguration createCopy() { 
		return new CounterConfiguration(this);
	}
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof CounterConfiguration) {
			CounterConfiguration other = (CounterConfiguration)o;
			if(this.state != other.state) {
				return false;
			}
			if(this.counter!= other.counter) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		// Example: state 1 and counter 2 give 17*37+1 = 630, then 630*37+2 = 23312.
		hash = hash*37 + state;
		hash = hash*37 + counter;
		return hash;
	}
	
	
}
