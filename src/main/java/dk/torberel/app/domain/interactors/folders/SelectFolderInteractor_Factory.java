/*
 * Wires SelectFolderInteractor into the dependency graph: it keeps one provider per constructor
 * argument and calls them only when get needs an instance.
 */
package dk.torberel.app.domain.interactors.folders;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SelectFolderInteractor on every get call.
 */
public final class SelectFolderInteractor_Factory implements Factory<SelectFolderInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * This is a wildcard provider, so whatever it yields reaches the interactor as a plain Object,
   * with no type check here.
   */
  private final Provider<?> arg1Provider;

  public SelectFolderInteractor_Factory(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    this.executorProvider = executorProvider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public SelectFolderInteractor get() {
    return new SelectFolderInteractor(executorProvider.get(), arg1Provider.get());
  }

  public static SelectFolderInteractor_Factory create(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    return new SelectFolderInteractor_Factory(executorProvider, arg1Provider);
  }
}
