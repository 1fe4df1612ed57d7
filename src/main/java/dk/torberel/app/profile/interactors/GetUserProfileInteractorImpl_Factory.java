/*
 * Dagger factory for GetUserProfileInteractorImpl. It stores the scope and API providers, and each
 * get reads both and passes them to newInstance, which can also be called on its own when the
 * dependencies are already at hand. Nothing is cached, so each interactor from get has its own
 * listener field.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetUserProfileInteractorImpl on every get call.
 */
public final class GetUserProfileInteractorImpl_Factory implements Factory<GetUserProfileInteractorImpl> {
  private final Provider<AppScope> executorProvider;

  private final Provider<TorberelApi> apiProvider;

  public GetUserProfileInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public GetUserProfileInteractorImpl get() {
    return newInstance(executorProvider.get(), apiProvider.get());
  }

  public static GetUserProfileInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new GetUserProfileInteractorImpl_Factory(executorProvider, apiProvider);
  }

  public static GetUserProfileInteractorImpl newInstance(AppScope executor, TorberelApi api) {
    return new GetUserProfileInteractorImpl(executor, api);
  }
}
