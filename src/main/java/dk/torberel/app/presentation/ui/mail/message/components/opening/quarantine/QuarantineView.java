/*
 * Presenter contract over an Object display, given a checked flag for the quarantine state.
 */
package dk.torberel.app.presentation.ui.mail.message.components.opening.quarantine;

import dk.taltaren.arch.presentation.base.BasePresenter;

public interface QuarantineView extends BasePresenter<Object>
{
    void showQuarantine(boolean isChecked);
}
