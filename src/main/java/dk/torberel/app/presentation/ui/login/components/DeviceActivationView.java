/*
 * Presenter contract over DeviceActivationPresenterView that starts activation and handles
 * closing.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface DeviceActivationView extends dk.taltaren.arch.presentation.base.BasePresenter<DeviceActivationPresenterView> {

    void showActivation();

    void onClose();
}
