package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import framework.arch.core.domain.interactor.InteractorContract;

public interface ConsentInteractor extends InteractorContract
{
    void setCallback(final ConsentCallback callback);

    /**
     * Receives either the consent result or an error.
     */
    interface ConsentCallback
    {
        void onResult(final boolean consent);

        void onError(final ViewError error);
    }
}
