/*
 * Produces GetChannelWithRefDataInteractorImpl instances for dependency injection from an executor
 * provider and a ChannelRepository provider. create keeps the providers. get reads both on each
 * call and hands them to newInstance, so no interactor is reused between calls.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

public final class ChannelTransactionInteractorFactory implements Factory<GetChannelWithRefDataInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  public ChannelTransactionInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static ChannelTransactionInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    return new ChannelTransactionInteractorFactory(executorProvider, repositoryProvider);
  }
  
  /**
   * Direct construction path that takes already-resolved dependencies in executor, repository
   * order.
   */
  public static GetChannelWithRefDataInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, ChannelRepository channelRepository) {
    return new GetChannelWithRefDataInteractorImpl(executor, channelRepository);
  }
  
  @Override
  public GetChannelWithRefDataInteractorImpl get() {
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get());
  }
}
