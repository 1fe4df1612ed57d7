/*
 * Hands Dagger a new password-change interactor for each request, keeping the executor and API
 * providers unresolved until get() runs.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Dagger factory; every get() builds a new ChangeMobileAccessPasswordInteractorImpl. Here
 * settingsProvider supplies the TorberelApi.
 */
public final class UnlockPresenterFactory implements Factory<ChangeMobileAccessPasswordInteractorImpl> {
  /**
   * Yields the AppScope that goes first to the interactor's constructor.
   */
  private final Provider<AppScope> executorProvider;

  private final Provider<TorberelApi> settingsProvider;

  public UnlockPresenterFactory(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point that only stores the two providers.
   */
  public static UnlockPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    return new UnlockPresenterFactory(executorProvider, settingsProvider);
  }

  /**
   * Construction path shared with get(); it lets callers holding both dependencies skip the
   * providers, with arguments in constructor order.
   */
  public static ChangeMobileAccessPasswordInteractorImpl newInstance(AppScope executor, TorberelApi api) {
    return new ChangeMobileAccessPasswordInteractorImpl(executor, api);
  }

  @Override
  public ChangeMobileAccessPasswordInteractorImpl get() {
    return newInstance(executorProvider.get(), settingsProvider.get());
  }
}
