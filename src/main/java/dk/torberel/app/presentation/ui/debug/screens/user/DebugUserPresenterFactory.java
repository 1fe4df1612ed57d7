/*
 * Creates DebugUserPresenter instances from four providers: UserSettingsManager,
 * CreateUserPresenter, MyInfoService and AppConfig. The field names do not match these types, so
 * follow the types when wiring. get() resolves every provider on each call and passes the values
 * in that fixed order to newInstance, which calls the presenter constructor. create() only stores
 * the providers.
 */
package dk.torberel.app.presentation.ui.debug.screens.user;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.keychain.interactors.user.CreateUserPresenter;
import dk.torberel.app.profile.interactors.MyInfoService;

import javax.inject.Provider;

public final class DebugUserPresenterFactory implements Factory<DebugUserPresenter> {
  /**
   * Supplies the UserSettingsManager, passed first to the presenter.
   */
  private final Provider<UserSettingsManager> sessionProvider;

  /**
   * Supplies the CreateUserPresenter, passed second.
   */
  private final Provider<CreateUserPresenter> apiProvider;

  /**
   * Supplies the MyInfoService, passed third.
   */
  private final Provider<MyInfoService> settingsProvider;

  /**
   * Supplies the AppConfig, passed last.
   */
  private final Provider<AppConfig> accountProvider;

  public DebugUserPresenterFactory(Provider<UserSettingsManager> sessionProvider,
      Provider<CreateUserPresenter> apiProvider, Provider<MyInfoService> settingsProvider,
      Provider<AppConfig> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.settingsProvider = settingsProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public DebugUserPresenter get() {
    // Each call resolves all four providers again, so object sharing depends on the bindings'
    // scopes.
    return newInstance(sessionProvider.get(), apiProvider.get(), settingsProvider.get(),
        accountProvider.get());
  }

  public static DebugUserPresenterFactory create(Provider<UserSettingsManager> sessionProvider,
      Provider<CreateUserPresenter> apiProvider, Provider<MyInfoService> settingsProvider,
      Provider<AppConfig> accountProvider) {
    return new DebugUserPresenterFactory(sessionProvider, apiProvider, settingsProvider,
        accountProvider);
  }

  /**
   * Construction path for already resolved dependencies; reordering these parameters would have to
   * match the presenter constructor.
   */
  public static DebugUserPresenter newInstance(UserSettingsManager sessionManager,
      CreateUserPresenter userApiManager, MyInfoService userSettingsApiManager,
      AppConfig currentAccount) {
    return new DebugUserPresenter(sessionManager, userApiManager, userSettingsApiManager,
        currentAccount);
  }
}
