/*
 * Builds LoginSsoInteractorImpl objects through dagger's Factory interface from eight providers:
 * the executor scope, auth client, app state, login repository, user settings, cache, folder list
 * query and the API. The constructor and create() only keep the providers. Each get() resolves all
 * eight in field order and passes them to newInstance, so every call yields a new interactor.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.FolderListQuery;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class RegistrationPresenterFactory implements Factory<LoginSsoInteractorImpl> {
  private final Provider<AppScope> executor;

  private final Provider<AuthClient> authClient;

  private final Provider<AppStateManager> appStateManager;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<UserSettingsManager> userSettingsManager;

  private final Provider<CacheManager> cacheManager;

  private final Provider<FolderListQuery> folderListQuery;

  private final Provider<TorberelApi> torberelApi;

  /**
   * Holding providers rather than values defers creating the eight dependencies until get().
   */
  public RegistrationPresenterFactory(Provider<AppScope> executor,
      Provider<AuthClient> authClient, Provider<AppStateManager> appStateManager,
      Provider<LoginRepository> loginRepository, Provider<UserSettingsManager> userSettingsManager,
      Provider<CacheManager> cacheManager, Provider<FolderListQuery> folderListQuery,
      Provider<TorberelApi> torberelApi) {
    this.executor = executor;
    this.authClient = authClient;
    this.appStateManager = appStateManager;
    this.loginRepository = loginRepository;
    this.userSettingsManager = userSettingsManager;
    this.cacheManager = cacheManager;
    this.folderListQuery = folderListQuery;
    this.torberelApi = torberelApi;
  }

  /**
   * Static form of the constructor, with the same argument order.
   */
  public static RegistrationPresenterFactory create(Provider<AppScope> executor,
      Provider<AuthClient> authClient, Provider<AppStateManager> appStateManager,
      Provider<LoginRepository> loginRepository, Provider<UserSettingsManager> userSettingsManager,
      Provider<CacheManager> cacheManager, Provider<FolderListQuery> folderListQuery,
      Provider<TorberelApi> torberelApi) {
    return new RegistrationPresenterFactory(executor, authClient, appStateManager, loginRepository, userSettingsManager, cacheManager, folderListQuery, torberelApi);
  }

  /**
   * Constructs the interactor from resolved values. The parameter order matches the
   * LoginSsoInteractorImpl constructor and is repeated in get(), so changing that constructor
   * means changing this method and get() together.
   */
  public static LoginSsoInteractorImpl newInstance(AppScope executor, AuthClient authClient,
      AppStateManager appStateManager, LoginRepository loginRepository,
      UserSettingsManager userSettingsManager, CacheManager cacheManager,
      FolderListQuery folderListQuery, TorberelApi torberelApi) {
    return new LoginSsoInteractorImpl(executor, authClient, appStateManager, loginRepository, userSettingsManager, cacheManager, folderListQuery, torberelApi);
  }

  @Override
  public LoginSsoInteractorImpl get() {
    // If any provider throws, the providers after it are not called and no interactor is built.
    return newInstance(executor.get(), authClient.get(), appStateManager.get(), loginRepository.get(), userSettingsManager.get(), cacheManager.get(), folderListQuery.get(), torberelApi.get());
  }
}
