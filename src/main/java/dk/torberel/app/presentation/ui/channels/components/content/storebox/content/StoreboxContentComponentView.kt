/*
 * Receipts view: progress and list visibility, the receipts themselves, and showConnect when the
 * server answers 404.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import dk.torberel.app.domain.models.channel.storebox.StoreboxReceiptItem
import dk.torberel.app.presentation.base.ProgressView

interface StoreboxContentComponentView : ProgressView
{
    fun showReceipts(receipts: List<StoreboxReceiptItem>)

    fun showConnect()
}
