package dk.torberel.app.presentation.ui.senders.components;

import dk.torberel.app.domain.models.sender.Sender;
import dk.taltaren.arch.presentation.base.BasePresenter;

/**
 * Reports a click on a sender.
 */
public interface SenderGroupsPresenterContract extends BasePresenter<SenderGroupsViewContract>
{
    void onSenderClicked(Sender sender);
}
