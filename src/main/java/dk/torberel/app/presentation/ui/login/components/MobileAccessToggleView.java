/*
 * Mobile-access view that adds a toggle's checked state.
 */
package dk.torberel.app.presentation.ui.login.components;

public interface MobileAccessToggleView extends MobileAccessPresenterView {

    void setToggleChecked(boolean checked);
}
