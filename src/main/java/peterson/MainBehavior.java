/*
 * Models the shared variables of the mutual-exclusion protocol as a process that never moves on
 * its own. The variables are a two-slot boolean array and an int. Other processes reach them
 * through the reference objects returned by getFlagRef and getTurnRef. Each reference finds this
 * behavior's slot in a global Configuration by ownerId and reads or replaces the field there. The
 * same state is also rendered as text and serialized, and the serialized form is two booleans
 * followed by one int, in that order.
 */
package peterson;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class MainBehavior extends ProcessBehavior {
	/**
	 * Counter shared by every MainBehavior in the JVM; each constructor takes the current value
	 * and increments it, so ids run 1, 2, ... and are never reset.
	 */
	private static short idSeed=1;
	
	public MainBehavior(SymbolsTable symbols) {
		super("Main", idSeed++, symbols);
	}
	
	public ReferencedArgument<boolean[]> getFlagRef(){
		// The anonymous reference keeps this behavior's id as ownerId, so get and set always index
		// the Main slot, whichever process calls them. set replaces the array reference rather
		// than its contents.
		return new ReferencedArgument<boolean[]>(id) {
			@Override
			public Class<boolean[]> getArgumentType() {
				return boolean[].class;
			}
			@Override
			public boolean[] get(Configuration src) {
				return ((MainConfiguration)src.behaviorConfigurations[ownerId]).flag;
			}
			@Override
			public void set(Configuration src,boolean[] value) { 
				((MainConfiguration)src.behaviorConfigurations[ownerId]).flag=value;
			}
		};
	}
	/**
	 * Same lookup as the flag reference, but for the int turn.
	 */
	public ReferencedArgumentInt getTurnRef(){
		return new ReferencedArgumentInt(id) {
			@Override
			public int get(Configuration src) {
				return ((MainConfiguration)src.behaviorConfigurations[ownerId]).turn;
			}
			@Override
			public void set(Configuration src,int value) { 
				((MainConfiguration)src.behaviorConfigurations[ownerId]).turn=value;
			}
		};
	}
	
	
	
	/**
	 * No transitions, so this component's state changes only through the references it hands out.
	 */
	private final Transition[] transitions = new Transition[] {
	};
	@Override
	public Transition[] getTransitions(Configuration s) {
		return transitions;
	}
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration parent) {
		return new MainConfiguration();
	}

	/**
	 * Multi-line text form. For flag {true,false} and turn 1 the body reads "\n\t- flag=[true,
	 * false]\n\t- turn=1\n]", using Arrays.toString for the array.
	 */
	public String toStringConfiguration(BehaviorConfiguration config) {
		
		MainConfiguration behaviorConfig = (MainConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("component: ");
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		
		
		builder.append("\n\t- flag=");
		builder.append(Arrays.toString(behaviorConfig.flag));
		builder.append("\n\t- turn=");
		
		builder.append(Integer.toString(behaviorConfig.turn));
		builder.append("\n]");
		return builder.toString();
	}
	
	/**
	 * Single-line form for graph labels, e.g. " flag=[false, false] turn=0]" after the quoted
	 * name.
	 */
	public String toDotStringConfiguration(BehaviorConfiguration config) {
		MainConfiguration behaviorConfig = (MainConfiguration)config;
		StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(name);
		builder.append("' [");
		
		builder.append(" flag=");
		builder.append(Arrays.toString(behaviorConfig.flag));
		builder.append(" turn=");
		builder.append(Integer.toString(behaviorConfig.turn));
		builder.append("]");
		
		return builder.toString();
	}

	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		// The array length is fixed at 2 here, while writeConfiguration loops over flag.length.
		// The two agree only while flag holds exactly two slots.
		MainConfiguration config = new MainConfiguration();
		config.flag = new boolean[2];for(int i= 0;i<config.flag.length;i++) {
			config.flag[i]=boost.readBoolean();
		}config.turn=boost.readInt();
		return config;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration config) {
		MainConfiguration behaviorConfig = (MainConfiguration)config;
		
		
		// Writes the flags and then turn, the exact order readConfiguration consumes them in.
		for(int i= 0;i<behaviorConfig.flag.length;i++) {
			boost.writeBoolean(behaviorConfig.flag[i]);
		}boost.writeInt(behaviorConfig.turn);
	}
	
	
}
