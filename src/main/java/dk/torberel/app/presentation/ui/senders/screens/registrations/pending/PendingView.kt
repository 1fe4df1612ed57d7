package dk.torberel.app.presentation.ui.senders.screens.registrations.pending

import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.presentation.base.ErrorDisplayView

interface PendingView : ErrorDisplayView
{
    fun showRegistrations(registrations: Registrations)

    fun removeSender(senderId: Long)
}
