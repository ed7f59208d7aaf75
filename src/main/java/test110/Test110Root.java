/*
 * Serves as the program entry point: it registers the four informal labels and lazily builds one
 * composition of both processes, returning that same root on later calls. It also answers
 * queue-size queries from a lazily created map and reports empty meta information.
 */
package test110;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

public class Test110Root implements Program {
    private Component root;

    public Test110Root() {
    }
    
    
    public Map<String, String> getMetaInformations() {
        return Collections.emptyMap();
    }
    
    private Map<String, Integer> ioQueueSizeMap;

    public int getIoQueueSize(String queueName) {
        // The map is created on first use; a name without an entry throws IllegalArgumentException
        // instead of returning a default size.
        if( this.ioQueueSizeMap == null) this.ioQueueSizeMap = new HashMap<String, Integer>();
        
        Integer value = this.ioQueueSizeMap.get(queueName);
        if( value != null) return value;
        throw new IllegalArgumentException("Queue named '"+queueName+"' doesn't exists.");
    }
    
    
    
    public void unloadExternalLibrary() {
    }


    public Component getRoot(SymbolsTable symbolsTable) {
        // The labels are registered before the composition is built because the behavior
        // constructors look up these same strings; after the first call the symbolsTable argument
        // is ignored and the cached root is returned.
        if (this.root == null) {

	        	// informals 1
		        symbolsTable.newInformalId("ck1:=0");
		        symbolsTable.newInformalId("1<ck1<6");
		        // informals 2
		        symbolsTable.newInformalId("ck2:=0");
		        symbolsTable.newInformalId("2<ck2<5");
		        
            this.root = new Test110Composition(symbolsTable);
        }
        return this.root;
    }

}
