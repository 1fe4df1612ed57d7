/*
 * Presenter contract for ForgotPasswordPresenterView that can dismiss its dialog and show an email
 * error hint.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface ForgotPasswordComponentView extends dk.taltaren.arch.presentation.base.BasePresenter<ForgotPasswordPresenterView> {

    void dismissDialog();

    void showEmailError(String emailHint);
}
