package dk.torberel.app.presentation.ui.senders.components;

import dk.torberel.app.domain.models.sender.Sender;
import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Asks for the groups of a sender, which the view then shows.
 */
public interface SenderGroupsPresenterContract extends BasePresenter<SenderGroupsViewContract>
{
    void getSenderGroups(Sender sender);
}
