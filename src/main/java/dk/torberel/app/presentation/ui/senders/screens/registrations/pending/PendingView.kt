/*
 * What the pending presenter drives: the ErrorDisplayView calls, the whole list, and dropping one
 * sender by id.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.ErrorDisplayView

interface PendingView : ErrorDisplayView
{
    fun showSenders(senders: List<Sender>)

    fun removeSender(senderId: Long)
}
