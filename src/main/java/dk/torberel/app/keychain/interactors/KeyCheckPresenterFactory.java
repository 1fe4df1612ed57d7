/*
 * Creates GetOperationStatusInteractorImpl objects through dagger's Factory interface. The
 * executor-scope, status-API and app-config providers are stored, and each get() resolves all
 * three and passes them to newInstance, which builds a new interactor.
 */
package dk.torberel.app.keychain.interactors;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.StatusApi;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;

public final class KeyCheckPresenterFactory implements Factory<GetOperationStatusInteractorImpl> {
  private final Provider<AppScope> executor;

  private final Provider<StatusApi> operationIssuesApi;

  private final Provider<AppConfig> appConfig;

  public KeyCheckPresenterFactory(Provider<AppScope> executor,
      Provider<StatusApi> operationIssuesApi, Provider<AppConfig> appConfig) {
    this.executor = executor;
    this.operationIssuesApi = operationIssuesApi;
    this.appConfig = appConfig;
  }

  public static KeyCheckPresenterFactory create(Provider<AppScope> executor,
      Provider<StatusApi> operationIssuesApi, Provider<AppConfig> appConfig) {
    return new KeyCheckPresenterFactory(executor, operationIssuesApi, appConfig);
  }

  /**
   * Takes resolved values in the order of the GetOperationStatusInteractorImpl constructor. get()
   * uses this path, so both must stay in step with that constructor.
   */
  public static GetOperationStatusInteractorImpl newInstance(AppScope executor,
      StatusApi operationIssuesApi, AppConfig appConfig) {
    return new GetOperationStatusInteractorImpl(executor, operationIssuesApi, appConfig);
  }

  @Override
  public GetOperationStatusInteractorImpl get() {
    return newInstance(executor.get(), operationIssuesApi.get(), appConfig.get());
  }
}
