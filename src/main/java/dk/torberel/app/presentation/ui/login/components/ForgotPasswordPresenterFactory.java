/*
 * Dependency-injection factory that builds a ForgotPasswordComponentPresenter from three
 * providers, which supply an AppStateManager, a TokenLoginContract and an EmailContract. The
 * constructor and create() only store the providers. get() resolves them and forwards the values
 * through newInstance, whose parameter order is the order the presenter receives them in.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors2.EmailContract;
import dk.torberel.app.domain.interactors2.TokenLoginContract;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class ForgotPasswordPresenterFactory implements Factory<ForgotPasswordComponentPresenter> {
  private final Provider<AppStateManager> userManagerProvider;

  private final Provider<TokenLoginContract> passwordRepositoryProvider;

  private final Provider<EmailContract> mailServiceProvider;

  /**
   * Only stores the providers, so building the factory creates none of the dependencies.
   */
  public ForgotPasswordPresenterFactory(Provider<AppStateManager> userManagerProvider,
      Provider<TokenLoginContract> passwordRepositoryProvider,
      Provider<EmailContract> mailServiceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.mailServiceProvider = mailServiceProvider;
  }

  public static ForgotPasswordPresenterFactory create(
      Provider<AppStateManager> userManagerProvider,
      Provider<TokenLoginContract> passwordRepositoryProvider,
      Provider<EmailContract> mailServiceProvider) {
    return new ForgotPasswordPresenterFactory(userManagerProvider, passwordRepositoryProvider, mailServiceProvider);
  }

  /**
   * Lets a caller that already holds the three objects build a presenter without going through
   * providers.
   */
  public static ForgotPasswordComponentPresenter newInstance(AppStateManager userManager,
      TokenLoginContract passwordRepository, EmailContract mailService) {
    return new ForgotPasswordComponentPresenter(userManager, passwordRepository, mailService);
  }

  @Override
  public ForgotPasswordComponentPresenter get() {
    // Each call asks every provider once and returns a new presenter, so two calls give two
    // presenters.
    return newInstance(userManagerProvider.get(), passwordRepositoryProvider.get(), mailServiceProvider.get());
  }
}
