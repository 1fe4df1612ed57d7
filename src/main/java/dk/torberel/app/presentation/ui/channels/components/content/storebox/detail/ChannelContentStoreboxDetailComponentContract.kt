/*
 * Receipt detail actions, each keyed by the receipt id; saveReceipt also names the target folder
 * by its integer id.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.detail

import dk.taltaren.arch.presentation.base.BasePresenter

interface ChannelContentStoreboxDetailComponentContract : BasePresenter<ChannelContentStoreboxDetailComponentView>
{
    fun loadReceipt(receiptId: String)

    fun deleteReceipt(receiptId: String)

    fun saveReceipt(receiptId: String, folderId: Int)

    fun shareReceipt(receiptId: String)
}
