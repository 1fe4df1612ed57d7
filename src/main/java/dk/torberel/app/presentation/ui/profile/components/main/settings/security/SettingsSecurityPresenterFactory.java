/*
 * Builds SettingsSecurityPresenter instances for Dagger from six providers: app state, settings
 * saving, biometric enabling, current user id, user profile and user settings. The constructor and
 * create only store the providers. get resolves all six and passes them to newInstance, which
 * always constructs a new presenter. Arguments are matched by position, so the type order must
 * stay the same across the constructor, create, get, newInstance and the presenter constructor.
 */
package dk.torberel.app.presentation.ui.profile.components.main.settings.security;

import dagger.internal.Factory;
import dk.torberel.app.domain.interactors.EnableBiometricForUserInteractor;
import dk.torberel.app.domain.interactors.user.CurrentUserIdReader;
import dk.torberel.app.domain.state.AppStateManager;
import dk.torberel.app.domain.state.UserSettingsManager;
import dk.torberel.app.profile.interactors.GetUserProfileInteractor;
import dk.torberel.app.profile.interactors.SaveUserSettingsContract;
import javax.inject.Provider;

public final class SettingsSecurityPresenterFactory implements Factory<SettingsSecurityPresenter>
{
    private final Provider<AppStateManager> session;
    private final Provider<SaveUserSettingsContract> securityService;
    /**
     * Holds the EnableBiometricForUserInteractor provider. Its value becomes the third argument of
     * the presenter constructor.
     */
    private final Provider<EnableBiometricForUserInteractor> passwordRepository;
    private final Provider<CurrentUserIdReader> securitySettings;
    private final Provider<GetUserProfileInteractor> profileService;
    private final Provider<UserSettingsManager> pinManager;

    public SettingsSecurityPresenterFactory(Provider<AppStateManager> session, Provider<SaveUserSettingsContract> securityService, Provider<EnableBiometricForUserInteractor> passwordRepository, Provider<CurrentUserIdReader> securitySettings, Provider<GetUserProfileInteractor> profileService, Provider<UserSettingsManager> pinManager)
    {
        this.session = session;
        this.securityService = securityService;
        this.passwordRepository = passwordRepository;
        this.securitySettings = securitySettings;
        this.profileService = profileService;
        this.pinManager = pinManager;
    }

    @Override
    public SettingsSecurityPresenter get()
    {
        // Every provider is asked once, from left to right. If one throws, the later providers are
        // not asked and no presenter is built.
        return newInstance(session.get(), securityService.get(), passwordRepository.get(), securitySettings.get(), profileService.get(), pinManager.get());
    }

    public static SettingsSecurityPresenterFactory create(Provider<AppStateManager> session, Provider<SaveUserSettingsContract> securityService, Provider<EnableBiometricForUserInteractor> passwordRepository, Provider<CurrentUserIdReader> securitySettings, Provider<GetUserProfileInteractor> profileService, Provider<UserSettingsManager> pinManager)
    {
        return new SettingsSecurityPresenterFactory(session, securityService, passwordRepository, securitySettings, profileService, pinManager);
    }

    public static SettingsSecurityPresenter newInstance(AppStateManager session, SaveUserSettingsContract securityService, EnableBiometricForUserInteractor passwordRepository, CurrentUserIdReader securitySettings, GetUserProfileInteractor profileService, UserSettingsManager pinManager)
    {
        return new SettingsSecurityPresenter(session, securityService, passwordRepository, securitySettings, profileService, pinManager);
    }
}
