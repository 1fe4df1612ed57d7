/*
 * Dagger factory for LoginComponentPresenter, which has the largest dependency set in this
 * package: eleven collaborators covering app state, settings, login decryption and login, RSA key
 * presence, user migration, config, consent, collections, campaigns and notifications. Each
 * collaborator comes from its own provider, stored once in a final field. get() reads all eleven
 * providers and forwards the values to newInstance, which calls the presenter constructor. All
 * eleven types are distinct, so a misplaced argument fails to compile instead of wiring the wrong
 * object.
 */
package dk.torberel.app.presentation.ui.login.components;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.encryption.DecryptLoginContract;
import dk.torberel.app.domain.interactors.ConsentInteractor;
import dk.torberel.app.domain.interactors.MigrationUserContract;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.campaign.CampaignView;
import dk.torberel.app.domain.notification.NotificationManager2;
import dk.torberel.app.domain.interactors2.LoginContract;
import dk.torberel.app.domain.interactors2.RsaKeyPresenceContract;
import dk.torberel.app.senders.interactors.register.CollectionsContract;

import javax.inject.Provider;

public final class LoginComponentPresenterFactory implements Factory<LoginComponentPresenter> {
  private final Provider<AppStateManager> accountProvider;

  private final Provider<UserSettingsManager> settingsProvider;

  private final Provider<DecryptLoginContract> loginFunctionProvider;

  private final Provider<LoginContract> deviceSecretProvider;

  private final Provider<RsaKeyPresenceContract> ssoProvider;

  private final Provider<MigrationUserContract> userProvider;

  private final Provider<AppConfig> sessionProvider;

  private final Provider<ConsentInteractor> campaignProvider;

  private final Provider<CollectionsContract> trackingProvider;

  private final Provider<CampaignView> biometricProvider;

  private final Provider<NotificationManager2> userSettingsProvider;

  /**
   * Parameters are stored one-to-one in the fields of the same name. Several field names describe
   * something other than the type they hold, so go by the declared type.
   */
  public LoginComponentPresenterFactory(Provider<AppStateManager> accountProvider,
      Provider<UserSettingsManager> settingsProvider,
      Provider<DecryptLoginContract> loginFunctionProvider,
      Provider<LoginContract> deviceSecretProvider,
      Provider<RsaKeyPresenceContract> ssoProvider, Provider<MigrationUserContract> userProvider,
      Provider<AppConfig> sessionProvider, Provider<ConsentInteractor> campaignProvider,
      Provider<CollectionsContract> trackingProvider, Provider<CampaignView> biometricProvider,
      Provider<NotificationManager2> userSettingsProvider) {
    this.accountProvider = accountProvider;
    this.settingsProvider = settingsProvider;
    this.loginFunctionProvider = loginFunctionProvider;
    this.deviceSecretProvider = deviceSecretProvider;
    this.ssoProvider = ssoProvider;
    this.userProvider = userProvider;
    this.sessionProvider = sessionProvider;
    this.campaignProvider = campaignProvider;
    this.trackingProvider = trackingProvider;
    this.biometricProvider = biometricProvider;
    this.userSettingsProvider = userSettingsProvider;
  }

  public static LoginComponentPresenterFactory create(Provider<AppStateManager> accountProvider,
      Provider<UserSettingsManager> settingsProvider,
      Provider<DecryptLoginContract> loginFunctionProvider,
      Provider<LoginContract> deviceSecretProvider,
      Provider<RsaKeyPresenceContract> ssoProvider, Provider<MigrationUserContract> userProvider,
      Provider<AppConfig> sessionProvider, Provider<ConsentInteractor> campaignProvider,
      Provider<CollectionsContract> trackingProvider, Provider<CampaignView> biometricProvider,
      Provider<NotificationManager2> userSettingsProvider) {
    // Static alias for the constructor with the same eleven providers in the same order.
    return new LoginComponentPresenterFactory(accountProvider, settingsProvider, loginFunctionProvider, deviceSecretProvider, ssoProvider, userProvider, sessionProvider, campaignProvider, trackingProvider, biometricProvider, userSettingsProvider);
  }

  /**
   * Builds the presenter from ready objects without providers. The parameter order is account,
   * settings, decrypt contract, login contract, RSA key contract, migration, config, consent,
   * collections, campaign view, notifications.
   */
  public static LoginComponentPresenter newInstance(AppStateManager account,
      UserSettingsManager settings, DecryptLoginContract loginFunction,
      LoginContract deviceSecret, RsaKeyPresenceContract sso, MigrationUserContract user,
      AppConfig session, ConsentInteractor campaign, CollectionsContract tracking,
      CampaignView biometric, NotificationManager2 userSettings) {
    return new LoginComponentPresenter(account, settings, loginFunction, deviceSecret, sso, user, session, campaign, tracking, biometric, userSettings);
  }

  @Override
  public LoginComponentPresenter get() {
    // Reads every provider on each call, even if the presenter later uses only some of them, and
    // returns a new presenter each time.
    return newInstance(accountProvider.get(), settingsProvider.get(), loginFunctionProvider.get(), deviceSecretProvider.get(), ssoProvider.get(), userProvider.get(), sessionProvider.get(), campaignProvider.get(), trackingProvider.get(), biometricProvider.get(), userSettingsProvider.get());
  }
}
