package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.notification.NotificationSettings;
import framework.arch.core.domain.interactor.InteractorContract;

public interface NotificationSettingsInteractor extends InteractorContract
{
    /**
     * The callback receives either the loaded settings or an error.
     */
    void setCallback(final SettingsCallback callback);

    interface SettingsCallback
    {
        void onSettingsLoaded(final NotificationSettings settings);

        void onError(final ViewError error);
    }
}
