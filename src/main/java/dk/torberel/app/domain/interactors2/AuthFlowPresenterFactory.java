/*
 * Creates AuthFlowPresenter objects through dagger's Factory interface from nine providers: the
 * executor scope, the API, app state, login, user settings, the auth client, the cache, and the
 * folder and message repositories. The constructor and create() only store the providers, and
 * nothing is resolved until get(). get() resolves all nine in field order and hands them to
 * newInstance, so each call constructs a new presenter.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.FolderRepository;
import dk.torberel.app.domain.repositories.MessageRepository;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class AuthFlowPresenterFactory implements Factory<AuthFlowPresenter> {
  private final Provider<AppScope> executor;

  private final Provider<TorberelApi> torberelApi;

  private final Provider<AppStateManager> appStateManager;

  private final Provider<LoginRepository> loginRepository;

  private final Provider<UserSettingsManager> userSettingsManager;

  private final Provider<AuthClient> authClient;

  private final Provider<CacheManager> cacheManager;

  private final Provider<FolderRepository> folderRepository;

  private final Provider<MessageRepository> messageRepository;

  /**
   * Keeps the providers unresolved, so building this factory creates none of the presenter's
   * dependencies.
   */
  public AuthFlowPresenterFactory(Provider<AppScope> executor,
      Provider<TorberelApi> torberelApi, Provider<AppStateManager> appStateManager,
      Provider<LoginRepository> loginRepository, Provider<UserSettingsManager> userSettingsManager,
      Provider<AuthClient> authClient, Provider<CacheManager> cacheManager,
      Provider<FolderRepository> folderRepository,
      Provider<MessageRepository> messageRepository) {
    this.executor = executor;
    this.torberelApi = torberelApi;
    this.appStateManager = appStateManager;
    this.loginRepository = loginRepository;
    this.userSettingsManager = userSettingsManager;
    this.authClient = authClient;
    this.cacheManager = cacheManager;
    this.folderRepository = folderRepository;
    this.messageRepository = messageRepository;
  }

  /**
   * Static entry point equal to the constructor; code that wires the graph can use either.
   */
  public static AuthFlowPresenterFactory create(Provider<AppScope> executor,
      Provider<TorberelApi> torberelApi, Provider<AppStateManager> appStateManager,
      Provider<LoginRepository> loginRepository, Provider<UserSettingsManager> userSettingsManager,
      Provider<AuthClient> authClient, Provider<CacheManager> cacheManager,
      Provider<FolderRepository> folderRepository,
      Provider<MessageRepository> messageRepository) {
    return new AuthFlowPresenterFactory(executor, torberelApi, appStateManager, loginRepository, userSettingsManager, authClient, cacheManager, folderRepository, messageRepository);
  }

  /**
   * Constructs the presenter from values that are already resolved. The arguments pass through in
   * the order the AuthFlowPresenter constructor takes them, so a change to that constructor's
   * parameters must be mirrored here, in create() and in get().
   */
  public static AuthFlowPresenter newInstance(AppScope executor, TorberelApi torberelApi,
      AppStateManager appStateManager, LoginRepository loginRepository,
      UserSettingsManager userSettingsManager, AuthClient authClient, CacheManager cacheManager,
      FolderRepository folderRepository, MessageRepository messageRepository) {
    return new AuthFlowPresenter(executor, torberelApi, appStateManager, loginRepository, userSettingsManager, authClient, cacheManager, folderRepository, messageRepository);
  }

  @Override
  public AuthFlowPresenter get() {
    // Calls get() on each provider once per call, left to right, then builds a fresh presenter. A
    // provider that throws stops construction before any presenter exists.
    return newInstance(executor.get(), torberelApi.get(), appStateManager.get(), loginRepository.get(), userSettingsManager.get(), authClient.get(), cacheManager.get(), folderRepository.get(), messageRepository.get());
  }
}
