/*
 * Supplies VerifyProfileInteractor to the injection graph. get asks the executor, API and config
 * providers in that order on every call and passes their values straight to the constructor.
 */
package dk.torberel.app.auth.interactors.login;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new VerifyProfileInteractor on every get call.
 */
public final class VerifyProfileInteractor_Factory implements Factory<VerifyProfileInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<AppConfig> appConfigProvider;

  /**
   * Stores the providers without checks, so a null one fails with a NullPointerException only when
   * get runs.
   */
  public VerifyProfileInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public VerifyProfileInteractor get() {
    return new VerifyProfileInteractor(executorProvider.get(), apiProvider.get(), appConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor; it calls none of the providers.
   */
  public static VerifyProfileInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    return new VerifyProfileInteractor_Factory(executorProvider, apiProvider, appConfigProvider);
  }
}
