/*
 * Supplies LoginInteractorImpl to the injection graph from eight providers. create and the
 * constructor only store the providers; get resolves all eight, left to right, on every call and
 * passes them positionally to the constructor. The field order here, the argument order in get and
 * the constructor's parameter order must therefore stay aligned.
 */
package dk.torberel.app.auth.interactors.login;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.AuthClient;
import dk.torberel.app.domain.state.CacheManager;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new LoginInteractorImpl on every get call.
 */
public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  /**
   * One provider per constructor parameter, in the same order; none is read until get.
   */
  private final Provider<AppScope> executorProvider;
  private final Provider<AuthClient> authManagerProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<LoginRepository> userManagerProvider;
  private final Provider<UserSettingsManager> settingsManagerProvider;
  private final Provider<CacheManager> connectionManagerProvider;
  private final Provider<ChannelRepository> channelRepositoryProvider;
  private final Provider<TorberelApi> apiProvider;

  /**
   * Providers are kept as given, with no null checks, so a null one shows up as a
   * NullPointerException at get.
   */
  public LoginInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<AuthClient> authManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<UserSettingsManager> settingsManagerProvider, Provider<CacheManager> connectionManagerProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.authManagerProvider = authManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginInteractorImpl get() {
    // Java evaluates these arguments left to right, so the executor is resolved first and the API
    // last. If any provider throws, the later ones are not called and no instance is built.
    return new LoginInteractorImpl(executorProvider.get(), authManagerProvider.get(), appStateManagerProvider.get(), userManagerProvider.get(), settingsManagerProvider.get(), connectionManagerProvider.get(), channelRepositoryProvider.get(), apiProvider.get());
  }

  /**
   * Static counterpart to the constructor. It resolves nothing, so a failing provider only fails
   * once get is called.
   */
  public static LoginInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<AuthClient> authManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<UserSettingsManager> settingsManagerProvider, Provider<CacheManager> connectionManagerProvider, Provider<ChannelRepository> channelRepositoryProvider, Provider<TorberelApi> apiProvider) {
    return new LoginInteractorImpl_Factory(executorProvider, authManagerProvider, appStateManagerProvider, userManagerProvider, settingsManagerProvider, connectionManagerProvider, channelRepositoryProvider, apiProvider);
  }
}
