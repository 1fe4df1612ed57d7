/*
 * Supplies ChannelVerifyInteractor instances to the dependency graph from four providers, stored
 * at construction and not resolved until get runs.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;
import okhttp3.OkHttpClient;

/**
 * Builds a new ChannelVerifyInteractor on every get call.
 */
public final class ChannelVerifyInteractor_Factory implements Factory<ChannelVerifyInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<AppConfig> appConfigProvider;

  public ChannelVerifyInteractor_Factory(Provider<AppScope> executorProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * On every call, asks the four providers in argument order (executor, HTTP client, state
   * manager, then configuration) and builds a fresh interactor from them. An exception from any
   * provider stops the later ones from being asked.
   */
  @Override
  public ChannelVerifyInteractor get() {
    return new ChannelVerifyInteractor(executorProvider.get(), okHttpClientProvider.get(), appStateManagerProvider.get(), appConfigProvider.get());
  }

  /**
   * Builds a factory from the same four providers as the constructor, in the same order.
   */
  public static ChannelVerifyInteractor_Factory create(Provider<AppScope> executorProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppStateManager> appStateManagerProvider, Provider<AppConfig> appConfigProvider) {
    return new ChannelVerifyInteractor_Factory(executorProvider, okHttpClientProvider, appStateManagerProvider, appConfigProvider);
  }
}
