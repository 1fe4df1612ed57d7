/*
 * Creates SettingsAboutPresenter instances for Dagger. The constructor and create only store the
 * session and profile-service providers. get resolves both, session first, and hands them to
 * newInstance, which builds a new presenter on every call. Callers that already hold both values
 * can call newInstance directly.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.about;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.profile.interactors.GetUserProfileInteractor;
import javax.inject.Provider;

public final class SettingsAboutPresenterFactory implements Factory<SettingsAboutPresenter>
{
    private final Provider<AppStateManager> session;
    private final Provider<GetUserProfileInteractor> profileService;

    public SettingsAboutPresenterFactory(Provider<AppStateManager> session, Provider<GetUserProfileInteractor> profileService)
    {
        this.session = session;
        this.profileService = profileService;
    }

    @Override
    public SettingsAboutPresenter get()
    {
        // Both providers are resolved here at call time. If one of them throws, the failure shows
        // up when a presenter is requested, not when the factory is created.
        return newInstance(session.get(), profileService.get());
    }

    public static SettingsAboutPresenterFactory create(Provider<AppStateManager> session, Provider<GetUserProfileInteractor> profileService)
    {
        return new SettingsAboutPresenterFactory(session, profileService);
    }

    public static SettingsAboutPresenter newInstance(AppStateManager session, GetUserProfileInteractor profileService)
    {
        return new SettingsAboutPresenter(session, profileService);
    }
}
