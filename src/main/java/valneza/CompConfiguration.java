/*
 * Holds the component's go flag and defines copying, equality and hashing on that flag alone, so
 * two configurations are equal exactly when their go values match.
 */
package valneza;

import obp.explorer.runtime.BehaviorConfiguration;

public class CompConfiguration extends BehaviorConfiguration {

	public boolean go;
	public CompConfiguration() {
		this.go = false;
	}
	public CompConfiguration(CompConfiguration other) {
		this.go = other.go;
	}
	@Override
	public BehaviorConfiguration createCopy() {
		return new CompConfiguration(this);
	}
	@Override
	public boolean equals(Object _other) {
		if(_other instanceof CompConfiguration) {
			CompConfiguration other = (CompConfiguration)_other;
			if(this.go != other.go)return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode() {
		int result = 17;	
		// This gives 37 * 17 + 1 = 630 when go is true and 629 when it is false.
		result = 37*result + (this.go?1:0);
		return result;
	}


}
