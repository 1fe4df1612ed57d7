/*
 * Supplies ExternalAuthInteractor to the injection graph from three providers. get reads them in
 * constructor-parameter order on every call and caches nothing, so whether two instances share an
 * executor or config depends only on what those providers return.
 */
package dk.torberel.app.auth.interactors;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ExternalAuthInteractor on every get call.
 */
public final class ExternalAuthInteractor_Factory implements Factory<ExternalAuthInteractor> {
  private final Provider<AppScope> executorProvider;
  /**
   * Declared with a wildcard because the matching constructor parameter is Object, so whatever
   * type this provider yields is accepted without a check.
   */
  private final Provider<?> arg1Provider;
  private final Provider<AppConfig> appConfigProvider;

  public ExternalAuthInteractor_Factory(Provider<AppScope> executorProvider, Provider<?> arg1Provider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.arg1Provider = arg1Provider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ExternalAuthInteractor get() {
    return new ExternalAuthInteractor(executorProvider.get(), arg1Provider.get(), appConfigProvider.get());
  }

  public static ExternalAuthInteractor_Factory create(Provider<AppScope> executorProvider, Provider<?> arg1Provider, Provider<AppConfig> appConfigProvider) {
    return new ExternalAuthInteractor_Factory(executorProvider, arg1Provider, appConfigProvider);
  }
}
