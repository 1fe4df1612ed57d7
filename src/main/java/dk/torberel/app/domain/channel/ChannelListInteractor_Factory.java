/*
 * Supplies ChannelListInteractor instances to the dependency graph from an executor provider and
 * an API provider, stored unresolved.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ChannelListInteractor on every get call.
 */
public final class ChannelListInteractor_Factory implements Factory<ChannelListInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public ChannelListInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves both providers on each call, executor first, and wraps the results in a new
   * interactor; create gives a factory equivalent to the constructor.
   */
  @Override
  public ChannelListInteractor get() {
    return new ChannelListInteractor(executorProvider.get(), apiProvider.get());
  }

  public static ChannelListInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new ChannelListInteractor_Factory(executorProvider, apiProvider);
  }
}
