package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import dk.taltaren.arch.presentation.base.BasePresenter

interface EkeyDetailComponentContract : BasePresenter<EkeyDetailComponentView>
{
    /** Adds the item to the vault, or replaces the item at the index given. */
    fun saveItem(category: EkeyCategory, name: String?, value: String, index: Int = -1)
}
