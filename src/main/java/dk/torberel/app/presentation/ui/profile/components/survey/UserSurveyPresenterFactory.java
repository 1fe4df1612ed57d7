/*
 * Builds UserSurveyPresenter instances for Dagger from three providers: the app config, the
 * interactor that fetches the survey link, and the interactor that marks the survey opened. Dagger
 * wires the providers in through create or the constructor. Each get() call then takes one value
 * from each provider and hands them to newInstance in that order. Code that already has the three
 * objects can call newInstance directly and skip the providers.
 */
package dk.torberel.app.presentation.ui.profile.components.survey;

import dagger.internal.Factory;

import dk.torberel.app.domain.config.AppConfig;
import dk.torberel.app.profile.interactors.GetUserSurveyLinkInteractor;
import dk.torberel.app.profile.interactors.MarkUserSurveyOpenedInteractor;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserSurveyPresenterFactory implements Factory<UserSurveyPresenter> {
    /**
     * Despite its name, this field holds the AppConfig provider, which supplies the presenter's
     * first constructor argument.
     */
    private final Provider<AppConfig> repositoryProvider;

    /**
     * Holds the GetUserSurveyLinkInteractor provider, which supplies the second constructor
     * argument.
     */
    private final Provider<GetUserSurveyLinkInteractor> surveyHelperProvider;

    /**
     * Holds the MarkUserSurveyOpenedInteractor provider, which supplies the third constructor
     * argument.
     */
    private final Provider<MarkUserSurveyOpenedInteractor> trackerProvider;

    public UserSurveyPresenterFactory(Provider<AppConfig> appConfigProvider, Provider<GetUserSurveyLinkInteractor> surveyLinkProvider, Provider<MarkUserSurveyOpenedInteractor> surveyOpenedProvider) {
        this.repositoryProvider = appConfigProvider;
        this.surveyHelperProvider = surveyLinkProvider;
        this.trackerProvider = surveyOpenedProvider;
    }

    public static UserSurveyPresenterFactory create(Provider<AppConfig> appConfigProvider, Provider<GetUserSurveyLinkInteractor> surveyLinkProvider, Provider<MarkUserSurveyOpenedInteractor> surveyOpenedProvider) {
        return new UserSurveyPresenterFactory(appConfigProvider, surveyLinkProvider, surveyOpenedProvider);
    }

    public static UserSurveyPresenter newInstance(AppConfig appConfig, GetUserSurveyLinkInteractor getUserSurveyLinkInteractor, MarkUserSurveyOpenedInteractor markUserSurveyOpenedInteractor) {
        return new UserSurveyPresenter(appConfig, getUserSurveyLinkInteractor, markUserSurveyOpenedInteractor);
    }

    @Override
    public UserSurveyPresenter get() {
        // Asks each provider anew on every call and returns a fresh presenter each time.
        return newInstance(this.repositoryProvider.get(), this.surveyHelperProvider.get(), this.trackerProvider.get());
    }
}
