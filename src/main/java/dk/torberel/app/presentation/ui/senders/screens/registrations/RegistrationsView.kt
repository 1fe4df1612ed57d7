/*
 * What the registrations presenter drives: the ErrorDisplayView calls, plus one call that shows
 * senders and segments together.
 */
package dk.torberel.app.presentation.ui.senders.screens.registrations

import dk.torberel.app.domain.models.sender.Registrations
import dk.torberel.app.presentation.base.ErrorDisplayView

interface RegistrationsView : ErrorDisplayView
{
    fun showRegistrations(registrations: Registrations)
}
