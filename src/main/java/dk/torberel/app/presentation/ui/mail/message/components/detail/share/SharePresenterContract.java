package dk.torberel.app.presentation.ui.mail.message.components.detail.share;

import dk.torberel.app.domain.models.message.Message;
import dk.torberel.app.presentation.base.ErrorDisplayView;

/**
 * Interface to connect up the Presenter with the View
 * 
 *
 */
public interface SharePresenterContract extends ErrorDisplayView
{
    /**
     * Extends ErrorDisplayView rather than BasePresenter, like the view contracts.
     */
    public void showShare(Message message);
}
