/*
 * Drives the eKey screen as a chain of callbacks. getData asks the master-key interactor; its
 * signature callback stores the key and starts a signed vault read, and a missing key makes a new
 * one through the eKey interactor, whose result re-enters the same path. The vault result is
 * opened with the kept key and handed to the view, and failures end in an empty list or an error.
 * masterkey and items are the state these callbacks share, and init binds each interactor to this
 * presenter.
 */
package dk.torberel.app.presentation.ui.channels.screens.content.ekey

import dk.taltaren.arch.presentation.base.BasePresenterImpl
import dk.torberel.app.domain.ekey.EkeyVault
import dk.torberel.app.domain.ekey.SignatureRetryContract
import dk.torberel.app.domain.ekey.SignatureTimeContract
import dk.torberel.app.domain.ekey.VaultSignatureContract
import dk.torberel.app.domain.interactors.ekey.EkeyInteractor
import dk.torberel.app.domain.models.Translation
import dk.torberel.app.domain.models.channel.ekey.BaseEkey
import dk.torberel.app.domain.models.local.ViewError
import dk.torberel.app.domain.state.AppStateManager
import lib.arch.storage.secure.prefs.EncryptedStorage

/**
 * The eKey vault: the master key is fetched (or made and stored on the server when the user has
 * none) and kept in the encrypted storage; the vault is then read with a signed call and its
 * items shown. A refused signature (403) is tried again a few times before an error is shown.
 */
class EkeyContentPresenter(
    private val appStateManager: AppStateManager,
    private val encryptedStorage: EncryptedStorage,
    private val masterkeyInteractor: SignatureRetryContract,
    private val ekeyInteractor: EkeyInteractor,
    private val vaultInteractor: SignatureTimeContract,
    private val saveVaultInteractor: VaultSignatureContract
) : BasePresenterImpl<EkeyContentView>(), EkeyContentPresenterView, SignatureRetryContract.SignatureView,
    SignatureTimeContract.SignatureTimeView, VaultSignatureContract.VaultSignatureView, EkeyInteractor.Output
{
    // Null until onSignatureReceived keeps a key. showRetryCount uses it to choose between
    // retrying the master-key request and retrying the vault read, and onSignatureTime does
    // nothing while it is null.
    private var masterkey: String? = null
    // The last list shown; onVaultSigned shows it again.
    private var items = ArrayList<BaseEkey>()

    init
    {
        // All four interactors report back here, so they are bound before any of them is launched.
        masterkeyInteractor.attachView(this)
        ekeyInteractor.setOutput(this)
        vaultInteractor.attachView(this)
        saveVaultInteractor.attachView(this)
    }

    override fun getData()
    {
        runWithView { setLoading(true) }
        requestMasterkey(0)
    }

    private fun requestMasterkey(retry: Int)
    {
        // The retry count travels with the request, so the interactor can hand it back through
        // showRetryCount.
        masterkeyInteractor.requestRetry(SignatureRetryContract.RetryInput(retry))
        launchInteractor(masterkeyInteractor)
    }

    private fun readVault(masterkey: String, retry: Int)
    {
        // The same time value is both sent and signed with the master key, so the signature and
        // the time in one request belong together.
        val time = EkeyVault.signatureTime()
        vaultInteractor.verify(SignatureTimeContract.SignatureTimeInput(time, EkeyVault.sign(masterkey, time), retry))
        launchInteractor(vaultInteractor)
    }

    override fun showEkeysAsync(ekeys: ArrayList<BaseEkey>)
    {
        items = ekeys
        runWithView {
            hideProgress()
            showEkeys(ekeys)
        }
    }

    override fun showTitle(certSubject: String)
    {
        runWithView { (this as? android.app.Activity)?.title = certSubject }
    }

    // master key
    override fun onSignatureReceived(signature: String?)
    {
        // A null signature is handled as a failure, which makes a new master key instead.
        val key = signature ?: return onSignatureError()
        masterkey = key
        // The key is stored under EkeyVault.MASTERKEY before the vault read, and the read starts
        // with retry count 0.
        encryptedStorage.putString(EkeyVault.MASTERKEY, key)
        readVault(key, 0)
    }

    override fun onSignatureError()
    {
        // The new key goes through the eKey interactor, whose onMasterkeySet feeds it back into
        // onSignatureReceived, so it is stored locally and the vault is read.
        ekeyInteractor.setMasterkey(EkeyVault.newMasterkey())
        launchInteractor(ekeyInteractor)
    }

    override fun onMasterkeySet(masterkey: String) = onSignatureReceived(masterkey)

    // vault
    override fun onSignatureTime(signatureTime: String)
    {
        // Without a kept key the vault result cannot be opened, so it is dropped with nothing
        // shown.
        val key = masterkey ?: return
        try
        {
            showEkeysAsync(ArrayList<BaseEkey>(EkeyVault.open(key, signatureTime)))
        }
        catch (e: Exception)
        {
            // When the vault cannot be opened with this key and time, the generic error is shown
            // and the exception is kept inside it.
            showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage, throwable = e))
        }
    }

    // A failed vault read shows an empty list, not an error.
    override fun onSignatureTimeFailed() = showEkeysAsync(ArrayList())

    override fun onVaultSigned() = showEkeysAsync(items)

    override fun showRetryCount(retryCount: Int)
    {
        val key = masterkey
        // With MAX_RETRIES at 3, reported counts 0, 1 and 2 each retry with the count plus one,
        // and a report of 3 shows the generic error. The retried step is the master-key request
        // while no key is kept, and the vault read otherwise.
        when
        {
            retryCount >= MAX_RETRIES -> showError(ViewError(Translation.error.genericTitle, Translation.error.genericMessage))
            key == null -> requestMasterkey(retryCount + 1)
            else -> readVault(key, retryCount + 1)
        }
    }

    override fun showError(viewError: ViewError)
    {
        runWithView { showError2(viewError) }
    }

    override fun onError(error: ViewError) = showError(error)

    companion object
    {
        const val MAX_RETRIES = 3
    }
}
