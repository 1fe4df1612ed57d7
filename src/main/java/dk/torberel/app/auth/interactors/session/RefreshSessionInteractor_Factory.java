/*
 * Supplies RefreshSessionInteractor instances to a Dagger graph. It holds one Provider per
 * constructor parameter, and on get it pulls a value from each one and passes them straight to the
 * constructor. The factory keeps no instance of its own, so any sharing or caching depends only on
 * the providers it was given.
 */
package dk.torberel.app.auth.interactors.session;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new RefreshSessionInteractor on every get call.
 */
public final class RefreshSessionInteractor_Factory implements Factory<RefreshSessionInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<LoginRepository> userManagerProvider;
  /**
   * These are wildcard providers to match the Object parameters, so whatever they return is passed
   * on with no type check.
   */
  private final Provider<?> arg2Provider;
  private final Provider<?> arg3Provider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<?> arg5Provider;

  public RefreshSessionInteractor_Factory(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider, Provider<?> arg2Provider, Provider<?> arg3Provider, Provider<TorberelApi> apiProvider, Provider<?> arg5Provider) {
    this.executorProvider = executorProvider;
    this.userManagerProvider = userManagerProvider;
    this.arg2Provider = arg2Provider;
    this.arg3Provider = arg3Provider;
    this.apiProvider = apiProvider;
    this.arg5Provider = arg5Provider;
  }

  @Override
  public RefreshSessionInteractor get() {
    // The providers are asked in constructor-parameter order, executor first and arg5 last. Every
    // call asks all six again, so a provider that does not cache yields a fresh dependency for
    // each interactor.
    return new RefreshSessionInteractor(executorProvider.get(), userManagerProvider.get(), arg2Provider.get(), arg3Provider.get(), apiProvider.get(), arg5Provider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It does not validate the providers,
   * so a null one fails with NullPointerException only when get runs.
   */
  public static RefreshSessionInteractor_Factory create(Provider<AppScope> executorProvider, Provider<LoginRepository> userManagerProvider, Provider<?> arg2Provider, Provider<?> arg3Provider, Provider<TorberelApi> apiProvider, Provider<?> arg5Provider) {
    return new RefreshSessionInteractor_Factory(executorProvider, userManagerProvider, arg2Provider, arg3Provider, apiProvider, arg5Provider);
  }
}
