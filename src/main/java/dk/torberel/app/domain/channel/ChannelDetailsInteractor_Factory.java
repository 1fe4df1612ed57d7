/*
 * Supplies ChannelDetailsInteractor instances to the dependency graph, holding a provider for the
 * executor and one for the channel repository and resolving neither until get runs.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ChannelDetailsInteractor on every get call.
 */
public final class ChannelDetailsInteractor_Factory implements Factory<ChannelDetailsInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<ChannelRepository> channelsRepositoryProvider;

  public ChannelDetailsInteractor_Factory(Provider<AppScope> executorProvider, Provider<ChannelRepository> channelsRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
  }

  /**
   * Each call asks both providers again, executor before repository, and returns a new interactor,
   * so two calls never return the same object.
   */
  @Override
  public ChannelDetailsInteractor get() {
    return new ChannelDetailsInteractor(executorProvider.get(), channelsRepositoryProvider.get());
  }

  public static ChannelDetailsInteractor_Factory create(Provider<AppScope> executorProvider, Provider<ChannelRepository> channelsRepositoryProvider) {
    return new ChannelDetailsInteractor_Factory(executorProvider, channelsRepositoryProvider);
  }
}
