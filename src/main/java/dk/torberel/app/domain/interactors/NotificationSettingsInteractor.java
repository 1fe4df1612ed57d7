/*
 * Declares an interactor that delivers loaded NotificationSettings, or a ViewError on failure, to
 * a SettingsCallback registered through setCallback.
 */
package dk.torberel.app.domain.interactors;

import dk.torberel.app.domain.models.local.ViewError;
import dk.torberel.app.domain.models.notification.NotificationSettings;
import lib.arch.core.domain.interactor.Interactor;

public interface NotificationSettingsInteractor extends Interactor
{
    void setCallback(final SettingsCallback callback);

    interface SettingsCallback
    {
        void onSettingsLoaded(final NotificationSettings settings);

        void onError(final ViewError error);
    }
}
