/*
 * Passes a sender on to the attached view's showSender, but only when the sender has a groups
 * list.
 */
package dk.torberel.app.presentation.ui.senders.components

import dk.torberel.app.domain.models.sender.Sender
import dk.taltaren.arch.presentation.base.BasePresenterImpl

class SenderGroupsComponentPresenter : BasePresenterImpl<SenderGroupsViewContract>(), SenderGroupsPresenterContract
{

    override fun getSenderGroups(sender: Sender)
    {
        runWithView {
            // A sender whose groups are null is dropped, so the view keeps its current list; an
            // empty list is still shown.
            if (sender.groups != null)
                showSender(sender)
        }
    }

}
