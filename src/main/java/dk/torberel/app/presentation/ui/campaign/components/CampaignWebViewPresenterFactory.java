/*
 * Builds CampaignWebViewPresenter instances for Dagger from five providers, one per constructor
 * argument. Nothing is resolved when the factory is made. get asks each provider in turn and hands
 * the results to newInstance, so each get yields a new presenter. create and the constructor are
 * two routes to the same factory, and newInstance serves callers that already hold the five
 * dependencies.
 */
package dk.torberel.app.presentation.ui.campaign.components;

import dagger.internal.Factory;

import dk.torberel.app.domain.campaign.CampaignInteractor;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.user.ngdp.CampaignRegistrationView;
import dk.torberel.app.domain.notification.NotificationManager2;
import dk.torberel.app.senders.interactors.register.CampaignContract;

import javax.inject.Provider;

public final class CampaignWebViewPresenterFactory implements Factory<CampaignWebViewPresenter> {
  /**
   * Field names follow the presenter's parameter names rather than the provided types; this one,
   * for example, supplies a CampaignInteractor.
   */
  private final Provider<CampaignInteractor> campaignStateInteractorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NotificationManager2> notificationManagerProvider;

  private final Provider<CampaignRegistrationView> registerNgdpConsentInteractorProvider;

  private final Provider<CampaignContract> registerAllPrivateSendersInteractorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory builds no
   * dependency.
   */
  public CampaignWebViewPresenterFactory(Provider<CampaignInteractor> campaignStateInteractorProvider,
      Provider<AppConfig> appConfigProvider, Provider<NotificationManager2> notificationManagerProvider,
      Provider<CampaignRegistrationView> registerNgdpConsentInteractorProvider,
      Provider<CampaignContract> registerAllPrivateSendersInteractorProvider) {
    this.campaignStateInteractorProvider = campaignStateInteractorProvider;
    this.appConfigProvider = appConfigProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.registerNgdpConsentInteractorProvider = registerNgdpConsentInteractorProvider;
    this.registerAllPrivateSendersInteractorProvider = registerAllPrivateSendersInteractorProvider;
  }

  public static CampaignWebViewPresenterFactory create(Provider<CampaignInteractor> campaignStateInteractorProvider,
      Provider<AppConfig> appConfigProvider, Provider<NotificationManager2> notificationManagerProvider,
      Provider<CampaignRegistrationView> registerNgdpConsentInteractorProvider,
      Provider<CampaignContract> registerAllPrivateSendersInteractorProvider) {
    return new CampaignWebViewPresenterFactory(campaignStateInteractorProvider, appConfigProvider,
        notificationManagerProvider, registerNgdpConsentInteractorProvider, registerAllPrivateSendersInteractorProvider);
  }

  /**
   * Calls the presenter's constructor directly with ready dependencies; get goes through here.
   */
  public static CampaignWebViewPresenter newInstance(CampaignInteractor campaignStateInteractor, AppConfig appConfig,
      NotificationManager2 notificationManager, CampaignRegistrationView registerNgdpConsentInteractor,
      CampaignContract registerAllPrivateSendersInteractor) {
    return new CampaignWebViewPresenter(campaignStateInteractor, appConfig, notificationManager,
        registerNgdpConsentInteractor, registerAllPrivateSendersInteractor);
  }

  @Override
  public CampaignWebViewPresenter get() {
    // Every call asks all five providers again, in constructor order. If one throws, no presenter
    // is built and the exception reaches the caller.
    return newInstance(campaignStateInteractorProvider.get(), appConfigProvider.get(), notificationManagerProvider.get(),
        registerNgdpConsentInteractorProvider.get(), registerAllPrivateSendersInteractorProvider.get());
  }
}
