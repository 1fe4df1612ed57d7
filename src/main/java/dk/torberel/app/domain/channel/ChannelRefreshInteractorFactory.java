package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import javax.inject.Provider;

public final class ChannelRefreshInteractorFactory implements Factory<GetChannelsInteractorImpl> {
  private final Provider<h.a.a.a.a.a> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  public ChannelRefreshInteractorFactory(Provider<h.a.a.a.a.a> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
  }
  
  public static ChannelRefreshInteractorFactory create(Provider<h.a.a.a.a.a> executorProvider, Provider<ChannelRepository> repositoryProvider) {
    return new ChannelRefreshInteractorFactory(executorProvider, repositoryProvider);
  }
  
  public static GetChannelsInteractorImpl newInstance(h.a.a.a.a.a executor, ChannelRepository channelRepository) {
    return new GetChannelsInteractorImpl(executor, channelRepository);
  }
  
  @Override
  public GetChannelsInteractorImpl get() {
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get());
  }
}
