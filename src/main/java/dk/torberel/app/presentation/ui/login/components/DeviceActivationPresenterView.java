/*
 * Screen callbacks for device activation: error, loading state, switching to PIN entry and
 * dismissing.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface DeviceActivationPresenterView extends ErrorDisplayView{

    void showError();

    void setLoading(boolean loading);

    void showPinEntry();

    void dismiss();
}
