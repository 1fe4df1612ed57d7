/*
 * Presenter side of a web channel's content screen: setup starts it with the channel and
 * notification data, and the other calls pass in the page's payment request and each approval
 * step's outcome.
 */
package dk.torberel.app.presentation.ui.channels.components.content.web

import dk.taltaren.arch.presentation.base.BasePresenter
import dk.torberel.app.domain.models.channel.Channel
import dk.torberel.app.domain.models.channel.ChannelPayment

interface ChannelContentComponentContract : BasePresenter<ChannelContentComponentView>
{
    fun setup(channel: Channel, itemId: String?, tag: String?, referenceData: String?, notificationId: String?)
    fun authUser(data: ChannelPayment)
    fun verificationCancled()
    fun fingerPrintError()
    fun fingerPrintConfirmed()
    fun onActivityResult(resultCode: Int, ticket: String?)
    fun getChannel(): Channel?
}
