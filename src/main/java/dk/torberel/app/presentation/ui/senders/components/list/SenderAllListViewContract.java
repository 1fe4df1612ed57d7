/*
 * View for the full sender list: it shows a list of senders and, through ProgressView, shows
 * progress.
 */
package dk.torberel.app.presentation.ui.senders.components.list;

import dk.torberel.app.domain.models.sender.Sender;
import dk.torberel.app.presentation.base.ProgressView;

import java.util.List;

public interface SenderAllListViewContract extends ProgressView
{
    void showSenders(List<Sender> sendersWithDocs);
}
