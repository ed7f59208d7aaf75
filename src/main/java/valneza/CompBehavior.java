/*
 * Holds a single boolean, go, for the component and has no transitions of its own. The value
 * therefore changes only when another behavior writes it through an accessor obtained from
 * getGoRef. Its configuration starts with go set to true and is printed, read and written as that
 * one boolean.
 */
package valneza;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentBoolean;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class CompBehavior extends ProcessBehavior {
	/**
	 * Each new instance takes the current counter value as its id and then increments it, so the
	 * first instance gets 1.
	 */
	private static short idSeed = 1;

		
	public CompBehavior(SymbolsTable symbolsTable) {
		super("comp", idSeed++, symbolsTable);
	}
	
	/**
	 * Each call builds a new accessor, but every one of them reads and writes the go field of the
	 * configuration at this behavior's id. So proc and block share one flag even though they hold
	 * different accessor objects.
	 */
	public ReferencedArgumentBoolean getGoRef() {
		return new ReferencedArgumentBoolean(this.id) {
			@Override
			public boolean get(Configuration configuration) {
				return ((CompConfiguration)configuration.behaviorConfigurations[this.ownerId])
							.go;
			}
			@Override
			public void set(Configuration configuration, boolean go) {
				((CompConfiguration)configuration.behaviorConfigurations[this.ownerId])
					.go = go;
			}
		};
	}
	
	
	/**
	 * Empty, so this behavior never contributes an enabled transition.
	 */
	private final Transition[] transitions = new Transition[] {
	};
	
	@Override
	public Transition[] getTransitions(Configuration configuration) {	// TODO : Optimize by using the state value to select transitions
		return this.transitions;
	}

	@Override
	public BehaviorConfiguration createInitialConfiguration(Configuration sharedAmongBehaviors) {
		CompConfiguration compBehaviorConfiguration = new CompConfiguration();
		// Overrides the false that the CompConfiguration constructor sets.
		compBehaviorConfiguration.go = true;
		return compBehaviorConfiguration;
	}

	@Override
	public String toStringConfiguration(BehaviorConfiguration configuration) {
		CompConfiguration compBehaviorConfiguration = (CompConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("component: ");
		sb.append("'");
		sb.append(name);
		sb.append("' [");

		// Gives, for example, "component: 'comp' [\n\t- go=true\n]".
		sb.append("\n\t- go=");
		sb.append(Boolean.toString(compBehaviorConfiguration.go));
		sb.append("\n]");
		return sb.toString();
	}
	
	@Override
	public String toDotStringConfiguration(BehaviorConfiguration configuration) {
		CompConfiguration compBehaviorConfiguration = (CompConfiguration)configuration;
		StringBuilder sb = new StringBuilder();
		sb.append("'");
		sb.append(name);
		sb.append("'");
		sb.append(" [");

		sb.append(" go=");
		sb.append(Boolean.toString(compBehaviorConfiguration.go));
		sb.append("]");
		return sb.toString();
	}
	
	@Override
	public BehaviorConfiguration readConfiguration(Boost boost) {
		CompConfiguration compBehaviorConfiguration = new CompConfiguration();
		// Reads one boolean, matching the single boolean that writeConfiguration writes.
		compBehaviorConfiguration.go = boost.readBoolean();
		return compBehaviorConfiguration;
	}
	
	@Override
	public void writeConfiguration(Boost boost, BehaviorConfiguration configuration) {
		boost.writeBoolean(((CompConfiguration)configuration).go);
	}


};
