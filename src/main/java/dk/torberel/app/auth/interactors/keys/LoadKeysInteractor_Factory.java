/*
 * Supplies LoadKeysInteractor to the injection graph from an executor provider and a second,
 * untyped provider, both asked once per get call.
 */
package dk.torberel.app.auth.interactors.keys;

import dagger.internal.Factory;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new LoadKeysInteractor on every get call.
 */
public final class LoadKeysInteractor_Factory implements Factory<LoadKeysInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * A wildcard suffices because the constructor takes Object for this argument, so no type is
   * checked here.
   */
  private final Provider<?> arg1Provider;

  public LoadKeysInteractor_Factory(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    this.executorProvider = executorProvider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public LoadKeysInteractor get() {
    return new LoadKeysInteractor(executorProvider.get(), arg1Provider.get());
  }

  public static LoadKeysInteractor_Factory create(Provider<AppScope> executorProvider, Provider<?> arg1Provider) {
    return new LoadKeysInteractor_Factory(executorProvider, arg1Provider);
  }
}
