/*
 * Supplies ResetPasswordInteractorImpl objects through dagger's Factory interface. The three
 * providers are stored as given, and each get() asks every provider for its value and passes the
 * three values to newInstance, which constructs a new interactor.
 */
package dk.torberel.app.domain.interactors2;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<ResetPasswordInteractorImpl> {
  private final Provider<AppScope> executor;

  private final Provider<TorberelApi> torberelApi;

  private final Provider<AppConfig> appConfig;

  public AccountPresenterFactory(Provider<AppScope> executor,
      Provider<TorberelApi> torberelApi, Provider<AppConfig> appConfig) {
    this.executor = executor;
    this.torberelApi = torberelApi;
    this.appConfig = appConfig;
  }

  public static AccountPresenterFactory create(Provider<AppScope> executor,
      Provider<TorberelApi> torberelApi, Provider<AppConfig> appConfig) {
    return new AccountPresenterFactory(executor, torberelApi, appConfig);
  }

  /**
   * Builds the interactor straight from resolved values, with no providers involved. get() goes
   * through this method, so its argument order must follow the ResetPasswordInteractorImpl
   * constructor.
   */
  public static ResetPasswordInteractorImpl newInstance(AppScope executor, TorberelApi torberelApi,
      AppConfig appConfig) {
    return new ResetPasswordInteractorImpl(executor, torberelApi, appConfig);
  }

  @Override
  public ResetPasswordInteractorImpl get() {
    return newInstance(executor.get(), torberelApi.get(), appConfig.get());
  }
}
