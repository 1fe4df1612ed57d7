/*
 * Callbacks the web channel presenter uses to drive its screen: the title, the pages to load, the
 * approval request, the payment outcome and the progress indicator; errors arrive through
 * ErrorDisplayView.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web

import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelPaymentResponse
import dk.torberel.app.presentation.base.ErrorDisplayView

interface ChannelContentComponentView : ErrorDisplayView
{
    fun showChannel(channel: Channel)
    fun showContentLink(content: String)
    fun showContentItemLink(content: String)
    fun showFingerPrintRequest(hasFingerPrint: Boolean, message: String?)
    fun showPaymentResponse(response: ChannelPaymentResponse)
    fun showLoading(loading: Boolean)
}
