package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Dagger factory that produces GetChannelContentLinkInteractor. Each get() builds a new instance.
 */
public final class GetChannelContentLinkInteractorFactory implements Factory<GetChannelContentLinkInteractor> {
  private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
  
  private final Provider<OkHttpClient> httpClientProvider;
  
  private final Provider<AppConfig> appConfigProvider;
  
  public GetChannelContentLinkInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<OkHttpClient> httpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.httpClientProvider = httpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }
  
  public static GetChannelContentLinkInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<OkHttpClient> httpClientProvider, Provider<AppConfig> appConfigProvider) {
    return new GetChannelContentLinkInteractorFactory(executorProvider, httpClientProvider, appConfigProvider);
  }
  
  /**
   * Builds the interactor directly from already-resolved dependencies, bypassing the providers.
   */
  public static GetChannelContentLinkInteractor newInstance(lib.arch.core.domain.executor.AppScope executor, OkHttpClient httpClient, AppConfig appConfig) {
    return new GetChannelContentLinkInteractor(executor, httpClient, appConfig);
  }
  
  /**
   * Providers are resolved on every call, in the order of the interactor's constructor arguments.
   */
  @Override
  public GetChannelContentLinkInteractor get() {
    return newInstance(this.executorProvider.get(), this.httpClientProvider.get(), this.appConfigProvider.get());
  }
}
