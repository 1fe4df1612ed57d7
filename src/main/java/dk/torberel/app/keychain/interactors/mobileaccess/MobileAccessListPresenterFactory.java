/*
 * Makes the password-verification interactor from the mobileacces package available to Dagger.
 * Both dependencies are deferred until get(), so each call receives the providers' current
 * executor and API.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import dk.torberel.app.keychain.interactors.mobileacces.VerifyMobileAccessPasswordInteractor;
import javax.inject.Provider;

/**
 * Dagger factory producing VerifyMobileAccessPasswordInteractor. Here settingsProvider supplies the
 * TorberelApi, and both providers are queried on every get().
 */
public final class MobileAccessListPresenterFactory implements Factory<VerifyMobileAccessPasswordInteractor> {
  /**
   * Source of the AppScope that becomes the interactor's first constructor argument.
   */
  private final Provider<AppScope> executorProvider;

  private final Provider<TorberelApi> settingsProvider;

  public MobileAccessListPresenterFactory(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Only captures the providers; nothing is resolved until get().
   */
  public static MobileAccessListPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    return new MobileAccessListPresenterFactory(executorProvider, settingsProvider);
  }

  /**
   * Builds one interactor from dependencies that are already resolved, in constructor order; get()
   * delegates here.
   */
  public static VerifyMobileAccessPasswordInteractor newInstance(AppScope executor, TorberelApi api) {
    return new VerifyMobileAccessPasswordInteractor(executor, api);
  }

  @Override
  public VerifyMobileAccessPasswordInteractor get() {
    return newInstance(executorProvider.get(), settingsProvider.get());
  }
}
