/*
 * Presenter contract over MobileAccessPresenterView for the password form, its errors and
 * weak-password hints.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface MobileAccessPasswordView extends dk.taltaren.arch.presentation.base.BasePresenter<MobileAccessPresenterView> {

    void showPasswordForm();

    void showPasswordError(String hintText, String errorText);

    void showWeakPassword(String hintText);
}
