package dk.torberel.app.presentation.ui.login.components;

/**
 * Presenter contract of the log-in form; the view it is attached to is LoginPasswordView.
 */
public interface LoginPasswordContract extends dk.taltaren.arch.presentation.base.BasePresenter<LoginPasswordView> {
    /** Logs in with an ID number or e-mail address and its password. */
    void login(String identity, String password);
}
