/*
 * Callers request storage details by passing a Callback, which receives either a StorageInfo or a
 * ViewError; unlike the other contracts here, no view is attached.
 */
package dk.torberel.app.mail.domain.interactors.message;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.message.StorageInfo;
import lib.arch.core.domain.interactor.Interactor;

/**
 * Interactor for getting information on storage usage
 */
public interface StorageContract extends Interactor {

    void requestStorageInfo(Callback callback);

    interface Callback {
        void onStorageInfo(StorageInfo info);
        void onError(ViewError error);
    }
}
