/*
 * Builds ProfileInfoComponentPresenter instances for Dagger from four providers. The constructor
 * and create only store the providers, and nothing is resolved yet. get asks each provider for a
 * value in the order session, profile service, profile store, app settings, then passes the values
 * to newInstance. newInstance can also be called directly with values that are already resolved,
 * without using any provider.
 */
package dk.torberel.app.presentation.ui.profile.components.main;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.interactors.user.ngdp.CampaignRegistrationView;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.profile.interactors.GetUserProfileInteractor;
import javax.inject.Provider;

public final class ProfileInfoPresenterFactory implements Factory<ProfileInfoComponentPresenter>
{
    /**
     * Providers are stored instead of values, so dependencies are looked up only when get runs,
     * and as often as it runs.
     */
    private final Provider<AppStateManager> session;
    private final Provider<GetUserProfileInteractor> profileService;
    private final Provider<CampaignRegistrationView> profileStore;
    private final Provider<AppConfig> appSettings;

    public ProfileInfoPresenterFactory(Provider<AppStateManager> session, Provider<GetUserProfileInteractor> profileService, Provider<CampaignRegistrationView> profileStore, Provider<AppConfig> appSettings)
    {
        this.session = session;
        this.profileService = profileService;
        this.profileStore = profileStore;
        this.appSettings = appSettings;
    }

    @Override
    public ProfileInfoComponentPresenter get()
    {
        // Each call builds a new presenter. Whether the four dependencies are shared between
        // presenters depends on what the providers return.
        return newInstance(session.get(), profileService.get(), profileStore.get(), appSettings.get());
    }

    public static ProfileInfoPresenterFactory create(Provider<AppStateManager> session, Provider<GetUserProfileInteractor> profileService, Provider<CampaignRegistrationView> profileStore, Provider<AppConfig> appSettings)
    {
        return new ProfileInfoPresenterFactory(session, profileService, profileStore, appSettings);
    }

    public static ProfileInfoComponentPresenter newInstance(AppStateManager session, GetUserProfileInteractor profileService, CampaignRegistrationView profileStore, AppConfig appSettings)
    {
        return new ProfileInfoComponentPresenter(session, profileService, profileStore, appSettings);
    }
}
