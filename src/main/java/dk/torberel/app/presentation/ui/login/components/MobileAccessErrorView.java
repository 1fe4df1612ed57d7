/*
 * Mobile-access view that adds a switch state and a structured ViewError display.
 */
package dk.torberel.app.presentation.ui.login.components;

import dk.torberel.app.domain.models.local.ViewError;

public interface MobileAccessErrorView extends MobileAccessPresenterView {

    void setSwitchChecked(boolean checked);

    void showError3(ViewError viewError);
}
