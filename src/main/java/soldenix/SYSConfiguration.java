package soldenix;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;

public class SYSConfiguration extends BehaviorConfiguration {

   public int[] dispatcher_1; // Reference variable for the encoding of an array of integers
   public int[] toContext; // Reference variable for the encoding of an array of integers
   public boolean hydraulicPressureBeforeGeneralEV; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean green_light; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean orange_light; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   public boolean red_light; // Reference variable for the encoding of a boolean; references a boolean variable used by this behavior
   

   public SYSConfiguration() {
      // Initializations of the Arrays
      this.dispatcher_1 = new int[0];
      this.toContext = new int[0];
      
      // Initializations of the Booleans
      this.hydraulicPressureBeforeGeneralEV = false;
      this.green_light = false;
      this.orange_light = false;
      this.red_light = false;
      
   }
   
   public SYSConfiguration(final SYSConfiguration sourceConfiguration) {
      // Copy the array of integers for dispatcher_1
      this.dispatcher_1 = new int[sourceConfiguration.dispatcher_1.length];
      for (int i = 0; i < sourceConfiguration.dispatcher_1.length; i++) {
         this.dispatcher_1[i] = sourceConfiguration.dispatcher_1[i];
      }
      
      // Copy the array of integers for toContext
      this.toContext = new int[sourceConfiguration.toContext.length];
      for (int i = 0; i < sourceConfiguration.toContext.length; i++) {
         this.toContext[i] = sourceConfiguration.toContext[i];
      }
      
      // Copy the boolean for hydraulicPressureBeforeGeneralEV		
      this.hydraulicPressureBeforeGeneralEV = sourceConfiguration.hydraulicPressureBeforeGeneralEV;
      
      // Copy the boolean for green_light		
      this.green_light = sourceConfiguration.green_light;
      
      // Copy the boolean for orange_light		
      this.orange_light = sourceConfiguration.orange_light;
      
      // Copy the boolean for red_light		
      this.red_light = sourceConfiguration.red_light;
      
   }

   public BehaviorConfiguration createCopy() {
      return new SYSConfiguration(this);
   }
   
   @Override
   public boolean equals(Object obj) {
		if (obj instanceof SYSConfiguration) {
			final SYSConfiguration cfg = (SYSConfiguration) obj;
			if (!Arrays.equals(dispatcher_1, cfg.dispatcher_1)) {
				return false;
			}
			if (!Arrays.equals(toContext, cfg.toContext)) {
				return false;
			}
			if (hydraulicPressureBeforeGeneralEV != cfg.hydraulicPressureBeforeGeneralEV) {
				return false;
			}
			if (green_light != cfg.green_light) {
				return false;
			}
			if (orange_light != cfg.orange_light) {
				return false;
			}
			if (red_light != cfg.red_light) {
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
       			   hash = 37 * hash + Arrays.hashCode(dispatcher_1);
			   hash = 37 * hash + Arrays.hashCode(toContext);
			   hash = 37 * hash + (hydraulicPressureBeforeGeneralEV ? 1 : 0);
			   hash = 37 * hash + (green_light ? 1 : 0);
			   hash = 37 * hash + (orange_light ? 1 : 0);
			   hash = 37 * hash + (red_light ? 1 : 0);
       
   	return hash;
   }
   
}
