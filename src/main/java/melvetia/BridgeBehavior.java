/*
 * Holds a shared pair of integer counters, left and right, as a behavior that has no transitions
 * of its own. Other behaviors read and write the counters through reference objects that this
 * behavior hands out. Each reference finds this behavior's BridgeConfiguration in a global
 * configuration by its owner id, so every holder of a reference acts on the same stored pair. The
 * counters are printed in two text forms and serialized as two ints, left first.
 */
package melvetia;

import obp.explorer.runtime.BehaviorConfiguration;
import obp.explorer.runtime.Configuration;
import obp.explorer.runtime.ProcessBehavior;
import obp.explorer.runtime.ReferencedArgumentInt;
import obp.explorer.runtime.SymbolsTable;
import obp.explorer.runtime.core.Transition;

import org.xid.basics.serializer.Boost;

public class BridgeBehavior extends ProcessBehavior{

	// next id for created behaviors
	private static short idSeed = 1;

	public BridgeBehavior(SymbolsTable symbolsTable){
		super("bridge", idSeed++, symbolsTable);
	}

	/**
	 * Returns a new accessor on each call. Its get and set cast the slot at ownerId to
	 * BridgeConfiguration, so the global configuration must hold this behavior's configuration in
	 * that slot.
	 */
	public ReferencedArgumentInt getRightRef(){
		return new ReferencedArgumentInt(id){
			public int get(Configuration globCfg){
				return ((BridgeConfiguration) globCfg.behaviorConfigurations[ownerId]).right;
			}
			public void set(Configuration globCfg, int newValue){
				((BridgeConfiguration) globCfg.behaviorConfigurations[ownerId]).right = newValue;
			}
		};
	}

	public ReferencedArgumentInt getLeftRef(){
		return new ReferencedArgumentInt(id){
			public int get(Configuration globCfg){
				return ((BridgeConfiguration) globCfg.behaviorConfigurations[ownerId]).left;
			}
			public void set(Configuration globCfg, int newValue){
				((BridgeConfiguration) globCfg.behaviorConfigurations[ownerId]).left = newValue;
			}
		};
	}

	/**
	 * Empty, so the counters change only through the references and never through a transition of
	 * this behavior.
	 */
	private final Transition[] transitions = new Transition[]{

	};

	public Transition[] getTransitions(Configuration globCfg){
		return transitions;
	}

	public BehaviorConfiguration createInitialConfiguration(Configuration globCfg){
		return new BridgeConfiguration();
	}

	public String toStringConfiguration(BehaviorConfiguration conf){
		BridgeConfiguration myConf = (BridgeConfiguration) conf;
		StringBuilder result = new StringBuilder();
		result.append("component: ").append("'").append(name).append("' [");
		result.append("\n\t- left=").append(Integer.toString(myConf.left));
		result.append("\n\t- right=").append(Integer.toString(myConf.right));
		result.append("\n]");
		return result.toString();
	}

	public String toDotStringConfiguration(BehaviorConfiguration conf){
		BridgeConfiguration myConf = (BridgeConfiguration) conf;
		StringBuilder result = new StringBuilder();
		result.append("'").append(name).append("' [");
		result.append(" left=").append(Integer.toString(myConf.left));
		result.append(" right=").append(Integer.toString(myConf.right));
		result.append("]");
		return result.toString();
	}

	/**
	 * Must read in the same order that writeConfiguration writes, left then right; swapping the
	 * order would exchange the two counters on reload.
	 */
	public BehaviorConfiguration readConfiguration(Boost reader){
		BridgeConfiguration result = new BridgeConfiguration();
		result.left = reader.readInt();
		result.right = reader.readInt();
		return result;
	}

	public void writeConfiguration(Boost writer, BehaviorConfiguration config){
		BridgeConfiguration myConfig = (BridgeConfiguration) config;
		writer.writeInt(myConfig.left);
		writer.writeInt(myConfig.right);
	}
}
