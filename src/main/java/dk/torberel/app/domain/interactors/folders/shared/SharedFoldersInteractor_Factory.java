/*
 * Wires SharedFoldersInteractor into the dependency graph: it keeps an executor provider and an
 * API provider, and get reads both to build the interactor.
 */
package dk.torberel.app.domain.interactors.folders.shared;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SharedFoldersInteractor on every get call.
 */
public final class SharedFoldersInteractor_Factory implements Factory<SharedFoldersInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public SharedFoldersInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SharedFoldersInteractor get() {
    // Providers are read on each call, in constructor order, so any sharing of the executor or API
    // between instances comes from their bindings.
    return new SharedFoldersInteractor(executorProvider.get(), apiProvider.get());
  }

  public static SharedFoldersInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new SharedFoldersInteractor_Factory(executorProvider, apiProvider);
  }
}
