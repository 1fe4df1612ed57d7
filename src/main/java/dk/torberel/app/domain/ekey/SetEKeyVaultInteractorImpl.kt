/*
 * Sends a signed e-key vault update through TorberelApi and reports the result to an attached
 * view. attachView and submitSignature must run before execute, which maps success to
 * onVaultSigned, a 403 to showRetryCount and any other response or exception to showError.
 */
package dk.torberel.app.domain.ekey

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError

class SetEKeyVaultInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi)
    : lib.arch.core.domain.interactor.BaseInteractor(executor), VaultSignatureContract
{
    // Volatile so a view set on one thread is seen by execute on another.
    @Volatile private var output: VaultSignatureContract.VaultSignatureView? = null
    private var input: VaultSignatureContract.VaultSignatureInput? = null

    override fun attachView(view: VaultSignatureContract.VaultSignatureView)
    {
        output = view
    }

    override fun submitSignature(input: VaultSignatureContract.VaultSignatureInput)
    {
        this.input = input
    }

    override suspend fun execute() {

        try {

            val input = input?: throw InteractorException("Wrong input")

            val result = api.updateEKeyVault(input.vault, input.signatureTime, input.signature)


            if(result.isSuccessful)
            {
                // A null view turns success into an InteractorException, which the catch below
                // passes to showError; with no view that call then does nothing.
                output?.onVaultSigned()?: throw InteractorException("Wrong input")
            }
            else if(result.code() == 403)
            {
                output?.showRetryCount(input.retryCount) ?: throw InteractorException("Wrong input")
            }
            else
            {
                throw InteractorException("Wrong input")
            }
        }
        catch (ex: Exception)
        {
            showError(ex)
        }
    }

    private fun showError(ex: Exception)
    {
        val viewError = ex.toViewError()
        output?.showError(viewError)
    }
}
