/*
 * Assigns a survey presenter from the profile package straight into a UserSurveyFragment's
 * presenter field; a later call replaces it.
 */
package dk.torberel.app.presentation.ui.home.components.survey;

import dk.torberel.app.presentation.ui.profile.components.survey.UserSurveyPresenterContract;

public final class UserSurveyMembersInjector {
  public static void injectPresenter(UserSurveyFragment instance,
      UserSurveyPresenterContract presenter) {
    instance.presenter = presenter;
  }
}
