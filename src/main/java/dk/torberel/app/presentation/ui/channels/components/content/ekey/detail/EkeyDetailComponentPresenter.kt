/*
 * saveItem stores the key, item and index in fields and starts the read. onSignatureTime merges
 * the item into the opened vault and passes the list to write, which starts the save.
 * onVaultSigned clears the item and tells the view. If the read fails, the vault written holds
 * only the pending item. A second saveItem before the first finishes replaces the stored item and
 * index.
 */
package dk.torberel.app.presentation.ui.channels.components.content.ekey.detail

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.ekey.EkeyVault
import dk.torberel.app.domain.ekey.SignatureTimeContract
import dk.torberel.app.domain.ekey.VaultSignatureContract
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.ekey.EkeyItem
import dk.torberel.app.domain.models.local.ViewError
import lib.arch.storage.secure.prefs.EncryptedStorage

/**
 * A vault item saved: the vault is read, the item added (or put in place of the item at its index),
 * and the vault sealed and written back, each call signed with the master key the vault was opened
 * with. An empty value is refused.
 */
class EkeyDetailComponentPresenter(
    private val encryptedStorage: EncryptedStorage,
    private val vaultInteractor: SignatureTimeContract,
    private val saveVaultInteractor: VaultSignatureContract
) : BasePresenterImpl<EkeyDetailComponentView>(), EkeyDetailComponentContract,
    SignatureTimeContract.SignatureTimeView, VaultSignatureContract.VaultSignatureView
{
    private var masterkey: String? = null
    private var pending: EkeyItem? = null
    private var index = -1

    init
    {
        // Both interactors report to this presenter, so it registers as their view at
        // construction, before any saveItem.
        vaultInteractor.attachView(this)
        saveVaultInteractor.attachView(this)
    }

    override fun saveItem(category: EkeyCategory, name: String?, value: String, index: Int)
    {
        val key = encryptedStorage.getString(EkeyVault.MASTERKEY, null)
        // A blank value such as spaces, or no stored master key, ends the save with the generic
        // error before any field changes.
        if (value.isBlank() || key == null) return showError(genericError())
        masterkey = key
        pending = EkeyItem(category.name, name, value)
        this.index = index
        runWithView { setLoading(true) }
        val time = EkeyVault.signatureTime()
        vaultInteractor.verify(SignatureTimeContract.SignatureTimeInput(time, EkeyVault.sign(key, time), 0))
        launchInteractor(vaultInteractor)
    }

    private fun write(items: List<EkeyItem>)
    {
        val key = masterkey ?: return
        val time = EkeyVault.signatureTime()
        saveVaultInteractor.submitSignature(VaultSignatureContract.VaultSignatureInput(EkeyVault.seal(key, items), time, EkeyVault.sign(key, time), 0))
        launchInteractor(saveVaultInteractor)
    }

    override fun onSignatureTime(signatureTime: String)
    {
        val key = masterkey ?: return
        val item = pending ?: return
        try
        {
            val items = EkeyVault.open(key, signatureTime)
            // An index inside the list replaces that item. -1 or any out-of-range index appends:
            // index 5 in a 3-item vault, for example, adds a fourth item.
            write(if (index in items.indices) items.apply { set(index, item) } else items + item)
        }
        catch (e: Exception)
        {
            // Any exception from opening the vault or starting the write ends in the generic
            // error.
            showError(genericError())
        }
    }

    override fun onSignatureTimeFailed()
    {
        // With no pending item this writes an empty list.
        write(listOfNotNull(pending))
    }

    override fun onVaultSigned()
    {
        // Once the item is cleared, a late onSignatureTime returns without saving.
        pending = null
        runWithView {
            setLoading(false)
            onItemSaved()
        }
    }

    override fun showRetryCount(retryCount: Int) = showError(genericError())

    override fun showError(viewError: ViewError)
    {
        runWithView {
            setLoading(false)
            it.showError(viewError)
        }
    }

    private fun genericError() = ViewError(Translation.error.genericTitle, Translation.error.genericMessage)
}
