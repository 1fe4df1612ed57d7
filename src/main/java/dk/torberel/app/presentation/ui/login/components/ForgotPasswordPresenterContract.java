package dk.torberel.app.presentation.ui.login.components;

/**
 * Presenter contract of the saved account's log-in: its password, or a reset mail to an e-mail
 * address. The view it is attached to is PinPresenterView.
 */
public interface ForgotPasswordPresenterContract extends dk.taltaren.arch.presentation.base.BasePresenter<PinPresenterView> {
    void resetPassword(String email);

    void loginWithNewPassword(String password);
}
