package dk.torberel.app.presentation.ui.channels.components.content.ekey.pin

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.ekey.EkeyVault
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.local.ViewError
import lib.arch.storage.secure.prefs.EncryptedStorage

/**
 * The vault's PIN: the first one entered (of at least MIN_LENGTH digits) is kept in the encrypted
 * storage; later ones must match it.
 */
class EkeyPinComponentPresenter(private val encryptedStorage: EncryptedStorage) :
    BasePresenterImpl<EkeyPinComponentView>(), EkeyPinComponentContract
{
    override fun enterPin(pin: String)
    {
        val stored = encryptedStorage.getString(EkeyVault.PIN, null)
        val accepted = if (stored == null) pin.length >= MIN_LENGTH && pin.all { it.isDigit() } else stored == pin
        if (accepted && stored == null) encryptedStorage.putString(EkeyVault.PIN, pin)
        runWithView {
            if (accepted) onPinAccepted() else showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
        }
    }

    companion object
    {
        const val MIN_LENGTH = 4
    }
}
