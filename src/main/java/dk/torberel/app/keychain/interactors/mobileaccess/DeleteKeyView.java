/*
 * Declares the contract for an interactor that takes only a listener and reports plain success or
 * a ViewError.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;

public interface DeleteKeyView extends Interactor {
    void setListener(DeleteKeyListener listener);
    interface DeleteKeyListener {
        void onSuccess();
        void onError(ViewError error);
    }
}
