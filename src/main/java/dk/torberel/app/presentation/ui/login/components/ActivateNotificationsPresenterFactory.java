/*
 * Builds ActivateNotificationsPresenter objects for Dagger from three providers kept since
 * construction. create() wraps the providers in a new factory. Each get() asks every provider for
 * an instance and passes the three to newInstance, which calls the presenter constructor. Callers
 * that already hold the objects can call newInstance directly and skip the providers.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.NotificationUpdateInteractor;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;

import javax.inject.Provider;

public final class ActivateNotificationsPresenterFactory implements Factory<ActivateNotificationsPresenter> {
  private final Provider<AppStateManager> accountProvider;

  private final Provider<UserSettingsManager> settingsProvider;

  private final Provider<NotificationUpdateInteractor> servicesProvider;

  public ActivateNotificationsPresenterFactory(Provider<AppStateManager> accountProvider,
      Provider<UserSettingsManager> settingsProvider,
      Provider<NotificationUpdateInteractor> servicesProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.servicesProvider = servicesProvider;
  }

  public static ActivateNotificationsPresenterFactory create(Provider<AppStateManager> accountProvider,
      Provider<UserSettingsManager> settingsProvider,
      Provider<NotificationUpdateInteractor> servicesProvider) {
    return new ActivateNotificationsPresenterFactory(accountProvider, settingsProvider, servicesProvider);
  }

  public static ActivateNotificationsPresenter newInstance(AppStateManager account,
      UserSettingsManager settings, NotificationUpdateInteractor services) {
    return new ActivateNotificationsPresenter(account, settings, services);
  }

  @Override
  public ActivateNotificationsPresenter get() {
    // Providers are read in constructor order: state manager, settings manager, then notification
    // interactor. Every call builds a fresh presenter, whatever the providers hand back.
    return newInstance(accountProvider.get(), settingsProvider.get(), servicesProvider.get());
  }
}
