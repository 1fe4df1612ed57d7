/*
 * loadReceipts fetches the receipt list again; the presenter also runs it once its view is
 * created.
 */
package dk.torberel.app.presentation.ui.channels.components.content.storebox.content

import dk.taltaren.arch.presentation.base.BasePresenter

interface StoreboxContentComponentContract : BasePresenter<StoreboxContentComponentView>
{
    fun loadReceipts()
}
