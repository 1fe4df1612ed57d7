/*
 * Declares the contract for loading a MobileAccess: the registered listener gets either the loaded
 * value or a ViewError for a failed load.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.interactor.Interactor;
import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.mobileaccess.MobileAccess;

public interface MobileAccessView extends Interactor {
    void setListener(MobileAccessListener listener);
    interface MobileAccessListener {
        void onMobileAccessStatusLoaded(MobileAccess key);
        void onMobileAccessLoadingError(ViewError error);
    }
}
