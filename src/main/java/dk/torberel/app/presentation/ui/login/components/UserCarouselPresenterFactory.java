/*
 * Dependency-injection factory for UserCarouselComponentPresenter, which needs seven
 * collaborators: app state, configuration, user settings, user listing, user selection, a key
 * check and notifications. Each collaborator arrives as a Provider in a final field. get()
 * resolves all seven and passes them through newInstance to the presenter in one fixed positional
 * order. All seven types differ, so any swap of two arguments fails to compile rather than wiring
 * the wrong collaborator.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.keychain.interactors.KeyCheckContract;
import dk.torberel.app.keychain.interactors.user.GetUsersContract;
import dk.torberel.app.keychain.interactors.user.SelectUserContract;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.domain.notification.NotificationManager2;
import javax.inject.Provider;

public final class UserCarouselPresenterFactory implements Factory<UserCarouselComponentPresenter> {
  private final Provider<AppStateManager> userManagerProvider;

  /**
   * Supplies the AppConfig, which the presenter receives as its second argument.
   */
  private final Provider<AppConfig> accountManagerProvider;

  private final Provider<UserSettingsManager> settingsProvider;

  /**
   * Supplies GetUsersContract, the fourth argument; SelectUserContract from the next field follows
   * it fifth.
   */
  private final Provider<GetUsersContract> mobileAccessStatusProvider;

  private final Provider<SelectUserContract> mobileAccessSettingsProvider;

  /**
   * Supplies KeyCheckContract, the sixth argument.
   */
  private final Provider<KeyCheckContract> sessionProvider;

  /**
   * Supplies NotificationManager2, always the last argument.
   */
  private final Provider<NotificationManager2> dataProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get().
   */
  public UserCarouselPresenterFactory(Provider<AppStateManager> userManagerProvider,
      Provider<AppConfig> accountManagerProvider, Provider<UserSettingsManager> settingsProvider,
      Provider<GetUsersContract> mobileAccessStatusProvider,
      Provider<SelectUserContract> mobileAccessSettingsProvider,
      Provider<KeyCheckContract> sessionProvider, Provider<NotificationManager2> dataProvider) {
    this.userManagerProvider = userManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.settingsProvider = settingsProvider;
    this.mobileAccessStatusProvider = mobileAccessStatusProvider;
    this.mobileAccessSettingsProvider = mobileAccessSettingsProvider;
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same parameters in the same order.
   */
  public static UserCarouselPresenterFactory create(
      Provider<AppStateManager> userManagerProvider, Provider<AppConfig> accountManagerProvider,
      Provider<UserSettingsManager> settingsProvider,
      Provider<GetUsersContract> mobileAccessStatusProvider,
      Provider<SelectUserContract> mobileAccessSettingsProvider,
      Provider<KeyCheckContract> sessionProvider, Provider<NotificationManager2> dataProvider) {
    return new UserCarouselPresenterFactory(userManagerProvider, accountManagerProvider, settingsProvider, mobileAccessStatusProvider, mobileAccessSettingsProvider, sessionProvider, dataProvider);
  }

  /**
   * Builds a presenter directly from concrete instances, bypassing the providers; get() also goes
   * through here.
   */
  public static UserCarouselComponentPresenter newInstance(AppStateManager userManager,
      AppConfig accountManager, UserSettingsManager settings,
      GetUsersContract mobileAccessStatus,
      SelectUserContract mobileAccessSettings, KeyCheckContract session,
      NotificationManager2 data) {
    return new UserCarouselComponentPresenter(userManager, accountManager, settings, mobileAccessStatus, mobileAccessSettings, session, data);
  }

  @Override
  public UserCarouselComponentPresenter get() {
    // Java evaluates these arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are never asked and no presenter is built.
    return newInstance(userManagerProvider.get(), accountManagerProvider.get(), settingsProvider.get(), mobileAccessStatusProvider.get(), mobileAccessSettingsProvider.get(), sessionProvider.get(), dataProvider.get());
  }
}
