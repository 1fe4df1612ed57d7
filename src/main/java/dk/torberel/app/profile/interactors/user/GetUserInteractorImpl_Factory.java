/*
 * Dagger factory for GetUserInteractorImpl. It keeps the scope and API providers and, on each get,
 * reads both and constructs the interactor; the providers alone decide whether the scope and API
 * are shared between instances. create mirrors the constructor and adds nothing.
 */
package dk.torberel.app.profile.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetUserInteractorImpl on every get call.
 */
public final class GetUserInteractorImpl_Factory implements Factory<GetUserInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public GetUserInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUserInteractorImpl get() {
    return new GetUserInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static GetUserInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new GetUserInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
