/*
 * Stand-in for the explorer: walks a runtime's states into its state-space manager.
 */
package plug.explorer;

import plug.core.ILanguageRuntime;
import plug.statespace.SimpleStateSpaceManager;

public abstract class AbstractExplorer {
    public SimpleStateSpaceManager stateSpaceManager = new SimpleStateSpaceManager();
    protected ILanguageRuntime runtime;

    public void setRuntime(ILanguageRuntime runtime) {
        this.runtime = runtime;
    }

    public abstract void explore();
}
