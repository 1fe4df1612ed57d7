/*
 * Presenter contract over an Object display, given a checked flag for the recalled state.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.recalled;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface RecalledView extends BasePresenter<Object>
{
    void showRecalled(boolean isChecked);
}
