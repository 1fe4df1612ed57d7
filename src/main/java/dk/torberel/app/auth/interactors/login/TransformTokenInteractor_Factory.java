/*
 * Supplies TransformTokenInteractor to the injection graph from five providers. The constructor
 * and create only store them; get resolves them left to right on every call and passes the values
 * positionally, so the provider order must follow the constructor's parameters.
 */
package dk.torberel.app.auth.interactors.login;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.LoginRepository;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new TransformTokenInteractor on every get call.
 */
public final class TransformTokenInteractor_Factory implements Factory<TransformTokenInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  private final Provider<LoginRepository> userManagerProvider;
  /**
   * Wildcard provider for the constructor's Object parameter, so its value's type is never
   * checked.
   */
  private final Provider<?> arg4Provider;

  public TransformTokenInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<?> arg4Provider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public TransformTokenInteractor get() {
    // A provider that throws stops the chain, so the later providers are not asked and no instance
    // is made. A null value is passed on unchanged.
    return new TransformTokenInteractor(executorProvider.get(), apiProvider.get(), appStateManagerProvider.get(), userManagerProvider.get(), arg4Provider.get());
  }

  /**
   * Resolves nothing; it only wraps the providers.
   */
  public static TransformTokenInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppStateManager> appStateManagerProvider, Provider<LoginRepository> userManagerProvider, Provider<?> arg4Provider) {
    return new TransformTokenInteractor_Factory(executorProvider, apiProvider, appStateManagerProvider, userManagerProvider, arg4Provider);
  }
}
