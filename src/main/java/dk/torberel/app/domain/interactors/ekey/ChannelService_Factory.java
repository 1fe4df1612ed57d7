/*
 * ChannelService_Factory is a Dagger Factory that keeps executor and api providers. Each get
 * builds a new ChannelService from their current values.
 */
package dk.torberel.app.domain.interactors.ekey;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ChannelService on every get call.
 */
public final class ChannelService_Factory implements Factory<ChannelService> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public ChannelService_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ChannelService get() {
    // The executor provider is asked first, then the api provider, on every call.
    return new ChannelService(executorProvider.get(), apiProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored and not called.
   */
  public static ChannelService_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new ChannelService_Factory(executorProvider, apiProvider);
  }
}
