package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

/**
 * Dagger factory that produces ChannelFetchInteractor from an executor and a ChannelRepository.
 */
public final class ChannelFetchInteractorFactory implements Factory<ChannelFetchInteractor> {
  private final Provider<h.a.a.a.a.a> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  public ChannelFetchInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static ChannelFetchInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    return new ChannelFetchInteractorFactory(executorProvider, repositoryProvider);
  }
  
  public static ChannelFetchInteractor newInstance(h.a.a.a.a.a executor, ChannelRepository channelRepository) {
    return new ChannelFetchInteractor(executor, channelRepository);
  }
  
  /**
   * Both providers are resolved on each call, so every get() returns a new interactor.
   */
  @Override
  public ChannelFetchInteractor get() {
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get());
  }
}
