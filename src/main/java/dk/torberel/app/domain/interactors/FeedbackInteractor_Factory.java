/*
 * FeedbackInteractor_Factory is a Dagger Factory holding the executor and api providers. get hands
 * their current values to a new FeedbackInteractor, and the constructor only stores the providers.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new FeedbackInteractor on every get call.
 */
public final class FeedbackInteractor_Factory implements Factory<FeedbackInteractor> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;

  public FeedbackInteractor_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // Both providers are asked again on every call. Whether the instances are shared depends on
    // how each provider is bound.
    return new FeedbackInteractor(executorProvider.get(), apiProvider.get());
  }

  /**
   * Same result as the constructor, offered as a static method.
   */
  public static FeedbackInteractor_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider) {
    return new FeedbackInteractor_Factory(executorProvider, apiProvider);
  }
}
