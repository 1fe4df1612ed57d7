package dk.torberel.app.presentation.ui.profile.components.survey;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Presenter for the survey prompt; the view reports one of two user choices.
 */
public interface UserSurveyPresenterContract extends BasePresenter<UserSurveyViewContract>
{
    void onSurveyDismissed();
    void onSurveyAccepted();
}
