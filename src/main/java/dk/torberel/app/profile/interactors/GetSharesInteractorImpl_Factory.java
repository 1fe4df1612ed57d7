/*
 * Supplies GetSharesInteractorImpl to the Dagger graph. The constructor only stores the scope and
 * shares-repository providers, and each get reads both, scope first, and constructs the interactor
 * from them. No instance is cached here, so whether two interactors share a repository depends on
 * that provider alone; create is the static equivalent of the constructor.
 */
package dk.torberel.app.profile.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SharesRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new GetSharesInteractorImpl on every get call.
 */
public final class GetSharesInteractorImpl_Factory implements Factory<GetSharesInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<SharesRepository> sharesRepositoryProvider;

  public GetSharesInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<SharesRepository> sharesRepositoryProvider) {
    this.executorProvider = executorProvider;
    this.sharesRepositoryProvider = sharesRepositoryProvider;
  }

  @Override
  public GetSharesInteractorImpl get() {
    return new GetSharesInteractorImpl(executorProvider.get(), sharesRepositoryProvider.get());
  }

  public static GetSharesInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<SharesRepository> sharesRepositoryProvider) {
    return new GetSharesInteractorImpl_Factory(executorProvider, sharesRepositoryProvider);
  }
}
