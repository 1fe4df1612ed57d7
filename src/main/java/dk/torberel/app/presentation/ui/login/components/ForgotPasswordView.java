/*
 * Presenter contract whose view type is LoginView. It shows the reset form with a prefill and
 * separate SSN and email error flags, a prefilled new-password form, the sent confirmation or a
 * given user, and hides the keyboard.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.login.User;

public interface ForgotPasswordView extends dk.taltaren.arch.presentation.base.BasePresenter<LoginView> {

    void showResetForm(String prefill,
                       boolean showSsnError,
                       boolean showEmailError);

    void showNewPasswordForm(String prefillId,
                             String prefillLastname,
                             String prefillDate,
                             String prefillEmail);

    void showForgotPasswordSent();

    void showUser(User user);

    void hideKeyboard();
}
