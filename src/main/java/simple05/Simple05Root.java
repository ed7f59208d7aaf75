/*
 * Entry point the explorer uses to obtain the program. It builds a single ProcBehavior once and
 * caches it, reports no metadata, and answers queue-size queries from a map.
 */
package simple05;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import obp.explorer.runtime.Component;
import obp.explorer.runtime.Program;
import obp.explorer.runtime.SymbolsTable;

    public class Simple05Root implements Program{

		private Map<String, Integer> ioQueueSizeMap;
		
    	private Component root;
    	
        @Override
        public Map<String, String> getMetaInformations() {
            return Collections.emptyMap();
        }
        
        @Override
		public int getIoQueueSize(String componentName) {
			if( this.ioQueueSizeMap==null ) {
				this.ioQueueSizeMap = new HashMap<String, Integer>();
				
				}
			Integer ioQueueSize = this.ioQueueSizeMap.get(componentName);
			// The map is created empty and nothing here adds to it, so every name reaches this
			// throw.
			if( ioQueueSize==null )
				throw new IllegalArgumentException(new StringBuilder().append("Queue named '").append(componentName).append("' doesn't exists.").toString() );
			return ioQueueSize;
		}

        @Override
        public void unloadExternalLibrary() {
            
        }

        @Override
        public Component getRoot(SymbolsTable symbolsTable) {
            if( this.root==null )
                this.root = new ProcBehavior(symbolsTable);
            return this.root;
        }


    }
