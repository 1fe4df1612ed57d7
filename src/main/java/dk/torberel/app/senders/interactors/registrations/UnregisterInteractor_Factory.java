/*
 * Supplies UnregisterInteractor instances to the dependency graph: the static create only stores
 * the AppScope and TorberelApi providers, and each get asks both providers and hands their results
 * to the constructor, executor first and api second.
 */
package dk.torberel.app.senders.interactors.registrations;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new UnregisterInteractor on every get call.
 */
public final class UnregisterInteractor_Factory implements Factory<UnregisterInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public UnregisterInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public UnregisterInteractor get() {
    // Whatever scoping the two providers apply decides whether separate instances share their
    // executor and api.
    return new UnregisterInteractor(executorProvider.get(), apiProvider.get());
  }

  public static UnregisterInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new UnregisterInteractor_Factory(executorProvider, apiProvider);
  }
}
