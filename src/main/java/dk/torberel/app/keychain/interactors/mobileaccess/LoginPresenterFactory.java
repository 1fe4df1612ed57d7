/*
 * Makes the password-creation interactor available to Dagger. The two providers stay unresolved
 * until get(), which passes their current values to newInstance.
 */
package dk.torberel.app.keychain.interactors.mobileaccess;

import lib.arch.core.domain.executor.AppScope;
import dagger.internal.Factory;
import dk.torberel.app.api.TorberelApi;
import javax.inject.Provider;

/**
 * Dagger factory; each get() creates a new CreateMobileAccessPasswordInteractorImpl from the
 * executor and the TorberelApi that settingsProvider supplies.
 */
public final class LoginPresenterFactory implements Factory<CreateMobileAccessPasswordInteractorImpl> {
  /**
   * Provides the AppScope executor, which goes first to the interactor's constructor.
   */
  private final Provider<AppScope> executorProvider;

  private final Provider<TorberelApi> settingsProvider;

  public LoginPresenterFactory(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    this.executorProvider = executorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static creation entry point; it only stores the providers and resolves nothing yet.
   */
  public static LoginPresenterFactory create(Provider<AppScope> executorProvider,
      Provider<TorberelApi> settingsProvider) {
    return new LoginPresenterFactory(executorProvider, settingsProvider);
  }

  /**
   * Lets callers that hold both dependencies build the interactor without Dagger, with arguments
   * in its constructor's order.
   */
  public static CreateMobileAccessPasswordInteractorImpl newInstance(AppScope executor, TorberelApi api) {
    return new CreateMobileAccessPasswordInteractorImpl(executor, api);
  }

  @Override
  public CreateMobileAccessPasswordInteractorImpl get() {
    return newInstance(executorProvider.get(), settingsProvider.get());
  }
}
