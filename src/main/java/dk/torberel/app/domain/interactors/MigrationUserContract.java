/*
 * Declares a migration interactor contract with a setListener method, an empty Listener type and a
 * nested Output type.
 */
package dk.torberel.app.domain.interactors;

import lib.arch.core.domain.interactor.Interactor;

public interface MigrationUserContract extends Interactor
{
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
