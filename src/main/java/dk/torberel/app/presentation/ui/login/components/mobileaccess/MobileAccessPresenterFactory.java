/*
 * Dependency-injection factory for MobileAccessPresenter, wiring five collaborators:
 * PasswordChangeView, MobileAccessView, TokenLoginContract, UserSettingsManager and
 * AppStateManager. Each arrives as a Provider held in a final field. get() resolves all five once
 * per call and forwards them through newInstance in that order. The five types are distinct, so a
 * swapped argument is rejected by the compiler.
 */
package dk.torberel.app.presentation.ui.login.components.mobileaccess;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors2.TokenLoginContract;
import dk.torberel.app.keychain.interactors.mobileaccess.MobileAccessView;
import dk.torberel.app.keychain.interactors.mobileaccess.PasswordChangeView;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import javax.inject.Provider;

public final class MobileAccessPresenterFactory implements Factory<MobileAccessPresenter> {
  /**
   * Supplies PasswordChangeView, the first argument.
   */
  private final Provider<PasswordChangeView> mobileAccessServiceProvider;

  /**
   * Supplies MobileAccessView, passed second.
   */
  private final Provider<MobileAccessView> settingsProvider;

  /**
   * Supplies TokenLoginContract, passed third.
   */
  private final Provider<TokenLoginContract> accountManagerProvider;

  private final Provider<UserSettingsManager> sessionProvider;

  /**
   * Supplies AppStateManager, always the last argument.
   */
  private final Provider<AppStateManager> dataProvider;

  public MobileAccessPresenterFactory(Provider<PasswordChangeView> mobileAccessServiceProvider,
      Provider<MobileAccessView> settingsProvider,
      Provider<TokenLoginContract> accountManagerProvider,
      Provider<UserSettingsManager> sessionProvider, Provider<AppStateManager> dataProvider) {
    this.mobileAccessServiceProvider = mobileAccessServiceProvider;
    this.settingsProvider = settingsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.sessionProvider = sessionProvider;
    this.dataProvider = dataProvider;
  }

  public static MobileAccessPresenterFactory create(
      Provider<PasswordChangeView> mobileAccessServiceProvider,
      Provider<MobileAccessView> settingsProvider,
      Provider<TokenLoginContract> accountManagerProvider,
      Provider<UserSettingsManager> sessionProvider, Provider<AppStateManager> dataProvider) {
    return new MobileAccessPresenterFactory(mobileAccessServiceProvider, settingsProvider, accountManagerProvider, sessionProvider, dataProvider);
  }

  /**
   * Builds a presenter from instances the caller already holds; get() also uses it.
   */
  public static MobileAccessPresenter newInstance(PasswordChangeView mobileAccessService,
      MobileAccessView settings, TokenLoginContract accountManager,
      UserSettingsManager session, AppStateManager data) {
    return new MobileAccessPresenter(mobileAccessService, settings, accountManager, session, data);
  }

  @Override
  public MobileAccessPresenter get() {
    // Returns a new presenter per call; providers are asked left to right and a throw stops the
    // rest.
    return newInstance(mobileAccessServiceProvider.get(), settingsProvider.get(), accountManagerProvider.get(), sessionProvider.get(), dataProvider.get());
  }
}
