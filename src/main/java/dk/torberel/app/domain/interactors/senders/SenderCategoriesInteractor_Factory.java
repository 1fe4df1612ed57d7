/*
 * Wires SenderCategoriesInteractor into the dependency graph: it keeps three providers, one per
 * constructor argument, and get reads them in constructor order.
 */
package dk.torberel.app.domain.interactors.senders;

import dagger.internal.Factory;
import dk.torberel.app.domain.repositories.SenderRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SenderCategoriesInteractor on every get call.
 */
public final class SenderCategoriesInteractor_Factory implements Factory<SenderCategoriesInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<SenderRepository> sendersRepositoryProvider;
  /**
   * This is a wildcard provider, so its value reaches the interactor as a plain Object, unchecked
   * here.
   */
  private final Provider<?> arg2Provider;

  public SenderCategoriesInteractor_Factory(Provider<AppScope> executorProvider, Provider<SenderRepository> sendersRepositoryProvider, Provider<?> arg2Provider) {
    this.executorProvider = executorProvider;
    this.sendersRepositoryProvider = sendersRepositoryProvider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public SenderCategoriesInteractor get() {
    // Every provider is called on each get, so any sharing of the executor, repository or third
    // argument depends on their bindings.
    return new SenderCategoriesInteractor(executorProvider.get(), sendersRepositoryProvider.get(), arg2Provider.get());
  }

  public static SenderCategoriesInteractor_Factory create(Provider<AppScope> executorProvider, Provider<SenderRepository> sendersRepositoryProvider, Provider<?> arg2Provider) {
    return new SenderCategoriesInteractor_Factory(executorProvider, sendersRepositoryProvider, arg2Provider);
  }
}
