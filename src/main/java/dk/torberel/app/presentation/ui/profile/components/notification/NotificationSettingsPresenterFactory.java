/*
 * Dagger factory for NotificationSettingsPresenter, fed by a NotificationSettingsInteractor
 * provider and a NotificationUpdateInteractor provider. Only the providers are stored. get
 * resolves the settings interactor first, then the update interactor, and newInstance builds a new
 * presenter from the pair. Calling newInstance directly skips the providers.
 */
package dk.torberel.app.presentation.ui.profile.components.notification;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.NotificationSettingsInteractor;
import dk.torberel.app.domain.interactors.NotificationUpdateInteractor;
import javax.inject.Provider;

public final class NotificationSettingsPresenterFactory implements Factory<NotificationSettingsPresenter>
{
    private final Provider<NotificationSettingsInteractor> settingsManager;
    private final Provider<NotificationUpdateInteractor> preferences;

    public NotificationSettingsPresenterFactory(Provider<NotificationSettingsInteractor> settingsManager, Provider<NotificationUpdateInteractor> preferences)
    {
        this.settingsManager = settingsManager;
        this.preferences = preferences;
    }

    @Override
    public NotificationSettingsPresenter get()
    {
        // If the first provider throws, the second is never asked and no presenter is made.
        return newInstance(settingsManager.get(), preferences.get());
    }

    public static NotificationSettingsPresenterFactory create(Provider<NotificationSettingsInteractor> settingsManager, Provider<NotificationUpdateInteractor> preferences)
    {
        return new NotificationSettingsPresenterFactory(settingsManager, preferences);
    }

    public static NotificationSettingsPresenter newInstance(NotificationSettingsInteractor settingsManager, NotificationUpdateInteractor preferences)
    {
        return new NotificationSettingsPresenter(settingsManager, preferences);
    }
}
