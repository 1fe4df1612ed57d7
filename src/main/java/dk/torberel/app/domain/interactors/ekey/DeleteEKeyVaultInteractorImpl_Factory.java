/*
 * Wires DeleteEKeyVaultInteractorImpl into the dependency graph: the factory keeps one provider
 * per constructor argument, and get reads a value from each and passes them to the constructor in
 * order.
 */
package dk.torberel.app.domain.interactors.ekey;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new DeleteEKeyVaultInteractorImpl on every get call.
 */
public final class DeleteEKeyVaultInteractorImpl_Factory implements Factory<DeleteEKeyVaultInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public DeleteEKeyVaultInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public DeleteEKeyVaultInteractorImpl get() {
    // Each provider is asked again on every call, so whether instances share the executor or the
    // API depends on how those providers are bound.
    return new DeleteEKeyVaultInteractorImpl(executorProvider.get(), apiProvider.get());
  }

  public static DeleteEKeyVaultInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new DeleteEKeyVaultInteractorImpl_Factory(executorProvider, apiProvider);
  }
}
