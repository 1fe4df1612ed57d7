package dk.torberel.app.presentation.ui.login.components;

/**
 * Tied by its type argument to ForgotPasswordPresenterView.
 */
public interface ForgotPasswordComponentView extends dk.taltaren.arch.presentation.base.a<ForgotPasswordPresenterView> {

    void dismissDialog();

    void showEmailError(String emailHint);
}
