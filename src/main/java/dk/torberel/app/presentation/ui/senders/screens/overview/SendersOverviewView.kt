/*
 * What the overview presenter drives: the ProgressView calls, plus showing the loaded senders.
 */
package dk.torberel.app.presentation.ui.senders.screens.overview

import dk.torberel.app.domain.models.sender.Sender
import dk.torberel.app.presentation.base.ProgressView

interface SendersOverviewView : ProgressView
{
    fun showSenders(senders: List<Sender>)
}
