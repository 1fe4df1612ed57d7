package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

/**
 * Dagger factory that produces GetChannelWithRefDataInteractorImpl from an executor and a
 * ChannelRepository.
 */
public final class ChannelTransactionInteractorFactory implements Factory<GetChannelWithRefDataInteractorImpl> {
  private final Provider<h.a.a.a.a.a> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  public ChannelTransactionInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static ChannelTransactionInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    return new ChannelTransactionInteractorFactory(executorProvider, repositoryProvider);
  }
  
  public static GetChannelWithRefDataInteractorImpl newInstance(h.a.a.a.a.a executor, ChannelRepository channelRepository) {
    return new GetChannelWithRefDataInteractorImpl(executor, channelRepository);
  }
  
  /**
   * Providers are resolved on every call, so each get() yields a new interactor instance.
   */
  @Override
  public GetChannelWithRefDataInteractorImpl get() {
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get());
  }
}
