package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import dk.taltaren.arch.presentation.base.BasePresenter

interface EkeyDetailComponentContract : BasePresenter<EkeyDetailComponentView>
{
    fun saveItem(category: EkeyCategory, name: String?, value: String)
}
