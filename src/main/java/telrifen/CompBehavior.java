/*
 * Models a component that owns the boolean variable go and has no transitions, so it never moves
 * by itself; other behaviors change go through the handles returned by getGoRef. Each handle is
 * bound to this behavior's id and casts the owner's slot in the global configuration to
 * CompConfiguration to read or write go. The initial configuration sets go to true. The remaining
 * methods print go and read or write it as one boolean.
 */
package telrifen;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class CompBehavior extends ProcessBehavior {
	
	/**
	 * Per-class counter: each construction takes the current value as the id and then increments
	 * it.
	 */
	private static short idSeed = 1;


	public CompBehavior(SymbolsTable symbolTable) {
		super("comp", idSeed++, symbolTable);
	}
	
	// variable owners
	public ReferencedArgumentBoolean getGoRef() {
		// A new handle is built on every call, but each one reaches the same slot through ownerId,
		// so handles given to different behaviors read and write one shared value.
		return new ReferencedArgumentBoolean(id) {
			@Override
			public boolean get(Configuration configuration) {
				return ((CompConfiguration) configuration.behaviorConfigurations[ownerId]).go; 
			}

			@Override
			public void set(Configuration configuration, boolean go) {
				((CompConfiguration) configuration.behaviorConfigurations[ownerId]).go = go; 
			}
		};
	}
	
	// transitions
	
	private final Transition[] transitions = new Transition[] {
		
	};

	/**
	 * The empty array means this behavior offers no moves of its own; go changes only through
	 * other behaviors' handles.
	 */
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		return transitions;
	}

	// create initial configuration
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// go starts true here, replacing the false set by CompConfiguration's constructor.
		CompConfiguration behaviorConfiguration = new CompConfiguration();
		// initialization of variables
		behaviorConfiguration.go = true;
				
		return behaviorConfiguration;
	}

	// method printing a textual representation of the configuration for given behavior
	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		CompConfiguration behaviorConfiguration = (CompConfiguration)configuration;

		StringBuilder buffer = new StringBuilder();
		buffer.append("component: ");
		// For go true the result is "component: '<name>' [\n\t- go=true\n]".
		buffer.append("'"+name+"'" + " [");

		// variables
		buffer.append("\n\t"+ "- go="+Boolean.toString(behaviorConfiguration.go));

		buffer.append("\n]");

		return buffer.toString();
	}

	// method printing a compact textual representation of the configuration for given behavior
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		CompConfiguration behaviorConfiguration = (CompConfiguration)configuration;

		StringBuilder buffer = new StringBuilder();
		buffer.append("'"+name+"'" + " [");

		// variables
		buffer.append(""+" go="+Boolean.toString(behaviorConfiguration.go));

		buffer.append("]");

		return buffer.toString();
	}
	
    // method reading a configuration of this behavior
	@Override
	public BehaviorConfiguration readConfiguration(Boost reader) {		
		// Reads one boolean, matching the single boolean written by writeConfiguration.
		CompConfiguration behaviorConfiguration = new CompConfiguration();
		//read in local variables
		behaviorConfiguration.go = reader.readBoolean();

		return behaviorConfiguration;
	}

	// method writing a configuration of this behavior
	@Override
	public void writeConfiguration(Boost writer, BehaviorConfiguration configuration) {
		CompConfiguration behaviorConfiguration = (CompConfiguration)configuration;		
		// write out variables
					writer.writeBoolean(behaviorConfiguration.go);
	}

}
