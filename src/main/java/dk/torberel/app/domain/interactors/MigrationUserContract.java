package dk.torberel.app.domain.interactors;

import framework.arch.core.domain.interactor.InteractorContract;

public interface MigrationUserContract extends InteractorContract
{
    /**
     * Receives the listener used when this interactor runs.
     */
    void setListener(Listener listener);

    interface Listener
    {
    }

    final class Output
    {
        public final int getCount()
        {
            throw null;
        }
    }
}
