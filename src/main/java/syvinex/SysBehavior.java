/*
 * Owns the shared two-slot flags array and gives other processes typed access to it through
 * getFlagsRef. It has no transitions of its own, so the flags change only through actions of
 * processes that hold a reference. Its configuration is a SysConfiguration, printed with
 * Arrays.toString and serialized as a fixed run of booleans.
 */
package syvinex;

import java.util.Arrays;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgument;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class SysBehavior extends ProcessBehavior {
	
	// Identifier
	
	private static short idSeed = 1; 
	
	// Constructor
	
	public SysBehavior(SymbolsTable symbolsTable) {
		super("sys", idSeed++, symbolsTable);
	}
	
	// References
	
	public ReferencedArgument<boolean[]> getFlagsRef() {
		// Builds a new ReferencedArgument on each call, bound to this component's id. Its get
		// returns the array held by the SysConfiguration at that index, and its set replaces the
		// array object rather than copying values into it.
		return new ReferencedArgument<boolean[]>(this.id) {

			@Override
			public boolean[] get(Configuration configuration) {
				return ((SysConfiguration) configuration.behaviorConfigurations[ownerId]).flags;
			}

			@Override
			public void set(Configuration configuration, boolean[] value) {
				((SysConfiguration) configuration.behaviorConfigurations[ownerId]).flags = value;	
			}

			@Override
			public Class<boolean[]> getArgumentType() {
				return boolean[].class;
			}
			
		};
	}
	
	// Transitions
	
	private final Transition[] transitions = new Transition[] {};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {
		// Always the empty array, so this component never fires a transition itself.
		return this.transitions;
	}
	
	// Configuration creation
	
	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration configuration) {
		// A new configuration starts with both flags false, as SysConfiguration allocates them.
		return new SysConfiguration();
	}
	
	// Printing helpers
	
	@Override
	public String toStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final SysConfiguration processConfiguration = (SysConfiguration) behaviorConfiguration;
		
		final StringBuilder builder = new StringBuilder();
		builder.append("component: ");
		
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");
		
		builder.append("\n\t- flags=");
		// Arrays.toString prints the flags as, for example, [true, false].
		builder.append(Arrays.toString(processConfiguration.flags));
		
		builder.append("\n]");
		return builder.toString();
	}


	@Override
	public String toDotStringConfiguration(BehaviorConfiguration behaviorConfiguration) {
		final SysConfiguration processConfiguration = (SysConfiguration) behaviorConfiguration;
		
		final StringBuilder builder = new StringBuilder();
		builder.append("'");
		builder.append(this.name);
		builder.append("' [");
		
		builder.append(" flags=");
		builder.append(Arrays.toString(processConfiguration.flags));
		
		builder.append("]");
		return builder.toString();
	}
	
	
	// Configurations management
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		final SysConfiguration configuration = new SysConfiguration();
		
		configuration.flags = new boolean[2]; // Marshaling strategy with fixed size
		// Reads the booleans in index order, the same order in which writeConfiguration emits
		// them.
		for(int i=0; i<configuration.flags.length; i++) {
			configuration.flags[i] = boost.readBoolean();
		}
		
		return configuration;
	}

	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration behaviorConfiguration) {
		final SysConfiguration configuration = (SysConfiguration) behaviorConfiguration;
		
		// Writes one boolean per slot with no length prefix, so the reader has to know the size in
		// advance.
		for(int i=0; i<configuration.flags.length; i++) {
			boost.writeBoolean(configuration.flags[i]);
		}
	}



}
