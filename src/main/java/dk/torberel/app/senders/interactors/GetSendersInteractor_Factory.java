/*
 * Supplies GetSendersInteractor to the Dagger graph. The scope and sender-repository providers are
 * stored unchanged, and each get reads both, scope first, and builds the interactor from the
 * results. The factory keeps no instance of its own; create is the static form of the constructor.
 */
package dk.torberel.app.senders.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetSendersInteractor on every get call.
 */
public final class GetSendersInteractor_Factory implements Factory<GetSendersInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<SenderRepository> sendersRepositoryProvider;

  public GetSendersInteractor_Factory(Provider<AppScope> executorProvider, Provider<SenderRepository> sendersRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.sendersRepositoryProvider = sendersRepositoryProvider;
  }

  @Override
  public GetSendersInteractor get() {
    return new GetSendersInteractor(executorProvider.get(), sendersRepositoryProvider.get());
  }

  public static GetSendersInteractor_Factory create(Provider<AppScope> executorProvider, Provider<SenderRepository> sendersRepositoryProvider) {
    return new GetSendersInteractor_Factory(executorProvider, sendersRepositoryProvider);
  }
}
