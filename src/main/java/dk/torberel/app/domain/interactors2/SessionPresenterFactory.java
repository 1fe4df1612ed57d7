/*
 * Provides SessionPresenter objects through dagger's Factory interface from five providers: the
 * executor scope, API, app state, login repository and user settings. The providers are only
 * stored when the factory is made. Each get() resolves all five in field order and hands them to
 * newInstance, which constructs a new presenter.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  private final Provider<AppScope> executor;

  private final Provider<TorberelApi> torberelApi;

  private final Provider<AppStateManager> appStateManager;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<UserSettingsManager> userSettingsManager;

  public SessionPresenterFactory(Provider<AppScope> executor,
      Provider<TorberelApi> torberelApi, Provider<AppStateManager> appStateManager,
      Provider<LoginRepository> loginRepository, Provider<UserSettingsManager> userSettingsManager) {
    this.executor = executor;
    this.torberelApi = torberelApi;
    this.appStateManager = appStateManager;
    this.loginRepository = loginRepository;
    this.userSettingsManager = userSettingsManager;
  }

  public static SessionPresenterFactory create(Provider<AppScope> executor,
      Provider<TorberelApi> torberelApi, Provider<AppStateManager> appStateManager,
      Provider<LoginRepository> loginRepository, Provider<UserSettingsManager> userSettingsManager) {
    return new SessionPresenterFactory(executor, torberelApi, appStateManager, loginRepository, userSettingsManager);
  }

  /**
   * Builds from resolved values in the parameter order of the SessionPresenter constructor. get()
   * depends on that order, so a change to the constructor must be repeated here and in get().
   */
  public static SessionPresenter newInstance(AppScope executor, TorberelApi torberelApi,
      AppStateManager appStateManager, LoginRepository loginRepository,
      UserSettingsManager userSettingsManager) {
    return new SessionPresenter(executor, torberelApi, appStateManager, loginRepository, userSettingsManager);
  }

  @Override
  public SessionPresenter get() {
    // A provider that throws stops the call before the presenter is built.
    return newInstance(executor.get(), torberelApi.get(), appStateManager.get(), loginRepository.get(), userSettingsManager.get());
  }
}
