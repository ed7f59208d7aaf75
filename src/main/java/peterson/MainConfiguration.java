/*
 * Holds the values of the shared variables: flag, a two-slot array, and turn, an int. The copy
 * constructor copies flag element by element into the new object's own array. equals and hashCode
 * compare array contents, so two configurations with the same values are treated as the same
 * state.
 */
package peterson;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class MainConfiguration extends BehaviorConfiguration {
	public boolean[] flag= new boolean[2];public int turn;
	public MainConfiguration() { 
		this.turn=0;
	}
	
	public MainConfiguration(MainConfiguration original) { 
		// Copies into the length-2 array created by the field initializer, so an original whose
		// flag is longer than 2 throws ArrayIndexOutOfBoundsException.
		for(int i= 0;i<original.flag.length;i++) {flag[i] = original.flag[i];}this.turn= original.turn;
	}
	
	public BehaviorConfiguration createCopy() { 
		return new MainConfiguration(this);
	}
	
	@Override
	public boolean equals(Object o) {
		if(o instanceof MainConfiguration) {
			MainConfiguration other = (MainConfiguration)o;
			if(!Arrays.equals(this.flag, other.flag)) {
				return false;
			}
			if(this.turn!= other.turn) {
				return false;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int hash = 17;
		// Worked value for flag {false,false} and turn 0: Arrays.hashCode gives 31*(31+1237)+1237
		// = 40545, so hash becomes 629+40545 = 41174 and then 41174*37+0 = 1523438.
		hash = hash*37 + Arrays.hashCode(flag);
		hash = hash*37 + turn;
		return hash;
	}
	
	
}
