/*
 * Mobile-access view that can also set a checkbox's checked state.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface MobileAccessCheckboxView extends MobileAccessPresenterView {

    void setCheckboxChecked(boolean checked);
}
