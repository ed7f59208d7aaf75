/*
 * Keeps the shared state of the cruise-control model as five event arrays. Each array is exposed
 * to other behaviors through a ReferencedArgument that reads or replaces it inside any given
 * Configuration. getTransitions always returns an empty array, so this behavior only creates,
 * prints and serializes that state. writeConfiguration and readConfiguration depend on one fixed
 * field order. The slot at this behavior's id must hold a CruiseControlConfiguration, or the casts
 * fail.
 */
package tortalia;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class CruiseControlBehavior extends ProcessBehavior {
	/**
	 * Shared by all instances: each constructor call takes the current value as its id and then
	 * increments it, so the first instance gets 1 and the next gets 2. Being a short, it wraps to
	 * a negative value after 32767.
	 */
	private static short idSeed = 1;
	
	public CruiseControlBehavior(SymbolsTable symbolsTable) {
		super("CruiseControl",idSeed++,symbolsTable);
	}
	
	/**
	 * Builds a new accessor on each call. get and set index configuration.behaviorConfigurations
	 * with ownerId, built from this.id, and throw ClassCastException if that slot holds another
	 * configuration type. set stores the given array reference itself, so later writes to that
	 * array change the stored state.
	 */
	public ReferencedArgument<T_event_Actuation[]> getActuation_1Ref(){
    	return new ReferencedArgument<T_event_Actuation[]>(this.id) {

			@Override
			public T_event_Actuation[] get(Configuration configuration) {
				return ((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).actuation_1;
			}

			@Override
			public void set(Configuration configuration, T_event_Actuation[] value) {
				((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).actuation_1 = value;
			}

			// Returns the array class, which the erased generic parameter cannot supply at run
			// time.
			public Class<T_event_Actuation[]> getArgumentType() {
				return T_event_Actuation[].class;
			}
		};
    }
	/**
	 * Same pattern as getActuation_1Ref, bound to the systemCenter_1 array.
	 */
	public ReferencedArgument<T_event_SystemCenter[]> getSystemCenter_1Ref(){
    	return new ReferencedArgument<T_event_SystemCenter[]>(this.id) {

			@Override
			public T_event_SystemCenter[] get(Configuration configuration) {
				return ((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).systemCenter_1;
			}

			@Override
			public void set(Configuration configuration, T_event_SystemCenter[] value) {
				((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).systemCenter_1 = value;
			}

			public Class<T_event_SystemCenter[]> getArgumentType() {
				return T_event_SystemCenter[].class;
			}
		};
    }
	public ReferencedArgument<T_event_ControlPannel[]> getControlPannel_1Ref(){
    	return new ReferencedArgument<T_event_ControlPannel[]>(this.id) {

			@Override
			public T_event_ControlPannel[] get(Configuration configuration) {
				return ((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).controlPannel_1;
			}

			@Override
			public void set(Configuration configuration, T_event_ControlPannel[] value) {
				((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).controlPannel_1 = value;
			}

			public Class<T_event_ControlPannel[]> getArgumentType() {
				return T_event_ControlPannel[].class;
			}
		};
    }
	public ReferencedArgument<T_event_HealthMonitoring[]> getHealthMonitoring_1Ref(){
    	return new ReferencedArgument<T_event_HealthMonitoring[]>(this.id) {

			@Override
			public T_event_HealthMonitoring[] get(Configuration configuration) {
				return ((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).healthMonitoring_1;
			}

			@Override
			public void set(Configuration configuration, T_event_HealthMonitoring[] value) {
				((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).healthMonitoring_1 = value;
			}

			public Class<T_event_HealthMonitoring[]> getArgumentType() {
				return T_event_HealthMonitoring[].class;
			}
		};
    }
	/**
	 * Same pattern again, bound to car_1.
	 */
	public ReferencedArgument<T_event_Car[]> getCar_1Ref(){
    	return new ReferencedArgument<T_event_Car[]>(this.id) {

			@Override
			public T_event_Car[] get(Configuration configuration) {
				return ((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).car_1;
			}

			@Override
			public void set(Configuration configuration, T_event_Car[] value) {
				((CruiseControlConfiguration)(configuration.behaviorConfigurations[ownerId])).car_1 = value;
			}

			public Class<T_event_Car[]> getArgumentType() {
				return T_event_Car[].class;
			}
		};
    }
    
    /**
     * One shared empty array, returned whatever the configuration, so this component never moves
     * on its own.
     */
    private final Transition[] transitions = new Transition[0];
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	
	/**
	 * Ignores its argument and returns a state with all five arrays empty, the same result the
	 * no-argument CruiseControlConfiguration constructor already gives.
	 */
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		CruiseControlConfiguration conf = new CruiseControlConfiguration();
		// every queue starts empty
		conf.controlPannel_1 = new T_event_ControlPannel[]{};
		conf.systemCenter_1 = new T_event_SystemCenter[]{};
		conf.healthMonitoring_1 = new T_event_HealthMonitoring[]{};
		conf.actuation_1 = new T_event_Actuation[]{};
		conf.car_1 = new T_event_Car[]{};
		return conf;
	}
	
	/**
	 * Writes a header, then one tab-indented line per array through Arrays.deepToString, then a
	 * closing "]" line. With all arrays empty, each line reads like "- ControlPannel_1=[]".
	 */
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		CruiseControlConfiguration conf = (CruiseControlConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("component: ");
		sb.append("'");
		sb.append(this.name);
		sb.append("' [");
		sb.append("\n\t- ControlPannel_1=");
		sb.append(Arrays.deepToString(conf.controlPannel_1));
		sb.append("\n\t- SystemCenter_1=");
		sb.append(Arrays.deepToString(conf.systemCenter_1));
		sb.append("\n\t- HealthMonitoring_1=");
		sb.append(Arrays.deepToString(conf.healthMonitoring_1));
		sb.append("\n\t- Actuation_1=");
		sb.append(Arrays.deepToString(conf.actuation_1));
		sb.append("\n\t- Car_1=");
		sb.append(Arrays.deepToString(conf.car_1));
		sb.append("\n]");
		return sb.toString();
	}

	/**
	 * Single-line variant with the same fields in the same order. It separates them with spaces
	 * instead of newlines and tabs, and drops the "component: " prefix.
	 */
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		CruiseControlConfiguration conf = (CruiseControlConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(this.name);
		sb.append("' [");
		sb.append(" ControlPannel_1=");
		sb.append(Arrays.deepToString(conf.controlPannel_1));
		sb.append(" SystemCenter_1=");
		sb.append(Arrays.deepToString(conf.systemCenter_1));
		sb.append(" HealthMonitoring_1=");
		sb.append(Arrays.deepToString(conf.healthMonitoring_1));
		sb.append(" Actuation_1=");
		sb.append(Arrays.deepToString(conf.actuation_1));
		sb.append(" Car_1=");
		sb.append(Arrays.deepToString(conf.car_1));
		sb.append("]");
		return sb.toString();
	}

	

	/**
	 * Reads the five arrays in the order writeConfiguration writes them: for each one, an int
	 * count followed by that many objects. For example, a stream holding 2, two control-panel
	 * events and then four zeros yields a control-panel array of length 2 and four empty arrays. A
	 * negative count throws NegativeArraySizeException.
	 */
	public BehaviorConfiguration readConfiguration(Boost boost) {
		CruiseControlConfiguration conf = new CruiseControlConfiguration();
		conf.controlPannel_1 = new T_event_ControlPannel[1];
		conf.controlPannel_1 = new T_event_ControlPannel[boost.readInt()];
		for(int i=0; i<conf.controlPannel_1.length; i++) {
			conf.controlPannel_1[i] = boost.readObject(T_event_ControlPannel.class);
		}
		conf.systemCenter_1 = new T_event_SystemCenter[2];
		conf.systemCenter_1 = new T_event_SystemCenter[boost.readInt()];
		for(int i=0; i<conf.systemCenter_1.length; i++) {
			conf.systemCenter_1[i] = boost.readObject(T_event_SystemCenter.class);
		}
		conf.healthMonitoring_1 = new T_event_HealthMonitoring[2];
		conf.healthMonitoring_1 = new T_event_HealthMonitoring[boost.readInt()];
		for(int i=0; i<conf.healthMonitoring_1.length; i++) {
			conf.healthMonitoring_1[i] = boost.readObject(T_event_HealthMonitoring.class);
		}
		conf.actuation_1 = new T_event_Actuation[3];
		conf.actuation_1 = new T_event_Actuation[boost.readInt()];
		for(int i=0; i<conf.actuation_1.length; i++) {
			conf.actuation_1[i] = boost.readObject(T_event_Actuation.class);
		}
		conf.car_1 = new T_event_Car[2];
		conf.car_1 = new T_event_Car[boost.readInt()];
		for(int i=0; i<conf.car_1.length; i++) {
			conf.car_1[i] = boost.readObject(T_event_Car.class);
		}
		return conf;
	}


	/**
	 * Writes each array as its length followed by its elements, in the order controlPannel,
	 * systemCenter, healthMonitoring, actuation, car. Reordering here without matching
	 * readConfiguration would misread every later field. A null array field throws
	 * NullPointerException when its length is read.
	 */
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		CruiseControlConfiguration conf = (CruiseControlConfiguration)configuration;
		boost.writeInt(conf.controlPannel_1.length);
		for(int i=0;i<conf.controlPannel_1.length;i++) {
			boost.writeObject(conf.controlPannel_1[i]);
		}
		boost.writeInt(conf.systemCenter_1.length);
		for(int i=0;i<conf.systemCenter_1.length;i++) {
			boost.writeObject(conf.systemCenter_1[i]);
		}
		boost.writeInt(conf.healthMonitoring_1.length);
		for(int i=0;i<conf.healthMonitoring_1.length;i++) {
			boost.writeObject(conf.healthMonitoring_1[i]);
		}
		boost.writeInt(conf.actuation_1.length);
		for(int i=0;i<conf.actuation_1.length;i++) {
			boost.writeObject(conf.actuation_1[i]);
		}
		boost.writeInt(conf.car_1.length);
		for(int i=0;i<conf.car_1.length;i++) {
			boost.writeObject(conf.car_1[i]);
		}
	}
	
	
}
