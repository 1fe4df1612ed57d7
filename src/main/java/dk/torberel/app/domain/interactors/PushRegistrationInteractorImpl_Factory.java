/*
 * PushRegistrationInteractorImpl_Factory is a Dagger Factory that keeps four providers and builds
 * a new PushRegistrationInteractorImpl on each get. The constructor only stores the providers, and
 * get asks each provider once, in constructor order. One dependency is supplied by the concrete
 * RefreshFirebaseTokenInteractorImpl class rather than an interface.
 */
package dk.torberel.app.domain.interactors;

import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.domain.state.PrefManager;
import javax.inject.Provider;
import lib.arch.core.domain.executor.AppScope;

/**
 * Builds a new PushRegistrationInteractorImpl on every get call.
 */
public final class PushRegistrationInteractorImpl_Factory implements Factory<PushRegistrationInteractorImpl> {
  private final Provider<AppScope> executorProvider;
  private final Provider<TorberelApi> apiProvider;
  private final Provider<PrefManager> preferencesManagerProvider;
  /**
   * Supplies the concrete class. Each get may receive a new or a shared instance, depending on how
   * this provider is bound.
   */
  private final Provider<RefreshFirebaseTokenInteractorImpl> refreshFirebaseTokenInteractorImplProvider;

  public PushRegistrationInteractorImpl_Factory(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<PrefManager> preferencesManagerProvider, Provider<RefreshFirebaseTokenInteractorImpl> refreshFirebaseTokenInteractorImplProvider) {
    this.executorProvider = executorProvider;
    this.apiProvider = apiProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.refreshFirebaseTokenInteractorImplProvider = refreshFirebaseTokenInteractorImplProvider;
  }

  @Override
  public PushRegistrationInteractorImpl get() {
    // Arguments are evaluated left to right: executor, api, preferences, then the token
    // interactor. If one provider throws, the later ones are not called and nothing is built.
    return new PushRegistrationInteractorImpl(executorProvider.get(), apiProvider.get(), preferencesManagerProvider.get(), refreshFirebaseTokenInteractorImplProvider.get());
  }

  /**
   * Builds the factory just as the constructor does. No provider is called yet.
   */
  public static PushRegistrationInteractorImpl_Factory create(Provider<AppScope> executorProvider, Provider<TorberelApi> apiProvider, Provider<PrefManager> preferencesManagerProvider, Provider<RefreshFirebaseTokenInteractorImpl> refreshFirebaseTokenInteractorImplProvider) {
    return new PushRegistrationInteractorImpl_Factory(executorProvider, apiProvider, preferencesManagerProvider, refreshFirebaseTokenInteractorImplProvider);
  }
}
