package dk.torberel.app.presentation.ui.channels.components.content.ekey.open

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.ekey.EkeyVault
import lib.arch.storage.secure.prefs.EncryptedStorage

/** The closed vault: opening it asks for the PIN, or for a new one the first time. */
class EkeyOpenItemComponentPresenter(private val encryptedStorage: EncryptedStorage) :
    BasePresenterImpl<EkeyOpenItemComponentView>(), EkeyOpenItemComponentContract
{
    override fun open()
    {
        val create = encryptedStorage.getString(EkeyVault.PIN, null) == null
        runWithView { showPin(create) }
    }
}
