/*
 * View for a sender's groups: it is handed a Sender to show and can display errors.
 */
package dk.torberel.app.presentation.ui.senders.components;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.ErrorDisplayView;

public interface SenderGroupsViewContract extends ErrorDisplayView
{
    void showSender(Sender sender);
}
