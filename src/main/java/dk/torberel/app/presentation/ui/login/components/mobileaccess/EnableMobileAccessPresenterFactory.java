/*
 * Dependency-injection factory for EnableMobileAccessPresenter, wiring six collaborators:
 * AppConfig, PasswordChangeView, CurrentUserIdReader, GetUserIdentityInteractor,
 * EncryptLoginContract and EnableBiometricForUserInteractor. The constructor and create() only
 * keep the providers. get() resolves each one once and hands the results to newInstance, which
 * builds the presenter with the same argument order. Because the six parameter types are distinct,
 * a misordered argument is a compile error.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dagger.internal.Factory;
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordChangeView;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.encryption.EncryptLoginContract;
import dk.torberel.app.domain.interactors.user.CurrentUserIdReader;
import dk.torberel.app.domain.interactors.user.GetUserIdentityInteractor;
import javax.inject.Provider;

public final class EnableMobileAccessPresenterFactory implements Factory<EnableMobileAccessPresenter> {
  private final Provider<AppConfig> accountManagerProvider;

  /**
   * Supplies the keychain-layer PasswordChangeView, passed second to the presenter.
   */
  private final Provider<PasswordChangeView> mobileAccessServiceProvider;

  /**
   * Supplies CurrentUserIdReader, the third argument.
   */
  private final Provider<CurrentUserIdReader> loginProvider;

  private final Provider<GetUserIdentityInteractor> settingsProvider;

  /**
   * Supplies EncryptLoginContract, the fifth argument.
   */
  private final Provider<EncryptLoginContract> statusProvider;

  /**
   * Supplies EnableBiometricForUserInteractor, always the last argument.
   */
  private final Provider<EnableBiometricForUserInteractor> trackerProvider;

  /**
   * Only assigns fields; calling no provider here keeps factory construction cheap and free of
   * side effects.
   */
  public EnableMobileAccessPresenterFactory(Provider<AppConfig> accountManagerProvider,
      Provider<PasswordChangeView> mobileAccessServiceProvider,
      Provider<CurrentUserIdReader> loginProvider,
      Provider<GetUserIdentityInteractor> settingsProvider,
      Provider<EncryptLoginContract> statusProvider,
      Provider<EnableBiometricForUserInteractor> trackerProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.mobileAccessServiceProvider = mobileAccessServiceProvider;
    this.loginProvider = loginProvider;
    this.settingsProvider = settingsProvider;
    this.statusProvider = statusProvider;
    this.trackerProvider = trackerProvider;
  }

  public static EnableMobileAccessPresenterFactory create(
      Provider<AppConfig> accountManagerProvider,
      Provider<PasswordChangeView> mobileAccessServiceProvider,
      Provider<CurrentUserIdReader> loginProvider,
      Provider<GetUserIdentityInteractor> settingsProvider,
      Provider<EncryptLoginContract> statusProvider,
      Provider<EnableBiometricForUserInteractor> trackerProvider) {
    return new EnableMobileAccessPresenterFactory(accountManagerProvider, mobileAccessServiceProvider, loginProvider, settingsProvider, statusProvider, trackerProvider);
  }

  /**
   * Usable on its own when all six collaborators are already at hand.
   */
  public static EnableMobileAccessPresenter newInstance(AppConfig accountManager,
      PasswordChangeView mobileAccessService, CurrentUserIdReader login,
      GetUserIdentityInteractor settings, EncryptLoginContract status,
      EnableBiometricForUserInteractor tracker) {
    return new EnableMobileAccessPresenter(accountManager, mobileAccessService, login, settings, status, tracker);
  }

  @Override
  public EnableMobileAccessPresenter get() {
    // Providers are asked in argument order. A failure in one stops the rest, and no presenter is
    // returned.
    return newInstance(accountManagerProvider.get(), mobileAccessServiceProvider.get(), loginProvider.get(), settingsProvider.get(), statusProvider.get(), trackerProvider.get());
  }
}
