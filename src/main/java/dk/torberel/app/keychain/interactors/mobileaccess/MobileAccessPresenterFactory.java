/*
 * Supplies Dagger with new GetMobileAccessStatusInteractorImpl instances, resolving the executor
 * and API providers on each get() rather than at construction.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Dagger factory; each get() creates a new GetMobileAccessStatusInteractorImpl from the executor
 * and the TorberelApi supplied by settingsProvider.
 */
public final class MobileAccessPresenterFactory implements Factory<GetMobileAccessStatusInteractorImpl> {
  /**
   * Yields the AppScope given to the interactor as its first argument.
   */
  private final Provider<AppScope> executorProvider;

  private final Provider<TorberelApi> settingsProvider;

  public MobileAccessPresenterFactory(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static entry point that stores the providers without calling them.
   */
  public static MobileAccessPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    return new MobileAccessPresenterFactory(executorProvider, settingsProvider);
  }

  /**
   * Shared construction path: get() calls it, and callers with resolved dependencies can use it to
   * skip the providers.
   */
  public static GetMobileAccessStatusInteractorImpl newInstance(AppScope executor, TorberelApi api) {
    return new GetMobileAccessStatusInteractorImpl(executor, api);
  }

  @Override
  public GetMobileAccessStatusInteractorImpl get() {
    return newInstance(executorProvider.get(), settingsProvider.get());
  }
}
