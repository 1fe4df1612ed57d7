/*
 * Detail presenter callbacks: setLoading around every action, then the receipt, a deleted or saved
 * signal, a share link, or an error.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceipt
import dk.torberel.app.presentation.base.ErrorDisplayView

interface ChannelContentStoreboxDetailComponentView : ErrorDisplayView
{
    fun setLoading(loading: Boolean)

    fun showReceipt(receipt: StoreboxReceipt)

    fun onReceiptDeleted()

    fun onReceiptSaved()

    fun shareReceipt(url: String)
}
