/*
 * Wires GetSendersInteractorImpl into the dependency graph: the executor provider and the sender
 * repository provider are kept as given, and get reads both to build the interactor.
 */
package dk.torberel.app.domain.interactors.senders;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetSendersInteractorImpl on every get call.
 */
public final class GetSendersInteractorImpl_Factory implements Factory<GetSendersInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<SenderRepository> sendersRepositoryProvider;

  public GetSendersInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<SenderRepository> sendersRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.sendersRepositoryProvider = sendersRepositoryProvider;
  }

  @Override
  public GetSendersInteractorImpl get() {
    // The repository provider is queried on each call, so instances share one repository only if
    // that provider is bound to return the same one.
    return new GetSendersInteractorImpl(executorProvider.get(), sendersRepositoryProvider.get());
  }

  public static GetSendersInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<SenderRepository> sendersRepositoryProvider) {
    return new GetSendersInteractorImpl_Factory(executorProvider, sendersRepositoryProvider);
  }
}
