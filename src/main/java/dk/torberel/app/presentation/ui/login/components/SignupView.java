/*
 * Presenter contract over SignupPresenterView for existing-user, signup-form, done, user and skip
 * screens.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.User;

public interface SignupView extends dk.taltaren.arch.presentation.base.BasePresenter<SignupPresenterView> {
    void showExistingUser(User user);

    void showSignupForm();

    void showDone();

    void showUser(User user);

    void showSkip();
}
