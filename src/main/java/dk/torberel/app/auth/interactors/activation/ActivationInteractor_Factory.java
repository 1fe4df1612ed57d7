/*
 * Bridges two providers to ActivationInteractor's constructor. The factory keeps no state beyond
 * the provider references, so one factory can serve any number of get calls.
 */
package dk.torberel.app.auth.interactors.activation;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new ActivationInteractor on every get call.
 */
public final class ActivationInteractor_Factory implements Factory<ActivationInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public ActivationInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActivationInteractor get() {
    // The provided values are not checked for null; whatever the providers return goes unchanged
    // into the instance.
    return new ActivationInteractor(executorProvider.get(), apiProvider.get());
  }

  public static ActivationInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new ActivationInteractor_Factory(executorProvider, apiProvider);
  }
}
