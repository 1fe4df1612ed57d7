/*
 * Produces GetChannelHomeContentInteractorImpl instances for dependency injection from three
 * providers: an executor, a ChannelRepository and a BaseViewController. create only stores the
 * providers. get reads all three each time and forwards them to newInstance, so every call yields
 * a new interactor.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.presentation.base.BaseViewController;
import javax.inject.Provider;

public final class ChannelListInteractorFactory implements Factory<GetChannelHomeContentInteractorImpl> {
  private final Provider<lib.arch.core.domain.executor.AppScope> executorProvider;
  
  private final Provider<ChannelRepository> repositoryProvider;
  
  /**
   * Supplies the view controller passed as the third constructor argument, tying each built
   * interactor to whatever BaseViewController the provider returns at that moment.
   */
  private final Provider<BaseViewController> viewHostProvider;
  
  public ChannelListInteractorFactory(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider, Provider<BaseViewController> viewHostProvider) {
    this.executorProvider = executorProvider;
    this.repositoryProvider = repositoryProvider;
    this.viewHostProvider = viewHostProvider;
  }
  
  public static ChannelListInteractorFactory create(Provider<lib.arch.core.domain.executor.AppScope> executorProvider, Provider<ChannelRepository> repositoryProvider, Provider<BaseViewController> viewHostProvider) {
    return new ChannelListInteractorFactory(executorProvider, repositoryProvider, viewHostProvider);
  }
  
  /**
   * Usable directly when the three dependencies are already at hand, bypassing the providers.
   */
  public static GetChannelHomeContentInteractorImpl newInstance(lib.arch.core.domain.executor.AppScope executor, ChannelRepository channelRepository, BaseViewController viewController) {
    return new GetChannelHomeContentInteractorImpl(executor, channelRepository, viewController);
  }
  
  @Override
  public GetChannelHomeContentInteractorImpl get() {
    return newInstance(this.executorProvider.get(), this.repositoryProvider.get(), this.viewHostProvider.get());
  }
}
