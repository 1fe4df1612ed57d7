/*
 * Supplies UpdateLoginInteractor to the injection graph from five providers, two of them
 * wildcards. Nothing is resolved at construction or in create; get asks all five, left to right,
 * on every call and builds a new instance from the results.
 */
package dk.torberel.app.auth.interactors.login;

import dagger.internal.Factory;
import dk.torberel.app.domain.managers.AppSettingsManager;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new UpdateLoginInteractor on every get call.
 */
public final class UpdateLoginInteractor_Factory implements Factory<UpdateLoginInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<AppSettingsManager> appSettingsManagerProvider;
  private final Provider<AppStateManager> appStateManagerProvider;
  /**
   * Both wildcard providers feed Object parameters. Unlike the typed ones above, swapping
   * arg3Provider and arg4Provider in create would compile and silently exchange the two values.
   */
  private final Provider<?> arg3Provider;
  private final Provider<?> arg4Provider;

  public UpdateLoginInteractor_Factory(Provider<AppScope> executorProvider, Provider<AppSettingsManager> appSettingsManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<?> arg3Provider, Provider<?> arg4Provider) {
    this.executorProvider = executorProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.appStateManagerProvider = appStateManagerProvider;
    this.arg3Provider = arg3Provider;
    this.arg4Provider = arg4Provider;
  }

  @Override
  public UpdateLoginInteractor get() {
    // The argument order here is the constructor's order. Any exception from a provider propagates
    // and leaves no instance built.
    return new UpdateLoginInteractor(executorProvider.get(), appSettingsManagerProvider.get(), appStateManagerProvider.get(), arg3Provider.get(), arg4Provider.get());
  }

  public static UpdateLoginInteractor_Factory create(Provider<AppScope> executorProvider, Provider<AppSettingsManager> appSettingsManagerProvider, Provider<AppStateManager> appStateManagerProvider, Provider<?> arg3Provider, Provider<?> arg4Provider) {
    return new UpdateLoginInteractor_Factory(executorProvider, appSettingsManagerProvider, appStateManagerProvider, arg3Provider, arg4Provider);
  }
}
