/*
 * Dagger factory for SaveUserInteractorImpl with three providers, for the scope, the API and the
 * app configuration. Each is kept as given and read once per get call in that order, which is the
 * constructor's parameter order. No interactor is cached, and create builds the same factory as
 * the constructor, so either form can be handed to the graph.
 */
package dk.torberel.app.profile.interactors.user;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.config.AppConfig;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new SaveUserInteractorImpl on every get call.
 */
public final class SaveUserInteractorImpl_Factory implements Factory<SaveUserInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<AppConfig> appConfigProvider;

  public SaveUserInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SaveUserInteractorImpl get() {
    return new SaveUserInteractorImpl(executorProvider.get(), apiProvider.get(), appConfigProvider.get());
  }

  public static SaveUserInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<AppConfig> appConfigProvider) {
    return new SaveUserInteractorImpl_Factory(executorProvider, apiProvider, appConfigProvider);
  }
}
