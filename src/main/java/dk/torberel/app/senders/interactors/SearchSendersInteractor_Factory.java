/*
 * Dagger factory for SearchSendersInteractor. It stores the scope and API providers and reads both
 * on every get to construct the interactor, so dependencies are resolved each time an interactor
 * is built rather than when the factory is created. create wraps the constructor.
 */
package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SearchSendersInteractor on every get call.
 */
public final class SearchSendersInteractor_Factory implements Factory<SearchSendersInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public SearchSendersInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchSendersInteractor get() {
    return new SearchSendersInteractor(executorProvider.get(), apiProvider.get());
  }

  public static SearchSendersInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new SearchSendersInteractor_Factory(executorProvider, apiProvider);
  }
}
