package dk.torberel.app.presentation.ui.mail.message.components.opening.privatesender;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Interface to connect up the Presenter with the View
 * 
 *
 */
public interface PrivateSenderPresenterContract extends BasePresenter<PrivateSenderViewContract>
{

    /**
     * Visibility set from outside; separate from the view's setWarningVisible.
     */
    public void setVisible(boolean visible);
}
