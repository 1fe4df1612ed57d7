/*
 * Fetches the eKey vault for the signature time and signature stored through verify, and reports
 * the HTTP outcome to the attached SignatureTimeView. Success passes the body to onSignatureTime,
 * 403 and 404 get their own view calls, and every other outcome, including a missing input, ends
 * in showError.
 */
package dk.torberel.app.domain.ekey

import dk.torberel.app.api.TorberelApi
import dk.torberel.app.domain.exceptions.InteractorException
import dk.torberel.app.util.toViewError
import lib.arch.core.util.DelegateStores

class GetEKeyVaultInteractorImpl(executor: lib.arch.core.domain.executor.AppScope, private val api: TorberelApi) : lib.arch.core.domain.interactor.BaseInteractor(executor), SignatureTimeContract
{
    private var input: SignatureTimeContract.SignatureTimeInput? = null
    @Volatile private var output: SignatureTimeContract.SignatureTimeView? = null

    private fun handleError(e: Exception)
    {
        val viewError = e.toViewError()
        output?.showError(viewError)
    }

    override fun attachView(view: SignatureTimeContract.SignatureTimeView)
    {
        output = view
    }

    override fun verify(input: SignatureTimeContract.SignatureTimeInput)
    {
        this.input = input
    }

    override suspend fun execute()
    {
        try
        {
            input?.let { timeInput ->
                val response = api.getEKeyVault(timeInput.signatureTime, timeInput.signature)
                if (response.isSuccessful)
                {
                    // A successful response with no body makes !! throw, which the outer catch
                    // turns into showError.
                    output?.onSignatureTime(response.body()!!)
                }
                else
                {
                    when (response.code())
                    {
                        403 ->
                        {
                            // On 403 the view receives the retry count carried by the input.
                            output?.showRetryCount(timeInput.retryCount)
                        }
                        404 ->
                        {
                            output?.onSignatureTimeFailed()
                        }
                        else ->
                        {
                            // Like the missing-input case, this surfaces through handleError with
                            // the same message and no response code.
                            throw(InteractorException("Wrong input"))
                        }
                    }
                }
            } ?: throw(InteractorException("Wrong input"))
        }
        catch (e: Exception)
        {
            handleError(e)
        }
    }
}
