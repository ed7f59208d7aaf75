package soldenix;

import obp.explorer.runtime.BehaviorConfiguration;

public class Status_managementConfiguration extends BehaviorConfiguration {
   public short state; // Reference variable for the encoding of a state of automata
   public int param_front_door_position; // Reference variable for the encoding of a integer variable
   public int param_left_door_position; // Reference variable for the encoding of a integer variable
   public int param_right_door_position; // Reference variable for the encoding of a integer variable
   public int param_front_gear_position; // Reference variable for the encoding of a integer variable
   public int param_left_gear_position; // Reference variable for the encoding of a integer variable
   public int param_right_gear_position; // Reference variable for the encoding of a integer variable
   public boolean gears_locked_retracted; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean gears_maneuvering; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean gears_locked_extended; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean doors_open; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean doors_maneuvering; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean doors_locked_closed; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   

   public Status_managementConfiguration() {
      
      // Initializations of the integers	
      this.param_front_door_position = 0;
      this.param_left_door_position = 0;
      this.param_right_door_position = 0;
      this.param_front_gear_position = 0;
      this.param_left_gear_position = 0;
      this.param_right_gear_position = 0;
      
      // Initializations of the Booleans
      this.gears_locked_retracted = false;
      this.gears_maneuvering = false;
      this.gears_locked_extended = false;
      this.doors_open = false;
      this.doors_maneuvering = false;
      this.doors_locked_closed = false;
      
   }
   
   public Status_managementConfiguration(final Status_managementConfiguration sourceConfiguration) {
      // Copy the state
      this.state = sourceConfiguration.state;
      
      // Copy the integer for param_front_door_position		
      this.param_front_door_position = sourceConfiguration.param_front_door_position;
      
      // Copy the integer for param_left_door_position		
      this.param_left_door_position = sourceConfiguration.param_left_door_position;
      
      // Copy the integer for param_right_door_position		
      this.param_right_door_position = sourceConfiguration.param_right_door_position;
      
      // Copy the integer for param_front_gear_position		
      this.param_front_gear_position = sourceConfiguration.param_front_gear_position;
      
      // Copy the integer for param_left_gear_position		
      this.param_left_gear_position = sourceConfiguration.param_left_gear_position;
      
      // Copy the integer for param_right_gear_position		
      this.param_right_gear_position = sourceConfiguration.param_right_gear_position;
      
      // Copy the boolean for gears_locked_retracted		
      this.gears_locked_retracted = sourceConfiguration.gears_locked_retracted;
      
      // Copy the boolean for gears_maneuvering		
      this.gears_maneuvering = sourceConfiguration.gears_maneuvering;
      
      // Copy the boolean for gears_locked_extended		
      this.gears_locked_extended = sourceConfiguration.gears_locked_extended;
      
      // Copy the boolean for doors_open		
      this.doors_open = sourceConfiguration.doors_open;
      
      // Copy the boolean for doors_maneuvering		
      this.doors_maneuvering = sourceConfiguration.doors_maneuvering;
      
      // Copy the boolean for doors_locked_closed		
      this.doors_locked_closed = sourceConfiguration.doors_locked_closed;
      
   }

   public BehaviorConfiguration createCopy() {
      return new Status_managementConfiguration(this);
   }
   
   @Override
   public boolean equals(Object obj) {
		if (obj instanceof Status_managementConfiguration) {
			final Status_managementConfiguration cfg = (Status_managementConfiguration) obj;
			if (state != cfg.state) {
				return false;
			}
			if (param_front_door_position != cfg.param_front_door_position) {
				return false;
			}
			if (param_left_door_position != cfg.param_left_door_position) {
				return false;
			}
			if (param_right_door_position != cfg.param_right_door_position) {
				return false;
			}
			if (param_front_gear_position != cfg.param_front_gear_position) {
				return false;
			}
			if (param_left_gear_position != cfg.param_left_gear_position) {
				return false;
			}
			if (param_right_gear_position != cfg.param_right_gear_position) {
				return false;
			}
			if (gears_locked_retracted != cfg.gears_locked_retracted) {
				return false;
			}
			if (gears_maneuvering != cfg.gears_maneuvering) {
				return false;
			}
			if (gears_locked_extended != cfg.gears_locked_extended) {
				return false;
			}
			if (doors_open != cfg.doors_open) {
				return false;
			}
			if (doors_maneuvering != cfg.doors_maneuvering) {
				return false;
			}
			if (doors_locked_closed != cfg.doors_locked_closed) {
				return false;
			}
			return true;
		}
		else {
			return false;
		}
   }
   
   @Override
   public int hashCode() {
   	int hash = 17;
       		hash = 37 * hash + state;
			   hash = 37 * hash + param_front_door_position;
			   hash = 37 * hash + param_left_door_position;
			   hash = 37 * hash + param_right_door_position;
			   hash = 37 * hash + param_front_gear_position;
			   hash = 37 * hash + param_left_gear_position;
			   hash = 37 * hash + param_right_gear_position;
			   hash = 37 * hash + (gears_locked_retracted ? 1 : 0);
			   hash = 37 * hash + (gears_maneuvering ? 1 : 0);
			   hash = 37 * hash + (gears_locked_extended ? 1 : 0);
			   hash = 37 * hash + (doors_open ? 1 : 0);
			   hash = 37 * hash + (doors_maneuvering ? 1 : 0);
			   hash = 37 * hash + (doors_locked_closed ? 1 : 0);
       
   	return hash;
   }
   
}
