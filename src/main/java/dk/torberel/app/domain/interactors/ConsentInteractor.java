/*
 * Declares an interactor that reports a yes/no consent answer, or a ViewError, to a callback
 * registered with setCallback.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import lib.arch.core.domain.interactor.Interactor;

public interface ConsentInteractor extends Interactor
{
    void setCallback(final ConsentCallback callback);

    interface ConsentCallback
    {
        void onResult(final boolean consent);

        void onError(final ViewError error);
    }
}
