/*
 * Declares an interactor whose subscribed Listener receives a state flag plus a
 * Firebase-token-created flag, or a ViewError.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;

public interface ProfileInteractor extends Interactor
{
    void subscribe(final Listener listener);

    interface Listener
    {
        void onStateChanged(boolean state, boolean firebaseTokenForAppWasCreated);

        void onError(ViewError error);
    }

}
