/*
 * Supplies ChannelWebInteractor instances to the dependency graph from three providers kept
 * unresolved until get.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;
import okhttp3.OkHttpClient;

/**
 * Builds a new ChannelWebInteractor on every get call.
 */
public final class ChannelWebInteractor_Factory implements Factory<ChannelWebInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<AppConfig> appConfigProvider;

  public ChannelWebInteractor_Factory(Provider<AppScope> executorProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appConfigProvider = appConfigProvider;
  }

  /**
   * Each call resolves the executor, HTTP client and configuration providers in that order and
   * passes them to a new interactor, so no instance is reused across calls.
   */
  @Override
  public ChannelWebInteractor get() {
    return new ChannelWebInteractor(executorProvider.get(), okHttpClientProvider.get(), appConfigProvider.get());
  }

  /**
   * Returns a new factory wrapping the same three providers, as the constructor does.
   */
  public static ChannelWebInteractor_Factory create(Provider<AppScope> executorProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> appConfigProvider) {
    return new ChannelWebInteractor_Factory(executorProvider, okHttpClientProvider, appConfigProvider);
  }
}
