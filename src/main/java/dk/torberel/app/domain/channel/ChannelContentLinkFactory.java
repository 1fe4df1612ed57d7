/*
 * Supplies ChannelItemLinkImpl instances for dependency injection from four providers: an
 * executor, an OkHttp client, an AppStateManager and an AppConfig. create wraps the providers in a
 * factory. get asks each provider for its value on every call and passes the results to
 * newInstance, which builds the object directly and can also be called without providers.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

public final class ChannelContentLinkFactory implements Factory<ChannelItemLinkImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
  
  private final Provider<OkHttpClient> httpClientProvider;
  
  /**
   * Despite its name, this provider yields the AppStateManager, which is passed as the third
   * constructor argument.
   */
  private final Provider<AppStateManager> repositoryProvider;
  
  private final Provider<AppConfig> appConfigProvider;
  
  public ChannelContentLinkFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<OkHttpClient> httpClientProvider, Provider<AppStateManager> repositoryProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.httpClientProvider = httpClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.appConfigProvider = appConfigProvider;
  }
  
  public static ChannelContentLinkFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<OkHttpClient> httpClientProvider, Provider<AppStateManager> repositoryProvider, Provider<AppConfig> appConfigProvider) {
    return new ChannelContentLinkFactory(executorProvider, httpClientProvider, repositoryProvider, appConfigProvider);
  }
  
  public static ChannelItemLinkImpl newInstance(lib.arch.core.domain.executor.AppScope executor, OkHttpClient httpClient, AppStateManager appStateManager, AppConfig appConfig) {
    return new ChannelItemLinkImpl(executor, httpClient, appStateManager, appConfig);
  }
  
  @Override
  public ChannelItemLinkImpl get() {
    // Provider values are fetched on every call, so each get builds a fresh ChannelItemLinkImpl.
    return newInstance(this.executorProvider.get(), this.httpClientProvider.get(), this.repositoryProvider.get(), this.appConfigProvider.get());
  }
}
