package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import framework.arch.core.domain.interactor.InteractorContract;

public interface ProfileInteractor extends InteractorContract
{
    /**
     * Registers the listener that receives state changes and errors.
     */
    void subscribe(final Listener listener);

    interface Listener
    {
        void onStateChanged(boolean state, boolean firebaseTokenForAppWasCreated);

        void onError(ViewError error);
    }

}
