/*
 * Dependency-injection factory for EnterMobileAccessPasswordPresenter, wiring seven collaborators:
 * password verification, user identity, current user id, login encryption, app configuration,
 * biometric enabling and app state. The providers sit in final fields until get() is called. get()
 * then resolves each once and passes the values through newInstance, whose parameter order matches
 * the presenter's. Every parameter type is distinct, so swapped arguments fail to compile. Each
 * get() yields a fresh presenter built from whatever the providers currently return.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dagger.internal.Factory;
import dk.torberel.app.keychain.interactors.mobileaccess.VerifyMobileAccessPassword;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.encryption.EncryptLoginContract;
import dk.torberel.app.domain.interactors.user.CurrentUserIdReader;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import dk.torberel.app.domain.state.AppStateManager;
import javax.inject.Provider;

public final class EnterMobileAccessPasswordPresenterFactory implements Factory<EnterMobileAccessPasswordPresenter> {
  /**
   * Supplies VerifyMobileAccessPassword, the first argument.
   */
  private final Provider<VerifyMobileAccessPassword> passwordProvider;

  /**
   * Supplies GetUserIdentityInteractor, passed second.
   */
  private final Provider<GetUserIdentityInteractor> validatorProvider;

  /**
   * Supplies CurrentUserIdReader, passed third.
   */
  private final Provider<CurrentUserIdReader> loginProvider;

  /**
   * Supplies EncryptLoginContract, the fourth argument.
   */
  private final Provider<EncryptLoginContract> settingsProvider;

  /**
   * Supplies AppConfig, passed fifth.
   */
  private final Provider<AppConfig> accountManagerProvider;

  /**
   * Supplies EnableBiometricForUserInteractor, the sixth argument.
   */
  private final Provider<EnableBiometricForUserInteractor> trackerProvider;

  /**
   * Supplies AppStateManager, always the last argument.
   */
  private final Provider<AppStateManager> sessionProvider;

  /**
   * Stores the providers only; none is called until get().
   */
  public EnterMobileAccessPasswordPresenterFactory(
      Provider<VerifyMobileAccessPassword> passwordProvider,
      Provider<GetUserIdentityInteractor> validatorProvider,
      Provider<CurrentUserIdReader> loginProvider,
      Provider<EncryptLoginContract> settingsProvider,
      Provider<AppConfig> accountManagerProvider,
      Provider<EnableBiometricForUserInteractor> trackerProvider,
      Provider<AppStateManager> sessionProvider) {
    this.passwordProvider = passwordProvider;
    this.validatorProvider = validatorProvider;
    this.loginProvider = loginProvider;
    this.settingsProvider = settingsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static twin of the constructor with an identical parameter list.
   */
  public static EnterMobileAccessPasswordPresenterFactory create(
      Provider<VerifyMobileAccessPassword> passwordProvider,
      Provider<GetUserIdentityInteractor> validatorProvider,
      Provider<CurrentUserIdReader> loginProvider,
      Provider<EncryptLoginContract> settingsProvider,
      Provider<AppConfig> accountManagerProvider,
      Provider<EnableBiometricForUserInteractor> trackerProvider,
      Provider<AppStateManager> sessionProvider) {
    return new EnterMobileAccessPasswordPresenterFactory(passwordProvider, validatorProvider, loginProvider, settingsProvider, accountManagerProvider, trackerProvider, sessionProvider);
  }

  /**
   * Builds a presenter from ready instances; get() delegates here so both routes share one
   * constructor call.
   */
  public static EnterMobileAccessPasswordPresenter newInstance(
      VerifyMobileAccessPassword password, GetUserIdentityInteractor validator,
      CurrentUserIdReader login, EncryptLoginContract settings, AppConfig accountManager,
      EnableBiometricForUserInteractor tracker, AppStateManager session) {
    return new EnterMobileAccessPasswordPresenter(password, validator, login, settings, accountManager, tracker, session);
  }

  @Override
  public EnterMobileAccessPasswordPresenter get() {
    // Arguments are evaluated left to right, so the providers are asked in field order. If one
    // throws, the remaining providers are skipped.
    return newInstance(passwordProvider.get(), validatorProvider.get(), loginProvider.get(), settingsProvider.get(), accountManagerProvider.get(), trackerProvider.get(), sessionProvider.get());
  }
}
