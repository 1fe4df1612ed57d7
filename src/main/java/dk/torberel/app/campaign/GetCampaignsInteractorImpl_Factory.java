/*
 * Hands out GetCampaignsInteractorImpl instances by reading the executor and api providers on each
 * get call and passing the two values, in that order, to that class's constructor.
 */
package dk.torberel.app.campaign;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetCampaignsInteractorImpl on every get call.
 */
public final class GetCampaignsInteractorImpl_Factory implements Factory<GetCampaignsInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  /**
   * It is asked once per get call, so the interactors share an api object only if this provider
   * returns the same one every time.
   */
  private final Provider<TorberelApi> apiProvider;

  public GetCampaignsInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetCampaignsInteractorImpl get() {
    // Each call returns a new instance; nothing is cached in this factory.
    return new GetCampaignsInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static GetCampaignsInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new GetCampaignsInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
