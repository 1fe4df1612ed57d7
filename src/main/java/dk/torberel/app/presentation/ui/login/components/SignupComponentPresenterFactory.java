/*
 * Dagger factory for SignupComponentPresenter with eight collaborators: a base view controller,
 * app state, user creation, login, email, email check, consent and session. The constructor keeps
 * each provider in a final field. get() reads them in declaration order and passes the results to
 * newInstance, which calls the presenter constructor. create() is a static wrapper that gives the
 * same factory as the constructor.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.ConsentInteractor;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.interactors2.LoginContract;
import dk.torberel.app.domain.interactors2.SessionContract;
import dk.torberel.app.email.EmailContract;
import dk.torberel.app.keychain.interactors.user.CreateUserContract;
import dk.torberel.app.keychain.interactors.user.EmailCheckContract;
import dk.torberel.app.presentation.base.BaseViewController;

import javax.inject.Provider;

public final class SignupComponentPresenterFactory implements Factory<SignupComponentPresenter> {
  private final Provider<BaseViewController> baseProvider;

  private final Provider<AppStateManager> accountProvider;

  private final Provider<CreateUserContract> signupProvider;

  private final Provider<LoginContract> deviceProvider;

  private final Provider<EmailContract> registrationProvider;

  private final Provider<EmailCheckContract> passwordProvider;

  private final Provider<ConsentInteractor> userProvider;

  private final Provider<SessionContract> settingsProvider;

  /**
   * Each provider goes into the field of the same name. Field names such as passwordProvider and
   * settingsProvider differ from their types, so rely on the declared type.
   */
  public SignupComponentPresenterFactory(Provider<BaseViewController> baseProvider,
      Provider<AppStateManager> accountProvider, Provider<CreateUserContract> signupProvider,
      Provider<LoginContract> deviceProvider, Provider<EmailContract> registrationProvider,
      Provider<EmailCheckContract> passwordProvider, Provider<ConsentInteractor> userProvider,
      Provider<SessionContract> settingsProvider) {
    this.baseProvider = baseProvider;
    this.accountProvider = accountProvider;
    this.signupProvider = signupProvider;
    this.deviceProvider = deviceProvider;
    this.registrationProvider = registrationProvider;
    this.passwordProvider = passwordProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SignupComponentPresenterFactory create(Provider<BaseViewController> baseProvider,
      Provider<AppStateManager> accountProvider, Provider<CreateUserContract> signupProvider,
      Provider<LoginContract> deviceProvider, Provider<EmailContract> registrationProvider,
      Provider<EmailCheckContract> passwordProvider, Provider<ConsentInteractor> userProvider,
      Provider<SessionContract> settingsProvider) {
    return new SignupComponentPresenterFactory(baseProvider, accountProvider, signupProvider, deviceProvider, registrationProvider, passwordProvider, userProvider, settingsProvider);
  }

  public static SignupComponentPresenter newInstance(BaseViewController base,
      AppStateManager account, CreateUserContract signup, LoginContract device,
      EmailContract registration, EmailCheckContract password, ConsentInteractor user,
      SessionContract settings) {
    // The order here (controller, state, create-user, login, email, email-check, consent, session)
    // must match the presenter constructor.
    return new SignupComponentPresenter(base, account, signup, device, registration, password, user, settings);
  }

  @Override
  public SignupComponentPresenter get() {
    // Every call reads all eight providers and returns a new presenter, so the presenter's
    // lifetime is set by whoever calls get().
    return newInstance(baseProvider.get(), accountProvider.get(), signupProvider.get(), deviceProvider.get(), registrationProvider.get(), passwordProvider.get(), userProvider.get(), settingsProvider.get());
  }
}
