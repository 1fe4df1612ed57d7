package dk.torberel.app.presentation.ui.login.components;

/**
 * Presenter contract of the confirmation that a password reset mail is sent; it only attaches.
 */
public interface ForgotPasswordDoneContract extends dk.taltaren.arch.presentation.base.BasePresenter<Object> {
}
