/*
 * Creates GetChannelsInteractorImpl instances for dependency injection from an executor provider
 * and a ChannelRepository provider. create stores the providers. get reads both anew on each call
 * before passing them to newInstance, so each call constructs a separate interactor.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

public final class ChannelRefreshInteractorFactory implements Factory<GetChannelsInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  public ChannelRefreshInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static ChannelRefreshInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    return new ChannelRefreshInteractorFactory(executorProvider, repositoryProvider);
  }
  
  /**
   * Constructs the interactor directly from already-resolved dependencies, in executor then
   * repository order.
   */
  public static GetChannelsInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, ChannelRepository channelRepository) {
    return new GetChannelsInteractorImpl(executor, channelRepository);
  }
  
  @Override
  public GetChannelsInteractorImpl get() {
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get());
  }
}
