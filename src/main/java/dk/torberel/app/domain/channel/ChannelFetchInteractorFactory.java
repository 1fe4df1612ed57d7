/*
 * Builds ChannelFetchInteractor objects for dependency injection from an executor provider and a
 * ChannelRepository provider. create stores the two providers. get reads both on each call and
 * hands them to newInstance, which calls the constructor in executor, repository order.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

public final class ChannelFetchInteractorFactory implements Factory<ChannelFetchInteractor> {
  private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  public ChannelFetchInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static ChannelFetchInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    return new ChannelFetchInteractorFactory(executorProvider, repositoryProvider);
  }
  
  public static ChannelFetchInteractor newInstance(lib.arch.core.domain.executor.AppScope executor, ChannelRepository channelRepository) {
    return new ChannelFetchInteractor(executor, channelRepository);
  }
  
  @Override
  public ChannelFetchInteractor get() {
    // Nothing is cached here, so every get call yields a new interactor; whether the executor and
    // repository are shared depends only on what the providers return.
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get());
  }
}
