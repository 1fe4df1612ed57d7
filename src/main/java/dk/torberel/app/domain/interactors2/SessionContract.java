/*
 * Declares an interactor with no input whose view learns of completion or of an error through
 * suspending methods; each takes a continuation and returns an Object.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionContract extends Interactor
{
    void setView(SessionView view);

    public interface SessionView
    {
        Object showError(ViewError error, Continuation<? super Unit> continuation);

        Object onCompleted(Continuation<? super Unit> continuation);
    }
}
