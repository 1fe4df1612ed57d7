/*
 * Presenter contract over PinPresenterView that shows a PIN hint or error.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface PinView extends dk.taltaren.arch.presentation.base.BasePresenter<PinPresenterView> {
    void showPinHint(String hintText);

    void showPinError(String errorText);
}
