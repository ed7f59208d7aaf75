/*
 * Models the SYS process for an explorer runtime: it declares no transitions of its own and
 * instead owns a SYSConfiguration whose fields other components reach through referenced-argument
 * accessors. Each get...Ref method returns an accessor built with this behavior's id; given a
 * global Configuration, it casts the slot behaviorConfigurations[ownerId] to SYSConfiguration and
 * reads or writes one field there. createInitialConfiguration builds the starting state, and the
 * two toString methods render a state as text. readConfiguration and writeConfiguration move a
 * state through a Boost stream in one fixed field order that the two methods must share.
 */
package galdevel;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class SYSBehavior extends ProcessBehavior {
	/**
	 * Shared by every instance: each constructor call takes the current value as its id and then
	 * increments it, so the first SYSBehavior built gets 1 and the next gets 2.
	 */
	private static short idSeed = 1;

	/**
	 * This array and the int fields below live on the behavior object, not in SYSConfiguration.
	 * They are therefore not serialized, compared or hashed with a state, and every call to
	 * createInitialConfiguration overwrites them.
	 */
	public int[] toContext;
	public int hydraulicPressureAfterCloseEV;
	public int hydraulicPressureAfterOpenEV;
	
	/**
	 * createInitialConfiguration sets the gear positions to 0 and the door positions to 4, while
	 * the constructor leaves all six at 0.
	 */
	public int frontGearPosition;
	public int frontDoorPosition;
	public int leftGearPosition;
	public int leftDoorPosition;
	public int rightGearPosition;
	public int rightDoorPosition;

	/**
	 * Registers the behavior under the name "SYS" with the next id from idSeed and the given
	 * symbols table, then zeroes the instance-level fields; the per-state values are set
	 * separately by createInitialConfiguration.
	 */
	public SYSBehavior(final SymbolsTable symbolsTable) {
		super("SYS", idSeed++, symbolsTable);
		
		toContext = new int[0];
		hydraulicPressureAfterCloseEV = 0;
		hydraulicPressureAfterOpenEV = 0;
		frontGearPosition = 0;
		frontDoorPosition = 0;
		leftGearPosition = 0;
		leftDoorPosition = 0;
		rightGearPosition = 0;
		rightDoorPosition = 0;
	}

	/**
	 * Each call returns a new accessor object, but every accessor for a field points at the same
	 * slot of whatever global configuration it is given.
	 */
	public  ReferencedArgumentBoolean getHandleUpRef() {
		return new ReferencedArgumentBoolean(id) {
			// The cast assumes the entry at ownerId is a SYSConfiguration; any other type there
			// makes get and set throw ClassCastException.
			@Override
			public boolean get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.handleUp;
			}
			// Writes straight into the stored configuration object, so any other accessor reading
			// the same slot of that global configuration sees the change at once.
			@Override
			public void set(final Configuration globalConfiguration, final boolean handleUp) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.handleUp = handleUp;
			}
		};
	}
	public  ReferencedArgumentInt getHydraulicPressureInsideCircuitRef() {
		return new ReferencedArgumentInt(id) {
			@Override
			public int get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.hydraulicPressureInsideCircuit;
			}
			@Override
			public void set(final Configuration globalConfiguration, final int hydraulicPressureInsideCircuit) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.hydraulicPressureInsideCircuit = hydraulicPressureInsideCircuit;
			}
		};
	}
	public  ReferencedArgumentInt getHydraulicPressureAfterExtendEVRef() {
		return new ReferencedArgumentInt(id) {
			@Override
			public int get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.hydraulicPressureAfterExtendEV;
			}
			@Override
			public void set(final Configuration globalConfiguration, final int hydraulicPressureAfterExtendEV) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.hydraulicPressureAfterExtendEV = hydraulicPressureAfterExtendEV;
			}
		};
	}
	public  ReferencedArgumentBoolean getAnalogSwitch_is_closedRef() {
		return new ReferencedArgumentBoolean(id) {
			@Override
			public boolean get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.analogSwitch_is_closed;
			}
			@Override
			public void set(final Configuration globalConfiguration, final boolean analogSwitch_is_closed) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.analogSwitch_is_closed = analogSwitch_is_closed;
			}
		};
	}
	/**
	 * The initial value is 100 in createInitialConfiguration, the only non-zero or non-false value
	 * in the starting state.
	 */
	public  ReferencedArgumentInt getHydraulicPressureBeforeGeneralEVRef() {
		return new ReferencedArgumentInt(id) {
			@Override
			public int get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.hydraulicPressureBeforeGeneralEV;
			}
			@Override
			public void set(final Configuration globalConfiguration, final int hydraulicPressureBeforeGeneralEV) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.hydraulicPressureBeforeGeneralEV = hydraulicPressureBeforeGeneralEV;
			}
		};
	}
	/**
	 * Built on the generic ReferencedArgument rather than an int or boolean variant, so it also
	 * reports int[].class from getArgumentType.
	 */
	public  ReferencedArgument<int[]> getDispatcher_1Ref() {
		return new ReferencedArgument<int[]>(id) {
			@Override
			public int[] get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.dispatcher_1;
			}
			// set stores the given array reference as is, and get returns the stored array itself,
			// so a caller that mutates the returned array changes the configuration in place.
			@Override
			public void set(final Configuration globalConfiguration, final int[] dispatcher_1) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.dispatcher_1 = dispatcher_1;
			}
			@Override
			public Class<int[]> getArgumentType() {
				return int[].class;
			}
		};
	}
	public  ReferencedArgumentInt getHydraulicPressureAfterRetractEVRef() {
		return new ReferencedArgumentInt(id) {
			@Override
			public int get(final Configuration globalConfiguration) {
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				return behaviorConfiguration.hydraulicPressureAfterRetractEV;
			}
			@Override
			public void set(final Configuration globalConfiguration, final int hydraulicPressureAfterRetractEV) { 
				final SYSConfiguration behaviorConfiguration = (SYSConfiguration) globalConfiguration.behaviorConfigurations[ownerId];
				behaviorConfiguration.hydraulicPressureAfterRetractEV = hydraulicPressureAfterRetractEV;
			}
		};
	}

	/**
	 * Empty, so getTransitions hands back a zero-length array and SYS fires no transition of its
	 * own; its configuration can change through the set methods of the accessors above.
	 */
	private final Transition[] transitions = new Transition[] {
	};

	/**
	 * Ignores the global configuration and returns the same array instance on every call.
	 */
	@Override
	public Transition[] getTransitions(final Configuration globalConfiguration) {
		return transitions;
	}

	/**
	 * Builds a fresh SYSConfiguration and overrides the constructor defaults, raising the pressure
	 * before the general EV from 0 to 100. As a side effect it also resets this behavior's
	 * instance-level fields, and it does so on every call. The globalConfiguration parameter is
	 * never read, so the null that SYSComposition passes does not fail here.
	 */
	@Override
	public BehaviorConfiguration createInitialConfiguration(final Configuration globalConfiguration) {
		final SYSConfiguration behaviorConfiguration = new SYSConfiguration();
		behaviorConfiguration.dispatcher_1 = new int[] {};
		toContext = new int[] {};
 
		
		behaviorConfiguration.handleUp =  false;
		behaviorConfiguration.analogSwitch_is_closed =  false;
		behaviorConfiguration.hydraulicPressureBeforeGeneralEV =  100;
		behaviorConfiguration.hydraulicPressureInsideCircuit =  0;
		behaviorConfiguration.hydraulicPressureAfterRetractEV =  0;
		behaviorConfiguration.hydraulicPressureAfterExtendEV =  0;

		hydraulicPressureAfterCloseEV = 0;
		hydraulicPressureAfterOpenEV = 0;
		frontGearPosition = 0;
		frontDoorPosition = 4;
		leftGearPosition = 0;
		leftDoorPosition = 4;
		rightGearPosition = 0;
		rightDoorPosition = 4;

		return behaviorConfiguration;
	}
	
	/**
	 * Multi-line form: a header with the behavior's name, then one tab-indented "- field=value"
	 * line per field, ending with the error flag and a closing bracket. For a fresh initial state
	 * the lines read Dispatcher_1=[], handleUp=false, AnalogSwitch_is_closed=false,
	 * HydraulicPressureBeforeGeneralEV=100, then three pressures of 0 and error=false.
	 */
	@Override
	public String toStringConfiguration(final BehaviorConfiguration behaviorConfiguration) {
		final SYSConfiguration componentConfiguration = (SYSConfiguration) behaviorConfiguration;

		final StringBuilder builder = new StringBuilder();
		builder.append("component: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		builder.append("\n\t- ");
		builder.append("Dispatcher_1=");
		builder.append(Arrays.toString(componentConfiguration.dispatcher_1));
		builder.append("\n\t- ");
		builder.append("handleUp=");
		builder.append(Boolean.toString(componentConfiguration.handleUp));
		builder.append("\n\t- ");
		builder.append("AnalogSwitch_is_closed=");
		builder.append(Boolean.toString(componentConfiguration.analogSwitch_is_closed));
		builder.append("\n\t- ");
		builder.append("HydraulicPressureBeforeGeneralEV=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureBeforeGeneralEV));
		builder.append("\n\t- ");
		builder.append("HydraulicPressureInsideCircuit=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureInsideCircuit));
		builder.append("\n\t- ");
		builder.append("HydraulicPressureAfterRetractEV=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureAfterRetractEV));
		builder.append("\n\t- ");
		builder.append("HydraulicPressureAfterExtendEV=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureAfterExtendEV));

		builder.append("\n\t- ");
		builder.append("error=");
		builder.append(Boolean.toString(componentConfiguration.error));
		builder.append("\n]");
		return builder.toString();
	}

	/**
	 * Same fields in the same order as toStringConfiguration, but on one line separated by spaces
	 * and without the "component:" prefix, for DOT output.
	 */
	@Override
	public String toDotStringConfiguration(final BehaviorConfiguration behaviorConfiguration) {
		final SYSConfiguration componentConfiguration = (SYSConfiguration) behaviorConfiguration;
		
		final StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		builder.append(" Dispatcher_1=");
		builder.append(Arrays.toString(componentConfiguration.dispatcher_1));
		builder.append(" handleUp=");
		builder.append(Boolean.toString(componentConfiguration.handleUp));
		builder.append(" AnalogSwitch_is_closed=");
		builder.append(Boolean.toString(componentConfiguration.analogSwitch_is_closed));
		builder.append(" HydraulicPressureBeforeGeneralEV=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureBeforeGeneralEV));
		builder.append(" HydraulicPressureInsideCircuit=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureInsideCircuit));
		builder.append(" HydraulicPressureAfterRetractEV=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureAfterRetractEV));
		builder.append(" HydraulicPressureAfterExtendEV=");
		builder.append(Integer.toString(componentConfiguration.hydraulicPressureAfterExtendEV));
		builder.append(" error=");
		builder.append(Boolean.toString(componentConfiguration.error));
		builder.append("]");
		return builder.toString();
	}

	/**
	 * Reverses writeConfiguration. The first int is the length of dispatcher_1, followed by that
	 * many ints, then handleUp, analogSwitch_is_closed, the four pressures and finally error. A
	 * stream written for dispatcher_1 = {5, 7} starts 2, 5, 7, so the array is rebuilt with length
	 * 2. A change to the order in one method must be mirrored in the other, or every later value
	 * lands in the wrong field.
	 */
	@Override
	public BehaviorConfiguration readConfiguration(final Boost boost) {
		final SYSConfiguration behaviorConfiguration = new SYSConfiguration();
		behaviorConfiguration.dispatcher_1 = new int[3];
		// The length comes from the stream; a negative value makes the allocation throw
		// NegativeArraySizeException.
		behaviorConfiguration.dispatcher_1 = new int[boost.readInt()];
		for(int i=0; i < behaviorConfiguration.dispatcher_1.length; i++)
		{
			behaviorConfiguration.dispatcher_1[i]= boost.readInt();
		}
		behaviorConfiguration.handleUp = boost.readBoolean();
		behaviorConfiguration.analogSwitch_is_closed = boost.readBoolean();
		behaviorConfiguration.hydraulicPressureBeforeGeneralEV = boost.readInt();
		behaviorConfiguration.hydraulicPressureInsideCircuit = boost.readInt();
		behaviorConfiguration.hydraulicPressureAfterRetractEV = boost.readInt();
		behaviorConfiguration.hydraulicPressureAfterExtendEV = boost.readInt();

		behaviorConfiguration.error = boost.readBoolean();
		return behaviorConfiguration;
	}

	/**
	 * Writes only the SYSConfiguration fields; toContext and the gear and door positions held on
	 * the behavior are not part of the stream.
	 */
	@Override
	public void writeConfiguration(final Boost boost, final BehaviorConfiguration behaviorConfiguration) {
		final SYSConfiguration componentConfiguration = (SYSConfiguration) behaviorConfiguration;
		// The length goes first so readConfiguration knows how many ints to read back; an empty
		// dispatcher_1 writes just 0.
		boost.writeInt(componentConfiguration.dispatcher_1.length);
		for(int i=0; i < componentConfiguration.dispatcher_1.length; i++)
		{
			boost.writeInt(componentConfiguration.dispatcher_1[i]);
		}
		boost.writeBoolean(componentConfiguration.handleUp);
		boost.writeBoolean(componentConfiguration.analogSwitch_is_closed);
		boost.writeInt(componentConfiguration.hydraulicPressureBeforeGeneralEV);
		boost.writeInt(componentConfiguration.hydraulicPressureInsideCircuit);
		boost.writeInt(componentConfiguration.hydraulicPressureAfterRetractEV);
		boost.writeInt(componentConfiguration.hydraulicPressureAfterExtendEV);

		boost.writeBoolean(componentConfiguration.error);
	}
}
