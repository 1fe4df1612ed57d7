/*
 * Interactor contract for loading a Storebox profile. The registered ProfileCallback receives
 * either the loaded StoreboxProfile or a ViewError.
 */
package dk.torberel.app.domain.storebox;

import dk.torberel.app.domain.models.channel.storebox.StoreboxProfile;
import dk.torberel.app.domain.models.local.ViewError;

public interface StoreboxProfileView extends lib.arch.core.domain.interactor.Interactor {

    interface ProfileCallback {
        void onProfileLoaded(StoreboxProfile details);

        void onError(ViewError error);
    }

    void setCallback(ProfileCallback callback);
}
