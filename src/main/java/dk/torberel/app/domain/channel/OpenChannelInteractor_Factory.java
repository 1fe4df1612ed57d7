/*
 * Supplies OpenChannelInteractor instances to the dependency graph from providers for the
 * executor, the channel repository and the app service.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.ChannelRepository;
import dk.torberel.app.domain.state.AppService;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new OpenChannelInteractor on every get call.
 */
public final class OpenChannelInteractor_Factory implements Factory<OpenChannelInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<ChannelRepository> channelsRepositoryProvider;
  private final Provider<AppService> navigatorProvider;

  public OpenChannelInteractor_Factory(Provider<AppScope> executorProvider, Provider<ChannelRepository> channelsRepositoryProvider, Provider<AppService> navigatorProvider) {
    this.executorProvider = executorProvider;
    this.channelsRepositoryProvider = channelsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Asks all three providers on each call, in constructor order, and returns a new interactor, so
   * interactors are never shared between calls. An exception from one provider leaves the later
   * ones unasked.
   */
  @Override
  public OpenChannelInteractor get() {
    return new OpenChannelInteractor(executorProvider.get(), channelsRepositoryProvider.get(), navigatorProvider.get());
  }

  /**
   * Same result as the constructor with these three providers.
   */
  public static OpenChannelInteractor_Factory create(Provider<AppScope> executorProvider, Provider<ChannelRepository> channelsRepositoryProvider, Provider<AppService> navigatorProvider) {
    return new OpenChannelInteractor_Factory(executorProvider, channelsRepositoryProvider, navigatorProvider);
  }
}
