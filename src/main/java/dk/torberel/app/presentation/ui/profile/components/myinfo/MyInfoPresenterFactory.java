/*
 * Dagger factory that builds MyInfoComponentPresenter instances from five providers: app state,
 * my-info service, user profile contract, profile interactor and app config. Creating the factory
 * only stores the providers. get resolves them in that order and passes the values to newInstance,
 * which constructs a new presenter each time. newInstance can also be called on its own when the
 * dependencies are already at hand.
 */
package dk.torberel.app.presentation.ui.profile.components.myinfo;

import dagger.internal.Factory;
import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.profile.interactors.GetUserProfileInteractor;
import dk.torberel.app.profile.interactors.MyInfoService;
import dk.torberel.app.profile.interactors.UserProfileContract;
import javax.inject.Provider;

public final class MyInfoPresenterFactory implements Factory<MyInfoComponentPresenter>
{
    private final Provider<AppStateManager> session;
    private final Provider<MyInfoService> myInfoService;
    private final Provider<UserProfileContract> userDataService;
    private final Provider<GetUserProfileInteractor> profileService;
    private final Provider<AppConfig> appSettings;

    public MyInfoPresenterFactory(Provider<AppStateManager> session, Provider<MyInfoService> myInfoService, Provider<UserProfileContract> userDataService, Provider<GetUserProfileInteractor> profileService, Provider<AppConfig> appSettings)
    {
        this.session = session;
        this.myInfoService = myInfoService;
        this.userDataService = userDataService;
        this.profileService = profileService;
        this.appSettings = appSettings;
    }

    @Override
    public MyInfoComponentPresenter get()
    {
        // If a provider throws, the later providers are not asked and no presenter is built.
        return newInstance(session.get(), myInfoService.get(), userDataService.get(), profileService.get(), appSettings.get());
    }

    public static MyInfoPresenterFactory create(Provider<AppStateManager> session, Provider<MyInfoService> myInfoService, Provider<UserProfileContract> userDataService, Provider<GetUserProfileInteractor> profileService, Provider<AppConfig> appSettings)
    {
        return new MyInfoPresenterFactory(session, myInfoService, userDataService, profileService, appSettings);
    }

    /**
     * Builds the presenter from values that are already resolved, without touching any provider.
     */
    public static MyInfoComponentPresenter newInstance(AppStateManager session, MyInfoService myInfoService, UserProfileContract userDataService, GetUserProfileInteractor profileService, AppConfig appSettings)
    {
        return new MyInfoComponentPresenter(session, myInfoService, userDataService, profileService, appSettings);
    }
}
