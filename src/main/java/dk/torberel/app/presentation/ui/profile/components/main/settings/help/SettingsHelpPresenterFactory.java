/*
 * Dagger factory for SettingsHelpPresenter. The two stored providers are resolved only when get
 * runs, session before profile service. newInstance then constructs a new presenter from the two
 * values.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.help;

import dagger.internal.Factory;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.profile.interactors.GetUserProfileInteractor;
import javax.inject.Provider;

public final class SettingsHelpPresenterFactory implements Factory<SettingsHelpPresenter>
{
    /**
     * Only the providers are kept, so creating the factory never touches the dependencies
     * themselves.
     */
    private final Provider<AppStateManager> session;
    private final Provider<GetUserProfileInteractor> profileService;

    public SettingsHelpPresenterFactory(Provider<AppStateManager> session, Provider<GetUserProfileInteractor> profileService)
    {
        this.session = session;
        this.profileService = profileService;
    }

    @Override
    public SettingsHelpPresenter get()
    {
        return newInstance(session.get(), profileService.get());
    }

    public static SettingsHelpPresenterFactory create(Provider<AppStateManager> session, Provider<GetUserProfileInteractor> profileService)
    {
        return new SettingsHelpPresenterFactory(session, profileService);
    }

    public static SettingsHelpPresenter newInstance(AppStateManager session, GetUserProfileInteractor profileService)
    {
        return new SettingsHelpPresenter(session, profileService);
    }
}
