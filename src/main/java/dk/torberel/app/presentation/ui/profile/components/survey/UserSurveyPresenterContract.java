package dk.torberel.app.presentation.ui.profile.components.survey;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Presenter for the survey prompt: looks for a survey link and marks the survey opened.
 */
public interface UserSurveyPresenterContract extends BasePresenter<UserSurveyViewContract>
{
    void checkForSurveyAvailability();
    void onUserSurveyBtnClicked();
}
