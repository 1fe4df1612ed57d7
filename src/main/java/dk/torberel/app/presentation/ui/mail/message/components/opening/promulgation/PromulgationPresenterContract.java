package dk.torberel.app.presentation.ui.mail.message.components.opening.promulgation;

import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Interface to connect up the Presenter with the View
 * 
 *
 */
public interface PromulgationPresenterContract extends BasePresenter<PromulgationViewContract>
{
    /**
     * Lets the host show or hide the promulgation component.
     */
    public void setVisible(boolean visible);
}
