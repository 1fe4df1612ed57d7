/*
 * Builds ChannelControlsInteractor instances for the dependency graph from two providers, which it
 * stores without calling until get asks for them.
 */
package dk.torberel.app.domain.channel;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ChannelControlsInteractor on every get call.
 */
public final class ChannelControlsInteractor_Factory implements Factory<ChannelControlsInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public ChannelControlsInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  /**
   * Asks each provider anew on every call, executor first and then the API, so whether the two
   * dependencies are shared between instances is up to the providers.
   */
  @Override
  public ChannelControlsInteractor get() {
    return new ChannelControlsInteractor(executorProvider.get(), apiProvider.get());
  }

  public static ChannelControlsInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new ChannelControlsInteractor_Factory(executorProvider, apiProvider);
  }
}
